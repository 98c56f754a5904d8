/*
 * Shows the details of a pending health exam reservation and lets the user confirm it or go back.
 * newInstance stores the bean in the fragment arguments. onCreateView inflates the layout, binds
 * the views, reads the bean back and fills the text fields. A confirm click passes the bean to the
 * presenter's commitExamReserve, so setPresenter must already have run. The previous button and
 * the contract's finish both close the hosting activity.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.common.ClickLinearLayout;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.AbstractView;

/**
 * 确认预约信息页面
 */
public class ReserveConfirmFragment extends AbstractView implements PhysicalContract.PhysicalSureView, ClickLinearLayout.OnClickListener {

	@Bind(R.id.btnNext)
	com.zennezo.plamexam.common.ClickLinearLayout btnConfirm;
	@Bind(R.id.confim_name)
	TextView confimName;
	@Bind(R.id.confim_time)
	TextView confimTime;
	@Bind(R.id.confim_depart_name)
	TextView confimDepartName;
	@Bind(R.id.confim_depart_adress)
	TextView confimDepartAdress;
	@Bind(R.id.confim_start_time)
	TextView confimStartTime;
	@Bind(R.id.text_sure)
	TextView text_sure;
	@Bind(R.id.confim_goods_name)
	TextView confimGoodsName;
	@Bind(R.id.btnPrev)
	ClickLinearLayout btnPrev;
	@Bind(R.id.confim_extra_goods)
	TextView confim_extra_goods;
	@Bind(R.id.linear_increast_list)
	LinearLayout linearIncreasrList;
	private View mRootView;
	private PhysicalContract.IPhysicalSurePresenter mPresenter;
	/**
	 * Same string as the activity's Intent key, but here it only names the entry in this
	 * fragment's argument Bundle.
	 */
	private static final String INTENTKEY_PHYSICALBEAN = "RESERVE_INFO_RESERVECONFIRM";
	private ExamReserveRequestBean mExamInfo;

	/**
	 * Returns null until setPresenter has been called.
	 */
	@Override
	protected IBasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected View getRootView() {
		return mRootView;
	}

	public static ReserveConfirmFragment newInstance(ExamReserveRequestBean type) {
		Bundle args = new Bundle();
		args.putSerializable(INTENTKEY_PHYSICALBEAN, type);
		ReserveConfirmFragment reserveConfirmFragment = new ReserveConfirmFragment();
		reserveConfirmFragment.setArguments(args);
		return reserveConfirmFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.exam_confirm_frag, container, false);
		setCustomerTitle(mRootView, "预约信息");
		// Binding must follow the inflate and come before initView, because the view fields are
		// null until this call.
		ButterKnife.bind(this, mRootView);
		// getArguments is non-null only when the fragment was built through newInstance, and
		// initView below reads the bean's fields without any null check.
		mExamInfo = (ExamReserveRequestBean) getArguments().getSerializable(INTENTKEY_PHYSICALBEAN);
		initView();
		return mRootView;
	}

	private void initView() {
		text_sure.setText("确认预约");
		// For example, a name A and mobile 123 are displayed as "A ( 123 )".
		confimName.setText(mExamInfo.CustomerName + " ( " + mExamInfo.CustomerMobile + " )");
		confimDepartName.setText(mExamInfo.SupplierName);
		confimDepartAdress.setText(mExamInfo.Address);
		confimGoodsName.setText(mExamInfo.GoodsName);
		confimStartTime.setText("营业时间 : " + mExamInfo.WorkTime);
		// Shows the appointment date followed by the weekday string that DateUtil.getWeek computes
		// from that same date.
		confimTime.setText(mExamInfo.AppointDate + " " + DateUtil.getWeek(mExamInfo.AppointDate));
		btnConfirm.setClickListener(this);
		btnPrev.setClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this call every bound field is null again.
		ButterKnife.unbind(this);
	}

	@Override
	public void setPresenter(PhysicalContract.IPhysicalSurePresenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void finish() {
		getActivity().finish();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the VdsAgent hook before the id switch handles it.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.btnNext:
				// Sends the same bean object that was shown on screen; any result handling,
				// including calling finish, is left to the presenter.
				mPresenter.commitExamReserve(mExamInfo);
				break;
			case R.id.btnPrev:
				getActivity().finish();
				break;
			default:
		}
	}
}
