/*
 * Gives ExamSingleListActivity an ExamSinglePresenter made from an ExamSingleModel and the view
 * from ExamSingleModule. The ExamSingleModel wraps the AppComponent's getExamSingleService(). The
 * Builder must be given both the module and the AppComponent before build(). Each inJect call
 * creates a new model and presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.presenter.ExamSinglePresenter;
import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExamSingleComponent implements ExamSingleComponent {
  private ExamSingleModule examSingleModule;

  private AppComponent appComponent;

  private DaggerExamSingleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order has no effect on behavior, because both values were already checked in
   * build().
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.examSingleModule = builder.examSingleModule;
  }

  @Override
  public void inJect(ExamSingleListActivity examSingleListActivity) {
    injectExamSingleListActivity(examSingleListActivity);
  }

  /**
   * ExamSinglePresenter takes the model before the view, so getExamSingleService() runs and is
   * null-checked before providesView(). A null service therefore throws NullPointerException
   * without the module ever being asked for a view, and mPresenter stays unset.
   */
  private ExamSingleListActivity injectExamSingleListActivity(ExamSingleListActivity instance) {
    ExamSingleListActivity_MembersInjector.injectMPresenter(
        instance,
        new ExamSinglePresenter(
            new ExamSingleModel(
                Preconditions.checkNotNull(
                    appComponent.getExamSingleService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                examSingleModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private ExamSingleModule examSingleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ExamSingleModule first if it is missing, and only then
     * checks the AppComponent.
     */
    public ExamSingleComponent build() {
      if (examSingleModule == null) {
        throw new IllegalStateException(ExamSingleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamSingleComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; calling again overwrites the module.
     */
    public Builder examSingleModule(ExamSingleModule examSingleModule) {
      this.examSingleModule = Preconditions.checkNotNull(examSingleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
