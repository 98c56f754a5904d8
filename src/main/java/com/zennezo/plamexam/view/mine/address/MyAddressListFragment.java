/*
 * Shows the user's saved addresses and drives add, edit, delete and default-address changes
 * through an IMyAddressListPresenter. onCreateView binds the views, subscribes to a list-refresh
 * event and calls mPresenter.start(). The presenter answers through showAddressListData, showEmpty
 * and showError. Delete and default taps reach CanuserFristAddress with an operation code.
 * CanUserFristAddressSucess then updates the list and broadcasts a location refresh. When the
 * hosting intent carries TYPE 1, tapping a row posts that address on the RxBus and closes the
 * activity.
 */
package com.zennezo.plamexam.view.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;
import java.util.Objects;

public class MyAddressListFragment extends AbstractView implements MyAddressContract.MyAddressListView {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Must be supplied by setPresenter before onCreateView, because onCreateView,
     * onRxEventReceiver and onDestroyView use it without a null check.
     */
    private MyAddressContract.IMyAddressListPresenter mPresenter;
    private View mRootView;
    private int type;//1,选择地址后返回
    private List<AdressListBean> adressListBeans;
    private MyAddressListAdapter addressListAdapter;
    public MyAddressListFragment() {
        // Required empty public constructor
    }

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
        mRootView = inflater.inflate(R.layout.fragment_my_address_list, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "地址管理");
        registerRxBus("ADDRESSTAGUPADTE_ADDRESS_LIST");
        // Defaults to 0 when the intent has no TYPE extra; requireNonNull throws if the fragment
        // is not attached to an activity.
        type = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("TYPE", 0);
        mPresenter.start();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        // Posting this tag elsewhere reloads the list through the presenter, the same way as on
        // first display.
        if (param.getTag().equals("ADDRESSTAGUPADTE_ADDRESS_LIST")) {
            mPresenter.start();
        }
    }

    public static MyAddressListFragment newInstance() {
        MyAddressListFragment fragment = new MyAddressListFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.text_address})
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), EditAddressActivity.class));
    }

    @Override
    public void showAddressListData(List<AdressListBean> addressListData) {
        // The fragment and the new adapter share this one list object, so a row removed by
        // removeSingleItem also disappears from adressListBeans and later positions still line up.
        adressListBeans = addressListData;
        addressListAdapter = new MyAddressListAdapter(addressListData, getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(addressListAdapter);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        addressListAdapter.setRemoveAddress(new MyAddressListAdapter.RemoveAddress() {
            @Override
            public void removeItem(int position) {//删除某个地址
                // Code 3 asks the presenter to delete; the row leaves the list only once
                // CanUserFristAddressSucess reports success.
                mPresenter.CanuserFristAddress(adressListBeans.get(position).addressId, 3, position);
            }

            @Override
            public void settingFristSelect(int position) {//设置默认地址
                // Toggles the default flag: status 1 sends code 2, status 2 sends code 1, and any
                // other status sends nothing. For example, status 2 sends code 1, and on success
                // the status becomes 1.
                if (adressListBeans.get(position).status == 1) {
                    mPresenter.CanuserFristAddress(adressListBeans.get(position).addressId, 2, position);
                } else if (adressListBeans.get(position).status == 2) {
                    mPresenter.CanuserFristAddress(adressListBeans.get(position).addressId, 1, position);
                }
            }
        });
        // Row taps are wired only in pick mode; otherwise the row area does nothing.
        if (type == 1) {
            addressListAdapter.setOnItemClickListener((T, position) -> {
                AdressListBean bean = (AdressListBean) T;
                RxParam param = new RxParam("ADDRESSTAGUPADTE_ADDRESS_LOCATION", bean);
                RxBus.shareInstance().postRxParam(param);
                Objects.requireNonNull(getActivity()).finish();
            });
        }
    }

    @Override
    public void CanUserFristAddressSucess(Object data, int type, int position) {
        // type here is the operation code passed to CanuserFristAddress, not the TYPE field. Codes
        // 1 and 2 set the row's status and reload the list. Code 3 removes the row locally and
        // shows the empty layer when none remain.
        switch (type) {
            case 1:
                adressListBeans.get(position).status = 1;
                mPresenter.getAddressListData();
                break;
            case 2:
                adressListBeans.get(position).status = 2;
                mPresenter.getAddressListData();
                break;
            case 3:
                addressListAdapter.removeSingleItem(position);
                if (addressListAdapter.getItemCount() == 0) {
                    showEmpty(true);
                }
                break;
        }
        // Posted after every success, including an unrecognized code.
        RxBus.shareInstance().postRxParam("ADDRESSTAGFLUSH_ADDRESS_LOCATION");
    }

    @Override
    public void showEmpty(boolean show) {
        if (show) {
            showNoDataLayer(R.id.rLayout, "暂无收货地址", R.drawable.ic_retry);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(MyAddressContract.IMyAddressListPresenter presenter) {
        mPresenter = presenter;
    }

}
