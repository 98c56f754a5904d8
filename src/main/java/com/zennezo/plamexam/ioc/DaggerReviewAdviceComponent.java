/*
 * Keeps one ReviewAdviceModule and one AppComponent for the component's lifetime. The Builder
 * rejects a null for either at once, and build() will not run until both are set. Each inJect call
 * creates a new ReViewAdvicePresenter, so nothing is cached between activities.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.presenter.ReViewAdvicePresenter;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Sets the presenter on ReviewAdviceActivity. Both a ReviewAdviceModule and an AppComponent must
 * be supplied through the Builder.
 */
public final class DaggerReviewAdviceComponent implements ReviewAdviceComponent {
  private AppComponent appComponent;
  private ReviewAdviceModule reviewAdviceModule;

  private DaggerReviewAdviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.reviewAdviceModule = builder.reviewAdviceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ReviewAdviceActivity activity) {
    injectReviewAdviceActivity(activity);
  }

  private ReviewAdviceActivity injectReviewAdviceActivity(ReviewAdviceActivity instance) {
    // The presenter's arguments are, in order: the view from the module, a ReViewAdviceModel over
    // the review-advice service, and a ReportModel over the report service and the one-yuan
    // service. A null from the module or from AppComponent throws NullPointerException before the
    // presenter is built.
    ReviewAdviceActivity_MembersInjector.injectMPresenter(
        instance,
        new ReViewAdvicePresenter(
            checkNotNull(
                reviewAdviceModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new ReViewAdviceModel(
                checkNotNull(
                    appComponent.getReviewAdviceService(),
                    "Cannot return null from a non-@Nullable component method")),
            new ReportModel(
                checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ReviewAdviceModule reviewAdviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() checks only that both fields are set and does not clear them, so a second call
     * yields another component that shares the same module and AppComponent.
     */
    public ReviewAdviceComponent build() {
      if (reviewAdviceModule == null) {
        throw new IllegalStateException(
            ReviewAdviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewAdviceComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null never reaches build(). The
     * method returns the builder itself so calls can be chained.
     */
    public Builder reviewAdviceModule(ReviewAdviceModule reviewAdviceModule) {
      this.reviewAdviceModule = checkNotNull(reviewAdviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
