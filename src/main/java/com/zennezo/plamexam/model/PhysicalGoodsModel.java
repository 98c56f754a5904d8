/*
 * Fetches catalogue, product, store, expert and recommendation data from PhysicalGoodsService for
 * presenters. Every request follows one path: getYunSubscriber makes a subscriber from the
 * presenter's callback, and a map from initYunParamsMap gets the call's own keys. The service
 * Observable is then composed with applyAsySchedulers and subscribed. getRecommend differs in that
 * it starts three requests together and registers each callback with one BatchRequest built around
 * an OnBatchRequestAllFinishedListener. No method returns data directly; results arrive only
 * through the callbacks.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.AppGoodsBannerBean;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.AppGoodsCouponBean;
import com.zennezo.plamexam.bean.AppGoodsSuppilerBean;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.PhysicalcoumlBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ReviewOneListenerBean;
import com.zennezo.plamexam.bean.TelInfoBean;
import com.zennezo.plamexam.bean.YunDoctorListBean;
import com.zennezo.plamexam.listener.OnBatchRequestAllFinishedListener;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.PhysicalGoodsService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/***
 * 描叙：商品的服务器创建类
 ****/


public class PhysicalGoodsModel extends AbstractModel {
    /**
     * Injected once through the constructor and shared by every request method below.
     */
    private PhysicalGoodsService physicalGoodsService;

    @Inject
    public PhysicalGoodsModel(PhysicalGoodsService physicalGoodsService) {
        this.physicalGoodsService = physicalGoodsService;
    }


    /***
     * 描述：获取产品类别列表
     */
    public void listAppProductCategory(AbstractPresenter.OnHandlerResultImpl<RestResult<List<AppGoodsCoumlBean>>>
                                               summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<List<AppGoodsCoumlBean>>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        // Sends only the base parameters from initYunParamsMap; no filter or account key is added.
        physicalGoodsService.listAppProductCategory(parameters)
                .compose(this.<RestResult<List<AppGoodsCoumlBean>>>applyAsySchedulers())
                .subscribe(subscriber);
    }


