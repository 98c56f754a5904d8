/*
 * Connects a ReviewColorDetailsActivity to a ReviewColorDetailsPresenter. The presenter is built
 * from three parts: the module's view, a ReViewAdviceModel and a YunDoctorModel. A Builder takes a
 * ReviewColorDetailsModule and an AppComponent, and build() insists both are present. The
 * component keeps the two references, and every inJect call makes fresh model and presenter
 * objects from them. The app component supplies all three services: review advice, doctor and pay
 * order.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ReviewColorDetailsPresenter;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerReviewColorDetailsComponent implements ReviewColorDetailsComponent {
  private AppComponent appComponent;

  private ReviewColorDetailsModule reviewColorDetailsModule;

  private DaggerReviewColorDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copying happens only here, so changes made to the builder after build() are not seen by this
   * component.
   */
  private void initialize(final Builder builder) {
    this.reviewColorDetailsModule = builder.reviewColorDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ReviewColorDetailsActivity activity) {
    injectReviewColorDetailsActivity(activity);
  }

  private ReviewColorDetailsActivity injectReviewColorDetailsActivity(
      ReviewColorDetailsActivity instance) {
    // The arguments are evaluated in order: ProvidesView(), then getReviewAdviceService(), then
    // getYunDoctorService(), then getPayOrderService(). If a later call returns null, the earlier
    // ones have already run. checkNotNull then throws NullPointerException and no presenter
    // reaches the activity. The doctor and pay order services go to a single YunDoctorModel as its
    // two constructor arguments.
    ReviewColorDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        new ReviewColorDetailsPresenter(
            checkNotNull(
                reviewColorDetailsModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReViewAdviceModel(
                checkNotNull(
                    appComponent.getReviewAdviceService(),
                    "Cannot return null from a non-@Nullable component method")),
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReviewColorDetailsModule reviewColorDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either missing dependency throws IllegalStateException naming its class. The module is
     * tested first, so it is the one reported when both are absent.
     */
    public ReviewColorDetailsComponent build() {
      if (reviewColorDetailsModule == null) {
        throw new IllegalStateException(
            ReviewColorDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewColorDetailsComponent(this);
    }

    /**
     * checkNotNull makes a null module fail at once with NullPointerException. A repeat call
     * overwrites the stored module.
     */
    public Builder reviewColorDetailsModule(ReviewColorDetailsModule reviewColorDetailsModule) {
      this.reviewColorDetailsModule = checkNotNull(reviewColorDetailsModule);
      return this;
    }

    /**
     * A null component is rejected immediately. The value is only read by build() through the
     * constructor.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
