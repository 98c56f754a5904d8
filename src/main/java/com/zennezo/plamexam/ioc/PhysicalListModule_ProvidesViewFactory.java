/*
 * Factory for IPhysicalListView that delegates every get() to the module's ProvidesView(). The
 * static create() is a shorthand for the constructor.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalListModule_ProvidesViewFactory implements Factory<CompanyContract.IPhysicalListView> {
    private final PhysicalListModule module;

    public PhysicalListModule_ProvidesViewFactory(PhysicalListModule module) {

        this.module = module;
    }

    @Override
    public CompanyContract.IPhysicalListView get() {

        // If the module holds null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<CompanyContract.IPhysicalListView> create(
            PhysicalListModule module) {

        return new PhysicalListModule_ProvidesViewFactory(module);
    }
}
