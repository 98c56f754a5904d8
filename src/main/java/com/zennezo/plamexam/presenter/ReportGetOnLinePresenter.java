/*
 * Submits a request to get a report online through ReportModel and shows the reply in the view.
 * The request carries the recipient's name, card number, mobile, address and email. While the
 * request runs, a dialog is shown and the detail controls are turned off through showEnabled. Both
 * callbacks close the dialog and turn the controls back on.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ReportGetOnLinePresenter extends AbstractPresenter implements ReportContract.IReportGetOnLinePresenter {

    private ReportContract.IReportGetOnLineView mView;
    private ReportModel reportModel;

    @Inject
    public ReportGetOnLinePresenter(ReportContract.IReportGetOnLineView mView, ReportModel reportModel) {
        this.mView = mView;
        this.reportModel = reportModel;
        this.mView.setPresenter(this);
    }

    @Override
    public void getReportGetOnLineMethods(String workNo, String checkUnitCode, String drawReportByName, String drawReportByCardNo, String drawReportByMobile, String drawReportByAddress, String drawReportByEmail) {
        mView.showDialog();
        // The controls are turned off before the request and back on in both callbacks, so they
        // stay off only while a request is pending.
        showEnabled(false);
        reportModel.applyAddReport(workNo, checkUnitCode, drawReportByName, drawReportByCardNo, drawReportByMobile, drawReportByAddress, drawReportByEmail, new AbstractPresenter.OnHandlerResultImpl<RestResult<ApplyReportOnlineBean>>() {

            @Override
            public void handlerResultSuccess(RestResult<ApplyReportOnlineBean> result) {
                mView.hideDialog();
                // A success with null Data closes the dialog and turns the controls back on, but
                // it passes nothing to the view.
                if (result.Data != null) {
                    mView.showReportGetOnLineData(result.Data);
                }
                showEnabled(true);
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
                showEnabled(true);
            }

        });
    }

    @Override
    public void showEnabled(boolean enabled) {
        mView.detailsEnabled(enabled);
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
