/*
 * Fills the list activity's presenter field. The constructor or create stores the provider, and
 * injectMembers asks it for one presenter and passes it to the static injectMPresenter, which
 * writes the field.
 */
package com.zennezo.plamexam.view.healthexam;

import com.zennezo.plamexam.presenter.ExamSinglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamSingleListActivity_MembersInjector implements MembersInjector<ExamSingleListActivity> {
  private final Provider<ExamSinglePresenter> mPresenterProvider;

  public ExamSingleListActivity_MembersInjector(Provider<ExamSinglePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamSingleListActivity> create(Provider<ExamSinglePresenter> mPresenterProvider) {  
      return new ExamSingleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamSingleListActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(ExamSingleListActivity instance, ExamSinglePresenter mPresenter) {  
    // This direct write needs mPresenter to be non-private in the activity.
    instance.mPresenter = mPresenter;
  }
}
