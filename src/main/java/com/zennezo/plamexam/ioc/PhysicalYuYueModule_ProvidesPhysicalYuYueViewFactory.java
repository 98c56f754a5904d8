/*
 * Factory for PhysicalYuYueView that calls the module's provider method on every get(). The static
 * create() builds the same factory the constructor does.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhysicalYuYueModule_ProvidesPhysicalYuYueViewFactory implements Factory<PhysicalContract.PhysicalYuYueView> {
    private final PhysicalYuYueModule module;

    public PhysicalYuYueModule_ProvidesPhysicalYuYueViewFactory(PhysicalYuYueModule module) {
        this.module = module;
    }

    @Override
    public PhysicalContract.PhysicalYuYueView get() {
        // A null view in the module makes this throw NullPointerException rather than hand null to
        // the activity.
        return Preconditions.checkNotNull(
                module.providesPhysicalYuYueView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhysicalContract.PhysicalYuYueView> create(PhysicalYuYueModule module) {
        return new PhysicalYuYueModule_ProvidesPhysicalYuYueViewFactory(module);
    }
}
