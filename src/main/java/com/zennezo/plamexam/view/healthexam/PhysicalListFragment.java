/*
 * Shows the exam items of a package at an institution, fetched through a presenter that reports
 * back through showPhysicalList, showEmpty or showError. The hosting activity's intent picks the
 * mode: TYPE 1 shows a four-step progress bar and an apply label and reads the package from BEAN,
 * while any other value hides the label and reads the package from KEY_OTHER_BEAN. setPresenter
 * must run before onCreateView, because creating the view issues the request. Tapping apply in
 * TYPE 1 passes the same bean on to PhysicalIncreaseActivity.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.PhysicalListBean;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.HorRecycleListAdapter;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 检查项目
 */

public class PhysicalListFragment extends AbstractView implements CompanyContract.IPhysicalListView {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.text_apply)
    TextView textApply;
    /**
     * Supplied by setPresenter; initView and onDestroyView use it without a null check.
     */
    private CompanyContract.IPhysicalListPresenter mPresenter;
    private View mRootView;
    @Bind(R.id.recycle_view1)
    RecyclerView recycleView1;
    /**
     * Mode read from the TYPE extra, 0 when absent; only 1 enables the step bar and the apply
     * action.
     */
    private int type;
    private CompanyLoginMessageBean companyLoginMessageBean;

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
        mRootView = inflater.inflate(R.layout.fragment_physical_list, container, false);
        // Views are bound before initView runs, because initView reads and configures them.
        ButterKnife.bind(this, mRootView);
        // Default title; initView replaces it when TYPE is 1.
        setCustomerTitle(mRootView, "检查项目");
        initView();
        return mRootView;
    }

    private void initView() {
        // requireNonNull throws if the fragment has no activity at this point.
        type = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            setCustomerTitle(mRootView, "查看检查项目");
            recycleView1.setVisibility(View.VISIBLE);
            recycleView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            List<String> list = new ArrayList<>();
            list.add("查看检查项");
            list.add("购买加项");
            list.add("预约时间");
            list.add("确认预约信息");
            HorRecycleListAdapter adapter = new HorRecycleListAdapter(list, getActivity());
            recycleView1.setAdapter(adapter);
            // Highlights position 0 of the four labels.
            adapter.SelectPosColor(0);
            textApply.setVisibility(View.VISIBLE);
            // The BEAN extra is required here; it is kept so the apply click can pass it on.
            companyLoginMessageBean = (CompanyLoginMessageBean) getActivity().getIntent().getSerializableExtra("BEAN");
            mPresenter.getPhysicalList(companyLoginMessageBean.examPackageID, companyLoginMessageBean.institutionID);
        } else {
            textApply.setVisibility(View.GONE);
            // Without KEY_OTHER_BEAN no request is made and the list never gets an adapter.
            if (getActivity().getIntent().getSerializableExtra("KEY_OTHER_BEAN") != null) {
                ExamReserveDetailsBean detailsBean = (ExamReserveDetailsBean) getActivity().getIntent().getSerializableExtra("KEY_OTHER_BEAN");
                mPresenter.getPhysicalList(detailsBean.examPackageID, detailsBean.institutionID);
            }
        }
    }

    /**
     * 网络异常，重试
     *
     * @param error
     */
    @Override
    public void showError(boolean error) {
        if (error) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }

    }

    @Override
    public void setPresenter(CompanyContract.IPhysicalListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public static PhysicalListFragment newInstance() {
        return new PhysicalListFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled so that no callback reaches views that unbind is about to
        // clear.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showPhysicalList(List<PhysicalListBean> list) {
        // Each result installs a fresh layout manager and adapter, replacing any earlier list.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PhysicalListAdapter adapter = new PhysicalListAdapter(list);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void showEmpty(boolean flag) {
        if (flag) {
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.img_wujiaxiang);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @OnClick(R.id.text_apply)
    public void onViewClicked() {
        // Other modes hide the apply label, and this check also ignores any click that reaches it
        // there.
        if (type == 1) {
            startActivity(new Intent(getActivity(), PhysicalIncreaseActivity.class)
                    .putExtra("BEAN", companyLoginMessageBean));
        }
    }
}
