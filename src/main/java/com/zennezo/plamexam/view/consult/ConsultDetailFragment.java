/*
 * Chat screen for the free consult. onCreateView wires the controls, registers for the refresh
 * event and starts the presenter, which answers through refreshConsultList, showTextdes, addReply,
 * getReportResult and toggleRetryLayer. Text goes straight to sendMessage. Picture paths come back
 * in onActivityResult and are uploaded, and the uploaded URLs are then sent. The presenter has to
 * arrive through setPresenter before the view is created, because onCreateView uses it without a
 * check.
 */
package com.zennezo.plamexam.view.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ConsuleFreeBean;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.ConsultContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Free chat with the health manager. The whole history loads as one page; a text is sent as
 * type 1, pictures (uploaded) as type 2 with their URLs in appendInfo, a report is chosen on the report list in consult mode (which sends it and posts
 * CONSULTDETAILREFRESH_LIST), and a push or pull-to-refresh reloads the history with the replies.
 */
public class ConsultDetailFragment extends AbstractView implements ConsultContract.IConsultView {

    /**
     * sendMessage type of a plain text message.
     */
    private static final int TYPE_TEXT = 1;

    /**
     * sendMessage type of pictures: appendInfo holds their URLs joined by ','.
     */
    private static final int TYPE_IMAGE = 2;

    /**
     * True while the chat view exists; a consult push or a sent report then refreshes it through
     * CONSULTDETAILREFRESH_LIST.
     */
    public static boolean isLive = false;

    /**
     * Set by setPresenter; onCreateView, the listeners and onDestroyView call it directly.
     */
    private ConsultContract.IConsultPresenter mPresenter;
    private View mRootView;
    private MaterialRefreshLayout refreshLayout;
    private RecyclerView recyclerConsult;
    private TextView textDes;
    private EditText etConsult;
    private TextView textSendReport;
    private ConsultContentAdapter adapter;
    /**
     * The adapter holds this list, so refreshConsultList refills it in place instead of replacing
     * it.
     */
    private final List<ConsultDetailBean.ListBean> messages = new ArrayList<>();

    public static ConsultDetailFragment newInstance() {
        return new ConsultDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.consult_detail_frag, container, false);
        setCustomerTitle(mRootView, "免费咨询");
        refreshLayout = (MaterialRefreshLayout) mRootView.findViewById(R.id.material_refresh_layout);
        recyclerConsult = (RecyclerView) mRootView.findViewById(R.id.recycler_consult);
        textDes = (TextView) mRootView.findViewById(R.id.text_des);
        etConsult = (EditText) mRootView.findViewById(R.id.et_consult);
        textSendReport = (TextView) mRootView.findViewById(R.id.text_send_report);

