/*
 * Submits an evaluation (rating, comment text and tag values) for an order and fetches an order's
 * existing comment, using a view and the consultation model. Both requests show the view's dialog
 * first and hide it when the model's handler answers, and errors are passed to hideDialog as text.
 * start() does nothing, so nothing loads until queryOrderCommment is called.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PicAndNewsEvaluateBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * 图文问诊评价
 */
public class PicAndNewsEvaluatePresenter extends AbstractPresenter implements DoctorContract.IPicandNewsEvaluatePresenter {

    private DoctorContract.IPicandNewsEvaluateView mView;
    private PicAndNewsConsuleModel model;

    @Inject
    public PicAndNewsEvaluatePresenter(DoctorContract.IPicandNewsEvaluateView mView, PicAndNewsConsuleModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {

    }

    @Override
    public void addEvaluateOrder(String cspOrderID, String CommentId, int commentRating, String comment, String commentTagValues) {
        mView.showDialog(false);
        model.pushEvaluateResult(cspOrderID, CommentId, commentRating, comment, commentTagValues, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> data) {
                mView.hideDialog();
                mView.showEvaluateResult();
                // After a successful submit, two RxBus string events are posted one after the
                // other so that subscribers to these keys can react. The keys must match what
                // those subscribers listen for.
                RxBus.shareInstance().postRxParam("SERVICECHATLISTUPDATE_SERVICE_CHAT_LIST");
                RxBus.shareInstance().postRxParam("SERVICECHATLISTUPDATE_SERVICE_ORDER_LIST");
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void queryOrderCommment(final String cspOrderId) {
        mView.showDialog();
        model.queryOrderComment(cspOrderId, new OnHandlerResultImpl<RestResult<PicAndNewsEvaluateBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PicAndNewsEvaluateBean> data) {
                mView.hideDialog();
                // Branches on the whetherEvaluate flag: true shows the saved comment and false
                // shows the empty-comment state, and both pass the order id back. A null Data
                // fails both tests, so only the dialog is hidden.
                if (data.Data != null && data.Data.whetherEvaluate) {
                    mView.showorderComment(data.Data, cspOrderId);
                } else if (data.Data != null) {
                    mView.showNullOrderComment(data.Data, cspOrderId);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }
}
