/*
 * Shows the app mall's recommendation page as a child fragment: a banner carousel, a horizontal
 * coupon strip and a vertical goods list. The fragment does not load data itself. fetchData and
 * pull-to-refresh ask the parent AppGoodsMallFragment's presenter to load it. The presenter is
 * then expected to call showRecommendData with the result, and showRecevieSingleCouponResult after
 * a coupon is claimed. The inflated root view is kept across view recreations and rebound each
 * time, and ButterKnife bindings are released in onDestroyView.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.common.banner.AutoBanner;
import com.zennezo.plamexam.common.banner.FrescoPagerAdapter;
import com.zennezo.plamexam.common.banner.ViewPagerIndicator;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/*******************
 *应用商城商品信息
 */


public class AppGoodsMallInfoFragment extends BasePager {
    /**
     * Inflated once and reused by later onCreateView calls, so layout managers are attached only
     * on the first inflate.
     */
    private View mRootView;
    /**
     * The same list object handed to the coupon adapter, so a change made here is shown after
     * notifyDataSetChanged.
     */
    private List<AppRecommendBean.CouponListBean> appGoodsCouponBeanList;
    private AppMallCouponListAdapter appMallCouponListAdapter;
    /**
     * The indicator from the latest banner fill; the next fill removes it before adding a new one.
     */
    private ViewPagerIndicator viewPagerIndicator;
    /**
     * The parent fragment whose presenter does all loading; null when this fragment has no parent.
     */
    private AppGoodsMallFragment appGoodsMallFragment;

