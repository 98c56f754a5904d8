/*
 * Renders each apply record as a list row. onCreateViewHolder inflates the row layout, the holder
 * binds its views, and onBindViewHolder fills them from the record at that position. The apply
 * status decides two extras: a review-note block and an operator link. The link opens another
 * screen carrying the record's apply code. The list is kept by reference, and no method here
 * replaces it.
 */
package com.zennezo.plamexam.view.report.get;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;

public class ReportGetRecordListAdapter extends RecyclerView.Adapter<ReportGetRecordListAdapter.MyViewHolder> {

    private final Context mContext;
    /**
     * Must be non-null, since getItemCount reads its size directly. Changes made to this list
     * elsewhere show up only when the adapter is notified or rebuilt.
     */
    private List<ApplyRecordListBean> applyRecordListBeanList;

    public ReportGetRecordListAdapter(List<ApplyRecordListBean> applyRecordListBeanList, Context context) {
        this.applyRecordListBeanList = applyRecordListBeanList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent with attachToRoot false, so the row gets the parent's layout params
        // while the RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.report_record_item_layout_01, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ApplyRecordListBean applyRecordListBean = applyRecordListBeanList.get(position);
        holder.textGetTime.setText(String.format("申领日期：%s", HZUtils.returnTimeFormat(applyRecordListBean.applyTime, "yyyy.MM.dd")));

        holder.textGetStatus.setText(applyRecordListBean.applyStatusStr);

        // Both values are joined with a spaced bar. A null field shows as the text null, because
        // String.format does not skip it.
        holder.textGetName.setText(String.format("%s | %s", applyRecordListBean.customerName, applyRecordListBean.checkDateRemark));
        holder.textGetHos.setText(applyRecordListBean.checkUnitName);

        // Both branches set visibility because holders are recycled. Without the else, a row that
        // once showed status 3 would keep its note block when rebound to a record with another
        // status.
        if (applyRecordListBean.applyStatus == 3){
            holder.linearGetExtras.setVisibility(View.VISIBLE);
            holder.textGetRefuse.setText("审核说明：\n" + applyRecordListBean.summery);
        }else {
            holder.linearGetExtras.setVisibility(View.GONE);
        }

        // The operator text is hidden for all other statuses. INVISIBLE keeps its space so the row
        // does not shift, unlike the GONE used for the note block.
        if (applyRecordListBean.applyStatus == 2){
            holder.textGetOprater.setVisibility(View.VISIBLE);
            // A new listener is set on each bind for status 2, replacing the one from the holder's
            // earlier record. It captures the final record, so a click sends this row's apply
            // code.
            holder.textGetOprater.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // The instrumentation call runs before the new screen starts. The code is sent
                    // under the REPORT_CODE extra key.
                    VdsAgent.onClick(this, view);
                    mContext.startActivity(new Intent(mContext, ReportGetOtherWayActivity.class)
                            .putExtra("REPORT_CODE", applyRecordListBean.applyCode));
                }
            });
        }else {
            holder.textGetOprater.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return applyRecordListBeanList.size();
    }

    /**
     * Holds one row's views. The fields are package-visible so the view binder can assign them,
     * and binding happens once per holder in the constructor, not on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_get_time)
        TextView textGetTime;
        @Bind(R.id.text_get_status)
        TextView textGetStatus;
        @Bind(R.id.text_get_name)
        TextView textGetName;
        @Bind(R.id.text_get_hos)
        TextView textGetHos;
        @Bind(R.id.text_get_refuse)
        TextView textGetRefuse;
        @Bind(R.id.linear_get_extras)
        LinearLayout linearGetExtras;
        @Bind(R.id.text_get_operator)
        TextView textGetOprater;
        @Bind(R.id.diver_bootom_xian)
        View diverBootomXian;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
