/*
 * Declares Retrofit endpoints for the goods shop: banners, category lists and category-filtered
 * product lists, product details, home search, coupons, limited-time offers, supplier details,
 * shop recommendations, and the one-to-one consultation product, doctor and service lookups by
 * keyword. Every method posts a map body to a path resolved against the Retrofit base URL and
 * returns an RxJava Observable of the YunBaseBean envelope that sends the request only on
 * subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AppGoodsBannerBean;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.AppGoodsCouponBean;
import com.zennezo.plamexam.bean.AppGoodsSuppilerBean;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.PhysicalcoumlBean;
import com.zennezo.plamexam.bean.ReviewOneListenerBean;
import com.zennezo.plamexam.bean.TelInfoBean;
import com.zennezo.plamexam.bean.YunBaseBean;
import com.zennezo.plamexam.bean.YunDoctorListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getAppLimitTimeProductList returns the nested ListBean items of PhysicalGoodsListBean, the same
 * item type held in the category product result, so changes to that nested type affect both calls.
 * The Java name and the server path differ for getAppSupplierShopDetailVO and
 * pagelistAppShopProductInfoVOByCategory, so look up these endpoints by path string rather than by
 * method name.
 */
public interface PhysicalGoodsService {
    //获取banner信息
    @POST("app/api/app/eshop/getAppBannerRecommendList")
    Observable<YunBaseBean<List<AppGoodsBannerBean>>> getAppBannerRecommendList(@Body Map<String, Object> body);

    //根据分类id获得物品的列表
    @POST("app/api/app/eshop/pageListAppShopProductInfoByCondition")
    Observable<YunBaseBean<PhysicalGoodsListBean>> pagelistAppShopProductInfoVOByCategory(@Body Map<String, Object> body);

    //获取产品分类的信息
    @POST("app/api/app/eshop/listAllAppProductCategory")
    Observable<YunBaseBean<List<AppGoodsCoumlBean>>> listAppProductCategory(@Body Map<String, Object> body);

    //获取商品详情
    @POST("app/api/app/eshop/getAppShopProductInfoDetailVO")
    Observable<YunBaseBean<PhysicalGoodsDetailsBean>> getAppShopProductInfoDetailVO(@Body Map<String, Object> body);

    //首页搜索
    @POST("app/api/app/eshop/examCategorySearchList")
    Observable<YunBaseBean<PhysicalcoumlBean>> examCategorySearchList(@Body Map<String, Object> body);

    //限时好券
    @POST("app/api/app/eshop/getAppCouponList")
    Observable<YunBaseBean<List<AppGoodsCouponBean>>> getAppCouponList(@Body Map<String, Object> body);

    //限时特惠
    @POST("app/api/app/eshop/getAppLimitTimeProductList")
    Observable<YunBaseBean<List<PhysicalGoodsListBean.ListBean>>> getAppLimitTimeProductList(@Body Map<String, Object> body);

    //查询商家更多
    @POST("app/api/app/eshop/getAppSupplierShopDetailVO530")
    Observable<YunBaseBean<AppGoodsSuppilerBean>> getAppSupplierShopDetailVO(@Body Map<String, Object> body);

    //商品推荐
    @POST("app/api/app/eshop/getShopRecommendHomeInfo")
    Observable<YunBaseBean<AppRecommendBean>> getShopRecommendHomeInfo(@Body Map<String, Object> body);

    //咨询1v1
    @POST("app/api/productinfo/queryConfigProductInfo")
    Observable<YunBaseBean<TelInfoBean>> queryConfigProductInfo(@Body Map<String, Object> body);

    //获取医生列表
    @POST("app/api/productinfo/queryKeyWordsAndDoctorList")
    Observable<YunBaseBean<YunDoctorListBean>> queryKeyWordsAndDoctorList(@Body Map<String, Object> body);

    //获取服务列表
    @POST("app/api/productinfo/queryProductListByKeyWords")
    Observable<YunBaseBean<ReviewOneListenerBean>> queryProductListByKeyWords(@Body Map<String, Object> body);
}
