/*
 * Shows the list of activity messages and opens whatever each message links to. When its view is
 * created it shows the empty layer and asks the presenter for data, so setPresenter must run
 * first. The presenter answers through showSystemNotifacListData, which builds the rows and their
 * click handler. Tapping an unread row asks the presenter to mark it read and records the row in
 * pendingReads. The presenter's killSingleMessage reply then greys that row and posts a bus event.
 * Navigation targets come from each message's JSON param, filtered by its subType in
 * detailsParams.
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
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotifactionFragment extends AbstractView implements TabMessageContract.ISystemNotifactionView {

    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private PushNotifactionlistAdapter adapter;
    private TabMessageContract.ISystemNotifactionPresenter mPresenter;
    /**
     * Rows whose read reply is still pending, keyed by message id; killSingleMessage marks that
     * row read.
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
        mRootView = inflater.inflate(R.layout.push_notifaction_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "活动消息");
        // The empty layer stays up until showEmptySplash(false) is called, even after rows are
        // shown.
        showEmptySplash(true);
        // mPresenter is set only by setPresenter, so that call must come before the view is
        // created or this line throws a NullPointerException.
        mPresenter.getSystemNotifacListData();
        return mRootView;
    }

    public static PushNotifactionFragment newInstance() {
        return new PushNotifactionFragment();
    }

    @Override
    public void showSystemNotifacListData(final SystemMessageListBean daSystemMessageListBean) {
        // The rows show each message's text, with its param as the AppendInfo the adapter and
        // detailsParams read.
        List<TabMessageBean> messages = new ArrayList<>();
        // Each server entry becomes one row, in the same order, so a row position also indexes
        // daSystemMessageListBean.list; the click handler relies on this.
        for (SystemMessageListBean.ListBean bean : daSystemMessageListBean.list) {
            TabMessageBean message = new TabMessageBean();
            message.msgContent = bean.msgContent;
            message.AppendInfo = bean.param;
            // Only readStatus 1 counts as read; 0 or any other value shows the row as unread.
            message.IsRead = bean.readStatus == 1;
            messages.add(message);
        }
        // A new list makes the old positions meaningless, so pending rows from the previous list
        // are dropped. A late reply for one of them then only posts the bus event.
        pendingReads.clear();
        // The adapter and layout manager are rebuilt on every load rather than refreshed, so rows
        // tapped earlier lose nothing only because the server data already carries their read
        // state.
        adapter = new PushNotifactionlistAdapter(messages);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object item, int position) {
                SystemMessageListBean.ListBean bean = daSystemMessageListBean.list.get(position);
                // Only an unread entry sends a request. Setting readStatus to 1 at once stops a
                // second tap from sending it again before the reply arrives. The row itself turns
                // grey only when killSingleMessage runs.
                if (bean.readStatus == 0) {
                    pendingReads.put(bean.id, position);
                    mPresenter.KillSingleUnreadMessage(bean.id, bean.subType);
                    bean.readStatus = 1;
                }
                // The subType says where the message leads: 1 an H5 page, 2 a screen of the app,
                // which gets the params as extras.
                Map<String, String> params = detailsParams((TabMessageBean) item, bean.subType);
                // If params is null (bad JSON) or empty, for example when subType is 3, the tap
                // only marks the message read and opens nothing.
                if (params != null && params.get("h5LinkUrl") != null) {
                    startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                            .putExtra("DOINTENT_TYPE", 1)
                            .putExtra("KEY_DOINTENTSTRING_URL", params.get("h5LinkUrl")));
                } else if (params != null && params.get("nativeAndroidClassName") != null) {
                    // The target activity is named by a class-name string, so it is resolved only
                    // when startActivity runs.
                    Intent intent = new Intent().setClassName(getActivity(), params.get("nativeAndroidClassName"));
                    try {
                        if (params.get("nativeAndroidParams") != null) {
                            // Every extra is stored as a string, so a JSON value 5 arrives as the
                            // extra "5" and true arrives as "true".
                            for (Map.Entry<String, Object> extra : JsonUtil.jsonToMap(params.get("nativeAndroidParams")).entrySet()) {
                                intent.putExtra(extra.getKey(), String.valueOf(extra.getValue()));
                            }
                        }
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void killSingleMessage(String messageId) {
        // remove makes each reply one-shot: a second reply for the same id finds no row and only
        // posts the event.
        Integer row = pendingReads.remove(messageId);
        if (row != null)
            adapter.SelectIndex(row);
        // Posted for every reply, whether or not a row was matched.
        RxBus.shareInstance().postRxParam("TABMESSAGETABMESSAGE_DATA");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        // After unbind recycleView is null, so showSystemNotifacListData must not run again until
        // onCreateView binds a new view.
        ButterKnife.unbind(this);
    }

    //跳转参数封装
    private Map<String, String> detailsParams(TabMessageBean daTabMessageBean, int type) {
        // For subType 1 only the key h5linkurl is kept, stored as h5LinkUrl. For subType 2
        // nativeandroidclassname and nativeandroidparams are kept, renamed to camel case. Keys
        // match exactly, so a JSON key spelled H5LinkUrl is ignored. The result is an empty map
        // when nothing matches. Example: {"h5linkurl":"x","imageurl":"y"} with subType 1 gives
        // {h5LinkUrl=x}, and with subType 2 it gives {}.
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(daTabMessageBean.AppendInfo);
            Map<String, Object> jsonToMap = JsonUtil.jsonToMap(jsonObject);
            if (!jsonToMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : jsonToMap.entrySet()) {
                    String key = entry.getKey();
                    if (type == 1) {
                        if ("h5linkurl".equals(key)) {
                            params.put("h5LinkUrl", (String) entry.getValue());
                        }
                    } else if (type == 2) {
                        if ("nativeandroidclassname".equals(key)) {
                            params.put("nativeAndroidClassName", (String) entry.getValue());
                        }
                        if ("nativeandroidparams".equals(key)) {
                            params.put("nativeAndroidParams", (String) entry.getValue());
                        }
                    }
                }
            }
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
            // This null, returned when AppendInfo is not valid JSON, is why the click handler
            // checks params != null.
            return null;
        }
    }

    @Override
    public void showEmptySplash(boolean isShow) {
        if (isShow) {
            // The empty layer and the retry layer both use the container rLayout.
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
    public void setPresenter(TabMessageContract.ISystemNotifactionPresenter presenter) {
        mPresenter = presenter;
    }
}
