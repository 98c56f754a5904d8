/*
 * Shows the reservation list that the hosting activity passes in its "INFOBEAN" extra and turns
 * each kind of tap into a screen change. A tap on a row opens either the package list or the
 * reservation details. The row buttons come alive only after the presenter delivers a notice URL
 * through showPhysicalKnowledge. From then on, a row awaiting a booking asks the presenter for
 * open days, and showPhysicalTime opens the date picker for the row remembered at that tap.
 * setPresenter must run before the view is created, because onCreateView calls the presenter.
 */
package com.zennezo.plamexam.view.companyappointment;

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
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.PhysicalListActivity;

import java.util.List;
import java.util.Objects;

public class CompanyLoginFragment extends AbstractView  implements PhysicalContract.CompanyLoginView{
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;

    /**
     * Assigned only by setPresenter and null until then.
     */
    private PhysicalContract.ICompanyLoginPresenter mPresenter;
    private View mRootView;
    private CompanyLoginListAdapter adapter;
    /**
     * The same list instance the adapter displays, so a position reported by the adapter indexes
     * this list directly.
     */
    private List<CompanyLoginMessageBean> physicalList;
    /**
     * The reservation whose 预约体检时间 was tapped; its date is picked once the open days arrive.
     */
    private CompanyLoginMessageBean bookingBean;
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
        mRootView = inflater.inflate(R.layout.fragment_company_login, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView,"体检套餐");

        initView();
        tvAddReport.setText("帮助");
        tvAddReport.setVisibility(View.VISIBLE);
        // The answer arrives in showPhysicalKnowledge. Until then the adapter's button callback is
        // null, so taps on row buttons do nothing.
        mPresenter.getPhysicalKnowledge(3);
        return mRootView;
    }

    private void initView(){
        // Throws NullPointerException if the fragment is detached or the activity has no extras. A
        // missing "INFOBEAN" key gives a null list, which the adapter shows as empty.
        physicalList = (List<CompanyLoginMessageBean>) Objects
                .requireNonNull(Objects.requireNonNull(getActivity()).getIntent().getExtras())
                .getSerializable("INFOBEAN");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompanyLoginListAdapter(physicalList, getActivity());
        recycleView.setAdapter(adapter);
        // The choice here uses status, not examedInt. Status 0 opens the package list with the
        // whole bean and TYPE 1. Any other status opens the reservation details, keyed by
        // reservation id and institution code.
        adapter.setOnItemClickListener((data, position) -> {
            CompanyLoginMessageBean itemBean = Objects.requireNonNull(physicalList).get(position);
            if (itemBean.status == 0) {
                startActivity(new Intent(getActivity(), PhysicalListActivity.class)
                        .putExtra("BEAN", itemBean)
                        .putExtra("TYPE", 1));
            } else {
                startActivity(new Intent(getActivity(), ExamReserveDetailsActivity.class)
                        .putExtra("GUIDGROUPRESERVATION", itemBean.guidGroupReservation)
                        .putExtra("KEY_DEPARTCODE", itemBean.institutionCode)
                        .putExtra("KEY_ISSHOW", 1));
            }
        });
    }

    public static  CompanyLoginFragment newInstance() {
        return  new  CompanyLoginFragment ();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no destroyed views.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_addReport)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addReport:
                // Opens the help page with DOINTENT_TYPE 22 and the fixed help URL constant.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 22)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL_LISTHELP));
                break;
        }
    }

    @Override
    public void showPhysicalKnowledge(final String url) {
        // A URL delivered before onCreateView has built the adapter is dropped, and the buttons
        // stay inactive.
        if(adapter!=null){
            // A row awaiting its date (预约体检时间) books one on the date picker. Every other
            // row's notice button opens the same URL.
            adapter.setPhysicalKnowledge(position -> {
                // For example, a tap on row 2 whose examedInt is 3 stores that row, requests its
                // institution's open days and opens no URL.
                if (physicalList.get(position).examedInt == 3) {
                    // Must be stored before the request, because showPhysicalTime reads it when
                    // the days come back. A second booking tap before then replaces it.
                    bookingBean = physicalList.get(position);
                    mPresenter.getPhysicalTime(bookingBean.institutionID);
                    return;
                }
                startActivity(new Intent(getActivity(),
                        TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE",
                        24).putExtra("KEY_DOINTENTSTRING_URL", url));
            });
        }

    }

    /**
     * The picker opens on the institution's open days.
     */
    @Override
    public void showPhysicalTime(List<PhysicalTimeBean> list) {
        // Sends the open days computed by ChooseDateActivity.openDays together with the row stored
        // by the last booking tap.
        startActivity(new Intent(getActivity(), ChooseDateActivity.class)
                .putExtra(ChooseDateActivity.KEY_CHOOSEDATE, ChooseDateActivity.openDays(list))
                .putExtra("LOGIN_BEAN", bookingBean));
    }

    @Override
    public void setPresenter(PhysicalContract. ICompanyLoginPresenter presenter) {
        mPresenter = presenter;
    }
}
