/*
 * Dagger factory that builds HealthRecordPresenter from a HomeModel provider and an
 * IHealthRecordListView provider.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HealthRecordContract;
import com.zennezo.plamexam.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthRecordPresenter_Factory
    implements Factory<HealthRecordPresenter> {
  private final Provider<HomeModel> homeModelProvider;

  private final Provider<HealthRecordContract.IHealthRecordListView> mViewProvider;

  public HealthRecordPresenter_Factory(
      Provider<HomeModel> homeModelProvider,
      Provider<HealthRecordContract.IHealthRecordListView> mViewProvider) {
    this.homeModelProvider = homeModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HealthRecordPresenter get() {
    // Nothing is cached: each get() pulls from both providers, in constructor order (model, then
    // view), and constructs a new presenter.
    return new HealthRecordPresenter(homeModelProvider.get(), mViewProvider.get());
  }

  public static Factory<HealthRecordPresenter> create(
      Provider<HomeModel> homeModelProvider,
      Provider<HealthRecordContract.IHealthRecordListView> mViewProvider) {
    // Static helper that returns a new factory around the same two providers.
    return new HealthRecordPresenter_Factory(homeModelProvider, mViewProvider);
  }
}
