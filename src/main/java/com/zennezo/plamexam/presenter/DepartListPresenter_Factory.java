/*
 * Dagger Factory that builds a DepartListPresenter on each get() call. It takes a DepartJoinModel
 * and an IDepartListView from their providers. create builds the factory from the same two
 * providers in the same order.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.DepartJoinContract;
import com.zennezo.plamexam.model.DepartJoinModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartListPresenter_Factory implements Factory<DepartListPresenter> {
  private final Provider<DepartJoinModel> modelProvider;
  private final Provider<DepartJoinContract.IDepartListView> mViewProvider;

  public DepartListPresenter_Factory(
      Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IDepartListView> mViewProvider) {  
    this.modelProvider = modelProvider;  
    this.mViewProvider = mViewProvider;  
  }

  @Override
  public DepartListPresenter get() {    
    return new DepartListPresenter(
        modelProvider.get(), 
        mViewProvider.get());  
  }

  public static Factory<DepartListPresenter> create(
      Provider<DepartJoinModel> modelProvider,
      Provider<DepartJoinContract.IDepartListView> mViewProvider) {  
    return new DepartListPresenter_Factory(modelProvider, mViewProvider);
  }
}
