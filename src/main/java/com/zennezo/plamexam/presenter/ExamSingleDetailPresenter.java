/*
 * Drives an exam detail screen through ExamSingleModel. It loads one detail by id, saves a
 * reservation, lists appointment times for a date and changes an appointment time.
 * getExamReserveDetail keeps its id in a field so that start() can reload the same record. Every
 * call opens a dialog and closes it in both callbacks. Only the detail load switches the error
 * view; the other three pass result.Data to a success method on the view and report failures only
 * through hideDialog's message.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ExamSingleDetailPresenter extends AbstractPresenter implements ExamSingleContract.IExamSingleDetailPresenter {


    private ExamSingleModel examSingleModel;
    private ExamSingleContract.IExamSingleDetailView mView;
    /**
     * This stays null until getExamReserveDetail runs, so calling start() first passes null to the
     * model.
     */
    private String id;

    @Inject
    public ExamSingleDetailPresenter(ExamSingleModel examSingleModel,
                                     ExamSingleContract.IExamSingleDetailView mView) {
        this.examSingleModel = examSingleModel;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getExamReserveDetail(String id) {
        // The id is saved before the request is sent, so a later start() retries this record even
        // after a failure.
        this.id = id;
        mView.showDialog();
        examSingleModel.getExamReserveDetail(id, new OnHandlerResultImpl<RestResult<ExamSingleDetailBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ExamSingleDetailBean> result) {
                // A null detail is not shown but still counts as a success, so the error view is
                // hidden.
                if (result.Data != null)
                    mView.showExamReserveDetail(result.Data);
                mView.showError(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.showError(true);
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void saveExamReserve(String doctorCode, String id, String userCode, String userName, int sex, String mobile) {
        mView.showDialog();
        // On success the view receives result.Data as an untyped Object. A failure leaves the
        // error view unchanged.
        examSingleModel.saveExamReserve(doctorCode, id, userCode, userName, sex, mobile, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.saveExamReserveSucc(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getReserveTime(String date) {
        mView.showDialog();
        examSingleModel.getReserveTime(date, new OnHandlerResultImpl<RestResult<List<AppointmentTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<AppointmentTimeBean>> result) {
                // The time list reaches the view before the dialog closes, even when it is null or
                // empty.
                mView.showReserveTime(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void updateExamAppointmentTime(String no, String appointmentTime) {
        mView.showDialog();
        examSingleModel.updateExamAppointmentTime(no, appointmentTime, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                // The view receives the success data before the dialog closes, in the same order
                // as saveExamReserve.
                mView.updateExamAppointmentTimeSucc(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{examSingleModel};
    }

    @Override
    public void start() {
        // Repeats the detail load using the id stored by the last call.
        getExamReserveDetail(id);
    }
}
