/*
 * Factory for IPhysicalGoodsConsuleView that re-reads the view from the module on every get(). The
 * static create() is an equivalent way to build one around a module.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalGoodsConsuleModule_ProvidesViewFactory implements Factory<PhysicalGoodsContract.IPhysicalGoodsConsuleView> {
    private final PhysicalGoodsConsuleModule module;

    public PhysicalGoodsConsuleModule_ProvidesViewFactory(PhysicalGoodsConsuleModule module) {

        this.module = module;
    }

    @Override
    public PhysicalGoodsContract.IPhysicalGoodsConsuleView get() {

        // A null value from providesView() triggers NullPointerException here, so dependents never
        // receive a null view.
        return Preconditions.checkNotNull(
                module.providesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<PhysicalGoodsContract.IPhysicalGoodsConsuleView> create(
            PhysicalGoodsConsuleModule module) {

        return new PhysicalGoodsConsuleModule_ProvidesViewFactory(module);
    }
}
