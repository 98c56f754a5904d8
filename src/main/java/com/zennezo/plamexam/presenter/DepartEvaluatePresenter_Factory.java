/*
 * Dagger Factory for DepartEvaluatePresenter. get() builds a new presenter on each call from the
 * current values of the view provider and the HomeDepartModel provider. The static create wraps
 * the constructor with the same two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.model.HomeDepartModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartEvaluatePresenter_Factory implements Factory<DepartEvaluatePresenter> {
  private final Provider<HomeDepartEvaluteContract.IdepartEvaluateView> mViewProvider;
  private final Provider<HomeDepartModel> homeDepartModelProvider;

  public DepartEvaluatePresenter_Factory(
      Provider<HomeDepartEvaluteContract.IdepartEvaluateView> mViewProvider,
      Provider<HomeDepartModel> homeDepartModelProvider) {  
    this.mViewProvider = mViewProvider;  
    this.homeDepartModelProvider = homeDepartModelProvider;  
  }

  @Override
  public DepartEvaluatePresenter get() {    
    return new DepartEvaluatePresenter(
        mViewProvider.get(), 
        homeDepartModelProvider.get());  
  }

  public static Factory<DepartEvaluatePresenter> create(
      Provider<HomeDepartEvaluteContract.IdepartEvaluateView> mViewProvider,
      Provider<HomeDepartModel> homeDepartModelProvider) {  
    return new DepartEvaluatePresenter_Factory(mViewProvider, homeDepartModelProvider);
  }
}
