/*
 * Shows a refund request form for one service order and sends it through the presenter. The order
 * arrives as a serialized ServiceOrderListDetailsBean in the host activity's intent. initView
 * fills the order number, time and prices from the first order detail and its first trade item,
 * and lists the trade items. Two text watchers act on the reason field. This fragment enables the
 * confirm button when the raw length is between 5 and 200 characters. An inner watcher counts a
 * weighted length, where ASCII counts half, and trims input above 200. The confirm click passes
 * the order id, price and reason to the presenter, and turnActivity then moves on to the
 * refund-step screen.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.common.BackEditText;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.companyappointment.GoodsDetailsListAdapter;

import java.util.List;

public class ServiceApplyBackFragment extends AbstractView implements TextWatcher, DoctorContract.IApplyBackView {
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    @Bind(R.id.etContent)
    BackEditText etContent;
    @Bind(R.id.img_foucse)
    ImageView imgFoucse;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.tv_bianhao)
    TextView tvBianhao;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Set in initView and used by the click and touch listeners to toggle the keyboard and check
     * whether it is active.
     */
    public InputMethodManager imm1;
    /**
     * Assigned only through setPresenter; onViewClicked and onDestroyView call it, so it must be
     * set before either runs.
     */
    private DoctorContract.IApplyBackPresenter mPresenter;
    private View mRootView;
    private ServiceOrderListDetailsBean serviceOrderListDetailsBean;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.service_apply_back_frag, container, false);
        ButterKnife.bind(this, mRootView);
        Intent intent = getActivity().getIntent();
        // The order comes from the activity's intent, not from fragment arguments. initView
        // dereferences it straight away, so a missing extra throws there.
        serviceOrderListDetailsBean = (ServiceOrderListDetailsBean) intent.getSerializableExtra(ServiceApplyBackActivity.KEY_SERVICE_ORDERINFO);
        setCustomerTitle(mRootView, "申请退款");
        initView();
        return mRootView;
    }

    private void initView() {
        etContent.addTextChangedListener(this);
        scrollView.smoothScrollTo(0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // Uses only the first order detail; an empty orderDetailList or tradeDetailList throws
        // IndexOutOfBoundsException here and in later lines.
        List<ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean> serviceOrderListBeans = serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList;
        GoodsDetailsListAdapter goodsDetailsListAdapter = new
                GoodsDetailsListAdapter(serviceOrderListBeans, getActivity());
        recyclerView.setAdapter(goodsDetailsListAdapter);
        tvBianhao.setText(serviceOrderListDetailsBean.tradeCode);
        tvTime.setText(DateUtil.getStandardTime(serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.createTime, "yyyy-MM-dd HH:mm:ss"));
        tvPayPrice.setText("￥" + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.itemPrice);
        // Total and paid price show the same value, the first trade item's itemPrice.
        tvAllPrice.setText("￥" + serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.itemPrice);
        imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        etContent.requestFocus();
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                imgFoucse.setVisibility(View.VISIBLE);
                // Toggles the soft keyboard; HIDE_IMPLICIT_ONLY is the hide flag used when the
                // toggle closes it.
                imm1.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                // Waits 300 ms before scrolling 225 dp down, so the keyboard toggle has time to
                // act first.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, DisplayUtil.dip2px(225));

                    }
                }, 300);
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the keyboard is active, any drag or finger lift on the scroll view hides
                // the focus image. Returning false leaves the event for the ScrollView, so
                // scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (imm1.isActive()) {
                        imgFoucse.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
        // Pressing back inside the edit text also hides the focus image.
        etContent.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView view) {
                imgFoucse.setVisibility(View.GONE);
            }
        });
        // Limits the input to 200 units, counting ASCII characters as half a unit
        etContent.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the new text so afterTextChanged can measure it.
                temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor position is read before any deletion, because the trim below works
                // from it.
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                int lenth = calculateLength(editable);
                // The counter shows the weighted length before trimming, for example 201 right
                // before the extra character is removed.
                textNumber.setText(lenth + "");
                // Example: 401 ASCII characters weigh 200.5, which rounds to 201 and is above 200.
                // The character just before the cursor is then deleted. setText runs both watchers
                // again with the shorter text, so the counter and button state refresh.
                if (calculateLength(temp) > 200) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etContent.setText(editable);
                    etContent.setSelection(tempSelection);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

    }

    /**
     * Chars with code 1 to 126 add 0.5 and every other char, including CJK, adds 1; the sum is
     * rounded half up. For example, "ab中" gives 0.5+0.5+1 = 2, and "abc" gives 1.5, which rounds
     * to 2.
     */
    private int calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return (int) Math.round(len);
    }

    public static ServiceApplyBackFragment newInstacne() {
        return new ServiceApplyBackFragment();
    }

    /**
     * Removes this fragment's watcher, cancels the presenter's pending request and then unbinds.
     * The order matters, because etContent is null after unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        etContent.removeTextChangedListener(this);
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Counts raw characters, not the weighted length. So 4 characters keep the button disabled,
     * and 300 ASCII characters also disable it, even though their weight is only 150.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(charSequence.length() >= 5&& charSequence.length() <= 200){
            btnConfirm.setEnabled(true);
        }else {
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Posts a list-update event, finishes the host activity, posts a finish event, then opens the
     * refund-step screen with the first order detail's orderId.
     */
    @Override
    public void turnActivity(boolean b) {
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
        getActivity().finish();
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_FINISH");
        startActivity(new Intent(getActivity(), ServiceBackMoneyStepActivity.class).putExtra(ServiceBackMoneyStepActivity.KEY_ORDER_ID, serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId));
    }

    @Override
    public void setPresenter(DoctorContract.IApplyBackPresenter applyBackPresenter) {
        mPresenter = applyBackPresenter;
    }

    /**
     * Returns early when HZUtils reports a repeated click. Otherwise it sends the orderId, the
     * first item's price and the reason text exactly as typed.
     */
    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        if (HZUtils.isFastDoubleClick()){
            return;
        }
        String s = etContent.getText().toString();
        mPresenter.applyBack(serviceOrderListDetailsBean.orderDetailList.get(0).orderInfo.orderId, serviceOrderListDetailsBean.orderDetailList.get(0).tradeDetailList.get(0).productInfo.itemPrice, s);
    }
}
