/*
 * Holds an ExamReserveDetailsModule and an AppComponent taken from the Builder. build() throws
 * IllegalStateException unless both are present. inJect passes the activity to a private helper
 * that takes the view from the module and three services from the AppComponent, then stores the
 * resulting presenter in the activity's mPresenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.presenter.ExamReserveDetailsPresenter;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires ExamReserveDetailsActivity to an ExamReserveDetailsPresenter over PhysicalModel and
 * CompanyModel.
 */
public final class DaggerExamReserveDetailsComponent implements ExamReserveDetailsComponent {
  /**
   * Asked for the view on every injection through ProvidesExamreserveDetailsView(); never null
   * after build().
   */
  private ExamReserveDetailsModule examReserveDetailsModule;

  private AppComponent appComponent;

  private DaggerExamReserveDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both values have passed the null checks in build(), so the injection path reads them without
   * testing.
   */
  private void initialize(final Builder builder) {

    this.examReserveDetailsModule = builder.examReserveDetailsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ExamReserveDetailsActivity examReserveDetailsActivity) {
    injectExamReserveDetailsActivity(examReserveDetailsActivity);
  }

  /**
   * Each injection builds its own presenter and models. PhysicalModel takes the physical
   * service before the home-common service, and swapping them must match its constructor. The view
   * is fetched first. Any null throws NullPointerException before mPresenter is assigned.
   */
  private ExamReserveDetailsActivity injectExamReserveDetailsActivity(
      ExamReserveDetailsActivity instance) {
    // getCompanyService() is called last, after both PhysicalModel services, so a null company
    // service throws only after the view and the other two services have already been fetched.
    ExamReserveDetailsActivity_MembersInjector.injectMPresenter(
        instance,
        new ExamReserveDetailsPresenter(
            Preconditions.checkNotNull(
                examReserveDetailsModule.ProvidesExamreserveDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new PhysicalModel(
                Preconditions.checkNotNull(
                    appComponent.getPhysicalService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            new CompanyModel(
                Preconditions.checkNotNull(
                    appComponent.getCompanyService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ExamReserveDetailsModule examReserveDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so a builder missing both names
     * ExamReserveDetailsModule in the exception.
     */
    public ExamReserveDetailsComponent build() {
      if (examReserveDetailsModule == null) {
        throw new IllegalStateException(
            ExamReserveDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamReserveDetailsComponent(this);
    }

    /**
     * Null throws NullPointerException here instead of surfacing later in build(); a second call
     * replaces the first module.
     */
    public Builder examReserveDetailsModule(
        ExamReserveDetailsModule examReserveDetailsModule) {
      this.examReserveDetailsModule = Preconditions.checkNotNull(examReserveDetailsModule);
      return this;
    }

    /**
     * The same AppComponent is shared by every component built from this builder.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
