/*
 * Dagger factory for CompanyPhysicalLoginPresenter. It holds providers for the two models and the
 * view. On each get() it pulls a fresh value from each provider and constructs a new presenter.
 * The provider order here puts the view last, which matches this presenter's constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.PhysicalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPhysicalLoginPresenter_Factory  implements Factory<CompanyPhysicalLoginPresenter> {


    private final Provider<PhysicalModel> physicalModelProvider;
    private final Provider<CompanyModel> companyModelProvider;
    private final Provider<PhysicalContract.CompanyLoginView> mViewProvider;

    public CompanyPhysicalLoginPresenter_Factory(Provider<PhysicalModel> physicalModelProvider, Provider<CompanyModel> companyModelProvider, Provider<PhysicalContract.CompanyLoginView> view) {
        this.physicalModelProvider = physicalModelProvider;
        this.companyModelProvider = companyModelProvider;
        // The view provider arrives as the parameter named view and is stored under mViewProvider.
        mViewProvider = view;
    }

    @Override
    public CompanyPhysicalLoginPresenter get() {
        return new CompanyPhysicalLoginPresenter(physicalModelProvider.get(), companyModelProvider.get(), mViewProvider.get());
    }

    public static Factory<CompanyPhysicalLoginPresenter> create(Provider<PhysicalModel> physicalModelProvider, Provider<CompanyModel> companyModelProvider, Provider<PhysicalContract.CompanyLoginView> view) {
        return new CompanyPhysicalLoginPresenter_Factory(physicalModelProvider, companyModelProvider, view);
    }
}
