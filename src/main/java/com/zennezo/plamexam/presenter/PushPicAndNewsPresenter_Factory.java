/*
 * Dagger factory for PushPicAndNewsPresenter. get() pulls one view, one YunDoctorModel and one
 * IPhoneAndPicModel from its providers and calls the @Inject constructor with them. Each call
 * therefore yields a new presenter bound to that view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPicAndNewsPresenter_Factory implements Factory<PushPicAndNewsPresenter> {
  /**
   * Held as providers, so nothing is resolved before get() runs.
   */
  private final Provider<DoctorContract.ICreateConsuleView> mViewProvider;
  private final Provider<YunDoctorModel> modelProvider;
  private final Provider<IPhoneAndPicModel> phoneAndPicModelProvider;

  public PushPicAndNewsPresenter_Factory(
      Provider<DoctorContract.ICreateConsuleView> mViewProvider,
      Provider<YunDoctorModel> modelProvider,
      Provider<IPhoneAndPicModel> phoneAndPicModelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
    this.phoneAndPicModelProvider = phoneAndPicModelProvider;
  }

  @Override
  public PushPicAndNewsPresenter get() {
    return new PushPicAndNewsPresenter(mViewProvider.get(), modelProvider.get(), phoneAndPicModelProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static Factory<PushPicAndNewsPresenter> create(Provider<DoctorContract.ICreateConsuleView> mViewProvider, Provider<YunDoctorModel> modelProvider, Provider<IPhoneAndPicModel> phoneAndPicModelProvider) {  
    return new PushPicAndNewsPresenter_Factory(mViewProvider, modelProvider, phoneAndPicModelProvider);
  }
}
