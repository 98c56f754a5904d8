/*
 * Loads a report's general summary and advice from the report model and shows it on an advice
 * view. The request is keyed by a check unit code and a work number. getErrorAdviceData stores
 * both keys before requesting, so start can repeat the last request. If start runs before any such
 * call, it passes nulls.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ErrorAdvicePresenter extends AbstractPresenter implements ReportContract.IErrorAdvicePresenter {
    private ReportContract.IErrorAdviceView mView;
    private ReportModel reportModel;
    private String checkUnitCode;
    private String workNo;

    @Inject
    public ErrorAdvicePresenter(ReportContract.IErrorAdviceView mView, ReportModel reportModel) {
        this.mView = mView;
        this.reportModel = reportModel;
        mView.setPresenter(this);
    }

    @Override
    public void getErrorAdviceData(String checkUnitCode, String workNo) {
        // The keys are stored before the request, so a later start retries with the same keys even
        // if this request fails.
        this.workNo = workNo;
        this.checkUnitCode = checkUnitCode;
        mView.showDialog();
        reportModel.getReportGeneralSummaryAndAdviceVO(checkUnitCode, workNo, new OnHandlerResultImpl<RestResult<ErrorAdviceBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ErrorAdviceBean> result) {
                mView.hideDialog();
                // Every success clears the error state, but a null Data leaves the advice content
                // as it was.
                mView.showError(false);
                if (result.Data != null)
                    mView.showErrorAdviceData(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return this.mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{reportModel};
    }

    @Override
    public void start() {
        getErrorAdviceData(checkUnitCode, workNo);
    }
}
