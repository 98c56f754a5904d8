/*
 * Factory that supplies IExamReserveInfoView by calling the module's provider method on every
 * get(). The static create() builds the same factory as the constructor.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.CompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalDetailsModule_ProvidesPhysicalViewFactory implements Factory<CompanyContract.IExamReserveInfoView> {
    private final PhysicalDetailsModule module;

    public PhysicalDetailsModule_ProvidesPhysicalViewFactory(PhysicalDetailsModule module) {
        this.module = module;
    }


    @Override
    public CompanyContract.IExamReserveInfoView get() {
        // A null view stored in the module makes this call throw NullPointerException rather than
        // return null.
        return Preconditions.checkNotNull(
                module.providesPhysicalView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyContract.IExamReserveInfoView> create(PhysicalDetailsModule module) {
        return new PhysicalDetailsModule_ProvidesPhysicalViewFactory(module);
    }
}
