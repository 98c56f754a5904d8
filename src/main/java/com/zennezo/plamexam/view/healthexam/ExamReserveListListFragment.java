/*
 * Shows the team exam reservation list and routes its taps to other screens. onCreateView binds
 * the views, shows a help link, subscribes to a bus tag and starts the presenter. The presenter
 * then calls back into refreshExamReserveList, toggleRetryLayer, showempty and
 * showPhysicalKnowledge. Tapping a row opens ExamReserveDetailsActivity with that row's
 * institution code and group reservation id.
 */
package com.zennezo.plamexam.view.healthexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.CompanyActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;

import java.util.List;

/**
 * 团队体检处预约列表
 */
public class ExamReserveListListFragment extends AbstractView implements PhysicalContract.IExamReserveListView {
    @Bind(R.id.recycle_view)
    RecyclerView recyclerView;
    @Bind(R.id.rLayout)
    FrameLayout rLayout;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    @Bind(R.id.btn_login)
    Button btnLogin;
    private View rootview;
    private PhysicalContract.IExamReserveListPresenter mPresenter;
    private ExamRecycleListAdapter adapter;
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    private ExamReserveListActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ExamReserveListActivity) context;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootview;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.physical_frag, container, false);
        // The title is set on the inflated root before binding, because it only needs rootview.
        setCustomerTitle(rootview, "体检套餐");
        ButterKnife.bind(this, rootview);
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("帮助");
        // This tag must match the string checked in onRxEventReceiver, or the reload never fires.
        registerRxBus("EXAMRESERVEDETAILSTAGFINISH_L");
        mPresenter.start();
        return rootview;
    }

    @Override
    protected void onRxEventReceiver(RxParam rx) {
        super.onRxEventReceiver(rx);
        if (rx.getTag().equals("EXAMRESERVEDETAILSTAGFINISH_L")) {
            // Closes every other activity except the host, then asks the presenter to load the
            // list again.
            HZApp.shareApplication().finishAllButNotMe(activity);
            mPresenter.start();
        }
    }

    public static ExamReserveListListFragment newInstance() {
        return new ExamReserveListListFragment();
    }

    @Override
    public void setPresenter(PhysicalContract.IExamReserveListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void refreshExamReserveList(List<ExamReserveInfoBean> list) {
        // Each refresh installs a new layout manager and adapter instead of updating the old ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExamRecycleListAdapter(list, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The click reads from the list captured for this adapter, so a position always maps
            // into the data shown.
            startActivity(new Intent(getActivity(), ExamReserveDetailsActivity.class)
                    .putExtra("KEY_DEPARTCODE",list.get(position).institutionCode)
                    .putExtra("GUIDGROUPRESERVATION",list.get(position).guidGroupReservation));
        });
    }

    @Override
    public void toggleRetryLayer(boolean isShow) {
        // The retry and empty layers are both placed over the rLayout frame.
        if (isShow)
            showRetryLayer(R.id.rLayout);
        else
            hideRetryLayer(R.id.rLayout);
    }

    @Override
    public void showempty(boolean isShow) {
        if (isShow)
            showNoDataLayer(R.id.rLayout, "暂无预约", R.drawable.nodata_order);
        else
            hideNoDataLayer(R.id.rLayout);
    }

    @Override
    public void showPhysicalKnowledge(String url) {
        // Before the first refreshExamReserveList no adapter exists, so this call has no effect
        // then.
        if (adapter!=null)
        adapter.setmClickPhysicalKnowledge(view -> {
            startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                    .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.WEBAPP_BASE_URL_H5 + "AppAVShare.html#/video/8a9e33c16619b33301665cc042076d8a/noLoad")
                    .putExtra("DOINTENT_TYPE", 24));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before the views are unbound, so a late callback does
        // not touch null fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_addReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), CompanyActivity.class));
                break;
            case R.id.tv_addReport:
                // Type 21 with the help URL is the same TeamIntroductionActivity used with type 24
                // for the video page.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 21)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL_LISTHELP));
                break;
        }
    }
}
