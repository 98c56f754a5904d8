/*
 * Gives a PhysicalGoodStoreActivity its PhysicalGoodStorePresenter. A Builder takes a
 * PhysicalGoodStoreModule and an AppComponent, build demands both, and inJect constructs a
 * presenter from the module's view and a PhysicalGoodsModel backed by the physical goods service.
 * Every inJect call produces new instances.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.presenter.PhysicalGoodStorePresenter;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPhysicalGoodStoreComponent implements PhysicalGoodStoreComponent {
  /**
   * Supplies the view through providesView; it is non-null after build succeeds.
   */
  private PhysicalGoodStoreModule physicalGoodStoreModule;

  private AppComponent appComponent;

  private DaggerPhysicalGoodStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The builder's references are copied once, so later Builder changes do not affect this
    // component.
    this.physicalGoodStoreModule = builder.physicalGoodStoreModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PhysicalGoodStoreActivity activity) {
    injectPhysicalGoodStoreActivity(activity);
  }

  private PhysicalGoodStoreActivity injectPhysicalGoodStoreActivity(PhysicalGoodStoreActivity instance) {
    // View first, then model. The view is fetched before the service, so a null view is reported
    // first; either null throws NullPointerException with the quoted message before the activity
    // is touched.
    PhysicalGoodStoreActivity_MembersInjector.injectMPresenter(instance, new PhysicalGoodStorePresenter(Preconditions.checkNotNull(physicalGoodStoreModule.providesView(), "Cannot return null from a non-@Nullable @Provides method"), new PhysicalGoodsModel(Preconditions.checkNotNull(appComponent.getPhysicalGoodsService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private PhysicalGoodStoreModule physicalGoodStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhysicalGoodStoreComponent build() {
      // Checked before the AppComponent, so with both unset the message names
      // PhysicalGoodStoreModule.
      if (physicalGoodStoreModule == null) {
        throw new IllegalStateException(PhysicalGoodStoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhysicalGoodStoreComponent(this);
    }

    public Builder physicalGoodStoreModule(PhysicalGoodStoreModule physicalGoodStoreModule) {
      // A null module throws NullPointerException here instead of in build.
      this.physicalGoodStoreModule = Preconditions.checkNotNull(physicalGoodStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
