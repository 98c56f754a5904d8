/*
 * Connects a SearchOneMoneyActivity to a SearchOneMoneyPresenter built from five models and the
 * module's view. The models are DepartJoinModel, ConsultModel, ReportModel, IPhoneAndPicModel and
 * YunDoctorModel, and their seven services all come from the AppComponent. A Builder gathers a
 * SearchOneMoneyModule and the AppComponent, and build() fails unless both are set. Each inJect
 * call constructs all five models and the presenter anew, then passes the presenter to the
 * activity's members injector. No instance is shared between two injections.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.SearchOneMoneyPresenter;
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity;
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerSearchOneMoneyComponent implements SearchOneMoneyComponent {
  private AppComponent appComponent;
  private SearchOneMoneyModule searchOneMoneyModule;

  private DaggerSearchOneMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's fields are read once here. Setting them again after build() affects only
   * components built later from the same builder.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.searchOneMoneyModule = builder.searchOneMoneyModule;
  }

  @Override
  public void inJect(SearchOneMoneyActivity activity) {
    injectSearchOneMoneyActivity(activity);
  }

  /**
   * The presenter's argument order puts the view last. Java evaluates left to right, so the seven
   * app component getters run before ProvidesView(). In that sequence getDepartJoinService() comes
   * first and getPayOrderService() seventh. ReportModel and YunDoctorModel each take two services.
   * A null from any getter or from ProvidesView() makes checkNotNull throw NullPointerException
   * with its message, and injectMPresenter is never reached. The activity then keeps whatever
   * presenter field it had before.
   */
  private SearchOneMoneyActivity injectSearchOneMoneyActivity(SearchOneMoneyActivity instance) {
    SearchOneMoneyActivity_MembersInjector.injectMPresenter(
        instance,
        new SearchOneMoneyPresenter(
            new DepartJoinModel(
                checkNotNull(
                    appComponent.getDepartJoinService(),
                    "Cannot return null from a non-@Nullable component method")),
            new ConsultModel(
                checkNotNull(
                    appComponent.getCacheConsultService(),
                    "Cannot return null from a non-@Nullable component method")),
            new ReportModel(
                checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getOneYuanService(),
                    "Cannot return null from a non-@Nullable component method")),
            new IPhoneAndPicModel(
                checkNotNull(
                    appComponent.getPhoneAndPicService(),
                    "Cannot return null from a non-@Nullable component method")),
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(
                searchOneMoneyModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private SearchOneMoneyModule searchOneMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component. A builder with neither set therefore reports
     * the module in its IllegalStateException.
     */
    public SearchOneMoneyComponent build() {
      if (searchOneMoneyModule == null) {
        throw new IllegalStateException(
            SearchOneMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchOneMoneyComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than surfacing later in build().
     * Calling the setter twice keeps the second module.
     */
    public Builder searchOneMoneyModule(SearchOneMoneyModule searchOneMoneyModule) {
      this.searchOneMoneyModule = checkNotNull(searchOneMoneyModule);
      return this;
    }

    /**
     * The component is stored as given. Only its getters are used, and only during injection.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
