/*
 * Produces IHealthPackListPresenter by taking a HealthPackModel from modelProvider and passing it
 * to HealthPackListModule.providePresenter. create() wires the module and the provider together,
 * and proxyProvidePresenter calls the module with a model the caller already holds.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthPackListModule_ProvidePresenterFactory
    implements Factory<HealthPackContract.IHealthPackListPresenter> {
  private final HealthPackListModule module;

  private final Provider<HealthPackModel> modelProvider;

  public HealthPackListModule_ProvidePresenterFactory(
      HealthPackListModule module, Provider<HealthPackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Resolves the model before calling the module, and builds a fresh presenter on each call
   * because nothing is cached here. A null presenter throws NullPointerException with the message
   * below.
   */
  @Override
  public HealthPackContract.IHealthPackListPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthPackContract.IHealthPackListPresenter> create(
      HealthPackListModule module, Provider<HealthPackModel> modelProvider) {
    return new HealthPackListModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider and the null check in get(), and returns whatever providePresenter gives
   * for the passed model.
   */
  public static HealthPackContract.IHealthPackListPresenter proxyProvidePresenter(
      HealthPackListModule instance, HealthPackModel model) {
    return instance.providePresenter(model);
  }
}