    /***
     * 描述：获取体检产品类别列表
     */
    public void examCategorySearchList(AbstractPresenter.OnHandlerResultImpl<RestResult<PhysicalcoumlBean>>
                                               summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<PhysicalcoumlBean>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        physicalGoodsService.examCategorySearchList(parameters)
                .compose(this.<RestResult<PhysicalcoumlBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }


    /***
     * 描述：获取筛选产品列表，额外的筛选条件由 parameter 传入，每页10条
     */
    public void pagelistAppShopProductInfoVOByCategory(String supplierId, String oneCategoryId,
                                                       String categoryId, Map<String, Object> parameter, int page,
                                                       AbstractPresenter.OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>> listener) {
        Subscriber<RestResult<PhysicalGoodsListBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("categoryId", categoryId);
        parameters.put("oneCategoryId", oneCategoryId);
        parameters.put("supplierId", supplierId);
        // Caller filters are copied after the three fixed keys, so a filter named categoryId,
        // oneCategoryId or supplierId overrides the matching argument; a null or empty map adds
        // nothing.
        if (parameter != null && parameter.size() > 0) {
            for (Map.Entry<String, Object> map : parameter.entrySet()) {
                Object val = map.getValue();
                parameters.put(map.getKey(), val);
            }
        }
        // Paging keys are written after the filters, so a currentPage or pageSize inside the
        // caller's map is always replaced by page and 10.
        parameters.put("currentPage", page);
        parameters.put("pageSize", 10);
        physicalGoodsService.pagelistAppShopProductInfoVOByCategory(parameters)
                .compose(this.<RestResult<PhysicalGoodsListBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }


    /***
     * 描述：根据ID获取商品详情
     */
    public void getAppShopProductInfoDetailVO(String productID, AbstractPresenter.OnHandlerResultImpl<RestResult<PhysicalGoodsDetailsBean>> listener) {
        Subscriber<RestResult<PhysicalGoodsDetailsBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        // The product id is sent under the key id, the same key getAppSupplierShopDetailVO uses
        // for a store id.
        parameters.put("id", productID);
        physicalGoodsService.getAppShopProductInfoDetailVO(parameters)
                .compose(this.<RestResult<PhysicalGoodsDetailsBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /***
     * 描述：根据ID获取门店信息
     */
    public void getAppSupplierShopDetailVO(String id, AbstractPresenter.OnHandlerResultImpl<RestResult<AppGoodsSuppilerBean>> listener) {
        Subscriber<RestResult<AppGoodsSuppilerBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("id", id);
        physicalGoodsService.getAppSupplierShopDetailVO(parameters)
                .compose(this.<RestResult<AppGoodsSuppilerBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /***
     * 描述：通过关键字和来源查询套评专家列表
     */
    public void queryProductListByKeyWords(String keyWord, int page, String sign, AbstractPresenter.OnHandlerResultImpl<RestResult<ReviewOneListenerBean>> listener) {
        Subscriber<RestResult<ReviewOneListenerBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("keyWord", keyWord);
        parameters.put("currentPage", page);
        // Unlike the catalogue calls, this expert search is scoped to the current account.
        parameters.put("accountId", HZUtils.getAccountId());
        // With pageSize 100000 one page holds up to 100000 entries, so the page argument only
        // changes the result once a search returns more than that.
        parameters.put("pageSize", 100000);
        parameters.put("sign", sign);
        physicalGoodsService.queryProductListByKeyWords(parameters)
                .compose(this.<RestResult<ReviewOneListenerBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /***
     * 描述：获取关键字和专家列表
     */
    public void queryKeyWordsAndDoctorList(AbstractPresenter.OnHandlerResultImpl<RestResult<YunDoctorListBean>> listener) {
        Subscriber<RestResult<YunDoctorListBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        physicalGoodsService.queryKeyWordsAndDoctorList(parameters)
                .compose(this.<RestResult<YunDoctorListBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /***
     * 描述：获取体检产品的套餐ID和医生ID
     */
    public void queryConfigProductInfo(AbstractPresenter.OnHandlerResultImpl<RestResult<TelInfoBean>> listener) {
        Subscriber<RestResult<TelInfoBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        physicalGoodsService.queryConfigProductInfo(parameters)
                .compose(this.<RestResult<TelInfoBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /***
     * 描述：商品超市首页内容
     */
    public void getShopRecommendHomeInfo(AbstractPresenter.OnHandlerResultImpl<RestResult<AppRecommendBean>> listener) {
        Subscriber<RestResult<AppRecommendBean>> subscriber = getYunSubscriber(listener);
        Map<String, Object> parameters = initYunParamsMap();
        // The home page content is requested for the current account, sent under accountId.
        parameters.put("accountId", HZUtils.getAccountId());
        physicalGoodsService.getShopRecommendHomeInfo(parameters)
                .compose(this.<RestResult<AppRecommendBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Loads the shop recommendation sections, namely banners, coupons and limited-time products,
     * by starting three independent requests, each routed to its own callback.
     */
    public void getRecommend(OnBatchRequestAllFinishedListener onBatchRequestAllFinishedListener,
                             AbstractPresenter.OnHandlerResultImpl<RestResult<List<AppGoodsBannerBean>>> summaryPresenterOnHandlerResult,
                             AbstractPresenter.OnHandlerResultImpl<RestResult<List<AppGoodsCouponBean>>> couponCallBack,
                             AbstractPresenter.OnHandlerResultImpl<RestResult<List<PhysicalGoodsListBean.ListBean>>> limitCallBack) {
        // One BatchRequest groups all three requests; it must exist before the requests start so
        // pushRequest can register each callback with it.
        AbstractModel.BatchRequest batchRequest = new AbstractModel.BatchRequest(onBatchRequestAllFinishedListener, false);

        {
            // The subscriber is built from what pushRequest returns rather than from the callback
            // itself, tying this request to the batch; the braces only scope the repeated
            // subscriber and parameters names.
            Subscriber<RestResult<List<AppGoodsBannerBean>>> subscriber = getYunSubscriber(batchRequest.pushRequest(summaryPresenterOnHandlerResult));
            Map<String, Object> parameters = initYunParamsMap();
            physicalGoodsService.getAppBannerRecommendList(parameters)
                    .compose(this.<RestResult<List<AppGoodsBannerBean>>>applyAsySchedulers())
                    .subscribe(subscriber);
        }
        {
            Subscriber<RestResult<List<AppGoodsCouponBean>>> subscriber = getYunSubscriber(batchRequest.pushRequest(couponCallBack));
            Map<String, Object> parameters = initYunParamsMap();
            // Coupons are requested for the current account, whose id is sent under id rather than
            // accountId.
            parameters.put("id", HZUtils.getAccountId());
            physicalGoodsService.getAppCouponList(parameters)
                    .compose(this.<RestResult<List<AppGoodsCouponBean>>>applyAsySchedulers())
                    .subscribe(subscriber);
        }
        {
            // Limited-time products reuse PhysicalGoodsListBean.ListBean, the item type of the
            // paged product list.
            Subscriber<RestResult<List<PhysicalGoodsListBean.ListBean>>> subscriber = getYunSubscriber(batchRequest.pushRequest(limitCallBack));
            Map<String, Object> parameters = initYunParamsMap();
            physicalGoodsService.getAppLimitTimeProductList(parameters)
                    .compose(this.<RestResult<List<PhysicalGoodsListBean.ListBean>>>applyAsySchedulers())
                    .subscribe(subscriber);
        }
    }


}
