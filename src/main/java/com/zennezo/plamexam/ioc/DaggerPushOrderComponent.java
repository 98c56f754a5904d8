/*
 * Supplies a CreateSpecialOrderPresenter to a PushOrderActivity through
 * PushOrderActivity_MembersInjector. The presenter's dependencies are the module's view plus five
 * models, each wrapping one or two services read from the AppComponent. The Builder must receive
 * the PushOrderModule and the AppComponent before build(). After that the component holds just
 * those two references, and each inject call reads seven services and makes new model objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.CreateSpecialOrderPresenter;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushOrderComponent implements PushOrderComponent {
  /**
   * Set once in initialize and never reassigned in this class; it is used only for
   * providersSpecialorderView.
   */
  private PushOrderModule pushOrderModule;

  private AppComponent appComponent;

  private DaggerPushOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.pushOrderModule = builder.pushOrderModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PushOrderActivity activity) {
    injectPushOrderActivity(activity);
  }

  private PushOrderActivity injectPushOrderActivity(PushOrderActivity instance) {
    PushOrderActivity_MembersInjector.injectMPresenter(
        instance, getCreateSpecialOrderPresenter());
    return instance;
  }

  /**
   * After the view, seven AppComponent getters are called in argument order: PhoneAndPic,
   * YunDoctor, PayOrder, YunReport, OneYuan, Coupon, then PhysicalGoods. YunDoctorModel and
   * ReportModel each take two services. If getCouponService returned null, the view and the first
   * five services would already have been fetched when the NullPointerException is thrown, and no
   * presenter would be built.
   */
  private CreateSpecialOrderPresenter getCreateSpecialOrderPresenter() {
    return new CreateSpecialOrderPresenter(
        Preconditions.checkNotNull(
            pushOrderModule.providersSpecialorderView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new IPhoneAndPicModel(
            Preconditions.checkNotNull(
                appComponent.getPhoneAndPicService(),
                "Cannot return null from a non-@Nullable component method")),
        new YunDoctorModel(
            Preconditions.checkNotNull(
                appComponent.getYunDoctorService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getPayOrderService(),
                "Cannot return null from a non-@Nullable component method")),
        new ReportModel(
            Preconditions.checkNotNull(
                appComponent.getYunReportService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getOneYuanService(),
                "Cannot return null from a non-@Nullable component method")),
        new CouponModel(
            Preconditions.checkNotNull(
                appComponent.getCouponService(),
                "Cannot return null from a non-@Nullable component method")),
        new PhysicalGoodsModel(
            Preconditions.checkNotNull(
                appComponent.getPhysicalGoodsService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushOrderModule pushOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; each check throws IllegalStateException with
     * the missing type's canonical name.
     */
    public PushOrderComponent build() {
      if (pushOrderModule == null) {
        throw new IllegalStateException(PushOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushOrderComponent(this);
    }

    /**
     * Null is refused here at once, so build() can only fail for a setter that was never called.
     */
    public Builder pushOrderModule(PushOrderModule pushOrderModule) {
      this.pushOrderModule = Preconditions.checkNotNull(pushOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
