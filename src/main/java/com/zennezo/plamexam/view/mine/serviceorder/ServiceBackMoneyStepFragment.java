/*
 * Shows the refund details of one service order. onCreateView inflates and binds the layout, then
 * asks the presenter for the details of the order id carried in the host activity's intent. The
 * presenter answers through showOrderRefundDetails, which fills the labels and rows, or through
 * showError. The presenter comes in through setPresenter and reaches the base class through
 * getPresenter, so setPresenter must run before onCreateView, which uses mPresnter directly.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.AbstractView;

public class ServiceBackMoneyStepFragment extends AbstractView implements DoctorContract.IServiceBackMoneyStepView
{
    @Override
    protected IBasePresenter getPresenter()
    {
        return mPresnter;
    }

    @Override
    protected View getRootView()
    {
        return mRootView;
    }

    @Bind(R.id.text_state)
    TextView textState;

    @Bind(R.id.text_money)
    TextView textMoney;

    @Bind(R.id.text_back_step)
    TextView textBackStep;

    @Bind(R.id.text_back_time)
    TextView textBackTime;

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    @Bind(R.id.back_money_time)
    LinearLayout backMoneyTime;

    @Bind(R.id.back_step)
    LinearLayout backStep;


    private View mRootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_service_back_money_step, container, false);
        ButterKnife.bind(this, mRootView);


        setCustomerTitle(mRootView,"退款详情");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // getStringExtra yields null when the intent lacks this key, and that null is passed on to
        // the presenter unchanged.
        String orderId = getActivity().getIntent().getStringExtra("KEY_ORDER_ID");
        mPresnter.getOrderRefundDetails(orderId);
        return mRootView;
    }


    private ServiceBackMoneyAdapter adapter;
    @Override
    public void showOrderRefundDetails(BackMoneyDetailsBean result)
    {
        if(adapter == null)
        {
            adapter = new ServiceBackMoneyAdapter(result,getActivity(),1);
        }
        recycleView.setAdapter(adapter);
        // Status codes 0, 1 and 2 each get their own label. Any other value, including negative
        // ones, falls through to the closed label.
        switch (result.refundStatus)
        {

            case 0:
                textState.setText("退款申请中");
                break;
            case 1:
                textState.setText("退款中");
                break;
            case 2:
                textState.setText("退款成功");
                break;
            default:
                textState.setText("退款关闭");
                break;
        }


        // The amount is appended as Java string conversion renders it, with no rounding or
        // grouping added.
        textMoney.setText("￥"+result.refundAmount);
        // A value of -1 hides the refund account row. Otherwise 1 selects the first label, and
        // every other value, such as 0 or 2, selects the second.
        if(result.refundAccount == -1)
        {
            backStep.setVisibility(View.GONE);
        }else
        {
            backStep.setVisibility(View.VISIBLE);

            if(result.refundAccount == 1)
            {
                textBackStep.setText("支付宝");
            }else
            {
                textBackStep.setText("微信");
            }
        }

        // Zero means no approval time, so the time row is hidden. Any other value is formatted by
        // DateUtil with the given pattern.
        if(result.approvalTime == 0)
        {
            backMoneyTime.setVisibility(View.GONE);
        }else
        {
            backMoneyTime.setVisibility(View.VISIBLE);
            textBackTime.setText(DateUtil.getStandardTime(result.approvalTime,"yyyy-MM-dd HH:mm:ss"));
        }

    }

    @Override
    public void showError(boolean isError)
    {
        if(isError)
        {
            showRetryLayer(R.id.rLayout);
        }else
        {
            hideRetryLayer(R.id.rLayout);
        }
    }

    public static ServiceBackMoneyStepFragment newInstance()
    {
        return new ServiceBackMoneyStepFragment();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound view fields. They are only set again by the bind in the next
        // onCreateView.
        ButterKnife.unbind(this);
    }


    private DoctorContract.IServiceBackMoneyStepPresenter mPresnter;
    @Override
    public void setPresenter(DoctorContract.IServiceBackMoneyStepPresenter work)
    {
       mPresnter = work;
    }

}
