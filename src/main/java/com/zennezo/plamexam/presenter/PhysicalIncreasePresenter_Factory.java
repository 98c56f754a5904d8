/*
 * A Dagger factory that builds PhysicalIncreasePresenter from providers of the view, CompanyModel
 * and ConsultModel. Each get() calls every provider once and constructs a new presenter, which
 * registers itself with that view. create() is a static shortcut to the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.ConsultModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalIncreasePresenter_Factory implements Factory<PhysicalIncreasePresenter> {
  private final Provider<CompanyContract.IPhysicalIncreaseView> mViewProvider;
  private final Provider<CompanyModel> modelProvider;
  private final Provider<ConsultModel> consultModelProvider;

  public PhysicalIncreasePresenter_Factory(
      Provider<CompanyContract.IPhysicalIncreaseView> mViewProvider,
      Provider<CompanyModel> modelProvider,
      Provider<ConsultModel> consultModelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
    this.consultModelProvider = consultModelProvider;
  }

  @Override
  public PhysicalIncreasePresenter get() {
    // The arguments follow the constructor's order: view, company model, consult model.
    return new PhysicalIncreasePresenter(
        mViewProvider.get(), modelProvider.get(), consultModelProvider.get());
  }

  public static Factory<PhysicalIncreasePresenter> create(
      Provider<CompanyContract.IPhysicalIncreaseView> mViewProvider,
      Provider<CompanyModel> modelProvider,
      Provider<ConsultModel> consultModelProvider) {
    // Nothing is built here; the providers are only read when get() runs.
    return new PhysicalIncreasePresenter_Factory(mViewProvider, modelProvider, consultModelProvider);
  }
}
