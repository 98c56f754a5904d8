/*
 * Shows the single exam booking list and routes taps from it. onCreateView inflates the layout,
 * binds views, subscribes to a status-change bus tag and asks the presenter for the list. The
 * presenter answers through showExamSingleList, showEmpty or showError. Each list result builds a
 * fresh adapter whose two callbacks open the booking detail, the booking steps or an info page.
 * The presenter must be set through setPresenter before the view is created, and it is told to
 * cancel its request when the view goes away.
 */
package com.zennezo.plamexam.view.healthexam;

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
import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.ExamSingleContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity;

import java.util.List;

public class ExamSingleListFragment extends AbstractView implements
        ExamSingleContract.IExamSingleView {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    private View rootView;

    /**
     * This is set only by setPresenter, and onCreateView, the bus handler and onDestroyView all
     * call it without a null check.
     */
    private ExamSingleContract.IExamSinglePresenter mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.exam_single_list_frag, container, false);

        setCustomerTitle(rootView, "个检预约");
        // Binding must come before any list result arrives, because initData uses recycleView.
        ButterKnife.bind(this, rootView);
        // Subscribes to this tag, and onRxEventReceiver reloads the list whenever it arrives.
        registerRxBus("EXAMSINGLETAGSTATUS_CHANGE");
        mPresenter.getExamSingleList();
        return rootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // Every event first goes to the base class, and only this tag reloads the list.
        if (rxParam.getTag().equals("EXAMSINGLETAGSTATUS_CHANGE")) {
            mPresenter.getExamSingleList();
        }
    }

    /**
     * The public no-argument constructor lets the framework rebuild the fragment after the
     * activity is recreated.
     */
    public ExamSingleListFragment() {
    }

    public static ExamSingleListFragment newInstance() {
        return new ExamSingleListFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public void showExamSingleList(List<ExamSingleItemBean> list) {
        initData(list);
    }


    @Override
    public void showEmpty(boolean show) {
        if (show) {
            // The empty and retry layers are both placed in the view with id rLayout.
            showNoDataLayer(R.id.rLayout, "暂未购买体检", R.drawable.ic_retry);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ExamSingleContract.IExamSinglePresenter presenter) {
        mPresenter = presenter;
    }

    private void initData(final List<ExamSingleItemBean> mList) {
        // Every result replaces the layout manager and adapter, so a reload after a status change
        // redraws the whole list instead of updating the old adapter.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        final ExamSingleListAdapter adapter = new ExamSingleListAdapter(mList, getActivity());
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(final Object object, int position) {
                // The adapter passes the bound ExamSingleItemBean, so this cast holds. Its booking
                // id goes to the detail screen as ORDER_ID.
                ExamSingleItemBean entity = (ExamSingleItemBean) object;
                startActivity(new Intent(getActivity(), ExamSingleDetailActivity.class)
                        .putExtra("ORDER_ID", entity.examReserveId));
            }
        });

        adapter.setmClickPhysicalKnowledge(new ExamSingleListAdapter.PhysicalKnowledge() {
            @Override
            public void clickPhysicalKnowledge(int position) {
                // mList is the list given to this adapter, so the position from the button matches
                // the row that was tapped.
                ExamSingleItemBean entity = mList.get(position);
                // Status 17 is the state whose button reads 检前须知, and it opens that web page.
                // Status 15 (预约体检时间) starts the reservation steps. Every other status opens the
                // booking detail, like a row tap.
                if (entity.appointmentStatus == 17) {
                    startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                            .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.WEBAPP_BASE_URL_H5 + "AppAVShare.html#/video/8a9e33c16619b33301665cc042076d8a/noLoad")
                            .putExtra("DOINTENT_TYPE", 24));
                } else if (entity.appointmentStatus == 15) {
                    startActivity(new Intent(getActivity(), ExamReserveActivity.class)
                            .putExtra(ExamReserveActivity.INTENTKEY_ORDERID, entity.examReserveId));
                }else {
                    startActivity(new Intent(getActivity(), ExamSingleDetailActivity.class)
                            .putExtra("ORDER_ID", entity.examReserveId));
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's pending request as the views go away, and ButterKnife.unbind then
        // clears recycleView.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
