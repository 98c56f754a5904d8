/*
 * Shows a list of report items as selectable rows. Tapping a row or its checkbox toggles that
 * item's isSelected flag and posts a selection or cancel message on the shared RxBus, with a tag
 * chosen by sendMessageType. It then clears the flag on every other item and redraws the whole
 * list, so after any tap at most one item is selected. The list passed to the constructor is held
 * and changed in place, so the caller sees the same flags.
 */
package com.zennezo.plamexam.view.depart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class ChooseReportAdapter extends RecyclerView.Adapter<ChooseReportAdapter.MyViewHolder> {

    private List<ReportItemBean> daChooseReportListBeen;
    private Context mContext;
    /**
     * Any value other than 1 or 2 falls through to the untagged default messages.
     */
    private int sendMessageType = 0;    //选择结果发送的消息类型：0默认，1或2
    public ChooseReportAdapter(List<ReportItemBean> daChooseReportListBeen, Context mContext) {
        this.daChooseReportListBeen = daChooseReportListBeen;
        this.mContext = mContext;
    }

    public void setSendMessageType(int sendMessageType){
        this.sendMessageType = sendMessageType;
    }

    @NonNull @Override public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_report_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The bean and position are captured by the click listeners below, so a tap acts on the
        // item this row showed when it was bound; notifyDataSetChanged rebinds every row, which
        // replaces those listeners.
        ReportItemBean ReportItemBean = daChooseReportListBeen.get(position);

        //显示图片
        ImageLoadUtils.getInstance().display(ReportItemBean.headImageSrc, holder.imgDepart);

        //显示体检人
        holder.tvCName.setText(ReportItemBean.customerName);
        //显示体检时间
        holder.tvReportTime.setText(DateUtil.getStandardTime(ReportItemBean.reportDate,
            "yyyy-MM-dd"));

        //显示体检机构
        holder.tvReportDepart.setText(ReportItemBean.checkUnitName);

        // Set on every bind because a recycled holder keeps the checked state of the row it showed
        // last.
        if (ReportItemBean.isSelected) {
            holder.cb.setChecked(true);
        } else {
            holder.cb.setChecked(false);
        }

        holder.cb.setOnClickListener(view -> {
            detailCb(ReportItemBean, holder, position);
        });

        holder.bigLinearLayout.setOnClickListener(view -> {
            detailCb(ReportItemBean, holder, position);
        });

    }

    /**
     * Deselecting posts only a tag string, while selecting posts an RxParam that carries the bean,
     * and subscribers must listen on the tag that matches sendMessageType. Example with
     * sendMessageType 2: tapping an unselected item sets its flag to true and posts the bean under
     * the tag ending in _02.
     */
    private void detailCb(ReportItemBean ReportItemBean, MyViewHolder holder, int position) {
        if (ReportItemBean.isSelected) {
            ReportItemBean.isSelected = false;
            if (sendMessageType == 1) {
                RxBus.shareInstance()
                    .postRxParam("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_01");
            } else if (sendMessageType == 2) {
                RxBus.shareInstance()
                    .postRxParam("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_02");
            } else {
                RxBus.shareInstance().postRxParam("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE");
            }
        } else {
            ReportItemBean.isSelected = true;
            if (sendMessageType == 1) {
                RxParam<ReportItemBean> rxParam = new RxParam<ReportItemBean>(
                    "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_01", ReportItemBean);
                RxBus.shareInstance()
                    .postRxParam(rxParam);
            } else if (sendMessageType == 2) {
                RxParam<ReportItemBean> rxParam = new RxParam<ReportItemBean>(
                    "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_02", ReportItemBean);
                RxBus.shareInstance()
                    .postRxParam(rxParam);
            } else {
                RxParam<ReportItemBean> rxParam = new RxParam<ReportItemBean>(
                    "CHOOSEREPORTLISTUPDATE_POSITION_BEAN", ReportItemBean);
                RxBus.shareInstance()
                    .postRxParam(rxParam);
            }
        }

        // Clears every other selection and skips the tapped index so its new state survives.
        // Example: with item 1 selected, tapping item 3 selects 3 and clears 1, and only the
        // selection of 3 is posted.
        for (int i = 0; i < daChooseReportListBeen.size(); i++) {
            if (i == position) {
                continue;
            }
            if (daChooseReportListBeen.get(i).isSelected) {
                daChooseReportListBeen.get(i).isSelected = false;
            }
        }
        // A full refresh, so rows whose flags were cleared also redraw their checkboxes.
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // A null list is treated as empty.
        return daChooseReportListBeen != null ? daChooseReportListBeen.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tvCName) TextView tvCName;
        @Bind(R.id.tvReportTime) TextView tvReportTime;
        @Bind(R.id.tvReportDepart) TextView tvReportDepart;
        @Bind(R.id.cb) CheckBox cb;

        @Bind(R.id.img_depart) SimpleDraweeView imgDepart;
        @Bind(R.id.big_linear_layout) LinearLayout bigLinearLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
