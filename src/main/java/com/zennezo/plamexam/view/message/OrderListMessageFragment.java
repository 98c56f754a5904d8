/*
 * Shows order messages in a pull-to-refresh list and lets the user open each order. Data is
 * requested from the presenter when the view is created and on each pull. The presenter answers
 * through showOrderListData, which rebuilds the adapter. Clicking an unread row asks the presenter
 * to mark it read and records the id and row in pendingReads. refreshSingleData, called with that
 * id, grays the row and posts an RxBus event.
 */
package com.zennezo.plamexam.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class OrderListMessageFragment extends AbstractView implements TabMessageContract.IOrderListMessageView {

    private View mRootView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    /**
     * This is set through setPresenter. onCreateView calls it right away, so it must be set before
     * the view is created.
     */
    private TabMessageContract.IOrderListMessagePresenter mPresenter;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private OrderListMessageAdapter adapter;

    /**
     * Rows whose read reply is still pending, keyed by message id.
     */
    private final Map<String, Integer> pendingReads = new HashMap<>();

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_order_list_message, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "订单消息");
        // The first load is requested right after binding, so recycleView is already set when the
        // reply arrives.
        mPresenter.getOrderListData();
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.getOrderListData();
            }
        });

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static OrderListMessageFragment newInstance() {
        return new OrderListMessageFragment();
    }

    @Override
    public void showOrderListData(OrderListMessageBean orderListMessageBean){
        // Delivery is skipped once the view is gone, since ButterKnife.unbind sets this field to
        // null in onDestroyView.
        if (recycleView == null) {
            return;
        }
        // Each data delivery while the view exists builds a new adapter and layout manager and
        // replaces the previous ones.
        pendingReads.clear();
        adapter = new OrderListMessageAdapter(orderListMessageBean,getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((data,pos) -> {
            OrderListMessageBean.ListBean message = (OrderListMessageBean.ListBean) data;

            if (message.readStatus == 0) {
                // remember which item was clicked so it can be marked read later
                pendingReads.put(message.id, pos);
                // A second click on the same unread row before the reply overwrites the same key
                // and sends another request.
                mPresenter.killSingleMessageData(message.id,message.subType);

            }
            // The detail screen opens for read and unread rows alike, without waiting for the
            // mark-read reply.
            startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
            .putExtra("TRADID",message.tradeId)
            .putExtra("KEY_TYPE",message.itemType));
        });

        // The spinner is stopped only while a refresh is running; a load that no refresh started
        // leaves the layout as it is.
        if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void refreshSingleData(String data) {
        // Marks the row of this message read. The RxBus event then tells other listeners to
        // reload.
        Integer row = pendingReads.remove(data);
        if (row != null)
            adapter.SelectIndex(row);
        RxBus.shareInstance().postRxParam("TABMESSAGETABMESSAGE_DATA");
    }

    @Override
    public void showEmptySplash(boolean isShow) {
        if (isShow) {
            // The empty layer and the retry layer both use the rLayout container.
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.ic_retry);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showErrorSplash(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(TabMessageContract.IOrderListMessagePresenter presenter) {
        mPresenter = presenter;
    }
}
