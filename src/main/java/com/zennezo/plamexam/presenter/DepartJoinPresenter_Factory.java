/*
 * Dagger Factory that builds a DepartJoinPresenter on each get() call. It passes the
 * IDepartJoinView first and the DepartJoinModel second, both taken from their providers. create
 * builds the factory from the same two providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DepartJoinContract;
import com.zennezo.plamexam.model.DepartJoinModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartJoinPresenter_Factory implements Factory<DepartJoinPresenter> {
  private final Provider<DepartJoinContract.IDepartJoinView> mViewProvider;
  private final Provider<DepartJoinModel> modelProvider;

  public DepartJoinPresenter_Factory(
      Provider<DepartJoinContract.IDepartJoinView> mViewProvider,
      Provider<DepartJoinModel> modelProvider) {  
    this.mViewProvider = mViewProvider;  
    this.modelProvider = modelProvider;  
  }

  @Override
  public DepartJoinPresenter get() {    
    return new DepartJoinPresenter(
        mViewProvider.get(), 
        modelProvider.get());  
  }

  public static Factory<DepartJoinPresenter> create(
      Provider<DepartJoinContract.IDepartJoinView> mViewProvider,
      Provider<DepartJoinModel> modelProvider) {  
    return new DepartJoinPresenter_Factory(mViewProvider, modelProvider);
  }
}
