/*
 * Shows one tab of the service order list inside a parent ServiceorderTabFragment, whose presenter
 * does the loading. The fragment asks that presenter for the list, passing the tab position plus
 * one, on fetchData or pull-to-refresh. Its public show and refresh methods update the list, the
 * empty and retry layers, and the refresh indicator with whatever is handed to them. Appointment
 * taps in the adapter go to the presenter's getExamSingleId, and showExamSingleId opens the exam
 * detail screen for the id it receives.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;

import java.util.List;

public class ServiceOrderListFragment extends BasePager {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    private View mRootView;
    private ServiceorderTabFragment serviceorderTabFragment;
    /**
     * Zero-based tab index read from the arguments. The list request passes currentPos + 1 (tab 0
     * asks for list 1), while getExamSingleId receives currentPos unchanged.
     */
    private int currentPos;

    private static final String KEY_POS = "POS";
    private static final String KEY_TITLE = "TITLE";

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    public void fetchData() {
        // Before the first onCreateView the parent has not been captured yet, so an early call
        // does nothing.
        if (serviceorderTabFragment != null) {
            serviceorderTabFragment.mPresenter.getServiceOrderList(currentPos + 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept and reused when the view is recreated, so the parent lookup
        // and the argument read happen only once. ButterKnife is bound again on every call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.service_order_list_frag, container, false);
            ButterKnife.bind(this, mRootView);
            serviceorderTabFragment = (ServiceorderTabFragment) getParentFragment();
            // getArguments is non-null only when the fragment was created through newInstance.
            currentPos = getArguments().getInt(KEY_POS);
        } else {
            ButterKnife.bind(this, mRootView);
        }
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // No null check here: onCreateView has already set serviceorderTabFragment, and
                // the cast above fails if the parent is any other type.
                serviceorderTabFragment.mPresenter.getServiceOrderList(currentPos + 1);
            }
        });
        return mRootView;
    }


    /**
     * Factory that stores the tab position and title in the arguments that onCreateView reads.
     */
    public static ServiceOrderListFragment newInstance(int pos, String title) {
        Bundle b = new Bundle();
        b.putInt(KEY_POS, pos);
        b.putString(KEY_TITLE, title);
        ServiceOrderListFragment fragment = new ServiceOrderListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound views; until then they point into the cached mRootView.
        ButterKnife.unbind(this);
    }

    public void showEmpty(boolean show) {
        if (show) {
            showNoDataLayer(R.id.rLayout, "暂无订单");
        } else {
            hideNodataLayer(R.id.rLayout);
        }
    }

    public void showError(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    public void finishRefresh(boolean finish) {
        if (finish) {
            // Acts only while a refresh is running; otherwise, or once the view field is null, the
            // call is ignored.
            if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.finishRefresh();
            }
        }
    }

    public void errorRefresh(boolean error) {
        if (error) {
            if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.errorRefresh();
            }
        }
    }

    public void showOrderListData(List<ServiceOrderListBean> serviceOrderListBeen) {
        // Every delivery replaces the layout manager and adapter with new ones, so the list is
        // rebuilt rather than updated.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ServiceOrderListAdapter serviceOrderListAdapter = new ServiceOrderListAdapter(getActivity(), serviceOrderListBeen);
        recycleView.setAdapter(serviceOrderListAdapter);
        serviceOrderListAdapter.setOnClickIntentExamsinle(new ServiceOrderListAdapter.onClickIntentExamsinle() {
            @Override
            public void onClickIntentListener(String orderId) {
                // Passes the tab index unchanged, unlike the list request, which adds one.
                serviceorderTabFragment.mPresenter.getExamSingleId(orderId,currentPos);

            }
        });

    }
    /*返回单次体检ID*/
    public void showExamSingleId(String productId) {
        // The received id is sent under the ORDER_ID extra.
        startActivity(new Intent(getActivity(), ExamSingleDetailActivity.class).putExtra("ORDER_ID", productId));
    }
}
