/*
 * Factory for IPhysicalGoodsListDetailsView. Each get() calls the module's ProvidesView() with no
 * caching, and the static create() wraps a module exactly as the constructor does.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalGoodsListDetailsModule_ProvidesViewFactory implements Factory<PhysicalGoodsContract.IPhysicalGoodsListDetailsView> {
    private final PhysicalGoodsListDetailsModule module;

    public PhysicalGoodsListDetailsModule_ProvidesViewFactory(PhysicalGoodsListDetailsModule module) {

        this.module = module;
    }

    @Override
    public PhysicalGoodsContract.IPhysicalGoodsListDetailsView get() {

        // checkNotNull turns a null view from the module into a NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(
                module.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<PhysicalGoodsContract.IPhysicalGoodsListDetailsView> create(
            PhysicalGoodsListDetailsModule module) {

        return new PhysicalGoodsListDetailsModule_ProvidesViewFactory(module);
    }
}
