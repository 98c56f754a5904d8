/*
 * Presenter that loads one exam-reserve (depart) record through CompanyModel and pushes it to the
 * view, wrapping the request in a loading dialog. The constructor ties the view to this presenter
 * at once. After that, the view drives loading by calling getExamReserveInfo, because start does
 * nothing.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.DepartCodeBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PhysicalDetailPresenter extends AbstractPresenter implements CompanyContract.IExamReserveInfoPresenter {
    private CompanyModel companyModel;
    private CompanyContract.IExamReserveInfoView mView;

    @Inject
    public PhysicalDetailPresenter(CompanyModel companyModel, CompanyContract.IExamReserveInfoView mView) {
        this.companyModel = companyModel;
        this.mView = mView;
        // Registering inside the constructor means the view holds its presenter as soon as
        // injection finishes, before any call to start.
        mView.setPresenter(this);
    }


    @Override
    public void start() {
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // A new one-element array is built on each call, holding only the company model.
        return new IBaseModel[]{companyModel};
    }

    @Override
    public void getExamReserveInfo(String id) {
        mView.showDialog();
        companyModel.getDepartMessage(id, new OnHandlerResultImpl<RestResult<DepartCodeBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DepartCodeBean> result) {
                // The view gets the record before the dialog closes; on error no record is passed
                // and the dialog is closed with the message instead.
                mView.updateExamReserveInfo(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

}
