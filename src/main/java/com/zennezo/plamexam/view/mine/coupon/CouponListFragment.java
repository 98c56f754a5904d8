/*
 * Coupon screen with three tabs. It builds one CouponFragment per title and shows them in a
 * ViewPager with a ViewPagerTitle strip, then starts the first load of unused coupons. The
 * presenter, set through setPresenter, delivers lists through getCouponListData, which forwards
 * each list to the page at the given position. Child pages reach the presenter through this
 * fragment's public mPresenter field. toggleRetryLayer shows or hides a retry layer over rLayout.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;
import com.zennezo.plamexam.contract.CouponListContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

//优惠券列表
public class CouponListFragment extends AbstractView implements CouponListContract.CouponListView {
    private View mRootView;
    /**
     * The titles fix the page count and order: indexes 0, 1 and 2 match the positions that
     * CouponFragment maps to coupon states.
     */
    private String[] titles = new String[]{"未使用", "已使用", "已过期"};

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.pager_title)
    ViewPagerTitle pagerTitle;

    /**
     * Holds the live page instances by position so that results can be routed to the right page.
     */
    private List<CouponFragment> fragments = new ArrayList<>();

    public static CouponListFragment newInstance() {
        return new CouponListFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * Public because each CouponFragment calls it through getParentFragment. It is null until
     * setPresenter runs.
     */
    public com.zennezo.plamexam.contract.CouponListContract.ICouponListPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.quan_list_frag, container, false);
        setCustomerTitle(mRootView, "优惠券");
        ButterKnife.bind(this, mRootView);
        initView();

        // mPresenter must already be set here. Only the first tab's data is requested; the other
        // tabs request theirs through CouponFragment.fetchData.
        mPresenter.getCouponMoreList(ICouponConstants.STATE_UNUSED, 0);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPager and pagerTitle so the destroyed views are not held by this fragment.
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(CouponListContract.ICouponListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    private void initView() {
        // Index i becomes the page's position argument, so page i fetches the state for i.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CouponFragment.newInstance(i));
        }
        pagerTitle.initData(titles, viewPager, 0);
        // When FragmentStatePagerAdapter restores a page from saved state, instantiateItem returns
        // that restored instance rather than the one in fragments. Storing it back keeps
        // getCouponListData talking to the page that is actually on screen.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (CouponFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages all of them
        // stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
    }


    @Override
    public void getCouponListData(List<CouponItemBean> list, int currentPos) {
        // currentPos must be 0 to 2. For example, 1 sends the list to the second page, the
        // used-coupons tab.
        CouponFragment currentFragment = fragments.get(currentPos);
        currentFragment.showOrderListData(list);

    }

    @Override
    public void toggleRetryLayer(boolean show) {
        if (show)
            showRetryLayer(R.id.rLayout);
        else
            hideRetryLayer(R.id.rLayout);
    }

}
