/*
 * Builds the ConsultPresenter for a ConsultDetailActivity and sets it on the activity. A Builder
 * gathers a ConsultModule and an AppComponent, and build() fails while either is missing. Each
 * inject call builds three new models over four AppComponent services: one for ConsultModel, two
 * for ReportModel and one for AppNewsCommModel. It takes the presenter's view from the module's
 * provideConsultFragment(). Unlike some sibling components, the view is the first constructor
 * argument here.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ConsultPresenter;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerConsultComponent implements ConsultComponent {
  /**
   * Its provideConsultFragment() is called on every injection; the component never stores the
   * result.
   */
  private ConsultModule consultModule;

  private AppComponent appComponent;

  private DaggerConsultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.consultModule = builder.consultModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ConsultDetailActivity activity) {
    injectConsultDetailActivity(activity);
  }

  private ConsultDetailActivity injectConsultDetailActivity(ConsultDetailActivity instance) {
    // Because the view comes first, a null from provideConsultFragment() throws before any
    // AppComponent service is requested. After that the services are read left to right, and a
    // null from any of them stops the injection with NullPointerException before the presenter
    // reaches the activity.
    ConsultDetailActivity_MembersInjector.injectMConsultPresenter(
        instance,
        new ConsultPresenter(
            Preconditions.checkNotNull(
                consultModule.provideConsultFragment(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ConsultModel(
                Preconditions.checkNotNull(
                    appComponent.getCacheConsultService(),
                    "Cannot return null from a non-@Nullable component method")),
            new ReportModel(
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method")),
            new AppNewsCommModel(
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  /**
   * Both fields start null; each setter replaces the stored value, so only the last call before
   * build() counts.
   */
  public static final class Builder {
    private ConsultModule consultModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConsultComponent build() {
      // The module check runs first, so with neither dependency set the error names ConsultModule.
      if (consultModule == null) {
        throw new IllegalStateException(ConsultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultComponent(this);
    }

    public Builder consultModule(ConsultModule consultModule) {
      this.consultModule = Preconditions.checkNotNull(consultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
