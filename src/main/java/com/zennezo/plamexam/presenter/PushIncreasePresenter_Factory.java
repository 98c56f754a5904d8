/*
 * Dagger Factory that builds a PushIncreasePresenter from four providers: the view, CompanyModel,
 * IPhoneAndPicModel and YunDoctorModel. The providers are kept as final fields and are only called
 * in get(), so each get() yields a new presenter with freshly supplied dependencies.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushIncreasePresenter_Factory implements Factory<PushIncreasePresenter> {
    private final Provider<CompanyContract.IPushIncreaseView> mViewProvider;
    private final Provider<CompanyModel> modelProvider;
    private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;
    private final Provider<YunDoctorModel> yunDoctorModelProvider;

    public PushIncreasePresenter_Factory(Provider<CompanyContract.IPushIncreaseView> mViewProvider, Provider<CompanyModel> modelProvider, Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider, Provider<YunDoctorModel> yunDoctorModelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
        this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
        this.yunDoctorModelProvider = yunDoctorModelProvider;
    }


    @Override
    public PushIncreasePresenter get() {
        // The argument order must match the presenter constructor: view, CompanyModel,
        // IPhoneAndPicModel, YunDoctorModel.
        return new PushIncreasePresenter(mViewProvider.get(), modelProvider.get(),iPhoneAndPicModelProvider.get(),yunDoctorModelProvider.get());
    }

    /**
     * Static creator that wraps the constructor; no provider is called here, only stored for
     * get().
     */
    public static Factory<PushIncreasePresenter> create(Provider<CompanyContract.IPushIncreaseView> mViewProvider, Provider<CompanyModel> modelProvider, Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider, Provider<YunDoctorModel> yunDoctorModelProvider) {

        return new PushIncreasePresenter_Factory(mViewProvider, modelProvider,iPhoneAndPicModelProvider,yunDoctorModelProvider);
    }
}
