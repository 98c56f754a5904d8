/*
 * Shows the list of apply records with pull-to-refresh. onCreateView inflates and binds the view
 * and asks the presenter for the list. Results come back through the view contract's callbacks:
 * showReportRecordListData, showEmpty or showError. Each of these stops the refresh spinner once
 * its outcome arrives. setPresenter must run before the view is created, because onCreateView
 * calls the presenter straight away.
 */
package com.zennezo.plamexam.view.report.get;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;

public class ReportGetRecordFragment extends AbstractView implements ReportContract.IReportGetRecordView {

    /**
     * Assigned only through setPresenter. If it is still null when onCreateView runs, the first
     * load call fails.
     */
    private ReportContract.IReportGetRecordPresenter mPresenter;
    /**
     * Kept so getRootView can hand the inflated view to the base class.
     */
    private View mRootView;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    private ReportGetRecordListAdapter reportGetRecordListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses attachToRoot false because the fragment framework attaches the returned view
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_report_get_record, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "申领报告记录");

        // Runs on every view creation, including when the fragment comes back from the back stack.
        // The list is reloaded each time rather than kept.
        mPresenter.getReportRecordList();

        // Pull-to-refresh reloads the same list; the spinner is stopped once data, an empty result or
        // an error arrives.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPresenter.getReportRecordList();
            }
        });

        return mRootView;
    }

    public static ReportGetRecordFragment newInstance() {
        return new ReportGetRecordFragment();
    }

    @Override
    public void showReportRecordListData(List<ApplyRecordListBean> applyRecordList) {
        // The view fields are nulled when onDestroyView unbinds them, so a result arriving after
        // that is dropped instead of touching released views.
        if (recycleView == null) {
            return;
        }

        // A new layout manager and adapter are set on every result, so a refresh replaces the
        // whole list instead of updating rows.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setHasFixedSize(true);

        reportGetRecordListAdapter = new ReportGetRecordListAdapter(applyRecordList, getActivity());
        recycleView.setAdapter(reportGetRecordListAdapter);

        // The first load was not started by a pull, so the spinner is stopped only when it is
        // actually running.
        if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            // The no-data layer goes into rLayout with a retry icon. A non-empty result only hides
            // the layer and leaves stopping the spinner to showReportRecordListData.
            showNoDataLayer(R.id.rLayout, "暂无申领记录", R.drawable.ic_retry);
            if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.finishRefresh();
            }
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
            if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.finishRefresh();
            }
        } else {
            // Hiding the retry layer does not touch the spinner, because a later data or empty
            // callback handles that.
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ReportContract.IReportGetRecordPresenter iPresenter) {
        mPresenter = iPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so later callbacks see null fields and return early.
        ButterKnife.unbind(this);
    }
}