        recyclerConsult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter opens screens with this activity as its context.
        adapter = new ConsultContentAdapter(messages, getActivity());
        adapter.setOnOtherQuestionClick(new ConsultContentAdapter.ConsuleOtherQuestionClick() {
            @Override
            public void OnOtherQuestionClick() {
                // Moves focus to the input so the user can type another question.
                etConsult.requestFocus();
            }

            @Override
            public void addPromoteGoodsClick(String productId, String productName) {
                // The click is recorded first; addPromoteSucess then opens the product under the
                // same id.
                mPresenter.addStatisticsPromote(productId, productName);
            }
        });
        recyclerConsult.setAdapter(adapter);

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Page 1 reloads the whole history. The refresh animation ends in
                // refreshConsultList on success, or in toggleRetryLayer(true) on failure.
                mPresenter.getConsuleDetails(1);
            }
        });
        mRootView.findViewById(R.id.text_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is refused. The box is cleared only in addReply, so the
                // text survives a failed send.
                String content = etConsult.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入咨询内容");
                    return;
                }
                // A text message carries no appendInfo.
                mPresenter.sendMessage(TYPE_TEXT, content, "");
            }
        });
        mRootView.findViewById(R.id.text_send_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment is passed as the target, so the picked or captured paths come back
                // to its onActivityResult.
                ImgUploadUtils.Builder().selectPhoto(ConsultDetailFragment.this, 4);
            }
        });
        textSendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag opens the report list in consult mode.
                startActivity(new Intent(getActivity(), ReportListActivity.class).putExtra("INTENTKEY_FROM_CONSULT", true));
            }
        });
        registerRxBus("CONSULTDETAILREFRESH_LIST");
        // isLive is set before start(), so a push during the first load already triggers a
        // refresh.
        isLive = true;
        mPresenter.start();
        return mRootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result carries no path list; the single path is read from
        // ImgUploadUtils.imgFilePath.
        if (resultCode == Activity.RESULT_OK && requestCode == ImgUploadUtils.CAMERA_PATH_RESULT) {
            List<String> imgs = new ArrayList<>();
            imgs.add(ImgUploadUtils.imgFilePath);
            upLoadImg(imgs);
        } else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH && data != null
                && data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH) != null) {
            // The gallery paths are read from the extra whose key is the request code as a string.
            upLoadImg(data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH));
        }
    }

    private void upLoadImg(List<String> imgs) {
        // The dialog cannot be cancelled, so it stays up until the upload completes or fails.
        showDialog(false);
        try {
            ImgUploadUtils.Builder().addCompleteListener(items -> {
                hideDialog();
                // The uploaded URLs are joined for appendInfo, for example ["a.jpg", "b.jpg"]
                // becomes "a.jpg,b.jpg".
                mPresenter.sendMessage(TYPE_IMAGE, "", TextUtils.join(",", items));
            }).addErrorListener(() -> hideDialog("上传失败,请重试!")).uploadImgs(imgs);
        } catch (IOException e) {
            // A failure thrown when the upload starts gets the same message as one reported later
            // through the error listener.
            hideDialog("上传失败,请重试!");
        }
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if ("CONSULTDETAILREFRESH_LIST".equals(rxParam.getTag())) {
            // A push or a report sent from the report list arrives here, and the whole history is
            // reloaded.
            mPresenter.getConsuleDetails(1);
        }
    }

    @Override
    public void refreshConsultList(ConsultDetailBean data) {
        // finishRefresh runs only when a pull started the load, not for loads started by start()
        // or by an event.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        messages.clear();
        // A null list leaves the chat empty rather than keeping the old messages.
        if (data.list != null) {
            messages.addAll(data.list);
        }
        adapter.notifyDataSetChanged();
        // After the reload, the view jumps to the newest message.
        scrollToLast();
    }

    @Override
    public void showTextdes(ConsuleFreeBean data) {
        // An empty content hides the banner entirely instead of showing a blank line.
        if (TextUtils.isEmpty(data.content)) {
            textDes.setVisibility(View.GONE);
        } else {
            textDes.setVisibility(View.VISIBLE);
            textDes.setText(data.content);
        }
    }

    @Override
    public void addPromoteSucess(Object data, String type) {
        // type is the product id the click was recorded for.
        startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", type));
    }

    @Override
    public void addReply(ConsultDetailBean.ListBean listBean) {
        // The input is cleared only once the sent message comes back as a reply, which is then
        // appended at the end.
        etConsult.setText("");
        adapter.addReply(listBean);
        scrollToLast();
    }

    private void scrollToLast() {
        // The check avoids scrolling to position -1 when the list is empty.
        if (adapter.getItemCount() > 0) {
            recyclerConsult.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void toggleRetryLayer(boolean show) {
        if (show && refreshLayout.isRefreshing()) {
            // Ends the pull-to-refresh animation as a failure before the retry layer covers the
            // list.
            refreshLayout.errorRefresh();
        }
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * status is the report status: above 0 the user has reports to send.
     */
    @Override
    public void getReportResult(int status) {
        // A status of 0 or below hides the send-report button.
        textSendReport.setVisibility(status > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(ConsultContract.IConsultPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected IBasePresenter getPresenter() {
        // AbstractView's retry layer calls start() on this presenter.
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first and dismisses the dialogs. isLive then stops events from reloading the
        // chat, and the presenter is asked to cancel its pending requests.
        isLive = false;
        mPresenter.cancelRequest();
    }
}
