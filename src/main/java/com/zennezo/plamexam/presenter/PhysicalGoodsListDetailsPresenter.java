/*
 * Loads one exam product's details into the view and, after a successful details load, loads that
 * product's coupon templates; it also claims a single coupon when asked. Each request opens the
 * view's loading dialog and closes it in both callbacks, and on failure the server message goes to
 * hideDialog. The product id is kept from the details request so that start() can repeat it, and
 * because coupons load from the details success path, a successful reload refreshes the coupons
 * too.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class PhysicalGoodsListDetailsPresenter extends AbstractPresenter implements PhysicalGoodsContract.IPhysicalGoodsListDetailsPresenter {

    private PhysicalGoodsContract.IPhysicalGoodsListDetailsView mView;
    private PhysicalGoodsModel physicalGoodsModel;
    private CouponModel couponModel;
    /**
     * Set only by getIPhysicalGoodsListDetails and read by start(); until that method runs it is
     * null, so an earlier start() requests details for a null id.
     */
    private String productId;

    @Inject
    public PhysicalGoodsListDetailsPresenter(PhysicalGoodsContract.IPhysicalGoodsListDetailsView mView
            , PhysicalGoodsModel physicalGoodsModel, CouponModel couponModel) {
        this.mView = mView;
        this.physicalGoodsModel = physicalGoodsModel;
        this.couponModel = couponModel;
        // Registering here means the view can reach its presenter as soon as injection has built
        // it, before any request is made.
        mView.setPresenter(this);
    }

    /**
     * 获取体检商品详情
     */
    @Override
    public void getIPhysicalGoodsListDetails(final String productId,final int type) {
        this.productId = productId;
        mView.showDialog();
        physicalGoodsModel.getAppShopProductInfoDetailVO(productId, new OnHandlerResultImpl<RestResult<PhysicalGoodsDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsDetailsBean> result) {
                mView.hideDialog();
                // When Data is null the details are not pushed, but the error layer is still
                // cleared and coupons are still requested.
                if (result.Data != null) {
                    mView.showPhysicalGoodsListDetails(result.Data);
                }
                // The dialog was hidden just above, so the coupon request that follows opens its
                // own dialog.
                mView.showError(false);
                //获取优惠券
                getTemplateListForProductDetail(productId);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                // On failure the error layer is shown and no coupon request is made.
                mView.hideDialog(msg);
                mView.showError(true);
            }
        });
    }

    /**
     * 获取优惠券列表
     * @param productId
     */
    @Override
    public void getTemplateListForProductDetail(String productId) {
        mView.showDialog();
        couponModel.getTemplateListForProductDetail(productId, new OnHandlerResultImpl<RestResult<List<PhysicalGoodsCouponListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalGoodsCouponListBean>> result) {
                mView.hideDialog();
                // Coupons reach the view only when the list is non-empty; a null or empty list
                // leaves the view as it was, and a failure only closes the dialog without the
                // error layer.
                if(result.Data!=null && result.Data.size()>0){
                    mView.showTemplateListForProductDetail(result.Data);
                }
            }
            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    /**
     * 优惠券 领取
     * @param couponId
     */
    @Override
    public void recevieSingleCoupon(String couponId, int pos) {
        mView.showDialog();
        couponModel.addCoupon(couponId, new OnHandlerResultImpl<RestResult<ReceiveSingCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReceiveSingCouponBean> result) {
                mView.hideDialog();
                // Data is handed over even if null, and pos goes back unchanged so that the view
                // can match this answer to the call that asked for it.
                mView.showReceiveSingleCouponResult(result.Data,pos);
            }
            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    /**
     * 返回view
     * @return
     */
    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    /**
     * 添加baseModelList
     * @return
     */
    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{physicalGoodsModel,couponModel};
    }

    @Override
    public void start() {
        // This repeats the details load with the stored id and type 0, and a successful load
        // chains the coupon load again.
        getIPhysicalGoodsListDetails(productId,0);
    }
}
