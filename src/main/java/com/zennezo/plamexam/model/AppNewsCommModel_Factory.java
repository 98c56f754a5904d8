/*
 * Supplies AppNewsCommModel instances to the injection graph. It keeps one provider for the
 * service, and each get call asks that provider for a service and passes it to a new model, so no
 * model is cached here.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppNewsCommService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNewsCommModel_Factory implements Factory<AppNewsCommModel> {
  private final Provider<IAppNewsCommService> iAppNewsCommServiceProvider;

  public AppNewsCommModel_Factory(Provider<IAppNewsCommService> iAppNewsCommServiceProvider) {
    this.iAppNewsCommServiceProvider = iAppNewsCommServiceProvider;
  }

  @Override
  public AppNewsCommModel get() {
    return new AppNewsCommModel(iAppNewsCommServiceProvider.get());
  }

  public static Factory<AppNewsCommModel> create(
      Provider<IAppNewsCommService> iAppNewsCommServiceProvider) {
    return new AppNewsCommModel_Factory(iAppNewsCommServiceProvider);
  }
}
