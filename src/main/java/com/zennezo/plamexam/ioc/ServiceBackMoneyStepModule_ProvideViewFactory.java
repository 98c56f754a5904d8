/*
 * Provider of IServiceBackMoneyStepView backed by ServiceBackMoneyStepModule.provideView. Get
 * calls the method on the module held since create and rejects a null result, throwing a
 * NullPointerException with the fixed message. ProxyProvideView is public and calls the
 * package-private provideView on any module passed in, with no null check. Through that path a
 * null view is returned as null.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBackMoneyStepModule_ProvideViewFactory implements Factory<DoctorContract.IServiceBackMoneyStepView> {
  private final ServiceBackMoneyStepModule module;

  public ServiceBackMoneyStepModule_ProvideViewFactory(ServiceBackMoneyStepModule module) {
    this.module = module;
  }

  @Override
  public DoctorContract.IServiceBackMoneyStepView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorContract.IServiceBackMoneyStepView> create(ServiceBackMoneyStepModule module) {
    return new ServiceBackMoneyStepModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ServiceBackMoneyStepModule#provideView()}. */
  public static DoctorContract.IServiceBackMoneyStepView proxyProvideView(ServiceBackMoneyStepModule instance) {
    return instance.provideView();
  }
}
