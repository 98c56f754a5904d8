/*
 * Shows the add-on exam items for a physical exam booking, keeps a running total of the selected
 * items and passes the selection on to PushIncreaseActivity. initView reads the host activity's
 * intent: a "BEAN" extra starts a step flow with a horizontal step header, while an "OTHER_BEAN"
 * extra either loads the items that can be bought or queries the ones already added. whereFrom
 * records which path was taken and later decides what the apply button does. The presenter answers
 * through showIncreastList or showQueryIncreaseList, and a "PHYSICALINCREASELISTUPDATE_PRICE" bus
 * event makes DetailsPrice recompute the total.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.umeng.socialize.net.utils.Base64;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PhysicalIncreaseFragment extends AbstractView implements

		CompanyContract.IPhysicalIncreaseView {

	@Bind(R.id.recycle_view)
	RecyclerView recycleView;

	@Bind(R.id.text_price)
	TextView textPrice;

	@Bind(R.id.text_apply)
	TextView textApply;

	@Bind(R.id.linear_consule)
	LinearLayout linearConsule;

	@Bind(R.id.linear_bottom_layout)
	LinearLayout linearBottomLayout;

	@Bind(R.id.relative_bottom_layout)
	RelativeLayout relativeBottomLayout;

	@Bind(R.id.recycle_view1)
	RecyclerView recycleView1;

	@Bind(R.id.tv_addReport)
	TextView tvAddReport;

	/**
	 * Must be supplied through setPresenter before onCreateView, because initView calls it at
	 * once.
	 */
	private CompanyContract.IPhysicalIncreasePresenter mPresenter;

	private View mRootView;

	private PhysicalIncreaseListAdapter physicalIncreaseListAdapter;

	/**
	 * The list last delivered to showIncreastList; DetailsPrice uses the adapter's selected
	 * positions as indexes into it, so it must be the same list the adapter holds.
	 */
	private List<IncreaseListBean> daExpandItemBeans;

	/**
	 * Rebuilt by DetailsPrice only when at least one item is selected; an empty selection leaves
	 * the previous list in place.
	 */
	private List<IncreaseListBean> selectItemBeans;

	private CompanyLoginMessageBean companyLoginMessageBean = null;

	/**
	 * 0 before initView, 1 for the "BEAN" flow, 2 for the "OTHER_BEAN" path, 3 for an existing
	 * record that can still buy items, and 5 once that record's purchasable list has loaded.
	 */
	private int whereFrom = 0;

	private ExamReserveDetailsBean examReserveDetailsBean = null;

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
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mRootView = inflater.inflate(R.layout.physical_increase_frag, container, false);
		// Binding must come before initView, which reads the bound views straight away.
		ButterKnife.bind(this, mRootView);

		setCustomerTitle(mRootView, "体检加项");
		initView();

		return mRootView;
	}

	private void initView(){
		// The tag is registered before any request is made, so price events raised by the list are
		// not missed.
		registerRxBus("PHYSICALINCREASELISTUPDATE_PRICE");
		// requireNonNull throws if the fragment is not attached to an activity.
		if(Objects.requireNonNull(getActivity()).getIntent().getSerializableExtra("BEAN") != null){
			tvAddReport.setVisibility(View.VISIBLE);
			tvAddReport.setText("跳过");
			setCustomerTitle(mRootView, "购买加项");

			recycleView1.setVisibility(View.VISIBLE);
			recycleView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
			List<String> title = new ArrayList<>();
			title.add("查看检查项");
			title.add("购买加项");
			title.add("预约时间");
			title.add("确认预约信息");
			HorRecycleListAdapter adapter = new HorRecycleListAdapter(title, getActivity());
			recycleView1.setAdapter(adapter);
			// Index 1 picks the second of the four step titles.
			adapter.SelectPosColor(1);

			companyLoginMessageBean = (CompanyLoginMessageBean) getActivity().getIntent().getSerializableExtra("BEAN");
			mPresenter.getIncreaseList(
					companyLoginMessageBean.idorgpatient,//idorgpatient
					companyLoginMessageBean.sex,//sexCode
					companyLoginMessageBean.institutionID,//institutionID
					companyLoginMessageBean.guidGroupReservation,//guidGroupReservation
					companyLoginMessageBean.examPackageID//examPackageID
			);
			whereFrom = 1;
		} else {
			whereFrom = 2;
			if (getActivity().getIntent().getSerializableExtra("OTHER_BEAN") != null) {
				examReserveDetailsBean = (ExamReserveDetailsBean) getActivity().getIntent().getSerializableExtra("OTHER_BEAN");
				// A whetherAddition of 0 loads the items that can be added; any other value only
				// queries the items already attached to the appointment.
				if (examReserveDetailsBean.whetherAddition == 0) {
					// sex can arrive as a String or an Integer. For example, the string "女" maps
					// to 2, any other string maps to 1, an Integer passes through unchanged, and
					// any other type leaves 0.
					int sex = 0;
					if (examReserveDetailsBean.sex instanceof String) {
						sex = "女".equals(examReserveDetailsBean.sex) ? 2 : 1;
					} else if (examReserveDetailsBean.sex instanceof Integer) {
						sex = (int) examReserveDetailsBean.sex;
					}

					mPresenter.getIncreaseList(
							examReserveDetailsBean.idorgpatient,//idorgpatient
							sex,//sexCode
							examReserveDetailsBean.institutionID,//institutionID
							examReserveDetailsBean.guidGroupReservation,//guidGroupReservation
							examReserveDetailsBean.examPackageID//examPackageID
					);

					setCustomerTitle(mRootView, "自主加项");
					relativeBottomLayout.setVisibility(View.VISIBLE);
				} else {
					mPresenter.queryIncreastList(examReserveDetailsBean.examAppointmentId);
					// When examedInt is 1 or 2 the purchase bar is hidden. Otherwise the bar is
					// shown and whereFrom becomes 3, so the apply button first loads the
					// purchasable list.
					if (examReserveDetailsBean.examedInt == 1 || examReserveDetailsBean.examedInt == 2) {
						relativeBottomLayout.setVisibility(View.GONE);
					} else {
						relativeBottomLayout.setVisibility(View.VISIBLE);
						textApply.setText("购买加项");
						whereFrom = 3;
					}
				}
			}

			// Copies the reservation fields into a CompanyLoginMessageBean so the click handlers
			// and PushIncreaseActivity work with the same type on every entry path; both nameStr
			// and name take the reservation's name.
			companyLoginMessageBean = new CompanyLoginMessageBean();
			companyLoginMessageBean.checkDate = examReserveDetailsBean.checkDate;
			companyLoginMessageBean.examPackageID = examReserveDetailsBean.examPackageID;
			companyLoginMessageBean.examPackageName = examReserveDetailsBean.examPackageName;
			companyLoginMessageBean.examedInt = examReserveDetailsBean.examedInt;
			companyLoginMessageBean.institutionCode = examReserveDetailsBean.institutionCode;
			companyLoginMessageBean.institutionID = examReserveDetailsBean.institutionID;
			companyLoginMessageBean.institutionName = examReserveDetailsBean.institutionName;
			companyLoginMessageBean.nameStr = examReserveDetailsBean.name;
			companyLoginMessageBean.reserNo = examReserveDetailsBean.reserNo;
			companyLoginMessageBean.idorgpatient = examReserveDetailsBean.idorgpatient;

			// Repeats the same sex mapping for the copy; a value that is neither a String nor an
			// Integer leaves the bean's own default.
			if (examReserveDetailsBean.sex instanceof String) {
				if ("女".equals((String) examReserveDetailsBean.sex)) {
					companyLoginMessageBean.sex = 2;
				} else {
					companyLoginMessageBean.sex = 1;
				}
			} else if (examReserveDetailsBean.sex instanceof Integer) {
				companyLoginMessageBean.sex = (Integer) examReserveDetailsBean.sex;
			}

			companyLoginMessageBean.mobile = examReserveDetailsBean.mobile;
			companyLoginMessageBean.name = examReserveDetailsBean.name;
			companyLoginMessageBean.guidGroupReservation = examReserveDetailsBean.guidGroupReservation;
		}
	}

	/**
	 * Adds up productPrice over the adapter's selected positions. For example, positions [0, 2]
	 * with prices 100 and 50 give 150, which UIHelper formats. The method also writes
	 * institutionID onto each selected item, changing the objects held in daExpandItemBeans.
	 */
	private void DetailsPrice(){
		List<Integer> daIntegers = physicalIncreaseListAdapter.getDaIntegers();
		if(daIntegers.size() > 0){
			double price = 0;
			selectItemBeans = new ArrayList<>();
			for(int i = 0; i < daIntegers.size(); i++){
				price+= daExpandItemBeans.get(daIntegers.get(i)).productPrice;
				IncreaseListBean increaseListBean = daExpandItemBeans.get(daIntegers.get(i));
				increaseListBean.institutionID = companyLoginMessageBean.institutionID;
				selectItemBeans.add(increaseListBean);
			}
			textPrice.setText("总计：¥"+UIHelper.getFormatPrice(price));
			// Apply is enabled only while at least one item is selected; openAnimation disables it
			// until then.
			textApply.setEnabled(true);
		}else{
			textPrice.setText("总计：¥0");
			textApply.setEnabled(false);
		}
	}

	@Override
	protected void onRxEventReceiver(RxParam rxParam) {
		super.onRxEventReceiver(rxParam);
		// Events with other tags are left to the superclass call above.
		if (rxParam.getTag().equals("PHYSICALINCREASELISTUPDATE_PRICE")) {
			DetailsPrice();
		}
	}

	public static PhysicalIncreaseFragment newInstance() {
		return new PhysicalIncreaseFragment();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter's pending requests are cancelled first, and then the bound view fields are
		// cleared.
		mPresenter.cancelRequest();
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.linear_consule, R.id.text_apply,R.id.tv_addReport})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.linear_consule:
				// These parameters are turned into JSON and Base64-encoded into the APPEND_INFO
				// extra; sexCode is sent as a string, and CUSTOMID takes the userId of the first
				// loaded item.
				Map<String, Object> maps = new HashMap<>(16);
				maps.put("examPackageID", companyLoginMessageBean.examPackageID);
				maps.put("idorgpatient", companyLoginMessageBean.idorgpatient);
				maps.put("institutionID", companyLoginMessageBean.institutionID);
				maps.put("sexCode", companyLoginMessageBean.sex + "");
				maps.put("accountId", HZUtils.getAccountId());
				maps.put("guidGroupReservation", companyLoginMessageBean.guidGroupReservation);

				String appen = Base64.encodeBase64String(JsonUtil.mapToJson(maps).getBytes());
				startActivity(new Intent(getActivity(), PhysicalGoodsConsuleActivity.class)
						.putExtra("KEY_TYPE", 3)
						.putExtra("CUSTOMID", daExpandItemBeans.get(0).userId).putExtra("APPEND_INFO", appen));
				break;
			case R.id.tv_addReport:{
				// This button sends only the login bean and no selected items.
				startActivity(new Intent(getActivity(), PushIncreaseActivity.class).putExtra("LOGIN_BEAN", companyLoginMessageBean));
			}
				break;
			case R.id.text_apply:
				// Case 1 forwards the selection. Case 3 requests the purchasable list, and
				// showIncreastList then moves whereFrom to 5. Cases 2, 4 and 5 forward the
				// selection together with INTEGER_TYPE and ISSHOW set to 1.
				switch (whereFrom) {
					case 1: {
						Intent it = new Intent(getActivity(), PushIncreaseActivity.class);
						it.putExtra("BEAN", (Serializable) selectItemBeans);
						it.putExtra("LOGIN_BEAN", companyLoginMessageBean);
						startActivity(it);
					}
					break;
					case 3: {
						mPresenter.getIncreaseList(
								companyLoginMessageBean.idorgpatient,//idorgpatient
								companyLoginMessageBean.sex,//sexCode
								companyLoginMessageBean.institutionID,//institutionID
								companyLoginMessageBean.guidGroupReservation,//guidGroupReservation
								companyLoginMessageBean.examPackageID//examPackageID
						);
					}
					break;
					case 4:
					case 5:
					case 2: {
						Intent it = new Intent(getActivity(), PushIncreaseActivity.class);
						it.putExtra("BEAN", (Serializable) selectItemBeans);
						it.putExtra("LOGIN_BEAN", companyLoginMessageBean);
						it.putExtra("INTEGER_TYPE", 1);
						it.putExtra("ISSHOW", 1);
						startActivity(it);
					}
					break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Runs for 400 ms while the animated fraction goes from 0 to 1. For example, with width 300 at
	 * fraction 0.5, the apply text shifts by 150 px, its width becomes the screen width minus 150,
	 * and the consult row and price text are at half scale and half alpha.
	 */
	private void openAnimation(float width) {

		ValueAnimator mAnimator = new ValueAnimator();
		// The int values 0 and 1 only drive the animator; each frame uses getAnimatedFraction
		// rather than the animated value.
		mAnimator.setIntValues(0, 1);
		mAnimator.setDuration(400);
		mAnimator.addUpdateListener(
				animation -> {
					float value = animation.getAnimatedFraction();
					doAnimationSet((int) (width * value), (value));
				}

		);
		mAnimator.start();
		mAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (physicalIncreaseListAdapter != null) {
					physicalIncreaseListAdapter.ShowCbAndPrice(true);
				}
				// Switches the button to its "next" label and keeps it disabled until DetailsPrice
				// finds a selection.
				textApply.setText("下一步");
				textApply.setEnabled(false);
			}
		});
	}

	private void doAnimationSet(int value, float vs) {
		// A negative scroll x moves the button's content to the right by value pixels.
		textApply.scrollTo(-value, 0);
		// The layout change is posted to run after the current frame; a height of -1 is
		// MATCH_PARENT.
		textApply.post(()->{
			ViewGroup.LayoutParams layoutParams = textApply.getLayoutParams();
			layoutParams.width = ScreenUtils.getScreenWidth() - value;
			layoutParams.height = -1;
			textApply.setLayoutParams(layoutParams);
		});

		linearConsule.setScaleX(vs);
		linearConsule.setScaleY(vs);
		textPrice.setScaleX(vs);
		textPrice.setScaleY(vs);
		linearConsule.setAlpha(vs);
		textPrice.setAlpha(vs);
	}

	@Override
	public void setPresenter(CompanyContract.IPhysicalIncreasePresenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void showIncreastList(List<IncreaseListBean> increaseListBeans) {
		if (whereFrom == 3) {
			// Moving from 3 to 5 sends the next apply click to the branch that forwards the
			// selection instead of reloading the list.
			whereFrom = 5;
		}
		this.daExpandItemBeans = increaseListBeans;
		recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
		physicalIncreaseListAdapter = new PhysicalIncreaseListAdapter(getActivity(), increaseListBeans);
		recycleView.setAdapter(physicalIncreaseListAdapter);
		physicalIncreaseListAdapter.ShowCbAndPrice(true);
		// The measured widths are 0 until the views have been laid out, and in that case the
		// button is not shifted.
		openAnimation(linearConsule.getMeasuredWidth() + textPrice.getMeasuredWidth());

	}

	@Override
	public void showQueryIncreaseList(List<IncreaseListBean> increaseListBeans) {
		recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
		physicalIncreaseListAdapter = new PhysicalIncreaseListAdapter(getActivity(), increaseListBeans);
		recycleView.setAdapter(physicalIncreaseListAdapter);
	}

	@Override
	public void showEmpty(boolean isEmpty) {
		if (isEmpty) {
			// Only the path without "BEAN" (type 2) hides the bottom bar when the list is empty.
			if (getType() == 2) {
				relativeBottomLayout.setVisibility(View.GONE);
			}
			showNoDataLayer(R.id.rLayout, "当前套餐暂无可加项目",
					R.drawable.img_wujiaxiang);
		} else {
			hideNoDataLayer(R.id.rLayout);
		}
	}

	@Override
	public int getType() {
		// Uses the same check on the "BEAN" extra that initView uses to choose its branch.
		return Objects.requireNonNull(getActivity()).getIntent().getSerializableExtra("BEAN") != null ? 1 : 2;
	}

	@Override
	public void showError(boolean isError) {
		if (isError) {
			showRetryLayer(R.id.rLayout);
			// The bottom bar is hidden on error, and the branch that clears the error does not
			// show it again.
			relativeBottomLayout.setVisibility(View.GONE);
		} else {
			hideRetryLayer(R.id.rLayout);
		}
	}

	@Override
	public void sendSucess(int code) {

	}
}
