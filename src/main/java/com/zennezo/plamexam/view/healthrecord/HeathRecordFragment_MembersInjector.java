package com.zennezo.plamexam.view.healthrecord;

import com.zennezo.plamexam.presenter.HealthRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class HeathRecordFragment_MembersInjector implements MembersInjector<HeathRecordFragment> {

    private final Provider<HealthRecordPresenter> mPresenterProvider;
  
    public HeathRecordFragment_MembersInjector(Provider<HealthRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HeathRecordFragment> create(
            Provider<HealthRecordPresenter> mPresenterProvider) {
        return new HeathRecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HeathRecordFragment instance) {

        injectMPresenter(instance, mPresenterProvider.get());
    }
    


    public static void injectMPresenter(
            HeathRecordFragment instance,
            HealthRecordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
    
}
