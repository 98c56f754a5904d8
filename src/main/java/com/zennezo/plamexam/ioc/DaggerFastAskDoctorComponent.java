/*
 * Builds the presenter for FastAskDoctorActivity and sets it on the activity. The presenter gets a
 * view from FastAskDoctorModule and three models over AppComponent services. Builder collects the
 * module and the AppComponent, build() checks both and hands the builder to the private
 * constructor, and initialize copies them into fields that every later inJect call reads. Nothing
 * is cached here: each injection calls the module and the component again.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.FastAskDoctorPresenter;
import com.zennezo.plamexam.view.depart.FastAskDoctorActivity;
import com.zennezo.plamexam.view.depart.FastAskDoctorActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerFastAskDoctorComponent implements FastAskDoctorComponent {
  /**
   * Held from build onward; its view method is called once per injection, not once per component.
   */
  private FastAskDoctorModule fastAskDoctorModule;

  private AppComponent appComponent;

  private DaggerFastAskDoctorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.fastAskDoctorModule = builder.fastAskDoctorModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(FastAskDoctorActivity activity) {
    injectFastAskDoctorActivity(activity);
  }

  private FastAskDoctorActivity injectFastAskDoctorActivity(FastAskDoctorActivity instance) {
    // Arguments are evaluated left to right: the view first, then the depart-join, phone-and-pic,
    // yun-doctor and pay-order services. The first null throws NullPointerException with the
    // message shown, and injectMPresenter is never reached, so the activity's presenter field is
    // left as it was.
    FastAskDoctorActivity_MembersInjector.injectMPresenter(
        instance,
        new FastAskDoctorPresenter(
            Preconditions.checkNotNull(
                fastAskDoctorModule.providesFastAskDoctorView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new DepartJoinModel(
                Preconditions.checkNotNull(
                    appComponent.getDepartJoinService(),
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
                    "Cannot return null from a non-@Nullable component method")))
                );
    return instance;
  }

  public static final class Builder {
    private FastAskDoctorModule fastAskDoctorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both unset the exception names
     * FastAskDoctorModule.
     */
    public FastAskDoctorComponent build() {
      if (fastAskDoctorModule == null) {
        throw new IllegalStateException(FastAskDoctorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFastAskDoctorComponent(this);
    }

    public Builder fastAskDoctorModule(FastAskDoctorModule fastAskDoctorModule) {
      // A null argument throws NullPointerException here, not IllegalStateException later in
      // build.
      this.fastAskDoctorModule = Preconditions.checkNotNull(fastAskDoctorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
