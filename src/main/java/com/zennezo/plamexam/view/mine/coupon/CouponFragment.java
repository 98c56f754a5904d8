/*
 * One page of the coupon pager. Each instance carries a position argument, inflates its list only
 * once, and keeps that root view when the view is created again. fetchData asks the parent
 * CouponListFragment's presenter for the coupon state that matches the position. The parent's
 * getCouponListData then hands the result to this page's showOrderListData by the same position.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.view.base.BasePager;

import java.util.List;

public class CouponFragment extends BasePager {
    /**
     * Argument key for the page index, read back in onCreateView.
     */
    private static final String KEY_POS = "POS";

    private int currentPos;
    private CouponListFragment couponListFragment;
    @Bind(R.id.list_view)
    ListView listView;
    private View mRootView;

    /**
     * The position is stored in the arguments bundle so that onCreateView can read it through
     * getArguments.
     */
    public static CouponFragment newInstance(int posType) {
        Bundle args = new Bundle();
        args.putInt(KEY_POS, posType);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchData() {
        // couponListFragment is only set in onCreateView, so a fetch before the first view
        // creation does nothing.
        if (couponListFragment != null) {
            // The position picks the state: 0 gives STATE_UNUSED, 1 gives STATE_USED, and any
            // other value, such as 2, gives STATE_RABBLISH. The position is passed along so the
            // result comes back to this page.
            if (currentPos == 0)
                couponListFragment.mPresenter.getCouponMoreList(ICouponConstants.STATE_UNUSED, currentPos);
            else if (currentPos == 1)
                couponListFragment.mPresenter.getCouponMoreList(ICouponConstants.STATE_USED, currentPos);
            else
                couponListFragment.mPresenter.getCouponMoreList(ICouponConstants.STATE_RABBLISH, currentPos);
        }
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls reuse it and just rebind, so
        // currentPos and couponListFragment are set once. The cast requires this page to be hosted
        // as a child of CouponListFragment.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.quan_list_layout, container, false);
            ButterKnife.bind(this, mRootView);
            currentPos = getArguments().getInt(KEY_POS);
            couponListFragment=(CouponListFragment)getParentFragment();
        } else {
            ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }


    public void showOrderListData(List<CouponItemBean> list) {
        // A null or empty list shows the no-data layout in rLayout instead of setting an adapter.
        // A non-empty list replaces any earlier adapter.
        if (list != null&&list.size()>0) {
            CouponAdapter adapter = new CouponAdapter(getActivity(), list);
            listView.setAdapter(adapter);
        } else {
            showNoDataLayout(R.id.rLayout, "暂无优惠券", R.drawable.nodata_coupon);
        }

    }
}
