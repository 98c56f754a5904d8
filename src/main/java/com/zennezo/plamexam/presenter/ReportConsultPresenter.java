/*
 * Backs a screen that lists a report's abnormal check results and lets the user send a consult
 * message to a doctor. getReportDetail loads the results through ReportModel and keeps its workNo
 * and checkUnitCode, so start() can reload the same report later. sendReport posts the message
 * through ConsultModel and moves the view to the consult detail on success. Each request shows a
 * dialog first, and both of its callbacks close it.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ReportConsultPresenter extends AbstractPresenter implements ReportContract.IReportConsultPresenter {

    private ReportContract.IReportConsultView mView;
    private ConsultModel mConsultModel;
    private ReportModel mReportModel;
    /**
     * Set only by getReportDetail, so until that runs, this and checkUnitCode are null and start()
     * passes those nulls to the model.
     */
    private String workNo;
    private String checkUnitCode;

    @Inject
    public ReportConsultPresenter(@NonNull ReportContract.IReportConsultView mView, @NonNull ConsultModel mConsultModel, ReportModel mReportModel) {
        this.mView = mView;
        this.mConsultModel = mConsultModel;
        this.mReportModel = mReportModel;
        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{
                mConsultModel,mReportModel
        };
    }

    @Override
    public void start() {
        getReportDetail(workNo,checkUnitCode);
    }

    @Override
    public void sendReport(int doctorId, String content,String disease) {
        mView.showDialog(false);
        mConsultModel.sendMessage(doctorId, content, disease, new AbstractPresenter.OnHandlerResultImpl<RestResult<Integer>>() {
            @Override
            public void handlerResultSuccess(RestResult<Integer> result) {
                // The returned Integer is not read, and the view moves to the consult detail
                // before the dialog is closed.
                mView.turnConsultDetail();
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void getReportDetail(String workNo, String checkUnitCode) {
        this.workNo = workNo;
        this.checkUnitCode = checkUnitCode;
        mView.showDialog(false);
        mReportModel.getAppAbnormalCheckResult(workNo, checkUnitCode, new AbstractPresenter.OnHandlerResultImpl<RestResult<List<ReportDetailsBean.AbnormalCheckResultListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportDetailsBean.AbnormalCheckResultListBean>> result) {
                mView.hideDialog();
                // There are three outcomes: a non-empty list updates the fragment and hides the
                // empty state, and a null or empty list shows the empty state. In either case the
                // error state is then cleared.
                if (result.Data!=null&&result.Data.size()>0){
                    mView.updateFragment(result.Data);
                    mView.showEmpty(false);
                }else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }
            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
                // updateFragment is not called on failure, so the only change besides closing the
                // dialog is turning the error state on.
                mView.showError(true);
            }
        });
    }
}
