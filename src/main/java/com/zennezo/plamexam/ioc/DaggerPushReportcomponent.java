/*
 * Creates a PushReportPresenter for a PushReportActivity and injects it through
 * PushReportActivity_MembersInjector. The view comes from PushReportModule.provideView, and data
 * access goes through a ReportModel built on the AppComponent's YunReportService and
 * OneYuanService. The Builder requires both the module and the AppComponent before build(), and
 * this component's interface method is spelled inject.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.PushReportPresenter;
import com.zennezo.plamexam.view.message.PushReportActivity;
import com.zennezo.plamexam.view.message.PushReportActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushReportcomponent implements PushReportcomponent {
  private PushReportModule pushReportModule;

  private AppComponent appComponent;

  private DaggerPushReportcomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's two references; build() has already checked that neither is null.
   */
  private void initialize(final Builder builder) {

    this.pushReportModule = builder.pushReportModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PushReportActivity activity) {
    injectPushReportActivity(activity);
  }

  private PushReportActivity injectPushReportActivity(PushReportActivity instance) {
    PushReportActivity_MembersInjector.injectMPresenter(
        instance, getPushReportPresenter());
    return instance;
  }

  /**
   * Builds a new ReportModel and presenter on every call. The view is requested and checked first,
   * then YunReportService, then OneYuanService, and the first null throws a NullPointerException
   * with the quoted message.
   */
  private PushReportPresenter getPushReportPresenter() {
    return new PushReportPresenter(
        Preconditions.checkNotNull(
            pushReportModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new ReportModel(
            Preconditions.checkNotNull(
                appComponent.getYunReportService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getOneYuanService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushReportModule pushReportModule;

    private AppComponent appComponent;

    private Builder() {}

    public PushReportcomponent build() {
      if (pushReportModule == null) {
        throw new IllegalStateException(PushReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushReportcomponent(this);
    }

    /**
     * Throws on a null module right away; a later call replaces the stored one.
     */
    public Builder pushReportModule(PushReportModule pushReportModule) {
      this.pushReportModule = Preconditions.checkNotNull(pushReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