    @Bind(R.id.banner)
    AutoBanner banner;
    @Bind(R.id.recycle_view_coupon)
    RecyclerView recycleViewCoupon;
    @Bind(R.id.recycle_view_goods)
    RecyclerView recycleViewGoods;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    public void fetchData() {
        if (appGoodsMallFragment != null){
            appGoodsMallFragment.mPresenter.getRecommendGoodsDetails();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_app_goods_mall_info, container, false);
            // getParentFragment returns null for a top-level fragment, which the null checks below
            // allow; any other parent type fails this cast.
            appGoodsMallFragment = (AppGoodsMallFragment) getParentFragment();
            ButterKnife.bind(this, mRootView);
            recycleViewCoupon.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            recycleViewGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        }else {
            // Binding is needed again because onDestroyView unbinds the fields even though
            // mRootView is kept.
            ButterKnife.bind(this, mRootView);
        }
        // Pull-to-refresh only triggers the parent's load. The refresh indicator is stopped later
        // in showRecommendGoodsList.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (appGoodsMallFragment != null){
                    appGoodsMallFragment.mPresenter.getRecommendGoodsDetails();
                }
            }
        });
        return mRootView;
    }

    public static Fragment newInstance() {
        return new AppGoodsMallInfoFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /**
     * The three parts are filled in order. Only the banner step catches exceptions, so a failure
     * there does not stop the coupon and goods lists.
     */
    public void showRecommendData(AppRecommendBean appRecommendBean){
        showRecommendBanner(appRecommendBean.bannerRecommendList);
        showRecommendCouponList(appRecommendBean.couponList);
        showRecommendGoodsList(appRecommendBean.groupList);
    }

    private void showRecommendBanner(final List<AppRecommendBean.BannerRecommendListBean>bannerRecommendList){
        final List<String> urlList = new ArrayList<>();
        // The banner is given only the image urls; click handling looks up the full bean by the
        // same index.
        for (int i=0;i<bannerRecommendList.size();i++){
            urlList.add(bannerRecommendList.get(i).url);
        }
        try {
            // Drops the indicator added by a previous call, so repeated refreshes leave one set of
            // dots.
            if (banner != null && banner.getChildCount()>0){
                for(int i=0;i<banner.getChildCount();i++){
                    if (banner.getChildAt(i) instanceof ViewPagerIndicator){
                        banner.removeView(viewPagerIndicator);
                    }
                }
            }
            banner.setAutoPalyTime(3000);
            banner.setImgRes(urlList);
            viewPagerIndicator = new ViewPagerIndicator(getActivity());
            viewPagerIndicator.setChangShape(false);
            viewPagerIndicator.setSelectedColor(R.color.color_red_62);//选中点的颜色 -- 可选设置unselectedColor
            viewPagerIndicator.setUnselectedColor(R.color.white);//未选中点的颜色 -- 可选设置
            viewPagerIndicator.setSelectedRadius(4);//选中点半径大小 -- 可选设置unselectedRadius
            viewPagerIndicator.setUnselectedRadius(4);//未选中点半径大小 -- 可选设置
            // One dot per image url.
            viewPagerIndicator.setNumber(urlList.size());
            banner.bindIndicator(viewPagerIndicator);
            banner.setOnBannerItemClickListener(new FrescoPagerAdapter.onBannerItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    AppRecommendBean.BannerRecommendListBean appBannerBean = bannerRecommendList.get(i);
                    // Type 1 opens a web page at h5url plus "/" plus the user's cspCustomId; for
                    // example, h5url "A" and id 7 give "A/7". Types 2 and 3 open the product with
                    // this productId. Any other type does nothing.
                    switch (appBannerBean.type){
                        case 1:
                            startActivity(new Intent(getActivity(),TeamIntroductionActivity.class)
                                    .putExtra("DOINTENT_TYPE",25)
                                    .putExtra("KEY_DOINTENTSTRING_URL",appBannerBean.h5url+ "/"+ UserManager.getInstance().getUserInfo().cspCustomId));
                            break;
                        case 2:
                        case 3:
                        startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class)
                                .putExtra("PRODUCTID",appBannerBean.productId));
                            break;
                    }
                }
            });
        }catch (Exception e){

        }
    }



    /**
     * An empty or null list hides the strip. The list is still stored, so a later claim result
     * cannot touch an older list.
     */
    private void showRecommendCouponList(List<AppRecommendBean.CouponListBean> appGoodsCouponBeanList){
        this.appGoodsCouponBeanList = appGoodsCouponBeanList;
        if (appGoodsCouponBeanList != null && appGoodsCouponBeanList.size()>0){
            appMallCouponListAdapter = new AppMallCouponListAdapter(appGoodsCouponBeanList,getActivity());
            recycleViewCoupon.setAdapter(appMallCouponListAdapter);
            appMallCouponListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object object, int position) {
                    //领取优惠券
                    if (appGoodsCouponBeanList.get(position).used == 0){
                        appGoodsMallFragment.mPresenter.recevieSingleCoupon(appGoodsCouponBeanList.get(position).couponId,position);
                    }
                }
            });
            recycleViewCoupon.setVisibility(View.VISIBLE);
        }else {
            recycleViewCoupon.setVisibility(View.GONE);
        }
    }

    private void showRecommendGoodsList(List<AppRecommendBean.GroupListBean> groupListBeans){
        if (groupListBeans != null && groupListBeans.size()>0){
            recycleViewGoods.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off, so scrolling is left to the enclosing layout rather
            // than the list.
            recycleViewGoods.setNestedScrollingEnabled(false);
            recycleViewGoods.setHasFixedSize(true);
            ChangeAppMallListAdapter changeAppMallListAdapter= new ChangeAppMallListAdapter(groupListBeans,getActivity());
            LoadMoreWrraper adapter = new LoadMoreWrraper(changeAppMallListAdapter);
            recycleViewGoods.setAdapter(adapter);
            adapter.setLoadState(3);
        }else {
            recycleViewGoods.setVisibility(View.GONE);
        }
        // Runs whether or not the list was empty, so a refresh is always ended once data arrives.
        if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()){
            materialRefreshLayout.finishRefresh();
        }

    }


    /**
     * Marks the row at position as claimed and redraws it in the grey "已领取" style. position must
     * be valid for the list stored by showRecommendCouponList.
     */
    public void showRecevieSingleCouponResult(Object object,int position){
        if (appMallCouponListAdapter != null && appGoodsCouponBeanList != null){
            appGoodsCouponBeanList.get(position).used = 1;
           appMallCouponListAdapter.notifyDataSetChanged();
        }
    }


}
