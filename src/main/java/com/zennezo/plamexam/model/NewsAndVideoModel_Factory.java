/*
 * Builds NewsAndVideoModel instances for Dagger. The constructor only stores six service
 * providers; each get() call then asks every provider for a value and passes the six values, in a
 * fixed positional order, to the NewsAndVideoModel constructor. The static create method wires the
 * same providers into a new factory, so no service is resolved until get() runs.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IAppNewsCommService;
import com.zennezo.plamexam.service.INewsAndVideoService;
import com.zennezo.plamexam.service.ITabMessageService;
import com.zennezo.plamexam.service.IUserService;
import com.zennezo.plamexam.service.IYunReportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAndVideoModel_Factory implements Factory<NewsAndVideoModel> {
  private final Provider<INewsAndVideoService> iNewsAndVideoServiceProvider;

  private final Provider<IYunReportService> iYunReportServiceProvider;

  private final Provider<ITabMessageService> mTabMessageServiceProvider;

  private final Provider<IAppHomeCommService> iAppHomeCommServiceProvider;

  private final Provider<IAppNewsCommService> iAppNewsCommServiceProvider;

  private final Provider<IUserService> iUserServiceProvider;

  /**
   * Only keeps the providers; no service is requested here, so each service is resolved on every
   * later get() call rather than once.
   */
  public NewsAndVideoModel_Factory(
      Provider<INewsAndVideoService> iNewsAndVideoServiceProvider,
      Provider<IYunReportService> iYunReportServiceProvider,
      Provider<ITabMessageService> mTabMessageServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IAppNewsCommService> iAppNewsCommServiceProvider,
      Provider<IUserService> iUserServiceProvider) {
    this.iNewsAndVideoServiceProvider = iNewsAndVideoServiceProvider;
    this.iYunReportServiceProvider = iYunReportServiceProvider;
    this.mTabMessageServiceProvider = mTabMessageServiceProvider;
    this.iAppHomeCommServiceProvider = iAppHomeCommServiceProvider;
    this.iAppNewsCommServiceProvider = iAppNewsCommServiceProvider;
    this.iUserServiceProvider = iUserServiceProvider;
  }

  @Override
  public NewsAndVideoModel get() {
    // Arguments are matched to the NewsAndVideoModel constructor by position, so this order must
    // follow that constructor's parameter list. A new model is built on each call, so this factory
    // keeps no instance of its own.
    return new NewsAndVideoModel(
        iNewsAndVideoServiceProvider.get(),
        iYunReportServiceProvider.get(),
        mTabMessageServiceProvider.get(),
        iAppHomeCommServiceProvider.get(),
        iAppNewsCommServiceProvider.get(),
        iUserServiceProvider.get());
  }

  /**
   * Static way to obtain the factory, typed as Factory<NewsAndVideoModel>; it behaves exactly like
   * calling the constructor with the same six providers.
   */
  public static Factory<NewsAndVideoModel> create(
      Provider<INewsAndVideoService> iNewsAndVideoServiceProvider,
      Provider<IYunReportService> iYunReportServiceProvider,
      Provider<ITabMessageService> mTabMessageServiceProvider,
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IAppNewsCommService> iAppNewsCommServiceProvider,
      Provider<IUserService> iUserServiceProvider) {
    return new NewsAndVideoModel_Factory(
        iNewsAndVideoServiceProvider,
        iYunReportServiceProvider,
        mTabMessageServiceProvider,
        iAppHomeCommServiceProvider,
        iAppNewsCommServiceProvider,
        iUserServiceProvider);
  }
}
