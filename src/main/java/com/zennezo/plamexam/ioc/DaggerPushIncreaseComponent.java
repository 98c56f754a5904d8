/*
 * Wires a PushIncreasePresenter into a PushIncreaseActivity using
 * PushIncreaseActivity_MembersInjector. The presenter takes the module's view plus three models,
 * CompanyModel, IPhoneAndPicModel and YunDoctorModel, whose services all come from the
 * AppComponent. Callers must set the PushIncreaseModule and the AppComponent on the Builder before
 * build(). The component stores only those two references and fetches everything at inJect time.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.PushIncreasePresenter;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushIncreaseComponent implements PushIncreaseComponent {
  private PushIncreaseModule pushIncreaseModule;

  private AppComponent appComponent;

  private DaggerPushIncreaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.pushIncreaseModule = builder.pushIncreaseModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PushIncreaseActivity activity) {
    injectPushIncreaseActivity(activity);
  }

  private PushIncreaseActivity injectPushIncreaseActivity(PushIncreaseActivity instance) {
    PushIncreaseActivity_MembersInjector.injectMPresenter(
        instance, getPushIncreasePresenter());
    return instance;
  }

  /**
   * Arguments are built in order: the view first, then CompanyService and PhoneAndPicService, then
   * YunDoctorService and PayOrderService for the YunDoctorModel. The first null among them aborts
   * with a NullPointerException, so later services are never requested. Nothing is cached, so
   * every injection asks the AppComponent again and gets new model objects.
   */
  private PushIncreasePresenter getPushIncreasePresenter() {
    return new PushIncreasePresenter(
        Preconditions.checkNotNull(
            pushIncreaseModule.providesView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new CompanyModel(
            Preconditions.checkNotNull(
                appComponent.getCompanyService(),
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
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushIncreaseModule pushIncreaseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either unset dependency makes this throw IllegalStateException. For example, a Builder on
     * which only appComponent(...) was called fails the module check, with the module's canonical
     * class name in the message.
     */
    public PushIncreaseComponent build() {
      if (pushIncreaseModule == null) {
        throw new IllegalStateException(PushIncreaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushIncreaseComponent(this);
    }

    public Builder pushIncreaseModule(PushIncreaseModule pushIncreaseModule) {
      this.pushIncreaseModule = Preconditions.checkNotNull(pushIncreaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
