/*
 * Gives InformationDetailsActivity an InformationDetailsPresenter built from three parts: a
 * NewsAndVideoModel over six AppComponent services, an AppNewsCommModel over the app-news-comm
 * service, and a view from InformationDetailsModule. The builder's two dependencies are validated
 * in build, copied by initialize, and read on each inject. Each inject creates new models and a
 * new presenter and asks the module for the view again.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.presenter.InformationDetailsPresenter;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerInformationDetailsComponent implements InformationDetailsComponent {
  /**
   * Declared before the module, but build() still checks the module first; field order has no
   * effect on validation.
   */
  private AppComponent appComponent;

  private InformationDetailsModule informationDetailsModule;

  private DaggerInformationDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.informationDetailsModule = builder.informationDetailsModule;
  }

  @Override
  public void inject(InformationDetailsActivity activity) {
    injectInformationDetailsActivity(activity);
  }

  private InformationDetailsActivity injectInformationDetailsActivity(InformationDetailsActivity instance) {
    // getAppNewsCommService is called twice per injection, once for NewsAndVideoModel and again
    // for AppNewsCommModel; whether both models hold the same service object depends on
    // AppComponent. Calls run in this order: news-and-video, yun-report, tab-message,
    // app-home-comm, app-news-comm, user service, app-news-comm again, then the view last. The
    // first null aborts with NullPointerException.
    InformationDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        new InformationDetailsPresenter(
            new NewsAndVideoModel(
                Preconditions.checkNotNull(
                    appComponent.getNewsAndVideoService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getIUserService(),
                    "Cannot return null from a non-@Nullable component method")),
            new AppNewsCommModel(
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                informationDetailsModule.providesIformationDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InformationDetailsModule informationDetailsModule;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name; the module is tested
     * before the AppComponent.
     */
    public InformationDetailsComponent build() {
      if (informationDetailsModule == null) {
        throw new IllegalStateException(InformationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationDetailsComponent(this);
    }

    /**
     * Null throws NullPointerException at once; the setter can be called again to replace the
     * module before build.
     */
    public Builder informationDetailsModule(InformationDetailsModule informationDetailsModule) {
      this.informationDetailsModule = Preconditions.checkNotNull(informationDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
