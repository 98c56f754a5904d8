/*
 * Shows the reports for one depart code and lets the user pick one. onCreateView reads the code
 * and a preselect index from the host activity's intent and asks the presenter for data. The
 * presenter answers through the view callbacks, which either build a ChooseReportAdapter over the
 * returned list or toggle the empty and retry layers. The presenter arrives through setPresenter,
 * and its request is cancelled in onDestroyView.
 */
package com.zennezo.plamexam.view.depart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;

public class ChooseReportListFragment extends AbstractView implements ReportContract.IDepartReportListView{

    private ReportContract.IDepartReportListPresenter mPresenter;

    @Bind(R.id.recycle_view) RecyclerView recycleView;

    private View mRootView;
    private ChooseReportAdapter chooseReportAdapter;
    private int selectPosition;//记录上次选中的报告

    @Override protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override protected View getRootView() {
        return mRootView;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(R.layout.choose_report_list_frag, container, false);
        // The binding has to exist before any presenter callback touches recycleView.
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "选择报告");

        String departCode = getActivity().getIntent().getStringExtra(ChooseReportListActivity.KEY_DEPARTCODE);
        // Defaults to -1 when the extra is absent, and -1 skips preselection.
        selectPosition = getActivity().getIntent().getIntExtra(ChooseReportListActivity.KEY_DEPARTCODE_POSITION,-1);

        // mPresenter must already be set through setPresenter, or this throws.
        mPresenter.getDepartReportListData(departCode);

        return mRootView;
    }

    public ChooseReportListFragment() {
    }

    public static ChooseReportListFragment newInstance() {
        return new ChooseReportListFragment();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        // The request is cancelled while recycleView is still bound, and only then are the views
        // unbound.
        ButterKnife.unbind(this);
    }

    @Override public void ShowDepartReportListData(List<ReportItemBean> ReportItemBeens) {
        // Marks the preselected item before the adapter is built, so it shows as checked. The
        // index must be valid for the returned list: for example, 2 needs at least three items, or
        // get throws.
        if(selectPosition!=-1){
            ReportItemBeens.get(selectPosition).isSelected = true;
        }
        // A new adapter is built for each result, and it keeps the default sendMessageType 0, so
        // taps post the untagged messages.
        chooseReportAdapter = new ChooseReportAdapter( ReportItemBeens , getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(chooseReportAdapter);
    }

    @Override public void ShowEmptySplash(boolean isShow) {
        if(isShow){
            showNoDataLayer(R.id.rLayout,"暂无数据");
        }else{
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override public void ShowErrorSplash(boolean isShow) {
        if(isShow){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override public void setPresenter(ReportContract.IDepartReportListPresenter presenter) {
        mPresenter = presenter;
    }

}
