/*
 * Factory for IExamReserveListView that calls the module's providesPhysicalView() on each get(),
 * so it returns the module's stored view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalModule_ProvidesPhysicalViewFactory implements Factory<PhysicalContract.IExamReserveListView> {
    private final PhysicalModule module;

    public PhysicalModule_ProvidesPhysicalViewFactory(PhysicalModule module) {
        this.module = module;
    }


    @Override
    public PhysicalContract.IExamReserveListView get() {
        // A null view from the module causes NullPointerException here instead of a null
        // injection.
        return Preconditions.checkNotNull(
                module.providesPhysicalView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhysicalContract.IExamReserveListView> create(PhysicalModule module) {
        return new PhysicalModule_ProvidesPhysicalViewFactory(module);
    }
}
