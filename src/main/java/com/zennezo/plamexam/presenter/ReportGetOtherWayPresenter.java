/*
 * Adds a report by an apply code, which is sent to ReportModel, and a successful reply is shown in
 * the view. A dialog is shown before the request and closed in both callbacks, and on error the
 * message is passed to hideDialog. start() does nothing, so no request is sent until
 * getReportGetOtherWaysMethods is called.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ReportGetOtherWayPresenter extends AbstractPresenter implements ReportContract.IReportGetOtherWaysPresenter {

    private ReportContract.IReportGetOtherWaysView mView;
    private ReportModel reportModel;

    @Inject
    public ReportGetOtherWayPresenter(ReportContract.IReportGetOtherWaysView mView, ReportModel reportModel) {
        this.mView = mView;
        this.reportModel = reportModel;
        this.mView.setPresenter(this);
    }

    @Override
    public void getReportGetOtherWaysMethods(String applyCode) {
        mView.showDialog();
        reportModel.addReportWithApplyCode(applyCode, new AbstractPresenter.OnHandlerResultImpl<RestResult<ReportAddBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportAddBean> result) {
                mView.hideDialog();
                // A success whose Data is null only closes the dialog, and
                // showReportGetOtherWaysData is not called.
                if (result.Data != null) {
                    mView.showReportGetOtherWaysData(result.Data);
                }
            }
            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{
                reportModel
        };
    }

    @Override
    public void start() {

    }

}
