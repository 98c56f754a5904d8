/*
 * Shows the reports a user can pick from. The picked report is sent on RxBus by the list adapter,
 * and the confirm text only closes the activity. When its view is created it reads the
 * department-code extra and asks the presenter for the list, so setPresenter must already have
 * run. The presenter answers through showReportListData and the empty or retry layers.
 */
package com.zennezo.plamexam.view.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;

public class PushReportFragment extends AbstractView implements TabMessageContract.IPushReportView {

    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private PushreportListAdapter adapter;
    private TabMessageContract.IPushReportPresenter mPresenter;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;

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
        mRootView = inflater.inflate(R.layout.push_report_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "选择报告");
        // The title bar's add-report view is relabelled and shown so it acts as the confirm
        // button.
        tvAddReport.setText("确定");
        tvAddReport.setVisibility(View.VISIBLE);
        String stringExtra = getActivity().getIntent().getStringExtra(PushReportActivity.KEY_DEPARTCODE);
        // The code "hzsj002" requests with true and an empty code. Any other value, including a
        // missing extra (null), is passed on with false.
        if ("hzsj002".equals(stringExtra)) {
            mPresenter.getReportListData(true, "");
        } else {
            mPresenter.getReportListData(false, stringExtra);
        }
        return mRootView;
    }


    public static PushReportFragment newInstance() {
        return new PushReportFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(TabMessageContract.IPushReportPresenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void showReportListData(List<ReportItemBean> daChooseReportListBeen) {
        // Each answer builds a new adapter, so the checked state and its one-time preselection
        // post start over.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PushreportListAdapter(daChooseReportListBeen, getActivity());
        recycleView.setAdapter(adapter);

    }

    @Override
    public void showEmptySplash(boolean isShow) {
        if (isShow) {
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

    @OnClick(R.id.tv_addReport)
    public void onViewClicked() {
        // Finishing the activity is all that confirm does; listeners have already received the
        // chosen report from the adapter's bus posts.
        getActivity().finish();
    }
}
