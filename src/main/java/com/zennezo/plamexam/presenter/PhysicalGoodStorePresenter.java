/*
 * Presenter for a supplier's store page: it loads the store's details, its first page of goods and
 * any further pages, through PhysicalGoodsModel. Each request opens the view's loading dialog and
 * closes it in both the success and the error callback. The store id given to the first-page and
 * details loaders is kept in storeId, so start can reload both later for the same store.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AppGoodsSuppilerBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PhysicalGoodStorePresenter extends AbstractPresenter implements PhysicalGoodsContract.IPhysicalGoodStorePresenter {

    private PhysicalGoodsContract.IPhysicalGoodStoreView mView;
    private PhysicalGoodsModel physicalGoodsModel;
    /**
     * Null until getPhysicalGoodsStoreDetails or getPhyscailGoodsStoreListData has run; if start
     * is called before either, both requests are sent with a null id.
     */
    private String storeId;

    @Inject
    public PhysicalGoodStorePresenter(PhysicalGoodsContract.IPhysicalGoodStoreView iPhysicalGoodStoreView, PhysicalGoodsModel physicalGoodsModel) {
        mView = iPhysicalGoodStoreView;
        this.physicalGoodsModel = physicalGoodsModel;
        mView.setPresenter(this);
    }

    @Override
    public void getPhysicalGoodsStoreDetails(String userId) {
        this.storeId = userId;
        mView.showDialog();
        physicalGoodsModel.getAppSupplierShopDetailVO(userId, new OnHandlerResultImpl<RestResult<AppGoodsSuppilerBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<AppGoodsSuppilerBean> result) {
                mView.hideDialog();
                mView.showPhysicalGoodsStoreDetails(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getPhyscailGoodsStoreListData(String userId, int page) {
        this.storeId = userId;
        mView.showDialog();
        // The two empty strings and the null are fixed arguments, so only the store id and page
        // number vary between requests.
        physicalGoodsModel.pagelistAppShopProductInfoVOByCategory(userId, "", "", null, page, new OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsListBean> result) {
                mView.hideDialog();
                // An empty page (null Data or totalCount of 0) is not passed to the view, which
                // keeps whatever list it had, yet showError(false) still clears the error state.
                if (result.Data != null && result.Data.totalCount > 0) {
                    mView.showPhysicalgoodsListData(result.Data);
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
    public void getMorePhyscailGoodsStoreListData(String userId, final int page) {
        mView.showDialog();
        physicalGoodsModel.pagelistAppShopProductInfoVOByCategory(userId, "", "", null, page, new OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsListBean> result) {
                mView.hideDialog();
                // The flag tells the view whether more pages remain: with totalPage 3, page 2
                // gives true and page 3 gives false; null Data is passed on with false.
                if (result.Data != null && result.Data.totalPage > page) {
                    mView.showMorePhysicalgoodsListData(result.Data, true);
                } else {
                    mView.showMorePhysicalgoodsListData(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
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
        return new IBaseModel[]{physicalGoodsModel};
    }

    @Override
    public void start() {
        // Always restarts from page 1 and then refreshes the store details, both for the
        // remembered storeId.
        getPhyscailGoodsStoreListData(storeId, 1);
        getPhysicalGoodsStoreDetails(storeId);
    }
}
