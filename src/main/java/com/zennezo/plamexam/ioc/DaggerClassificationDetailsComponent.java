/*
 * Hands ClassificationDetailsActivity a new ClassificationDetailsPresenter built from the view
 * supplied by ClassificationDetailsModule and an AppNewsCommModel wrapping getAppNewsCommService
 * from AppComponent. Builder must receive both dependencies before build(). inJect can then be
 * called any number of times, each call making a new presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.presenter.ClassificationDetailsPresenter;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerClassificationDetailsComponent implements ClassificationDetailsComponent {
  private ClassificationDetailsModule classificationDetailsModule;

  private AppComponent appComponent;

  private DaggerClassificationDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the module and AppComponent as given; their provider methods run only later, inside
   * injection, once per inJect call.
   */
  private void initialize(final Builder builder) {

    this.classificationDetailsModule = builder.classificationDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ClassificationDetailsActivity classificationDetailsActivity) {
    injectClassificationDetailsActivity(classificationDetailsActivity);
  }

  /**
   * The view is fetched and null-checked before getAppNewsCommService(). Either returning null
   * raises a NullPointerException with the quoted text, and no presenter is set on the activity.
   */
  private ClassificationDetailsActivity injectClassificationDetailsActivity(
      ClassificationDetailsActivity instance) {
    ClassificationDetailsActivity_MembersInjector.injectMPresenter(instance, new ClassificationDetailsPresenter(Preconditions.checkNotNull(classificationDetailsModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"), new AppNewsCommModel(Preconditions.checkNotNull(appComponent.getAppNewsCommService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ClassificationDetailsModule classificationDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ClassificationDetailsComponent build() {
      // The module check comes first, so with both unset the exception names the module only.
      if (classificationDetailsModule == null) {
        throw new IllegalStateException(ClassificationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassificationDetailsComponent(this);
    }

    /**
     * Throws NullPointerException on null instead of deferring to build(); calling again keeps
     * only the newest module.
     */
    public Builder classificationDetailsModule(
        ClassificationDetailsModule classificationDetailsModule) {
      this.classificationDetailsModule = Preconditions.checkNotNull(classificationDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
