/*
 * Lists the user's reports on a single RecyclerView and opens the advice details for the report
 * that is tapped. onCreateView binds the views and starts the presenter. The presenter then calls
 * showReviewAdviceList with the reports, and calls showEmpty to show or hide the no-data layer.
 * setPresenter must run before onCreateView.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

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
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ReviewAdviceListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

/**
 * The review advice list: one row per report of the user, each opening that report's advice.
 */
public class ReviewAdviceFragment extends AbstractView implements ReviewAdviceContract.ReviewAdviceView {

    private ReviewAdviceContract.IReviewAdvicePresenter mPresenter;
    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_review_advice, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "复检建议");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // start is called after the layout manager is set, so a list delivered by the presenter
        // can be shown at once.
        mPresenter.start();
        return mRootView;
    }

    @Override
    public void showReviewAdviceList(final List<ReportItemBean> reports) {
        List<ReviewAdviceListBean> datas = new ArrayList<>();
        // Each report becomes one row bean in the same order, so a row's position is also the
        // index of its report in reports. An empty list gives an adapter with no rows; the empty
        // message comes only from showEmpty.
        for (ReportItemBean report : reports) {
            ReviewAdviceListBean reviewAdviceListBean = new ReviewAdviceListBean();
            reviewAdviceListBean.name = report.customerName;
            // reportDate is formatted as yyyy.MM.dd for display.
            reviewAdviceListBean.time = DateUtil.getStandardTime(report.reportDate, "yyyy.MM.dd");
            reviewAdviceListBean.url = report.headImageSrc;
            // The content line is the check unit name, one space, then the report name.
            reviewAdviceListBean.content = report.checkUnitName + " " + report.reportName;
            datas.add(reviewAdviceListBean);
        }
        ReviewAdviceListAdapter reviewAdviceListAdapter = new ReviewAdviceListAdapter(R.layout.review_adavice_item_layout, datas);
        recycleView.setAdapter(reviewAdviceListAdapter);
        // Each row opens the recheck advice of its report.
        reviewAdviceListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object data, int pos) {
                // reports is captured in its final form, so pos looks up the tapped report
                // directly; its workNo and checkUnitCode become the extras of the details screen.
                startActivity(new Intent(getActivity(), ReviewAdviceDetailsActivity.class)
                        .putExtra(ReviewAdviceDetailsActivity.KEY_WORKNO, reports.get(pos).workNo)
                        .putExtra(ReviewAdviceDetailsActivity.KEY_UNITCODE, reports.get(pos).checkUnitCode));
            }
        });
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // The no-data layer covers R.id.rLayout; passing false removes it again.
        if (isEmpty) {
            showNoDataLayer(R.id.rLayout, "暂无复检建议");
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ReviewAdviceContract.IReviewAdvicePresenter presenter) {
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

    public static ReviewAdviceFragment newInstance() {
        return new ReviewAdviceFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
