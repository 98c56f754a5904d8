/*
 * Builds IHealthPackDetailPresenter objects by pulling a HealthPackModel from modelProvider and
 * passing it to HealthPackDetailModule.providePresenter. create() wires a module and a model
 * provider into the factory. proxyProvidePresenter is a static shortcut that takes the model
 * directly.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthPackDetailModule_ProvidePresenterFactory implements Factory<HealthPackContract.IHealthPackDetailPresenter> {
  private final HealthPackDetailModule module;

  private final Provider<HealthPackModel> modelProvider;

  public HealthPackDetailModule_ProvidePresenterFactory(
      HealthPackDetailModule module, Provider<HealthPackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model is resolved first, and then the module builds the presenter. A new presenter is made
   * on every call here, and a null result throws NullPointerException with the message below.
   */
  @Override
  public HealthPackContract.IHealthPackDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthPackContract.IHealthPackDetailPresenter> create(
      HealthPackDetailModule module, Provider<HealthPackModel> modelProvider) {
    return new HealthPackDetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model and skips both modelProvider and the null check
   * done in get().
   */
  public static HealthPackContract.IHealthPackDetailPresenter proxyProvidePresenter(
      HealthPackDetailModule instance, HealthPackModel model) {
    return instance.providePresenter(model);
  }
}
