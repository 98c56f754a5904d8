/*
 * Factory for IPhysicalIncreaseView that calls the module's ProvidesView() on each get() request
 * and returns the module's stored view.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalIncreaseModule_ProvidesViewFactory implements Factory<CompanyContract.IPhysicalIncreaseView> {
    private final PhysicalIncreaseModule module;

    public PhysicalIncreaseModule_ProvidesViewFactory(PhysicalIncreaseModule module) {

        this.module = module;
    }

    @Override
    public CompanyContract.IPhysicalIncreaseView get() {

        // A view that is null inside the module stops injection here with NullPointerException.
        return Preconditions.checkNotNull(
                module.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<CompanyContract.IPhysicalIncreaseView> create(
            PhysicalIncreaseModule module) {

        return new PhysicalIncreaseModule_ProvidesViewFactory(module);
    }
}
