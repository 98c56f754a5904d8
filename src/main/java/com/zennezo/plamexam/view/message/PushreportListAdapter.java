/*
 * Lists reports with one check box each and treats them as a single choice. Tapping the box or the
 * row toggles that report, clears every other report and posts the outcome on RxBus. A report that
 * arrives already checked is also posted once when bound, so listeners learn the preselected
 * choice. Each ReportItemBean's isShow flag is its checked state, and it is changed in place in
 * the caller's list.
 */
package com.zennezo.plamexam.view.message;

import android.content.Context;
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class PushreportListAdapter extends RecyclerView.Adapter<PushreportListAdapter.MyViewHolder> {
    private List<ReportItemBean> daChooseReportListBeen;
    /**
     * Set false after the first bind of a checked item, so that post happens once per adapter; if
     * row 3 arrives checked, scrolling it away and back does not post it again.
     */
    private boolean isShow = true;
    private Context mContext;

    public PushreportListAdapter(List<ReportItemBean> daChooseReportListBeen, Context mContext) {
        this.daChooseReportListBeen = daChooseReportListBeen;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_report_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ReportItemBean chooseReportListBean = daChooseReportListBeen.get(position);
        ImageLoadUtils.getInstance().display(chooseReportListBean.headImageSrc, holder.imgDepart);
        holder.tvCName.setText(chooseReportListBean.customerName);
        // reportDate is formatted by DateUtil with the yyyy-MM-dd pattern.
        holder.tvReportTime.setText(DateUtil.getStandardTime(chooseReportListBean.reportDate,"yyyy-MM-dd"));
        holder.tvReportDepart.setText(chooseReportListBean.reportName);
        // Taken from the bean on every bind, so a recycled check box shows this row's state and
        // not the previous one's.
        holder.cb.setChecked(chooseReportListBean.isShow);
        if (chooseReportListBean.isShow == true && isShow) {
            RxParam rx = new RxParam<>("CHOOSEREPORTLISTUPDATE_POSITION_BEAN", chooseReportListBean);
            RxBus.shareInstance().postRxParam(rx);
            isShow = false;
        }
        // The box and the row both call detailCb, so tapping either one toggles the report the
        // same way.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                detailCb(chooseReportListBean, holder, position);
            }
        });
        holder.bigLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                detailCb(chooseReportListBean, holder, position);
            }
        });
    }


    /**
     * Unchecking posts only the cancel string, while checking posts the bean itself; afterwards
     * every other checked report is cleared, leaving at most one checked. Example: row 1 is
     * checked and row 4 is tapped, so row 4 becomes checked and is posted, the loop clears row 1,
     * and notifyDataSetChanged redraws row 1's box empty. Tapping row 4 again unchecks it and
     * posts the cancel, leaving no row checked.
     */
    private void detailCb(ReportItemBean chooseReportListBean, MyViewHolder holder, int position) {
        if (chooseReportListBean.isShow) {
            //radio这里不是全选项目 是只能选择一个 要判断一下
            chooseReportListBean.isShow = false;
            holder.cb.setChecked(false);
            RxBus.shareInstance().postRxParam("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE");
        } else {
            chooseReportListBean.isShow = true;
            holder.cb.setChecked(true);
            RxParam rx = new RxParam<>("CHOOSEREPORTLISTUPDATE_POSITION_BEAN", chooseReportListBean);
            RxBus.shareInstance().postRxParam(rx);
        }
        // Other items are cleared only in the data; their boxes change when the full redraw below
        // binds them again.
        for (int i = 0; i < daChooseReportListBeen.size(); i++) {
            if (daChooseReportListBeen.get(i).isShow && i != position) {
                daChooseReportListBeen.get(i).isShow = false;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return daChooseReportListBeen != null ? daChooseReportListBeen.size() : 0;
    }

    /**
     * Binds the six row views in the constructor; the field names must match the ones the row
     * binder assigns.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_depart)
        SimpleDraweeView imgDepart;
        @Bind(R.id.tvCName)
        TextView tvCName;
        @Bind(R.id.tvReportTime)
        TextView tvReportTime;
        @Bind(R.id.tvReportDepart)
        TextView tvReportDepart;
        @Bind(R.id.cb)
        CheckBox cb;
        @Bind(R.id.big_linear_layout)
        LinearLayout bigLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
