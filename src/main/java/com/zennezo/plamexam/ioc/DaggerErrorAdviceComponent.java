/*
 * Injects ErrorAdviceActivity with an ErrorAdvicePresenter built over the view from
 * ErrorAdviceModule and a ReportModel. The ReportModel wraps the AppComponent's yun report and
 * one-yuan services. The Builder must hold both the module and the AppComponent before build()
 * creates the component. Each inJect call makes a new presenter and ReportModel.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ErrorAdvicePresenter;
import com.zennezo.plamexam.view.report.reporttext.ErrorAdviceActivity;
import com.zennezo.plamexam.view.report.reporttext.ErrorAdviceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerErrorAdviceComponent implements ErrorAdviceComponent {
  private ErrorAdviceModule errorAdviceModule;

  private AppComponent appComponent;

  private DaggerErrorAdviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the two builder values, both already checked by build(), so later injections need no
   * null test on them.
   */
  private void initialize(final Builder builder) {

    this.errorAdviceModule = builder.errorAdviceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ErrorAdviceActivity errorAdviceActivity) {
    injectErrorAdviceActivity(errorAdviceActivity);
  }

  /**
   * The view comes from providesView() before getYunReportService() and then getOneYuanService(),
   * and ReportModel receives the services in that order. A null at any step throws
   * NullPointerException before mPresenter is assigned.
   */
  private ErrorAdviceActivity injectErrorAdviceActivity(ErrorAdviceActivity instance) {
    ErrorAdviceActivity_MembersInjector.injectMPresenter(
        instance,
        new ErrorAdvicePresenter(
            Preconditions.checkNotNull(
                errorAdviceModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReportModel(
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ErrorAdviceModule errorAdviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent; the first one missing decides the
     * IllegalStateException message.
     */
    public ErrorAdviceComponent build() {
      if (errorAdviceModule == null) {
        throw new IllegalStateException(
            ErrorAdviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerErrorAdviceComponent(this);
    }

    /**
     * Null fails here with NullPointerException; a later call replaces the stored module.
     */
    public Builder errorAdviceModule(ErrorAdviceModule errorAdviceModule) {
      this.errorAdviceModule = Preconditions.checkNotNull(errorAdviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
