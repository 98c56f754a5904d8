/*
 * Dagger Factory that builds a ChangPhysicalTimePresenter from a YunDoctorModel provider and a
 * view provider. create only stores the providers. Each get() call reads both providers and
 * constructs a new presenter, which binds itself to that view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ChangPhysicalTimePresenter_Factory implements Factory<ChangPhysicalTimePresenter> {
  private final Provider<YunDoctorModel> yunDoctorModelProvider;

  private final Provider<SpecialOrderContract.IChangPhysicalTimeView> mViewProvider;
  public ChangPhysicalTimePresenter_Factory(
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<SpecialOrderContract.IChangPhysicalTimeView> mViewProvider) {
    this.yunDoctorModelProvider = yunDoctorModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChangPhysicalTimePresenter get() {
    // Providers are read in the constructor's parameter order, model first and view second.
    return new ChangPhysicalTimePresenter(yunDoctorModelProvider.get(), mViewProvider.get());
  }

  public static Factory<ChangPhysicalTimePresenter> create(
      Provider<YunDoctorModel> yunDoctorModelProvider,
      Provider<SpecialOrderContract.IChangPhysicalTimeView> mViewProvider) {
    return new ChangPhysicalTimePresenter_Factory(yunDoctorModelProvider, mViewProvider);
  }
}
