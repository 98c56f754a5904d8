/*
 * Dagger factory for IPaySucessReserveDetailsView. Each get() call asks the wrapped module again
 * and does not cache the result, so every call returns whatever view the module holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySucessReserveDetailsModule_ProvidesViewFactory implements Factory<PhysicalContract.IPaySucessReserveDetailsView> {
    private final PaySucessReserveDetailsModule module;

    public PaySucessReserveDetailsModule_ProvidesViewFactory(PaySucessReserveDetailsModule module) {

        this.module = module;
    }

    @Override
    public PhysicalContract.IPaySucessReserveDetailsView get() {

        // If the module was built with a null view, checkNotNull throws NullPointerException with
        // this message instead of injecting null.
        return Preconditions.checkNotNull(
                module.providesView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<PhysicalContract.IPaySucessReserveDetailsView> create(
            PaySucessReserveDetailsModule module) {

        return new PaySucessReserveDetailsModule_ProvidesViewFactory(module);
    }
}
