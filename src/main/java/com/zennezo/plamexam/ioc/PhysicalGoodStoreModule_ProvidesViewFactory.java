/*
 * Factory for IPhysicalGoodStoreView that delegates to the wrapped module's providesView() on each
 * get() call, so it returns the module's single stored view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalGoodStoreModule_ProvidesViewFactory implements Factory<PhysicalGoodsContract.IPhysicalGoodStoreView> {
    private final PhysicalGoodStoreModule module;

    public PhysicalGoodStoreModule_ProvidesViewFactory(PhysicalGoodStoreModule module) {

        this.module = module;
    }

    @Override
    public PhysicalGoodsContract.IPhysicalGoodStoreView get() {

        // The check makes a null view fail at injection time with NullPointerException and this
        // message.
        return Preconditions.checkNotNull(
                module.providesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<PhysicalGoodsContract.IPhysicalGoodStoreView> create(
            PhysicalGoodStoreModule module) {

        return new PhysicalGoodStoreModule_ProvidesViewFactory(module);
    }
}
