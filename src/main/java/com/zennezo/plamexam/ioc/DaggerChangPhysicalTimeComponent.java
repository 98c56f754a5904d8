/*
 * Hands ChangPhysicalTimeActivity a new ChangPhysicalTimePresenter. Its first argument is a
 * YunDoctorModel built from getYunDoctorService and getPayOrderService on AppComponent, and its
 * second is the view from ChangPhysicalTimeModule. The Builder needs both the module and the
 * AppComponent before build(). After that, each inJect call constructs a new presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.ChangPhysicalTimePresenter;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.ChangPhysicalTimeActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.ChangPhysicalTimeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChangPhysicalTimeComponent implements ChangPhysicalTimeComponent {
  private AppComponent appComponent;

  private ChangPhysicalTimeModule changPhysicalTimeModule;

  private DaggerChangPhysicalTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.changPhysicalTimeModule = builder.changPhysicalTimeModule;
  }

  @Override
  public void inJect(ChangPhysicalTimeActivity changPhysicalTimeActivity) {
    injectChangPhysicalTimeActivity(changPhysicalTimeActivity);
  }

  /**
   * The model is built, and its two services checked, before the module's ProvidesView() is
   * called. So a null service stops injection without the view ever being requested, and any null
   * ends in a NullPointerException carrying the quoted message.
   */
  private ChangPhysicalTimeActivity injectChangPhysicalTimeActivity(
      ChangPhysicalTimeActivity instance) {
    ChangPhysicalTimeActivity_MembersInjector.injectMPresenter(instance, new ChangPhysicalTimePresenter(new YunDoctorModel(Preconditions.checkNotNull(appComponent.getYunDoctorService(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getPayOrderService(),"Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(changPhysicalTimeModule.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangPhysicalTimeModule changPhysicalTimeModule;

    private Builder() {
    }

    public ChangPhysicalTimeComponent build() {
      // The module is checked before the AppComponent, even though the fields are declared the
      // other way round.
      if (changPhysicalTimeModule == null) {
        throw new IllegalStateException(ChangPhysicalTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangPhysicalTimeComponent(this);
    }

    public Builder changPhysicalTimeModule(ChangPhysicalTimeModule changPhysicalTimeModule) {
      this.changPhysicalTimeModule = Preconditions.checkNotNull(changPhysicalTimeModule);
      return this;
    }

    /**
     * Null is refused here with a NullPointerException; a later call overwrites the earlier
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
