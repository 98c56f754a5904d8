/*
 * Fills the presenter field of the detail activity. The constructor or create keeps a provider,
 * and injectMembers takes one presenter from it and passes it to the static injectMPresenter,
 * which writes the field directly.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.ExamSingleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamSingleDetailActivity_MembersInjector implements MembersInjector<ExamSingleDetailActivity> {
  private final Provider<ExamSingleDetailPresenter> mPresenterProvider;

  public ExamSingleDetailActivity_MembersInjector(Provider<ExamSingleDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamSingleDetailActivity> create(Provider<ExamSingleDetailPresenter> mPresenterProvider) {  
      return new ExamSingleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamSingleDetailActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(ExamSingleDetailActivity instance, ExamSingleDetailPresenter mPresenter) {  
    // This is a plain field write, so mPresenter must not be private in the activity.
    instance.mPresenter = mPresenter;
  }
}
