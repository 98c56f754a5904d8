/*
 * Connects a ServiceOrderListActivity to a ServiceOrderListPresenter. The presenter is built from
 * the module's view and three models: YunDoctorModel, PicAndNewsConsuleModel and PhysicalModel. A
 * Builder collects a ServiceOrderListModule and an AppComponent, and build() requires both. The
 * app component supplies five services across the three models. Every inJect call constructs all
 * models and the presenter anew before passing the presenter to the members injector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ServiceOrderListPresenter;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceOrderListComponent implements ServiceOrderListComponent {
  private AppComponent appComponent;
  private ServiceOrderListModule serviceOrderListModule;

  private DaggerServiceOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is read only at construction, so later setter calls on it do not change this
   * component.
   */
  private void initialize(final Builder builder) {
    this.serviceOrderListModule = builder.serviceOrderListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(ServiceOrderListActivity activity) {
    injectServiceOrderListActivity(activity);
  }

  /**
   * Java evaluates left to right, so the calls run in this order: providesDepartReportListView(),
   * getYunDoctorService(), getPayOrderService(), getPicAndNewsService(), getPhysicalService(),
   * getAppHomeCommService(). Any null makes checkNotNull throw NullPointerException, and the calls
   * after it do not run. The activity is then left without a presenter. PhysicalModel takes the
   * physical service first and the home common service second.
   */
  private ServiceOrderListActivity injectServiceOrderListActivity(ServiceOrderListActivity instance) {
    ServiceOrderListActivity_MembersInjector.injectMPresenter(
        instance,
        new ServiceOrderListPresenter(
            checkNotNull(
                serviceOrderListModule.providesDepartReportListView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new YunDoctorModel(
                checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getPayOrderService(),
                    "Cannot return null from a non-@Nullable component method")),
            new PicAndNewsConsuleModel(
                checkNotNull(
                    appComponent.getPicAndNewsService(),
                    "Cannot return null from a non-@Nullable component method")),
            new PhysicalModel(
                checkNotNull(
                    appComponent.getPhysicalService(),
                    "Cannot return null from a non-@Nullable component method"),
                checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private ServiceOrderListModule serviceOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset dependency, checking the module before the
     * app component.
     */
    public ServiceOrderListComponent build() {
      if (serviceOrderListModule == null) {
        throw new IllegalStateException(ServiceOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderListComponent(this);
    }

    /**
     * A null module fails here with NullPointerException. Calling again keeps only the latest
     * module.
     */
    public Builder serviceOrderListModule(ServiceOrderListModule serviceOrderListModule) {
      this.serviceOrderListModule = checkNotNull(serviceOrderListModule);
      return this;
    }

    /**
     * A null component is rejected at once. Its getters are used only during injection.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
