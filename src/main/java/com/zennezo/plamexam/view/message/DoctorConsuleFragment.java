/*
 * Lists either service messages or interaction messages, chosen by the activity's KEY_TITLE_TYPE,
 * and opens the screen that matches a tapped message. onCreateView asks the presenter for the
 * chosen list. The presenter answers through showDoctorConsuleListData or showInternactionData,
 * each of which builds a new adapter. Tapping an unread item records its row in pendingReads and
 * asks the presenter to mark it read. refreshSingleData later updates that row and posts a bus
 * event. Pull-to-refresh reloads the same kind of list. onDestroyView cancels requests before
 * releasing the bound views.
 */
package com.zennezo.plamexam.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DoctorConsuleFragment extends AbstractView implements TabMessageContract.IDoctorConsuleView {

    /**
     * Set by setPresenter. onCreateView calls it right away, so it must be set before the view is
     * created.
     */
    private TabMessageContract.IDoctorConsulePresenter mPresenter;
    private View mRootView;
    private DoctorConsuleListAdapter adapter;

    private SystemNotifactionListAdapter systemNotifactionListAdapter;
    /**
     * Set to 1 for service messages. Any other value, including the default 0, loads interaction
     * messages.
     */
    private int titleType;
    /**
     * Keyed by message id, with each value an adapter row. The map is cleared whenever a new
     * adapter is built, because stored rows belong to the old list.
     */
    private final Map<String, Integer> pendingReads = new HashMap<>();//rows waiting for their read reply, by message id

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    @Bind(R.id.materia_refresh_doctor)
    MaterialRefreshLayout materialRefreshLayout;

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
        mRootView = inflater.inflate(R.layout.doctor_consule_frag, container, false);
        // Binding comes first so that initView and later callbacks find materialRefreshLayout and
        // recycleView set.
        ButterKnife.bind(this, mRootView);
        // Throws if the fragment is not attached to an activity. A missing extra gives 0, which
        // takes the interaction branch.
        titleType = Objects.requireNonNull(getActivity()).getIntent().getIntExtra(DoctorConsuleActivity.KEY_TITLE_TYPE, 0);
        if (titleType == 1) {
            setCustomerTitle(mRootView, "服务消息");
            mPresenter.getDoctorConsuleListData();
        } else {
            setCustomerTitle(mRootView, "互动消息");
            mPresenter.getInternaction();
        }
        initView();
        return mRootView;
    }

    private void initView() {
        // A pull reloads whichever list this screen shows. The service list uses start(), and the
        // interaction list repeats getInternaction.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (titleType == 1) {
                    mPresenter.start();
                } else {
                    mPresenter.getInternaction();
                }
            }
        });

    }


    /**
     * Takes no arguments. The title type is read from the host activity's intent instead.
     */
    public static DoctorConsuleFragment newInstance() {
        DoctorConsuleFragment doctorConsuleFragment = new DoctorConsuleFragment();
        return doctorConsuleFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before unbind sets recycleView and materialRefreshLayout to null,
        // because the show methods use both fields.
        mPresenter.cancelRequest();
        butterknife.ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(TabMessageContract.IDoctorConsulePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showDoctorConsuleListData(ServiceListBean datas) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new list replaces the adapter, so rows waiting for a read reply would point into the
        // old data.
        pendingReads.clear();
        adapter = new DoctorConsuleListAdapter(datas, getActivity());
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((data, pos) -> {
            ServiceListBean.ListBean listBean = (ServiceListBean.ListBean) data;
            // Only unread items are marked read, and their row is kept by id until the reply, so
            // refreshSingleData updates the item just cleared; navigation happens either way.
            if (listBean.unreadCount > 0) {
                pendingReads.put(listBean.id, pos);
                mPresenter.killSingleMessageData(listBean.id, listBean.subType);
            }
            turnType(listBean);
        });
    }

    /**
     * Chooses the target screen from subType and copies the needed ids into extras. Example:
     * subtype 11 opens the chat with orderId and serviceProviderId. The method only navigates;
     * marking the message read is handled by the caller.
     */
    private void turnType(ServiceListBean.ListBean listBean) {
        // 按消息子类型跳转到对应页面
        int subType = listBean.subType;
        switch (subType) {
            case 11:///chat

                startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class)
                        .putExtra("ORDERNO", listBean.orderId)
                        .putExtra("KEY_DOCTOR_ID", listBean.serviceProviderId));
                break;
            case 116:///订单详情
                startActivity(new Intent(getActivity(), ExamSingleDetailActivity.class)
                        .putExtra("ORDER_ID", listBean.examReserveId));
                break;
            // Subtypes 14, 15 and 18 open a doctor service's order (item types 10, 20 and 10000) on
            // its native screen, on the page of the order's status (0-3 the order, 4-7 its refund);
            // any other order opens the telephone order screen with its own itemType as KEY_TYPE.
            case 15:
            case 14:
            case 18:

                // Matching is on the exact itemType text against the three listed strings.
                if (Arrays.asList("10", "20", "10000").contains(listBean.itemType)) {
                    startActivity(new Intent(getActivity(), ServiceOrderStateActivity.class)
                            .putExtra(ServiceOrderStateActivity.KEY_FRAGMENT_ORDERNO, listBean.tradeId)
                            .putExtra(ServiceOrderStateActivity.KEY_FRAGMENT_TRADE_TYPE, listBean.orderStatus)
                            .putExtra(ServiceOrderStateActivity.KEY_FROM, false));
                } else {
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
                            .putExtra("TRADID", listBean.tradeId)
                            .putExtra("KEY_TYPE", listBean.itemType)
                            .putExtra("FROM_WHERE", false));
                }
                break;
            case 19:
            // Subtypes 19 and 110 open the same reservation details screen with the same extras.
            case 110:

                startActivity(new Intent(getActivity(), ExamReserveDetailsActivity.class)
                        .putExtra("GUIDGROUPRESERVATION", listBean.guidGroupReservation)
                        .putExtra("KEY_DEPARTCODE", listBean.institutionCode));
                break;
            case 111:///体检商城订单详情
                startActivity(new Intent(getActivity(), PhysicalGoodsConsuleActivity.class)
                        .putExtra("CUSTOMID", listBean.id)
                        .putExtra("KEY_TYPE", 1));
                break;
            case 112:///微报告

                startActivity(new Intent(getActivity(), ReviewColorDetailsActivity.class)
                        .putExtra("WORKNO", listBean.workNo)
                        .putExtra("UNITCODE", listBean.unitCode));
                break;
            case 113:///远程报告

                // Subtypes 111, 113 and 115 all open PhysicalGoodsConsuleActivity, told apart by
                // KEY_TYPE 1, 2 and 3. Only 113 also passes the work number, unit code and
                // KEY_NOT_SENDMESSAGE.
                startActivity(new Intent(getActivity(), PhysicalGoodsConsuleActivity.class)
                        .putExtra("KEY_WORKNO", listBean.workNo)
                        .putExtra("KEY_DEPART_CODE", listBean.unitCode)
                        .putExtra("KEY_TYPE", 2)
                        .putExtra("CUSTOMID", listBean.id)
                        .putExtra("KEY_NOT_SENDMESSAGE", 1));
                break;
            case 114:///微报告解读

                startActivity(new Intent(getActivity(), ReviewAdviceDetailsActivity.class)
                        .putExtra("WORKNO", listBean.workNo)
                        .putExtra("UNITCODE", listBean.unitCode));
                break;
            case 115:///邮寄报告

                startActivity(new Intent(getActivity(), PhysicalGoodsConsuleActivity.class)
                        .putExtra("CUSTOMID", listBean.id)
                        .putExtra("KEY_TYPE", 3));
                break;
            case 17:///中医理疗
                startActivity(new Intent(getActivity(), PicAndNewsEvaluateActivity.class)
                        .putExtra("ORDERID", listBean.tradeDetailId));
                break;
            case 16:///热门中药
                startActivity(new Intent(getActivity(), MedicineFeedBackActivity.class)
                        .putExtra("ORDERID", listBean.orderId)
                        .putExtra("SERVICETYPE", listBean.serviceProviderType)
                        .putExtra("PROVIDERID", listBean.serviceProviderId));
                break;
            case 117:///专区评价
                startActivity(new Intent(getActivity(), DepartEvaluteActivity.class)
                        .putExtra("DEPARTCODE", listBean.unitCode)
                        .putExtra("WORK_NO", listBean.workNo)
                        .putExtra("CHECKUNIT_NAME", listBean.checkUnitName)
                        .putExtra("CHECKUNITCODE_LOGO", listBean.checkUnitLogo));

                break;
            case 12:///图文咨询
                startActivity(new Intent(getActivity(), ConsultDetailActivity.class));
                break;
            // An unlisted subtype opens nothing. An unread item of that subtype is still sent to
            // be marked read.
            default:
                break;
        }
    }

    @Override
    public void showEmptySplash(boolean empty) {
        if (empty) {
            // The no-data layer is drawn inside the rLayout view of the root.
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.ic_retry);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showErrorSplash(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void finishRefresh() {
        // The check keeps finishRefresh for the case where a pull is in progress. On the first
        // load nothing is refreshing, so the call is skipped.
        if (materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void refreshSingleData(String message) {
        // remove returns null when the id is not waiting, for example after a new list cleared the
        // map. In that case no row is touched.
        Integer row = pendingReads.remove(message);
        // With titleType 1 the service adapter row is refreshed, and with 2 the notification
        // adapter row. Any other value only drops the pending entry.
        if (row != null && titleType == 1) {
            adapter.refreshSingleItem(row);
        } else if (row != null && titleType == 2) {
            systemNotifactionListAdapter.SelectIndex(row);
        }
        // Posted for every reply, whether or not a row was updated.
        RxBus.shareInstance().postRxParam("TABMESSAGETABMESSAGE_DATA");
    }

    @Override
    public void showInternactionData(SystemMessageListBean messageListBean) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pendingReads.clear();
        systemNotifactionListAdapter = new SystemNotifactionListAdapter(messageListBean, getActivity());
        recycleView.setAdapter(systemNotifactionListAdapter);
        systemNotifactionListAdapter.setOnItemClickListener((data, pos) -> {
            SystemMessageListBean.ListBean listBean = (SystemMessageListBean.ListBean) data;
            // A readStatus of 0 means unread here, so only those items are sent to be marked read.
            if (listBean.readStatus == 0) {
                pendingReads.put(listBean.id, pos);
                mPresenter.killSingleMessageData(listBean.id, listBean.subType);
            }
            if (listBean.subType == 51 && !TextUtils.isEmpty(listBean.h5Url)) {
                // Adds the account id as a last path segment. Example: h5Url "X" with account id
                // "7" gives "X/7". Tapping opens a screen only for subtype 51 with a non-empty
                // h5Url.
                String urlStr = listBean.h5Url + "/" + HZUtils.getAccountId();
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 1)
                        .putExtra("KEY_DOINTENTSTRING_URL", urlStr));
            }

        });
        // This list path also ends a pull-to-refresh here, in addition to finishRefresh.
        if (materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.finishRefresh();
        }
    }
}
