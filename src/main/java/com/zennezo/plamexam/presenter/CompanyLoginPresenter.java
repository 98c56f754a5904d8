/*
 * Drives the company login screen. It sends credentials to CompanyModel and a code to ReportModel,
 * then turns each asynchronous reply into calls on the view. Each request first shows a progress
 * dialog, and every callback path closes it, either plainly or with a message. The constructor
 * registers the presenter with the view so the view can call back into it.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class CompanyLoginPresenter extends AbstractPresenter implements CompanyContract.ICompanyLoginPresenter {

    private CompanyContract.ICompanyLoginView mView;
    private CompanyModel model;
    private ReportModel reportModel;

    @Inject
    public CompanyLoginPresenter(CompanyContract.ICompanyLoginView mView, CompanyModel model,ReportModel reportModel) {
        this.mView = mView;
        this.model = model;
        this.reportModel=reportModel;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    /**
     * Returns both models used here, in the same order as the fields.
     */
    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model,reportModel};
    }

    @Override
    public void turnActivity(final String uname, final String upwd, final String code, final int ssid) {
        // The dialog opens before the request is sent, so the success and error callbacks below
        // have one to close.
        mView.showDialog(false);
        model.getCompanyLoginMessage(uname, upwd, code, ssid, new OnHandlerResultImpl<RestResult<List<CompanyLoginMessageBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<CompanyLoginMessageBean>> result) {
                mView.hideDialog();
                // A null or empty list is treated as a failed login. Only a list with at least one
                // entry moves on to the exam info screen.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.turnExamInfoActivity(result.Data);
                } else {
                    mView.turnFaield( );
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }

    @Override
    public void getCrossCode(String code) {
        mView.showDialog();
        reportModel.getReportCrossWord(code, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // The null check comes first because Data is a Boolean and unboxing null would
                // throw. Null and false both close the dialog with the server's Message instead of
                // reporting success.
                if (result.Data != null && result.Data) {
                    mView.hideDialog();
                    mView.getCodeSucess();
                } else {
                    mView.hideDialog(result.Message);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }
}
