/*
 * Supplies a PushPicAndNewsPresenter to a PushPicAndNewsActivity through
 * PushPicAndNewsActivity_MembersInjector. The presenter combines the view from
 * PushPicAndNewsModule with a YunDoctorModel and an IPhoneAndPicModel, whose three services the
 * AppComponent provides. Both the module and the AppComponent have to be given to the Builder
 * before build(). Each inJect call then assembles the whole presenter afresh.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.PushPicAndNewsPresenter;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushPicAndNewsComponent implements PushPicAndNewsComponent {
  private PushPicAndNewsModule pushPicAndNewsModule;

  private AppComponent appComponent;

  private DaggerPushPicAndNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.pushPicAndNewsModule = builder.pushPicAndNewsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PushPicAndNewsActivity activity) {
    injectPushPicAndNewsActivity(activity);
  }

  private PushPicAndNewsActivity injectPushPicAndNewsActivity(PushPicAndNewsActivity instance) {
    PushPicAndNewsActivity_MembersInjector.injectMPresenter(
        instance, getPushPicAndNewsPresenter());
    return instance;
  }

  /**
   * YunDoctorModel is built before IPhoneAndPicModel, so YunDoctorService and PayOrderService are
   * requested ahead of PhoneAndPicService. A null from any of the three, or from
   * providesServiceDoctorListView, throws a NullPointerException with the quoted message before
   * injectMPresenter runs, so the activity gets no presenter.
   */
  private PushPicAndNewsPresenter getPushPicAndNewsPresenter() {
    return new PushPicAndNewsPresenter(
        Preconditions.checkNotNull(
            pushPicAndNewsModule.providesServiceDoctorListView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new YunDoctorModel(
            Preconditions.checkNotNull(
                appComponent.getYunDoctorService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getPayOrderService(),
                "Cannot return null from a non-@Nullable component method")),
        new IPhoneAndPicModel(
            Preconditions.checkNotNull(
                appComponent.getPhoneAndPicService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushPicAndNewsModule pushPicAndNewsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().pushPicAndNewsModule(m).build() without appComponent passes the first
     * check and throws IllegalStateException on the second.
     */
    public PushPicAndNewsComponent build() {
      if (pushPicAndNewsModule == null) {
        throw new IllegalStateException(PushPicAndNewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushPicAndNewsComponent(this);
    }

    public Builder pushPicAndNewsModule(PushPicAndNewsModule pushPicAndNewsModule) {
      this.pushPicAndNewsModule = Preconditions.checkNotNull(pushPicAndNewsModule);
      return this;
    }

    /**
     * Non-null is enforced here, and this stored reference is what every later injection reads its
     * services from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
