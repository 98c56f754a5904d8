/*
 * Connects a ReviewAdviceDetailsActivity to a ReViewAdviceDetailsPresenter. A Builder collects a
 * ReviewAdviceDetailsModule and an AppComponent, and build() refuses to finish unless both are
 * set. Each inJect call then creates a new presenter from the module's view and a new
 * ReViewAdviceModel over the app component's review advice service. It hands that presenter to the
 * activity's members injector. Nothing built here is kept between calls, so injecting twice gives
 * two separate presenters.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.presenter.ReViewAdviceDetailsPresenter;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerReviewAdviceDetailsComponent implements ReviewAdviceDetailsComponent {
  private AppComponent appComponent;
  private ReviewAdviceDetailsModule reviewAdviceDetailsModule;

  private DaggerReviewAdviceDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The references are copied once, when the component is constructed, so calling a setter on the
   * builder after build() does not change this component.
   */
  private void initialize(final Builder builder) {
    this.reviewAdviceDetailsModule = builder.reviewAdviceDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ReviewAdviceDetailsActivity activity) {
    injectReviewAdviceDetailsActivity(activity);
  }

  private ReviewAdviceDetailsActivity injectReviewAdviceDetailsActivity(
      ReviewAdviceDetailsActivity instance) {
    // Java evaluates the arguments left to right, so providesView() runs before
    // getReviewAdviceService(). If either returns null, checkNotNull throws NullPointerException
    // with the given message, and the activity is left without a presenter.
    ReviewAdviceDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        new ReViewAdviceDetailsPresenter(
            checkNotNull(
                reviewAdviceDetailsModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReViewAdviceModel(
                checkNotNull(
                    appComponent.getReviewAdviceService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReviewAdviceDetailsModule reviewAdviceDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so if neither was set the exception names
     * the module.
     */
    public ReviewAdviceDetailsComponent build() {
      if (reviewAdviceDetailsModule == null) {
        throw new IllegalStateException(
            ReviewAdviceDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewAdviceDetailsComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build(). Calling
     * the setter again replaces the earlier value.
     */
    public Builder reviewAdviceDetailsModule(ReviewAdviceDetailsModule reviewAdviceDetailsModule) {
      this.reviewAdviceDetailsModule = checkNotNull(reviewAdviceDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
