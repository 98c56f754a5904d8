/*
 * Pages through a doctor's comments from the doctor model and feeds them to an evaluation view.
 * getDoctorEvaluateList loads one page, remembers the doctor id, and decides between the empty
 * state and the shown comments. start reloads page 1 for that remembered id.
 * LoadMoreDoctorEvaluateListData appends later pages through LoadMoreData. Both treat a page of
 * exactly 10 entries as a sign that more may follow and pass true; shorter pages pass false.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class DoctorMoreCommentPresenter extends AbstractPresenter implements DoctorContract.IDoctorEvaluatePresenter {
    private DoctorContract.IDoctorEvaluateView mView;
    private YunDoctorModel model;
    /**
     * Kept from the last getDoctorEvaluateList call so that start can reload the same doctor's
     * comments.
     */
    private String doctorId;

    @Inject
    public DoctorMoreCommentPresenter(DoctorContract.IDoctorEvaluateView mView, YunDoctorModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void getDoctorEvaluateList(String doctorId, int page) {
        this.doctorId = doctorId;
        mView.showDialog();
        model.getDoctorComments(doctorId, page, new OnHandlerResultImpl<RestResult<DoctorEvaluateBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorEvaluateBean> result) {
                mView.hideDialog();
                // For example, 10 comments give showDoctorEvaluateDetails(data, true) and 3
                // comments give false. A null list shows the empty state. A list of size 0 takes
                // the second branch, so the view gets an empty list with false rather than the
                // empty state.
                if (result.Data.list != null && result.Data.list.size() == 10) {
                    mView.showDoctorEvaluateDetails(result.Data, true);
                    mView.showEmpty(false);
                } else if (result.Data.list != null && result.Data.list.size() < 10){
                    mView.showEmpty(false);
                    mView.showDoctorEvaluateDetails(result.Data, false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void LoadMoreDoctorEvaluateListData(String doctorId, int page) {
        mView.showDialog();
        model.getDoctorComments(doctorId, page, new OnHandlerResultImpl<RestResult<DoctorEvaluateBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorEvaluateBean> result) {
                mView.hideDialog();
                if (result.Data != null && result.Data.list != null && result.Data.list.size() == 10) {
                    mView.LoadMoreData(result.Data, true);
                } else if (result.Data != null) {
                    mView.LoadMoreData(result.Data, false);
                }
                mView.showError(false);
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
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {
        // Always restarts from page 1.
        getDoctorEvaluateList(doctorId, 1);
    }
}
