/*
 * Dagger factory that builds PhysicalDetailPresenter objects from a CompanyModel provider and an
 * exam-reserve view provider.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalDetailPresenter_Factory implements Factory<PhysicalDetailPresenter> {
  private final Provider<CompanyModel> companyModelProvider;

  private final Provider<CompanyContract.IExamReserveInfoView> mViewProvider;

  public PhysicalDetailPresenter_Factory(
      Provider<CompanyModel> companyModelProvider,
      Provider<CompanyContract.IExamReserveInfoView> mViewProvider) {
    this.companyModelProvider = companyModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PhysicalDetailPresenter get() {    
    // Unlike the other presenter factories here, the model comes first and the view second,
    // matching this presenter's constructor; swapping the arguments would not compile because the
    // types differ.
    return new PhysicalDetailPresenter(companyModelProvider.get(), mViewProvider.get());
  }

  public static Factory<PhysicalDetailPresenter> create(
      Provider<CompanyModel> companyModelProvider,
      Provider<CompanyContract.IExamReserveInfoView> mViewProvider) {    
    return new PhysicalDetailPresenter_Factory(companyModelProvider, mViewProvider);
  }
}
