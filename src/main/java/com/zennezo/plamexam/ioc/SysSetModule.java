/*
 * Stores the settings view passed to the constructor and offers it as the
 * SysSetContract.ISysSetView binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.SysSetContract;

import dagger.Provides;

@dagger.Module
public class SysSetModule {

  private final SysSetContract.ISysSetView mView;

  public SysSetModule(SysSetContract.ISysSetView view) {
    mView = view;
  }

  @Provides
  SysSetContract.ISysSetView provideSysSetView() {
    return mView;
  }
}
