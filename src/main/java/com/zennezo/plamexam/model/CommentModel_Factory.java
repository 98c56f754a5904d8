/*
 * Supplies CommentModel instances to the injection graph and holds one provider per service. Each
 * get call asks both providers for a value and builds a new model, so nothing is cached here. The
 * argument order, home service first and then the evaluation service, must follow the model's
 * constructor, and the static create method wraps the same two providers.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IHomeDepartEvaluteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IAppHomeCommService> iAppHomeCommServiceProvider;
  private final Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider;

  public CommentModel_Factory(
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider) {
    this.iAppHomeCommServiceProvider = iAppHomeCommServiceProvider;
    this.iHomeDepartEvaluteServiceProvider = iHomeDepartEvaluteServiceProvider;
  }

  @Override
  public CommentModel get() {
    return new CommentModel(
        iAppHomeCommServiceProvider.get(), iHomeDepartEvaluteServiceProvider.get());
  }

  public static Factory<CommentModel> create(
      Provider<IAppHomeCommService> iAppHomeCommServiceProvider,
      Provider<IHomeDepartEvaluteService> iHomeDepartEvaluteServiceProvider) {
    return new CommentModel_Factory(iAppHomeCommServiceProvider, iHomeDepartEvaluteServiceProvider);
  }
}
