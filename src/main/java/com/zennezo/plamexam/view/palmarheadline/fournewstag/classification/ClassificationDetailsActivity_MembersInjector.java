/*
 * Sets the presenter field of a ClassificationDetailsActivity from a provider. injectMembers asks
 * the provider for a presenter on each call and passes it to the static setter.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import com.zennezo.plamexam.presenter.ClassificationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationDetailsActivity_MembersInjector implements MembersInjector<ClassificationDetailsActivity> {
  private final Provider<ClassificationDetailsPresenter> mPresenterProvider;

  public ClassificationDetailsActivity_MembersInjector(Provider<ClassificationDetailsPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassificationDetailsActivity> create(Provider<ClassificationDetailsPresenter> mPresenterProvider) {
      return new ClassificationDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassificationDetailsActivity instance) {
    // A fresh get per call means each injected activity receives whatever instance the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(ClassificationDetailsActivity instance, ClassificationDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
