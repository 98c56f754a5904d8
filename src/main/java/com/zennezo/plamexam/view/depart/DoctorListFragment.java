/*
 * Screen that lists doctors and starts the ordering flows for their products. The presenter set
 * through setPresenter is started once the layout is bound. When the list arrives in
 * showDoctorListData, the fragment builds a DoctorListAdapter and turns its panel clicks into
 * presenter checks. The answers come back through showCheckImageResult and showReportIsEmpty,
 * which open the order, chat or order-detail screens, a toast or a dialog. The doctor list and the
 * clicked phone product id are kept in fields between a request and its answer.
 */
package com.zennezo.plamexam.view.depart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.YunDoctorListBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.List;

public class DoctorListFragment extends AbstractView implements DoctorContract.IDoctorListView{
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private DoctorListAdapter doctorListAdapter;
    private DoctorContract.IDoctorListPresenter mPresenter;
    private View mRootView;
    /**
     * The list last shown. checkImage and showCheckImageResult index it by row position, so it
     * must match the adapter's list.
     */
    private  YunDoctorListBean daDoctorBeen;
    /**
     * Set by checkPhone and read by showReportIsEmpty. A second phone click before the answer
     * replaces it, so the order page gets the latest id.
     */
    private String phoneProductId;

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
        mRootView = inflater.inflate(R.layout.doctor_list_frag,container,false);
        ButterKnife.bind(this,mRootView);
        setCustomerTitle(mRootView, "问医生");
        // setPresenter must already have been called, or this throws NullPointerException;
        // ButterKnife.bind runs first so recycleView is set before the presenter starts.
        mPresenter.start();
        initview();
        return mRootView;
    }

    private void initview() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setNestedScrollingEnabled(false);
    }

    public static DoctorListFragment newInstance(){
        return new DoctorListFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's pending requests when the view goes away; ButterKnife.unbind
        // then sets recycleView back to null.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showDoctorListData(final YunDoctorListBean daDoctorBeen) {
        this.daDoctorBeen = daDoctorBeen;
        // A new adapter is built on every call, replacing the old one together with its click
        // handler.
        doctorListAdapter=new DoctorListAdapter(daDoctorBeen.insDoctorInfoList,getActivity());
        recycleView.setAdapter(doctorListAdapter);
        recycleView.setNestedScrollingEnabled(false);
        doctorListAdapter.setDetailsClickEvent(new DoctorListAdapter.DetailsClickEvent() {
            @Override
            public void checkImage(int position) {
                List<YunDoctorListBean.InsDoctorInfoListBean.OnShelfProductInfoVOListSBean> appPersonalOnShelfProductInfoVOS = daDoctorBeen.insDoctorInfoList.get(position).appPersonalOnShelfProductInfoVOS;
                // Index of the first "10" product; posi stays 0 if none is found. For example,
                // products [20, 10] give 1, and [20] gives 0, which then sends the "20" product.
                int posi=0;
                for (int i = 0; i < appPersonalOnShelfProductInfoVOS.size(); i++) {
                    if (appPersonalOnShelfProductInfoVOS.get(i).modelType.equals("10")) {
                        posi = i;
                        break;
                    }
                }
                // The position goes along so the answer in showCheckImageResult can find the same
                // row again.
                mPresenter.checkImages(appPersonalOnShelfProductInfoVOS.get(posi).modelId,appPersonalOnShelfProductInfoVOS.get(posi).productId, position);
            }

            @Override
            public void checkPhone(int position, String productId) {
                phoneProductId = productId;
                // Only the position goes to the presenter; the product id waits in phoneProductId
                // until showReportIsEmpty runs.
                mPresenter.checkReportIsEmpty(position);
            }
        });
    }

    @Override
    public void ShowEmptySplash(boolean show) {
        // The empty layer and the retry layer are both placed over R.id.rLayout.
        if (show)
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.report_list_null_img);
        else
            hideNoDataLayer(R.id.rLayout);
    }

    @Override
    public void ShowErrorSplash(boolean show) {
        if (show)
            showRetryLayer(R.id.rLayout);
        else
            hideRetryLayer(R.id.rLayout);
    }

    @Override
    public void showCheckImageResult(CheckOrderBean bean,int position) {
        // When ordering is allowed, the first "10" product is opened.
        if (bean.whetherCanCreateOrder) {
            // The row is looked up again by position, and if it has no "10" product, nothing
            // opens.
            List<YunDoctorListBean.InsDoctorInfoListBean.OnShelfProductInfoVOListSBean> appPersonalOnShelfProductInfoVOS = daDoctorBeen.insDoctorInfoList.get(position).appPersonalOnShelfProductInfoVOS;
            for(int i=0;i<appPersonalOnShelfProductInfoVOS.size();i++){
                if (appPersonalOnShelfProductInfoVOS.get(i).modelType.equals("10")) {
                    startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class)
                            .putExtra("DOCTORID",daDoctorBeen.insDoctorInfoList.get(position).insDoctorId)
                            .putExtra("PROUCTID",appPersonalOnShelfProductInfoVOS.get(i).productId));
                    break;
                }
            }
        } else {
            // Ordering is refused here, so a dialog explains the existing order instead.
            showNotDialog(bean);
        }

    }

    @Override
    public void showReportIsEmpty(boolean isEmpty, int pos) {
        // With no report, only a toast is shown; otherwise the order page opens with the stored
        // phone product id and WHERE_FROM 32.
        if (isEmpty) {
            ToastUtils.showToast("您暂无体检报告，无法下单");
        } else {
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID", phoneProductId).putExtra("WHERE_FROM", 32));
        }
    }

    /**
     * Builds the dialog from orderServiceStatus. Status 5 sets a pay label. Status 4 sets an order
     * label and changes the text. Any other value sets a consult label. Confirm routes the same
     * way: 5 or 4 opens TelphoneOrderDetailsActivity with cspTradeId, and anything else opens
     * PicAndNewsChatActivity with userId and cspOrderId.
     */
    private void showNotDialog(final CheckOrderBean map) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.report_help_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        TextView textCancle = (TextView) view.findViewById(R.id.text_cancle);TextView confirm = (TextView) view.findViewById(R.id.text_confirm);
        TextView content = (TextView) view.findViewById(R.id.text_content);
        content.setText("您已经购买了医生的图文咨询服务");
        if (map.orderServiceStatus == 5) {
            confirm.setText("去支付");
        } else if (map.orderServiceStatus == 4) {
            confirm.setText("查看订单");
            content.setText("您有一笔医生图文咨询服务订单在退款状态");
        } else {
            confirm.setText("去咨询");
        }
        textCancle.setText("再看看");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // At most one VdsAgent call is made, because once one check matches, tracked skips the
        // rest.
        if (VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) alertDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) alertDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) alertDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) alertDialog);
        }
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel only closes the dialog.
                alertDialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is closed before the next screen starts, so it does not stay open
                // behind that screen.
                alertDialog.dismiss();
                if (map.orderServiceStatus == 5) {
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("KEY_TYPE", "10").putExtra("TRADID", map.cspTradeId));
                } else if (map.orderServiceStatus == 4) {
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("KEY_TYPE", "10").putExtra("TRADID", map.cspTradeId));
                } else {
                    startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class).putExtra("KEY_DOCTOR_ID", map.userId).putExtra("ORDERNO", map.cspOrderId));
                }
            }
        });
    }

    @Override
    public void setPresenter(DoctorContract.IDoctorListPresenter mPresenter) {
        this.mPresenter=mPresenter;
    }

    @OnClick(R.id.fast_ask_img)
    public void onViewClicked(View view) {
        // Only fast_ask_img is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.fast_ask_img:
                startActivity(new Intent(getActivity(), FastAskDoctorActivity.class));
                break;
        }
    }
}
