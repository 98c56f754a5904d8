/*
 * Shows one order's listening detail. onCreateView inflates and binds the layout, then asks the
 * presenter for the order's details. The request uses the order id from the host activity's intent
 * and an RSA-encrypted time span. The presenter answers through ShowOneOrderListDetails, which
 * wraps the single bean in a list for a new adapter. Pausing and view destruction are forwarded to
 * the adapter's player. setPresenter must run before onCreateView, because initView calls the
 * presenter.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.contract.OneMoneyListContract;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.RSAUtil;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

/**
 * *描述：一元听专家
 */

public class OneMoneyListFragment  extends AbstractView implements OneMoneyListContract.OneOrderListDetailsView {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;


    private View mRootView;
    private OneMoneyListContract.IOneOrderListDetailsPresenter mPresenter;
    /**
     * Null until the first result arrives, which is why the lifecycle callbacks check it.
     */
    private OneMoneyListAdapter adapter;
    private List<OneOrderDetailsBean> daoneVoicedetailsBean;
    private String orderId;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_one_money_list, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "一元听详情");

        initView();
        return mRootView;
    }


    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Null when the activity was started without the KEY_ORDERID extra; it is passed on
        // unchanged.
        orderId = getActivity().getIntent().getStringExtra(OneMoneyListActivity.KEY_ORDERID);
        try {
            // Encrypts the stored time span with the public key and Base64-encodes it. Newlines
            // are removed because Base64.DEFAULT wraps long output into lines.
            String timeSpanRsa = Base64.encodeToString(RSAUtil.encryptByPublicKeyTo1(PreferenceManager.getInstance().getTimeSpanRsa().getBytes(),
                    RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY)), Base64.DEFAULT).replace("\n", "");
            mPresenter.getOrderListDetails(orderId, timeSpanRsa);
        } catch (Exception e) {
            e.printStackTrace();
            // If any step of the encryption fails, the request is still sent, with a single space
            // as the time span.
            mPresenter.getOrderListDetails(orderId, " ");
        }
    }

    public static OneMoneyListFragment newInstance(){
        return new OneMoneyListFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending request and frees the player before the views are unbound.
        mPresenter.cancelRequest();
        if (adapter != null) {
            adapter.DestoryMediaPlayer();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Pauses audio and marks the playing row paused while the fragment is paused.
            adapter.OnPauseMediaPlayer();
        }
    }

    @Override
    public void toggleRetryLayer(boolean show) {
        if(show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }


    @Override
    public void ShowOneOrderListDetails(OneOrderDetailsBean data) {
        // Each result builds a new one-element list and a new adapter, so the previous rows'
        // playback styling is not carried over.
        daoneVoicedetailsBean = new ArrayList<>();
        daoneVoicedetailsBean.add(data);
        adapter = new OneMoneyListAdapter(getActivity(),daoneVoicedetailsBean);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(OneMoneyListContract.IOneOrderListDetailsPresenter presenter) {
        mPresenter = presenter;
    }
}
