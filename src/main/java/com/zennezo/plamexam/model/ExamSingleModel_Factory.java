/*
 * Provider-backed factory for ExamSingleModel: get() takes an IExamSingleService from the provider
 * and passes it to the model's constructor.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.service.IExamSingleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamSingleModel_Factory implements Factory<ExamSingleModel> {
  /**
   * Despite its name, this provider supplies the service, not a model; it is read on each get()
   * call.
   */
  private final Provider<IExamSingleService> singleModelProvider;

  public ExamSingleModel_Factory(Provider<IExamSingleService> singleModelProvider) {
    this.singleModelProvider = singleModelProvider;
  }

  @Override
  public ExamSingleModel get() {
    // Every call builds a new ExamSingleModel; the factory holds no instance.
    return new ExamSingleModel(singleModelProvider.get());
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static Factory<ExamSingleModel> create(Provider<IExamSingleService> singleModelProvider) {
    return new ExamSingleModel_Factory(singleModelProvider);
  }
}
