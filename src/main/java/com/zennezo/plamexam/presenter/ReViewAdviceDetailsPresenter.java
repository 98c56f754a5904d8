/*
 * Presenter that loads recheck advice for one unit code and work number, then shows either the
 * advice or an error state. getReviewAdvice stores both keys before sending the request, and
 * start() repeats the request with the stored keys, so a refresh needs only start(). On success
 * the view gets the advice only when Data is non-null; then the dialog is hidden and the error
 * state cleared. On failure the dialog shows the message and the error state is set.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ReViewAdviceDetailsPresenter extends AbstractPresenter implements ReviewAdviceContract.IReviewAdviceDetailsPresenter {
    private ReviewAdviceContract.ReviewAdviceDetailsView mView;
    private ReViewAdviceModel reViewAdviceModel;

    /**
     * Keys of the last request. They stay null until getReviewAdvice is first called, so an
     * earlier start() sends the request with nulls.
     */
    private String unitCode;
    private String workNo;

    @Inject
    public ReViewAdviceDetailsPresenter(ReviewAdviceContract.ReviewAdviceDetailsView mView, ReViewAdviceModel reViewAdviceModel) {
        this.mView = mView;
        this.reViewAdviceModel = reViewAdviceModel;
        mView.setPresenter(this);
    }

    @Override
    public void getReviewAdvice(String unitCode, String workNo) {
        this.unitCode = unitCode;
        this.workNo = workNo;
        mView.showDialog();
        reViewAdviceModel.getRecheckAdviseInfo(unitCode, workNo, new OnHandlerResultImpl<RestResult<ReviewAdviceDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReviewAdviceDetailsBean> result) {
                // A null Data still counts as success: the error state is cleared but no advice is
                // shown.
                if (result.Data != null) {
                    mView.showReviewAdvice(result.Data);
                }
                mView.hideDialog();
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
                mView.showError(true);

            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{reViewAdviceModel};
    }

    @Override
    public void start() {
        getReviewAdvice(unitCode,workNo);
    }
}
