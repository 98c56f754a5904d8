/*
 * Puts a PushPhysicalGoodsPresenter into a PushPhysicalGoodsActivity via
 * PushPhysicalGoodsActivity_MembersInjector. The presenter gets its view from
 * PushPhysicalGoodsModule.ProvidesView and five models, MyAddressModel, YunDoctorModel,
 * PhysicalGoodsModel, IPhoneAndPicModel and CouponModel, each built over services fetched from the
 * AppComponent. Setup is builder(), then the two setters in any order, then build(). The component
 * then serves any number of inJect calls from the stored module and AppComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.PushPhysicalGoodsPresenter;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushPhysicalGoodsComponent implements PushPhysicalGoodsComponent {
  private PushPhysicalGoodsModule pushPhysicalGoodsModule;

  private AppComponent appComponent;

  private DaggerPushPhysicalGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, which build() reaches only after both fields are known to be
   * non-null.
   */
  private void initialize(final Builder builder) {

    this.pushPhysicalGoodsModule = builder.pushPhysicalGoodsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PushPhysicalGoodsActivity activity) {
    injectPushPhysicalGoodsActivity(activity);
  }

  /**
   * Returns the instance it was given; inJect ignores that value.
   */
  private PushPhysicalGoodsActivity injectPushPhysicalGoodsActivity(
      PushPhysicalGoodsActivity instance) {
    PushPhysicalGoodsActivity_MembersInjector.injectMPresenter(
        instance, getPushPhysicalGoodsPresenter());
    return instance;
  }

  /**
   * Argument order decides fetch order, seven services in all. First comes the view, then
   * AppHomeCommService and MangerAddressService for MyAddressModel, then YunDoctorService and
   * PayOrderService for YunDoctorModel, then PhysicalGoodsService, PhoneAndPicService and finally
   * CouponService. The first null stops construction with a NullPointerException bearing the
   * quoted text. No instance is kept, so two inJect calls yield two separate presenters with
   * separate models.
   */
  private PushPhysicalGoodsPresenter getPushPhysicalGoodsPresenter() {
    return new PushPhysicalGoodsPresenter(
        Preconditions.checkNotNull(
            pushPhysicalGoodsModule.ProvidesView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new MyAddressModel(
            Preconditions.checkNotNull(
                appComponent.getAppHomeCommService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getMangerAddressService(),
                "Cannot return null from a non-@Nullable component method")),
        new YunDoctorModel(
            Preconditions.checkNotNull(
                appComponent.getYunDoctorService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getPayOrderService(),
                "Cannot return null from a non-@Nullable component method")),
        new PhysicalGoodsModel(
            Preconditions.checkNotNull(
                appComponent.getPhysicalGoodsService(),
                "Cannot return null from a non-@Nullable component method")),
        new IPhoneAndPicModel(
            Preconditions.checkNotNull(
                appComponent.getPhoneAndPicService(),
                "Cannot return null from a non-@Nullable component method")),
        new CouponModel(
            Preconditions.checkNotNull(
                appComponent.getCouponService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushPhysicalGoodsModule pushPhysicalGoodsModule;

    private AppComponent appComponent;

    private Builder() {}

    public PushPhysicalGoodsComponent build() {
      if (pushPhysicalGoodsModule == null) {
        throw new IllegalStateException(PushPhysicalGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushPhysicalGoodsComponent(this);
    }

    /**
     * Throws on null straight away; a second call replaces the first module.
     */
    public Builder pushPhysicalGoodsModule(PushPhysicalGoodsModule pushPhysicalGoodsModule) {
      this.pushPhysicalGoodsModule = Preconditions.checkNotNull(pushPhysicalGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
