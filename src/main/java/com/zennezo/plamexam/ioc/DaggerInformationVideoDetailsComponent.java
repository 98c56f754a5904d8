/*
 * Sets an InformationVideoDetailsPresenter on InformationVideoDetailActivity. It is built from a
 * view from InformationVideoDetailsModule and four models over AppComponent services:
 * NewsAndVideoModel over six services, IPhoneAndPicModel, YunDoctorModel over the yun-doctor and
 * pay-order services, and AppNewsCommModel. Builder collects the module and AppComponent, build()
 * checks both, and initialize copies them. Each inject call constructs the whole set afresh, and
 * nothing is cached by this component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.InformationVideoDetailsPresenter;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerInformationVideoDetailsComponent implements InformationVideoDetailsComponent {
  /**
   * Its providesInformationVideoDetailsView result goes first to the presenter and is requested
   * again on every injection.
   */
  private InformationVideoDetailsModule informationVideoDetailsModule;

  private AppComponent appComponent;

  private DaggerInformationVideoDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.informationVideoDetailsModule = builder.informationVideoDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(InformationVideoDetailActivity activity) {
    // The helper's return value is ignored here.
    injectInformationVideoDetailActivity(activity);
  }

  private InformationVideoDetailActivity injectInformationVideoDetailActivity(InformationVideoDetailActivity instance) {
    // Eleven component or module calls run per injection, in this order: view, news-and-video,
    // yun-report, tab-message, app-home-comm, app-news-comm, user, phone-and-pic, yun-doctor,
    // pay-order, and app-news-comm again. Each result is null-checked as it arrives. A null
    // pay-order service, for example, throws NullPointerException after nine calls have already
    // succeeded, and no presenter is set.
    InformationVideoDetailActivity_MembersInjector.injectMPresenter(
        instance,
        new InformationVideoDetailsPresenter(
            Preconditions.checkNotNull(
                informationVideoDetailsModule.providesInformationVideoDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method"),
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
            new IPhoneAndPicModel(
                Preconditions.checkNotNull(
                    appComponent.getPhoneAndPicService(),
                    "Cannot return null from a non-@Nullable component method")),
            new YunDoctorModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            new AppNewsCommModel(
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private InformationVideoDetailsModule informationVideoDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails on the first missing dependency, module before AppComponent, with
     * IllegalStateException naming it; otherwise returns a new component on each call.
     */
    public InformationVideoDetailsComponent build() {
      if (informationVideoDetailsModule == null) {
        throw new IllegalStateException(InformationVideoDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationVideoDetailsComponent(this);
    }

    public Builder informationVideoDetailsModule(InformationVideoDetailsModule informationVideoDetailsModule) {
      // Stores a non-null module only; a null argument throws NullPointerException from
      // Preconditions.
      this.informationVideoDetailsModule = Preconditions.checkNotNull(informationVideoDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule for the AppComponent, whose services back all four models.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
