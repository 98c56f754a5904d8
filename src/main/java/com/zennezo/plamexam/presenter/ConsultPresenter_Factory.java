/*
 * Dagger factory for ConsultPresenter. It holds one provider for the view and one each for the
 * consultation, report and click-statistics models. get() draws a value from every provider each
 * time it runs and constructs a new presenter, so any reuse of instances is left to the providers.
 * The static create method returns a factory built from the same four providers.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.ConsultContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultPresenter_Factory implements Factory<ConsultPresenter> {
    private final Provider<ConsultContract.IConsultView> iConsultViewProvider;

    private final Provider<ConsultModel> consultModelProvider;

    private final Provider<ReportModel> reportModelProvider;

    private final Provider<AppNewsCommModel> appNewsCommModelProvider;

    public ConsultPresenter_Factory(Provider<ConsultContract.IConsultView> iConsultViewProvider,
                                    Provider<ConsultModel> consultModelProvider, Provider<ReportModel> reportModelProvider, Provider<AppNewsCommModel> appNewsCommModelProvider) {
        this.iConsultViewProvider = iConsultViewProvider;
        this.consultModelProvider = consultModelProvider;
        this.reportModelProvider = reportModelProvider;
        this.appNewsCommModelProvider=appNewsCommModelProvider;
    }

    @Override
    public ConsultPresenter get() {
        // Values follow the constructor's order: view, consultation model, report model, then the
        // statistics model.
        return new ConsultPresenter(iConsultViewProvider.get(), consultModelProvider.get(),reportModelProvider.get(),appNewsCommModelProvider.get());
    }

    public static Factory<ConsultPresenter> create(Provider<ConsultContract.IConsultView> iConsultViewProvider,
                                                   Provider<ConsultModel> consultModelProvider, Provider<ReportModel> reportModelProvider, Provider<AppNewsCommModel> appNewsCommModelProvider) {
        return new ConsultPresenter_Factory(iConsultViewProvider,
                consultModelProvider,reportModelProvider,appNewsCommModelProvider);
    }
}
