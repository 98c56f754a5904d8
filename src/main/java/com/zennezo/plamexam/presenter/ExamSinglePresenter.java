/*
 * Fetches the exam single list from ExamSingleModel when started and passes it to a view. The
 * constructor registers this presenter with the view. The request opens a dialog and closes it in
 * both callbacks.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ExamSinglePresenter extends AbstractPresenter implements ExamSingleContract.IExamSinglePresenter {

    private ExamSingleModel examSingleModel;
    private ExamSingleContract.IExamSingleView mView;

    @Inject
    public ExamSinglePresenter(ExamSingleModel examSingleModel,
                               ExamSingleContract.IExamSingleView mView) {
        this.examSingleModel = examSingleModel;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getExamSingleList() {
        mView.showDialog();
        examSingleModel.getExamSingleList(new OnHandlerResultImpl<RestResult<List<ExamSingleItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ExamSingleItemBean>> result) {
                // Null or zero-size data shows the empty state without calling showExamSingleList.
                // The error view is hidden in both cases because the request itself succeeded.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showExamSingleList(result.Data);
                    mView.showEmpty(false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                // The error view appears only when the request fails, and the empty state is left
                // as it was.
                mView.showError(true);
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
        // Each start() sends a new request; no earlier result is reused.
        getExamSingleList();
    }
}
