/*
 * Hands AppGoodsMallFragment a new AppGoodsMallListPresenter. The presenter is built from the view
 * that AppGoodsMallModule provides and from physical-goods, coupon and tab-message models, each
 * wrapping a service read from AppComponent. Callers fill Builder with both dependencies, call
 * build(), then pass the fragment to inJect. Each inJect call builds a fresh presenter and fresh
 * models.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.AppGoodsMallListPresenter;
import com.zennezo.plamexam.view.appgoods.AppGoodsMallFragment;
import com.zennezo.plamexam.view.appgoods.AppGoodsMallFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAppGoodsMallComponent implements AppGoodsMallComponent {
  private AppGoodsMallModule appGoodsMallModule;

  private AppComponent appComponent;

  private DaggerAppGoodsMallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appGoodsMallModule = builder.appGoodsMallModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(AppGoodsMallFragment appGoodsMallFragment) {
    injectAppGoodsMallFragment(appGoodsMallFragment);
  }

  /**
   * Arguments are evaluated left to right, so the module's view is checked before the three
   * services. The first null aborts with a NullPointerException carrying the quoted message, and
   * the fragment gets no presenter.
   */
  private AppGoodsMallFragment injectAppGoodsMallFragment(AppGoodsMallFragment instance) {
    AppGoodsMallFragment_MembersInjector.injectMPresenter(instance, new AppGoodsMallListPresenter(Preconditions.checkNotNull(appGoodsMallModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"), new PhysicalGoodsModel(Preconditions.checkNotNull(appComponent.getPhysicalGoodsService(), "Cannot return null from a non-@Nullable component method")), new CouponModel(Preconditions.checkNotNull(appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method")), new TabMesageModel(Preconditions.checkNotNull(appComponent.getTabMessageService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private AppGoodsMallModule appGoodsMallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AppGoodsMallComponent build() {
      // The module is checked first, so when both are missing only the module is named in the
      // error.
      if (appGoodsMallModule == null) {
        throw new IllegalStateException(AppGoodsMallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppGoodsMallComponent(this);
    }

    /**
     * A null argument fails here rather than at build(); a second call replaces the earlier
     * module.
     */
    public Builder appGoodsMallModule(AppGoodsMallModule appGoodsMallModule) {
      this.appGoodsMallModule = Preconditions.checkNotNull(appGoodsMallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
