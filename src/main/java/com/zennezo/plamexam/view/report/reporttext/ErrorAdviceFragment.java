/*
 * Shows either the general advice list or the summary list of an exam report, chosen by the
 * INTENT_TYPE extra, and offers a consult entry. onCreateView binds the views and reads the
 * activity intent's extras. It then sets the title and prompt text and asks the presenter for data
 * with the check unit code and work number. The presenter answers through showErrorAdviceData or
 * showError. setPresenter must run before onCreateView, since that method calls mPresenter without
 * a null check. onDestroyView cancels the pending request and then unbinds, so a late response
 * must not reach the nulled fields.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

public class ErrorAdviceFragment extends AbstractView implements ReportContract.IErrorAdviceView {
    private ReportContract.IErrorAdvicePresenter mPresenter;
    private View mRootView;
    /**
     * A value of 1 selects advice mode; any other value, including the default 0 when the extra is
     * absent, selects summary mode.
     */
    private int intentType;
    /**
     * Read from KEY_ISSHOWTAG; false hides the consult entry and also makes onViewClicked ignore
     * taps.
     */
    private boolean isShowTab;
    @Bind(R.id.text_tishi)
    TextView textTishi;
    @Bind(R.id.recycle_view_zongshu)
    RecyclerView recycleViewZongshu;
    @Bind(R.id.text_zongshu)
    TextView textZongshu;
    @Bind(R.id.linear_consule)
    LinearLayout linearConsule;
    /**
     * Taken from the intent for the consult request in onViewClicked; null when its extra is
     * missing, and likewise productId.
     */
    private  String workNo;
    private  String productId;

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
        mRootView = inflater.inflate(R.layout.fragment_error_advice, container, false);
        ButterKnife.bind(this, mRootView);
        // The extras come from the host activity's intent, not fragment arguments, so any activity
        // hosting this fragment must carry them.
        intentType = getActivity().getIntent().getIntExtra(ErrorAdviceActivity.KEY_INTENT_TYPE, 0);
        if(intentType == 1){
            setCustomerTitle(mRootView,"体检建议");
            textZongshu.setText("体检建议看不懂？找医生问问");
        }else{
            setCustomerTitle(mRootView,"体检综述");
            textZongshu.setText("体检综述看不懂？找医生问问");
        }
        String checkUnitCode = getActivity().getIntent().getStringExtra(ErrorAdviceActivity.KEY_CHECK_UNITCODE);
        workNo = getActivity().getIntent().getStringExtra(ErrorAdviceActivity.KEY_WORKNO);

        productId = getActivity().getIntent().getStringExtra(ErrorAdviceActivity.KEY_PRODUCTID);
        isShowTab = getActivity().getIntent().getBooleanExtra(ErrorAdviceActivity.KEY_ISSHOWTAG,false);


        // Issued only after the views are bound, so the result can fill them.
        mPresenter.getErrorAdviceData(checkUnitCode,workNo);

        // The entry is only ever hidden here, never shown, so with isShowTab true its visibility
        // is whatever the layout gives it.
        if(!isShowTab){
            linearConsule.setVisibility(View.GONE);
        }
        return mRootView;
    }

    public static ErrorAdviceFragment newInstance() {
        return new ErrorAdviceFragment();
    }

    @Override
    public void showErrorAdviceData(ErrorAdviceBean errorAdviceBean) {
        // The layout manager is set again with each result; turning nested scrolling off stops the
        // list from taking part in nested scrolling with its parents.
        recycleViewZongshu.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleViewZongshu.setNestedScrollingEnabled(false);
        if(intentType ==1){
            // A null or empty list puts the empty message in textTishi and hides the consult
            // entry; a non-empty one gets a new adapter on each result.
            if(errorAdviceBean.generalAdvices!=null && errorAdviceBean.generalAdvices.size()>0){
                ErrorAdviceAdapter adviceAdapter=new ErrorAdviceAdapter(errorAdviceBean.generalAdvices,getActivity());
                recycleViewZongshu.setAdapter(adviceAdapter);
            }else{
                textTishi.setText("你没有体检建议");
                linearConsule.setVisibility(View.GONE);
            }
        }else{
            if(errorAdviceBean.generalSummarys != null && errorAdviceBean.generalSummarys.size()>0){
                ErrorZongShuAdapter adviceAdapter=new ErrorZongShuAdapter(errorAdviceBean.generalSummarys,getActivity());
                recycleViewZongshu.setAdapter(adviceAdapter);
            }else{
                textTishi.setText("你没有体检综述");
                linearConsule.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 咨询医生
     */
    @OnClick({R.id.linear_consule})
    public void onViewClicked(View view) {
        // The id check and the isShowTab guard make a tap do nothing when the entry is meant to be
        // hidden.
        if(view.getId() == R.id.linear_consule && isShowTab){
            // Both branches start PushOrderActivity with the same product id and work number; only
            // WHERE_FROM differs, 21 in advice mode and 22 otherwise.
            if(intentType ==1){
                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                        .putExtra("PROCULTID", productId)
                        .putExtra("KEY_SELECT_WHAT", workNo).putExtra("WHERE_FROM",21));
            }else{
                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                        .putExtra("PROCULTID", productId)
                        .putExtra("KEY_SELECT_WHAT", workNo).putExtra("WHERE_FROM",22));
            }
        }
    }

    @Override
    public void showError(boolean active) {
        // true shows the retry layer over R.id.rLayout and false hides it.
        if (active){
            showRetryLayer(R.id.rLayout);
        }else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ReportContract.IErrorAdvicePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops an in-flight response from reaching views that are
        // about to be released.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
