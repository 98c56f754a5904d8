package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory for PhysicalListPresenter. It holds providers of the view and CompanyModel, and
 * each get() calls both once and builds a new presenter, which registers itself with that view.
 */
public final class PhysicalListPresenter_Factory implements Factory<PhysicalListPresenter> {
  private final Provider<CompanyContract.IPhysicalListView> mViewProvider;
  private final Provider<CompanyModel> modelProvider;

  public PhysicalListPresenter_Factory(
      Provider<CompanyContract.IPhysicalListView> mViewProvider,
      Provider<CompanyModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysicalListPresenter get() {
    // The arguments follow the constructor's order: view, then model.
    return new PhysicalListPresenter(
        mViewProvider.get(), modelProvider.get());
  }

  public static Factory<PhysicalListPresenter> create(
      Provider<CompanyContract.IPhysicalListView> mViewProvider,
      Provider<CompanyModel> modelProvider) {
    // create() only wraps the constructor.
    return new PhysicalListPresenter_Factory(mViewProvider, modelProvider);
  }
}
