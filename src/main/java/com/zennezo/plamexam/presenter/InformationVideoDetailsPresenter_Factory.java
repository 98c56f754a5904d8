/*
 * Builds InformationVideoDetailsPresenter instances for Dagger's Factory interface from five
 * Providers, one per constructor argument. The constructor and the static create method only store
 * the providers, so no provider is called before get. Each get call asks every provider for a
 * value and passes the results to a new presenter in a fixed order: view, news-and-video model,
 * phone-and-pic model, doctor model, then comment model.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.InformationVideoDetailsContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.YunDoctorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class InformationVideoDetailsPresenter_Factory implements Factory<InformationVideoDetailsPresenter> {

    // Supplies the view, which becomes the presenter's first constructor argument.
    private final Provider<InformationVideoDetailsContract.IInformationVideoDetailsView> mViewProvider;

    private final Provider<NewsAndVideoModel> modelProvider;

    private final Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider;

    private final Provider<YunDoctorModel> yunDoctorModelProvider;

    private final Provider<AppNewsCommModel> appNewsCommModelProvider;

    public InformationVideoDetailsPresenter_Factory(
            Provider<InformationVideoDetailsContract.IInformationVideoDetailsView> mViewProvider,
            Provider<NewsAndVideoModel> modelProvider,
            Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
            Provider<YunDoctorModel> yunDoctorModelProvider,
            Provider<AppNewsCommModel> appNewsCommModelProvider) {
        this.mViewProvider = mViewProvider;
        this.modelProvider = modelProvider;
        this.iPhoneAndPicModelProvider = iPhoneAndPicModelProvider;
        this.yunDoctorModelProvider = yunDoctorModelProvider;
        this.appNewsCommModelProvider = appNewsCommModelProvider;
    }

    @Override
    public InformationVideoDetailsPresenter get() {
        // The providers are queried left to right on every call, and each call returns a new
        // presenter. Whether two presenters share a view or model depends only on what each
        // provider hands back.
        return new InformationVideoDetailsPresenter(
                mViewProvider.get(), modelProvider.get(), iPhoneAndPicModelProvider.get(), yunDoctorModelProvider.get(), appNewsCommModelProvider.get());
    }

    // Does the same as the public constructor, but returns the result through the Factory
    // interface type.
    public static Factory<InformationVideoDetailsPresenter> create(
            Provider<InformationVideoDetailsContract.IInformationVideoDetailsView> mViewProvider,
            Provider<NewsAndVideoModel> modelProvider,
            Provider<IPhoneAndPicModel> iPhoneAndPicModelProvider,
            Provider<YunDoctorModel> yunDoctorModelProvider,
            Provider<AppNewsCommModel> appNewsCommModelProvider) {
        return new InformationVideoDetailsPresenter_Factory(mViewProvider, modelProvider, iPhoneAndPicModelProvider, yunDoctorModelProvider, appNewsCommModelProvider);
    }
}
