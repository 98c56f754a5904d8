/*
 * Shows the list of system messages and reacts to taps on them. The presenter, handed in through
 * setPresenter, loads the list when the view is created and on each pull-to-refresh, and
 * showSystemNotifacListData then builds a fresh SystemNotifactionListAdapter. A tap on an unread
 * row records that row in pendingReads and asks the presenter to mark it read; killSingleMessage
 * later turns the row read in the adapter. Taps on subtype 31 or 32 also open a report screen.
 */
package com.zennezo.plamexam.view.message;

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
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNotifactionFragment extends AbstractView
        implements TabMessageContract.ISystemNotifactionView {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;

    /**
     * Set by setPresenter; it must be in place before onCreateView, which calls it straight away
     * without a null check.
     */
    private TabMessageContract.ISystemNotifactionPresenter mPresenter;
    private View mRootView;
    private SystemNotifactionListAdapter adapter;
    /**
     * Index of the last clicked row, -1 until the first click.
     */
    private int pos = -1;
    /**
     * Rows of the current adapter whose read reply is still pending, keyed by message id.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.system_notifaction_frag, container, false);
        // Binds recycleView and materialRefreshLayout from the inflated root, so they are usable
        // only from here until onDestroyView.
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "系统消息");

                // The first load starts as soon as the view exists; the listener below repeats the
                // same request on each pull-to-refresh.
                mPresenter.getSystemNotifacListData();

                materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
                    @Override
                    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                       mPresenter.getSystemNotifacListData();
                    }

                });


        return mRootView;
    }

    public static SystemNotifactionFragment newInstance() {
        return new SystemNotifactionFragment();
    }

    @Override
    public void showSystemNotifacListData(SystemMessageListBean list) {
            // Row indexes saved for the old adapter do not fit the new list, so pending reads are
            // dropped; a read reply for one of them then only posts the bus event.
            pendingReads.clear();
            adapter = new SystemNotifactionListAdapter(list, getActivity());
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object item, int position) {
                    // Saved as the last clicked row.
                    pos = position;
                    SystemMessageListBean.ListBean bean = (SystemMessageListBean.ListBean) item;

                    // Only unread rows (readStatus 0) send a read request; every tap, read or not,
                    // still goes on to the subtype switch.
                    if (bean.readStatus==0){
                        //阅读消息
                        pendingReads.put(String.valueOf(bean.id), position);
                        mPresenter.KillSingleUnreadMessage(bean.id,bean.subType);
                    }

                    switch (bean.subType) {
                        case 31:
                            //短信查询报告，查询到结果 ---查看查询结果详情
                            //取到param里的applyId（申请id）与applyCode
                            Map params = detailsParams(bean);
                            // detailsParams gives null when param is not valid JSON, and optString
                            // stores an empty string for a missing applyCode, so in that case this
                            // check passes and the extra is empty.
                            if (params != null && params.get("applyCode") != null) {
                                startActivity(new Intent(getActivity(), ReportGetOtherWayActivity.class)
                                        .putExtra("REPORT_CODE", (String) params.get("applyCode")));
                            }
                            break;
                        case 32:
                            //跳转到APP取报告首页
                            startActivity(new Intent(getActivity(), ReportGetOnLineActivity.class));
                            break;

                        default:
                            break;
                    }
                }

            });
            // Stops the pull-to-refresh indicator only while a refresh is running; the field is
            // null once ButterKnife.unbind has run.
            if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing())
                materialRefreshLayout.finishRefresh();
    }
    /**
     * Reads applyId and applyCode from the message's JSON param. Example:
     * {"applyId":"7","applyCode":"A1"} gives applyId=7 and applyCode=A1; with applyCode absent the
     * map holds an empty string for it; text that is not JSON gives null instead of a map.
     */
    private Map<String, String> detailsParams(SystemMessageListBean.ListBean list) {
        Map<String, String> params = new HashMap<>();
        try {

            JSONObject obj = new JSONObject(list.param);
            String applyId=obj.optString("applyId");
            String applyCode=obj.optString("applyCode");
            params.put("applyId", applyId);
            params.put("applyCode", applyCode);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return params;
    }

    /**
     * Both splash methods use the same rLayout container; the empty layer shows the retry icon.
     */
    @Override
    public void showEmptySplash(boolean show) {
        if (show)
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.ic_retry);
        else
            hideNoDataLayer(R.id.rLayout);
    }

    @Override
    public void showErrorSplash(boolean show) {
        if (show)
            showRetryLayer(R.id.rLayout);
        else
            hideRetryLayer(R.id.rLayout);
    }

    @Override
    public void killSingleMessage(String MessageId) {
        // Marks the row of this message as read and redraws it, then posts a bus event so other
        // subscribers can react to the change.
        Integer row = pendingReads.remove(MessageId);
        // row is null when the id was never queued or the list was reloaded since, and then no row
        // changes.
        if (row != null)
            adapter.SelectIndex(row);
        // The event is posted even when no row matched.
        RxBus.shareInstance().postRxParam("TABMESSAGETABMESSAGE_DATA");
    }


    @Override
    public void setPresenter(TabMessageContract.ISystemNotifactionPresenter mPresenter) {
        this.mPresenter=mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Outstanding presenter requests are cancelled before the bindings are released; after
        // unbind both view fields are null until onCreateView runs again.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
