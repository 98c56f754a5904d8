/*
 * Supplies TargetPhysicalGoodsPresenter instances to Dagger, built from a PhysicalGoodsModel
 * provider and an ItargetPhysicalGoodsView provider. Each get call pulls new values from both
 * providers and constructs a separate presenter. create wraps the constructor so callers need not
 * call it directly.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract;
import com.zennezo.plamexam.model.PhysicalGoodsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetPhysicalGoodsPresenter_Factory implements Factory<TargetPhysicalGoodsPresenter> {
    private final Provider<PhysicalGoodsModel> physicalGoodsModelProvider;
    private final Provider<TargetPhysicalGoodsContract.ItargetPhysicalGoodsView> mViewProvider;

    public TargetPhysicalGoodsPresenter_Factory(
            Provider<PhysicalGoodsModel> physicalGoodsModelProvider, Provider<TargetPhysicalGoodsContract.ItargetPhysicalGoodsView> mViewProvider) {
        this.physicalGoodsModelProvider = physicalGoodsModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public TargetPhysicalGoodsPresenter get() {
        // The model comes first and the view second here, so this argument order must stay aligned
        // with the presenter constructor's parameters.
        return new TargetPhysicalGoodsPresenter(
                physicalGoodsModelProvider.get(), mViewProvider.get());
    }

    public static Factory<TargetPhysicalGoodsPresenter> create(
            Provider<PhysicalGoodsModel> physicalGoodsModelProvider, Provider<TargetPhysicalGoodsContract.ItargetPhysicalGoodsView> mViewProvider) {
        return new TargetPhysicalGoodsPresenter_Factory(physicalGoodsModelProvider, mViewProvider);
    }
}
