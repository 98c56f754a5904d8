/*
 * Runs the add-report flow as three independent server calls, each started by the view.
 * getCrossWord lets the view move to its next step only when the server answers true.
 * getAuthorizeResult reports a plain true or false. getReport opens the report list on logicCode 1
 * and otherwise shows a reason. start() loads nothing, and each call opens the loading dialog and
 * closes it in both of its callbacks.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for adding reports by name and phone: the SMS code, the report-library authorisation
 * and the add itself.
 */
public class ReportGetPresenter extends AbstractPresenter implements ReportContract.IReportGetPresenter {

    private ReportContract.IReportGetView mView;
    private ReportModel mReportModel;

    @Inject
    public ReportGetPresenter(ReportContract.IReportGetView view, ReportModel reportModel) {
        this.mView = view;
        this.mReportModel = reportModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mReportModel};
    }

    @Override
    public void start() {

    }

    /**
     * 添加报告: logicCode 1 is success, anything else carries the reason in logicMsg.
     */
    @Override
    public void getReport(String phone, String name, String code) {
        mView.showDialog();
        mReportModel.addReportList(phone, name, code, new OnHandlerResultImpl<RestResult<ReportAddBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportAddBean> result) {
                mView.hideDialog();
                // Success needs both a non-null Data and logicCode exactly 1. For example,
                // logicCode 0 with Data present counts as a failure.
                if (result.Data != null && result.Data.logicCode == 1) {
                    mView.showReportList();
                } else {
                    // The reason comes from Data.logicMsg when Data exists and from the envelope's
                    // Message when it is null.
                    mView.showNullDialog(result.Data == null ? result.Message : result.Data.logicMsg);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 发送验证码
     */
    @Override
    public void getCrossWord(String phone) {
        mView.showDialog();
        mReportModel.getReportCrossWord(phone, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // Null and false Data both count as failure, and the server's Message goes to
                // hideDialog; only true closes the dialog plainly and advances the view.
                if (result.Data != null && result.Data) {
                    mView.hideDialog();
                    mView.prepareToNext();
                } else {
                    mView.hideDialog(result.Message);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 授权查询报告
     */
    @Override
    public void getAuthorizeResult(String name, String phone) {
        mView.showDialog();
        mReportModel.setAuthroize(name, phone, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // Null Data is reported as false, so on success the view always receives a plain
                // boolean; on error it gets only the hint.
                mView.showAuthorizeResult(result.Data != null && result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }
}
