/*
 * Sets a DepartJoinPresenter on a DepartJoinActivity. A Builder requires a DepartJoinModule and an
 * AppComponent, and build() refuses to proceed without both. Each inject call gets the view from
 * providesDepartJoinView() and wraps getDepartJoinService() in a new DepartJoinModel. It passes
 * the view and the model to the presenter in that order. No instance is reused across injections.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.presenter.DepartJoinPresenter;
import com.zennezo.plamexam.view.mine.settings.DepartJoinActivity;
import com.zennezo.plamexam.view.mine.settings.DepartJoinActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDepartJoinComponent implements DepartJoinComponent {
  /**
   * Kept only so providesDepartJoinView() can be called again at each injection.
   */
  private DepartJoinModule departJoinModule;

  private AppComponent appComponent;

  private DaggerDepartJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.departJoinModule = builder.departJoinModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DepartJoinActivity departJoinActivity) {
    injectDepartJoinActivity(departJoinActivity);
  }

  /**
   * Evaluation runs view first, then service. A null from either throws NullPointerException, so
   * the activity's presenter field stays as it was.
   */
  private DepartJoinActivity injectDepartJoinActivity(DepartJoinActivity instance) {
    DepartJoinActivity_MembersInjector.injectMPresenter(
        instance,
        new DepartJoinPresenter(
            Preconditions.checkNotNull(
                departJoinModule.providesDepartJoinView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new DepartJoinModel(
                Preconditions.checkNotNull(
                    appComponent.getDepartJoinService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  /**
   * A null argument to a setter fails at once through checkNotNull, while a field that was never
   * set is reported only by build().
   */
  public static final class Builder {
    private DepartJoinModule departJoinModule;

    private AppComponent appComponent;

    private Builder() {}

    public DepartJoinComponent build() {
      // Runs before the AppComponent check, so with neither set the exception names the module.
      if (departJoinModule == null) {
        throw new IllegalStateException(
            DepartJoinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepartJoinComponent(this);
    }

    public Builder departJoinModule(DepartJoinModule departJoinModule) {
      this.departJoinModule = Preconditions.checkNotNull(departJoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
