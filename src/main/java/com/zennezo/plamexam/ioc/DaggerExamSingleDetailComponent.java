/*
 * Gives ExamSingleDetailActivity an ExamSingleDetailPresenter. The presenter is built from a new
 * ExamSingleModel over the AppComponent's getExamSingleService() and the view from
 * ExamSingleDetailModule. The Builder must receive the module and the AppComponent before build()
 * succeeds. Each inJect call builds a new presenter and model instead of reusing one.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.presenter.ExamSingleDetailPresenter;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExamSingleDetailComponent implements ExamSingleDetailComponent {
  private ExamSingleDetailModule examSingleDetailModule;

  private AppComponent appComponent;

  private DaggerExamSingleDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both builder values are already known to be non-null here, so assignment order does not
   * matter.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.examSingleDetailModule = builder.examSingleDetailModule;
  }

  @Override
  public void inJect(ExamSingleDetailActivity examSingleDetailActivity) {
    injectExamSingleDetailActivity(examSingleDetailActivity);
  }

  /**
   * The model argument comes first, so getExamSingleService() is called and checked before
   * providesView(). A null from either throws NullPointerException, and mPresenter is left as it
   * was.
   */
  private ExamSingleDetailActivity injectExamSingleDetailActivity(
      ExamSingleDetailActivity instance) {
    ExamSingleDetailActivity_MembersInjector.injectMPresenter(
        instance,
        new ExamSingleDetailPresenter(
            new ExamSingleModel(
                Preconditions.checkNotNull(
                    appComponent.getExamSingleService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                examSingleDetailModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ExamSingleDetailModule examSingleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and the first one missing is named in the
     * IllegalStateException.
     */
    public ExamSingleDetailComponent build() {
      if (examSingleDetailModule == null) {
        throw new IllegalStateException(
            ExamSingleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamSingleDetailComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; the last value set is the one build() uses.
     */
    public Builder examSingleDetailModule(ExamSingleDetailModule examSingleDetailModule) {
      this.examSingleDetailModule = Preconditions.checkNotNull(examSingleDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
