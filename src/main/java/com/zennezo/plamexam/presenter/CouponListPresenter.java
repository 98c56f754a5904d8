/*
 * Loads the coupon list for a consultation and hands it to the view together with a position
 * supplied by the caller. Success hides the retry layer and an error shows it. In both cases the
 * progress dialog opened at the start of the request is closed. The constructor registers the
 * presenter with its view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CouponListContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class CouponListPresenter extends AbstractPresenter implements CouponListContract.ICouponListPresenter {
    private CouponListContract.CouponListView mView;
    private CouponModel mCouponModel;

    @Inject
    public CouponListPresenter(CouponListContract.CouponListView mView, CouponModel mCouponModel) {
        this.mView = mView;
        this.mCouponModel = mCouponModel;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mCouponModel};
    }

    @Override
    public void getCouponMoreList(String consultId,final int pos) {
        mView.showDialog();
        mCouponModel.getCouponList(consultId, new OnHandlerResultImpl<RestResult<List<CouponItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<CouponItemBean>> result) {
                mView.getCouponListData(result.Data,pos);
                mView.toggleRetryLayer(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.toggleRetryLayer(true);
                mView.hideDialog(errorMsg);
            }
        });

    }
}
