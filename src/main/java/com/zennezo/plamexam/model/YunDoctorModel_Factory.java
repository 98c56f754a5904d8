/*
 * Dagger factory for YunDoctorModel: each get call pulls a value from both providers and passes
 * them to the injected constructor, so the factory itself keeps no instance between calls.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IPayServiceOrder;
import com.zennezo.plamexam.service.IYunDoctorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YunDoctorModel_Factory implements Factory<YunDoctorModel> {
  private final Provider<IYunDoctorService> iYunDoctorServiceProvider;

  private final Provider<IPayServiceOrder> iPayServiceOrderProvider;

  public YunDoctorModel_Factory(
      Provider<IYunDoctorService> iYunDoctorServiceProvider,
      Provider<IPayServiceOrder> iPayServiceOrderProvider) {
    this.iYunDoctorServiceProvider = iYunDoctorServiceProvider;
    this.iPayServiceOrderProvider = iPayServiceOrderProvider;
  }

  @Override
  public YunDoctorModel get() {
    // The argument order must match the YunDoctorModel constructor, IYunDoctorService first and
    // IPayServiceOrder second; the two types differ, so a swap would fail to compile.
    return new YunDoctorModel(
        iYunDoctorServiceProvider.get(), iPayServiceOrderProvider.get());
  }

  public static Factory<YunDoctorModel> create(
      Provider<IYunDoctorService> iYunDoctorServiceProvider,
      Provider<IPayServiceOrder> iPayServiceOrderProvider) {
    return new YunDoctorModel_Factory(iYunDoctorServiceProvider, iPayServiceOrderProvider);
  }
}
