/*
 * Shows a doctor's profile page with avatar, name, hospital, department, title and positive-rating
 * rate, plus a list built by DoctorEvaluateAdapter from the same bean. onCreateView reads the
 * doctor id from the host activity's intent and asks the presenter for details. The presenter
 * answers through showDoctorListDetailsData, which fills the views and keeps the bean. Taps in the
 * list go back to the presenter with the tapped position, and its answers arrive in
 * showImageStates or showReportIsEmpty, which use that position to pick a product from the stored
 * bean. setPresenter must run before the view is created.
 */
package com.zennezo.plamexam.view.depart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

public class DoctorDetailsSplashFragment extends AbstractView implements DoctorContract.IDoctorListDetailsView {
    private View mRootView;
    /**
     * Injected through setPresenter and used without a null check from onCreateView onward.
     */
    private DoctorContract.IDoctorListDetailsPresenter mPresenter;
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_hosptial)
    TextView textHosptial;
    @Bind(R.id.text_type)
    TextView textType;
    @Bind(R.id.pingjia_recycle_view)
    RecyclerView pingjiaRecycleView;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_haoping)
    TextView textHaoping;
    /**
     * Rebuilt around a new adapter on each details response.
     */
    private LoadMoreWrraper loadMoreWrraper;
    private String doctorId;
    /**
     * The last details received; the list callbacks and the presenter answers index its
     * productInfoListVOs by position, so they rely on it having been set first.
     */
    private DoctorDetailsBean doctorDetailsBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.doctor_details_splash_frag, container, false);
        // Binding comes before the request so the fields exist even if the presenter answers at
        // once.
        ButterKnife.bind(this, mRootView);

        // getStringExtra gives null if the activity was started without this extra, and that null
        // is passed on unchanged.
        doctorId = getActivity().getIntent().getStringExtra("KEY_DOCTORID");

        mPresenter.getDoctorListDetails(doctorId);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes no arguments, since the doctor id is read from the host activity's intent instead.
     */
    public static DoctorDetailsSplashFragment newInstance() {
        return new DoctorDetailsSplashFragment();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ImmersionBar state held for the host activity.
        ImmersionBar.with(getActivity()).destroy();
        // Nulls the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Fills the header and sets up the list; the bean is also kept in a field because the later
     * presenter answers need it.
     */
    @Override
    public void showDoctorListDetailsData(final DoctorDetailsBean doctorDetailsBean) {
        this.doctorDetailsBean = doctorDetailsBean;
        pingjiaRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ImageLoadUtils.getInstance().display(doctorDetailsBean.logoUrl, doctorHeadImg);
        textName.setText(doctorDetailsBean.name);
        textHosptial.setText(doctorDetailsBean.hospital);
        textType.setText(doctorDetailsBean.department);
        textTitle.setText(doctorDetailsBean.positionalTitles);
        // The label means positive-rating rate; goodRate is appended by string concatenation, so a
        // null value prints as "null".
        textHaoping.setText("好评率" + doctorDetailsBean.goodRate);
        // The page title becomes the doctor's name followed by a "doctor homepage" label.
        setCustomerTitle(mRootView, doctorDetailsBean.name + " | 医师主页");
        // Turns off nested scrolling so the list does not scroll on its own inside an enclosing
        // scrolling parent.
        pingjiaRecycleView.setNestedScrollingEnabled(false);
        DoctorEvaluateAdapter doctorEvaluateAdapter = new DoctorEvaluateAdapter(doctorDetailsBean, getActivity());

        // The RecyclerView gets this load-more wrapper rather than the adapter itself.
        loadMoreWrraper = new LoadMoreWrraper(doctorEvaluateAdapter);

        pingjiaRecycleView.setAdapter(loadMoreWrraper);

        // Both callbacks hand the tapped position to the presenter, which returns it as pos. For
        // example, an image-consult tap at position 2 sends the modelId and productId of
        // productInfoListVOs element 2.
        doctorEvaluateAdapter.setCheckServiceState(new DoctorEvaluateAdapter.CheckServiceState() {
            @Override
            public void checkImageStates(int position) {

                mPresenter.checkImageStates(doctorDetailsBean.productInfoListVOs.get(position).modelId,
                        doctorDetailsBean.productInfoListVOs.get(position).productId, position);
            }
            @Override
            public void checkPhoneStates(int position) {
                // Only the position is sent here; the product is looked up in showReportIsEmpty
                // once the presenter reports whether an exam report exists.
                mPresenter.checkReportIsEmpty(position);
            }
        });
    }

    @Override
    public void ShowErrorSplash(boolean status) {
        // true shows the retry layer over rLayout, and false hides it.
        if (status){
            showRetryLayer(R.id.rLayout);
        }else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showImageStates(CheckOrderBean checkOrderBean, int pos) {
        // If an order can be created, this opens the compose screen with the doctor's insDoctorId
        // and the product id at pos. Otherwise a dialog describes the existing order.
        if (checkOrderBean.whetherCanCreateOrder) {
            startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class).putExtra("DOCTORID",
                    doctorDetailsBean.insDoctorId).putExtra("PROUCTID", doctorDetailsBean.productInfoListVOs.get(pos).productId));
        } else {
            showNotDialog(checkOrderBean);
        }
    }

    /**
     * orderServiceStatus picks the dialog text. Status 5 gives a pay button, and status 4 gives a
     * view-order button and replaces the message with a refund notice. Any other value gives a
     * consult button and keeps the already-purchased message.
     */
    private void showNotDialog(final CheckOrderBean checkOrderBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.report_help_layout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final TextView textViewCancle = (TextView) view.findViewById(R.id.text_cancle);
        final TextView textViewConfirm = (TextView) view.findViewById(R.id.text_confirm);
        TextView textViewContent = (TextView) view.findViewById(R.id.text_content);
        textViewContent.setText("您已经购买了医生的图文咨询服务");

        if (checkOrderBean.orderServiceStatus == 5) {
            textViewConfirm.setText("去支付");
        } else if (checkOrderBean.orderServiceStatus == 4) {
            textViewConfirm.setText("查看订单");
            textViewContent.setText("您有一笔医生图文咨询服务订单在退款状态");
        } else {
            textViewConfirm.setText("去咨询");
        }
        textViewCancle.setText("再看看");
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Report the shown dialog to the analytics agent
        int handled = 0;
        if (VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) alertDialog);
            handled = 1;
        }
        if (handled == 0 && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) alertDialog);
            handled = 1;
        }
        if (handled == 0 && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) alertDialog);
            handled = 1;
        }
        if (handled == 0 && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) alertDialog);
        }
        // Listeners are attached after show; both buttons dismiss the dialog before acting.
        textViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                alertDialog.dismiss();
            }
        });
        // Statuses 5 and 4 both open order details with KEY_TYPE "10" and cspTradeId. Any other
        // status opens the chat using userId and cspOrderId.
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                alertDialog.dismiss();
                //未支付订单
                if (checkOrderBean.orderServiceStatus == 5) {
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
                            .putExtra("KEY_TYPE", "10").putExtra("TRADID", checkOrderBean.cspTradeId));
                } else if (checkOrderBean.orderServiceStatus == 4) {
                    //退款订单
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
                            .putExtra("KEY_TYPE", "10").putExtra("TRADID", checkOrderBean.cspTradeId));
                } else {
                    //咨询中订单
                    startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class).putExtra("KEY_DOCTOR_ID", checkOrderBean.userId)
                            .putExtra("ORDERNO", checkOrderBean.cspOrderId));
                }
            }
        });
    }

    @Override
    public void showReportIsEmpty(boolean isEmpty, int pos) {
        // true means the user has no exam report, so a toast saying an order cannot be placed
        // replaces opening the order screen.
        if (isEmpty) {
            ToastUtils.showToast("您暂无体检报告，无法下单");
        } else {
            // The product id is taken from the stored bean at the position the presenter returned.
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID", doctorDetailsBean.productInfoListVOs.get(pos).productId).putExtra("WHERE_FROM", 36));
        }
    }

    @Override
    public void setPresenter(DoctorContract.IDoctorListDetailsPresenter presenter) {
        // Must be called before onCreateView, which sends the first request through this
        // presenter.
        mPresenter = presenter;
    }
}
