/*
 * Dagger module that holds the PhysicalYuYueView passed to its constructor and returns that same
 * object whenever the component needs it.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PhysicalContract;

import dagger.Provides;

@dagger.Module
public class PhysicalYuYueModule {

    private PhysicalContract.PhysicalYuYueView mView;

    public PhysicalYuYueModule(PhysicalContract.PhysicalYuYueView view) {
        mView = view;
    }

    @Provides
    public PhysicalContract.PhysicalYuYueView providesPhysicalYuYueView() {
        return mView;
    }
}
