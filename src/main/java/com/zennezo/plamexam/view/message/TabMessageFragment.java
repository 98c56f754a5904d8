/*
 * Builds the message screen by hand from TabMessageBean summaries: one inflated row per bean goes
 * into a LinearLayout, and an empty-state text shows when there are none. The presenter must be
 * set through setPresenter before onCreateView, which starts it. It is asked to reload on
 * pull-to-refresh and on each bus event. It answers through showTabMessageData, and through
 * errorRefresh or isFinishRefresh. A row's msgType picks one of four list activities; two types
 * share DoctorConsuleActivity and differ only by the title type they pass.
 */
package com.zennezo.plamexam.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;

/**
 * 消息中心: one row per message type with its latest message and unread count. A row opens that
 * type's list; reading a message there posts TABMESSAGETABMESSAGE_DATA, which reloads the rows.
 */
public class TabMessageFragment extends AbstractView implements TabMessageContract.ITabMessageView {

    /**
     * msgType of the summary rows: 1 system, 2 order, 3 service, 4 interaction, 5 activity.
     */
    private static final int TYPE_SYSTEM = 1;
    private static final int TYPE_ORDER = 2;
    private static final int TYPE_SERVICE = 3;
    private static final int TYPE_INVITE = 4;
    private static final int TYPE_ACTIVITY = 5;

    /**
     * Used without a null check in onCreateView, the refresh listener, the bus handler and
     * onDestroyView, so it must be set before the view is created.
     */
    private TabMessageContract.ITabMessagePresenter mPresenter;
    private View mRootView;
    private MaterialRefreshLayout refreshLayout;
    private LinearLayout linearMessages;
    private TextView textEmpty;

    public static TabMessageFragment newIntance() {
        return new TabMessageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.tab_message_frag, container, false);
        setCustomerTitle(mRootView, "消息中心");
        refreshLayout = (MaterialRefreshLayout) mRootView.findViewById(R.id.material_refresh_layout);
        linearMessages = (LinearLayout) mRootView.findViewById(R.id.linear_messages);
        textEmpty = (TextView) mRootView.findViewById(R.id.text_empty);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.getTabMessageData();
            }
        });
        // This tag must match the one checked in onRxEventReceiver; events with other tags only
        // reach the superclass.
        registerRxBus("TABMESSAGETABMESSAGE_DATA");
        mPresenter.start();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if ("TABMESSAGETABMESSAGE_DATA".equals(rxParam.getTag())) {
            mPresenter.getTabMessageData();
        }
    }

    @Override
    public void showTabMessageData(List<TabMessageBean> tabMessageBeanList) {
        // Rows are rebuilt from scratch on every result, so a reload never leaves old rows behind;
        // a null list is handled like an empty one.
        linearMessages.removeAllViews();
        boolean empty = tabMessageBeanList == null || tabMessageBeanList.isEmpty();
        textEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final TabMessageBean bean : tabMessageBeanList) {
            View item = inflater.inflate(R.layout.tab_message_item_layout, linearMessages, false);
            ((TextView) item.findViewById(R.id.text_type_name)).setText(bean.msgTypeName);
            ((TextView) item.findViewById(R.id.text_content)).setText(bean.msgContent);
            TextView textUnread = (TextView) item.findViewById(R.id.text_unread_count);
            // A count of zero or below hides the badge. Above 99 it is capped: 150 shows "99+",
            // while 42 shows "42".
            if (bean.unreadCount > 0) {
                textUnread.setVisibility(View.VISIBLE);
                textUnread.setText(bean.unreadCount > 99 ? "99+" : String.valueOf(bean.unreadCount));
            } else {
                textUnread.setVisibility(View.GONE);
            }
            // bean is final, so each listener keeps its own row's bean and opens that row's type.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMessageList(bean.msgType);
                }
            });
            linearMessages.addView(item);
        }
    }

    /**
     * An msgType outside 1 to 5 falls to default, and the tap does nothing. Types 3 and 4 open the
     * same activity, told apart by KEY_TITLE_TYPE 1 or 2.
     */
    private void openMessageList(int msgType) {
        switch (msgType) {
            case TYPE_SYSTEM:
                startActivity(new Intent(getActivity(), SystemNotifactionActivity.class));
                break;
            case TYPE_ORDER:
                startActivity(new Intent(getActivity(), OrderListMessageActivity.class));
                break;
            case TYPE_SERVICE:
                startActivity(new Intent(getActivity(), DoctorConsuleActivity.class)
                        .putExtra(DoctorConsuleActivity.KEY_TITLE_TYPE, 1));
                break;
            case TYPE_INVITE:
                startActivity(new Intent(getActivity(), DoctorConsuleActivity.class)
                        .putExtra(DoctorConsuleActivity.KEY_TITLE_TYPE, 2));
                break;
            case TYPE_ACTIVITY:
                startActivity(new Intent(getActivity(), PushNotifactionActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void errorRefresh() {
        // Only acts while a pull-to-refresh is showing, so a failed load that was not started by a
        // pull leaves the refresh layout alone.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.errorRefresh();
        }
    }

    @Override
    public void isFinishRefresh() {
        // Same guard as errorRefresh: a load finishing outside a pull does not touch the refresh
        // indicator.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setPresenter(TabMessageContract.ITabMessagePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request the presenter still has running once the view has been torn down.
        mPresenter.cancelRequest();
    }
}
