/*
 * Builds a DepartListActivity's DepartListPresenter and injects it. A Builder takes a
 * DepartListModule and an AppComponent, and build() throws IllegalStateException until both are
 * supplied. Each inJect call wraps getDepartJoinService() in a new DepartJoinModel and asks the
 * module for the list view. Here the presenter receives the model first and the view second. A
 * fresh presenter and model are made per injection.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.presenter.DepartListPresenter;
import com.zennezo.plamexam.view.report.get.DepartListActivity;
import com.zennezo.plamexam.view.report.get.DepartListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDepartListComponent implements DepartListComponent {
  /**
   * Its providesDepartListView() is invoked on each injection; nothing is stored from it.
   */
  private DepartListModule departListModule;

  private AppComponent appComponent;

  private DaggerDepartListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.departListModule = builder.departListModule;
  }

  @Override
  public void inJect(DepartListActivity activity) {
    injectDepartListActivity(activity);
  }

  /**
   * The service is fetched before the view, so a null service throws before the module is asked
   * for anything. A null from either aborts the injection with NullPointerException.
   */
  private DepartListActivity injectDepartListActivity(DepartListActivity instance) {
    DepartListActivity_MembersInjector.injectMPresenter(
        instance,
        new DepartListPresenter(
            new DepartJoinModel(
                Preconditions.checkNotNull(
                    appComponent.getDepartJoinService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                departListModule.providesDepartListView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * Both fields stay null until their setters run; passing null to a setter throws immediately.
   */
  public static final class Builder {
    private DepartListModule departListModule;

    private AppComponent appComponent;

    private Builder() {}

    public DepartListComponent build() {
      // The module is checked first, so when both are missing the message names DepartListModule.
      if (departListModule == null) {
        throw new IllegalStateException(DepartListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepartListComponent(this);
    }

    public Builder departListModule(DepartListModule departListModule) {
      this.departListModule = Preconditions.checkNotNull(departListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
