/*
 * Loads the mall tab's data through three models and pushes each result into the mall view. start
 * fetches the category tabs and the unread-message count. The view then asks, as the user moves,
 * for the recommend page, the first and later goods pages of each category, and coupon claims.
 * Each result arrives on the main thread as an OnHandlerResultImpl callback. cancelRequest,
 * inherited from AbstractPresenter, cancels the pending requests of all three models listed in
 * getBaseModelList.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.ReceiveSingCouponBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the mall tab: the category tabs, the recommend page, the goods pages of each
 * category (the last argument of the list calls is the page position the result goes back to),
 * coupon claims and the message count.
 */
public class AppGoodsMallListPresenter extends AbstractPresenter implements PhysicalGoodsContract.IAppGoodsMallListPresenter {

    private PhysicalGoodsContract.IAppGoodsMallListView mView;
    private PhysicalGoodsModel mPhysicalGoodsModel;
    private CouponModel mCouponModel;
    private TabMesageModel mTabMesageModel;

    @Inject
    public AppGoodsMallListPresenter(PhysicalGoodsContract.IAppGoodsMallListView view,
                                     PhysicalGoodsModel physicalGoodsModel, CouponModel couponModel,
                                     TabMesageModel tabMesageModel) {
        this.mView = view;
        this.mPhysicalGoodsModel = physicalGoodsModel;
        this.mCouponModel = couponModel;
        this.mTabMesageModel = tabMesageModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // All three models must be listed here, or cancelRequest would leave that model's requests
        // running.
        return new IBaseModel[]{mPhysicalGoodsModel, mCouponModel, mTabMesageModel};
    }

    @Override
    public void start() {
        getCoulmList();
        getRightConorUnreadMsg();
    }

    /**
     * 商城分类
     */
    @Override
    public void getCoulmList() {
        mView.showDialog();
        mPhysicalGoodsModel.listAppProductCategory(new OnHandlerResultImpl<RestResult<List<AppGoodsCoumlBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<AppGoodsCoumlBean>> result) {
                mView.hideDialog();
                // Success clears the error state that a failed load sets below, so a retry that
                // succeeds removes it.
                mView.showError(false);
                mView.showCoulmList(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.showError(true);
            }
        });
    }

    /**
     * 分类商品第一页
     */
    @Override
    public void getPhysicalGoodsList(String id, String string, String s, Map<String, Object> o, final int CurrentPager, final int sie) {
        mView.showDialog();
        // sie is not sent to the server; the callback captures it so the view knows which category
        // page the result belongs to.
        mPhysicalGoodsModel.pagelistAppShopProductInfoVOByCategory(id, string, s, o, CurrentPager, new OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsListBean> result) {
                mView.hideDialog();
                PhysicalGoodsListBean data = result.Data;
                // Null Data, a null list and an empty list all count as empty. For example, a list
                // of zero items is still passed to showPhysicalGoodsListData and is then followed
                // by showEmpty(true, sie).
                boolean empty = data == null || data.list == null || data.list.isEmpty();
                // An empty page is shown too, so that its pull-to-refresh ends.
                if (data != null && data.list != null) {
                    mView.showPhysicalGoodsListData(data, sie);
                }
                mView.showEmpty(empty, sie);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 分类商品下一页
     */
    @Override
    public void loadMorePhysicalGoodsList(String typeId, String areaId, String twoLevelId, Map<String, Object> param, final int CurrentPager, final int id) {
        // No dialog opens for a later page; an error only passes the message to hideDialog.
        mPhysicalGoodsModel.pagelistAppShopProductInfoVOByCategory(typeId, areaId, twoLevelId, param, CurrentPager, new OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsListBean> result) {
                if (result.Data != null) {
                    // The second argument tells the view whether more pages remain: with totalPage
                    // 3, page 2 gives true and page 3 gives false.
                    mView.loadMoreDate(result.Data, result.Data.totalPage > CurrentPager, id);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 推荐页：banner、优惠券、推荐商品
     */
    @Override
    public void getRecommendGoodsDetails() {
        mView.showDialog();
        mPhysicalGoodsModel.getShopRecommendHomeInfo(new OnHandlerResultImpl<RestResult<AppRecommendBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<AppRecommendBean> result) {
                mView.hideDialog();
                // Data may be null on a 200 answer; only the dialog is then closed, and the
                // recommend page keeps what it showed.
                if (result.Data != null) {
                    mView.showAppRecommendData(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    @Override
    public void getRightConorUnreadMsg() {
        mTabMesageModel.getTotalUnreadCount(new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                if (result.Data != null) {
                    // The server sends the count as a string, which is parsed into an int before
                    // it reaches the badge.
                    mView.showRightConorUnreadMsg(Integer.parseInt(result.Data));
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // The message badge keeps its last count.
            }
        });
    }

    /**
     * 领取优惠券
     */
    @Override
    public void recevieSingleCoupon(String couponId, final int currentIndex) {
        mView.showDialog();
        mCouponModel.addCoupon(couponId, new OnHandlerResultImpl<RestResult<ReceiveSingCouponBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReceiveSingCouponBean> result) {
                // The success text is passed to hideDialog, and currentIndex tells the view which
                // coupon in its list was claimed.
                mView.hideDialog("领取成功");
                mView.showRecevieSingleCouponResult(result.Data, currentIndex);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // After a failed claim the view's coupon state is left as it was; only the message
                // goes back.
                mView.hideDialog(hintStr);
            }
        });
    }
}
