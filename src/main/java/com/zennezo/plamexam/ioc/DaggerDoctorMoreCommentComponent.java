/*
 * Supplies DoctorMoreCommentActivity with a DoctorMoreCommentPresenter. The presenter is built
 * from the view that DoctorMoreCommentModule provides and a YunDoctorModel over two AppComponent
 * services. A DoctorMoreCommentModule and an AppComponent go in through the Builder, and build()
 * insists on both. Each inJect call then assembles a new presenter and model from those two held
 * objects instead of reusing earlier ones.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.DoctorMoreCommentPresenter;
import com.zennezo.plamexam.view.depart.DoctorMoreCommentActivity;
import com.zennezo.plamexam.view.depart.DoctorMoreCommentActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDoctorMoreCommentComponent implements DoctorMoreCommentComponent {
  private DoctorMoreCommentModule doctorMoreCommentModule;

  private AppComponent appComponent;

  private DaggerDoctorMoreCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both builder values are already non-null here, because build() throws before reaching the
   * constructor otherwise.
   */
  private void initialize(final Builder builder) {

    this.doctorMoreCommentModule = builder.doctorMoreCommentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(DoctorMoreCommentActivity doctorMoreCommentActivity) {
    injectDoctorMoreCommentActivity(doctorMoreCommentActivity);
  }

  /**
   * ProvidesView() is called first, then getYunDoctorService(), then getPayOrderService(), and
   * YunDoctorModel receives the two services in that order. A null from any of the three throws
   * NullPointerException and leaves mPresenter unset on the activity.
   */
  private DoctorMoreCommentActivity injectDoctorMoreCommentActivity(
      DoctorMoreCommentActivity instance) {
    DoctorMoreCommentActivity_MembersInjector.injectMPresenter(
        instance,
        new DoctorMoreCommentPresenter(
            Preconditions.checkNotNull(
                doctorMoreCommentModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new YunDoctorModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private DoctorMoreCommentModule doctorMoreCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing value, module before AppComponent. One
     * builder can be built more than once, and each result is a new component sharing the same
     * module and AppComponent.
     */
    public DoctorMoreCommentComponent build() {
      if (doctorMoreCommentModule == null) {
        throw new IllegalStateException(
            DoctorMoreCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDoctorMoreCommentComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling again overwrites the previous
     * module.
     */
    public Builder doctorMoreCommentModule(DoctorMoreCommentModule doctorMoreCommentModule) {
      this.doctorMoreCommentModule = Preconditions.checkNotNull(doctorMoreCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
