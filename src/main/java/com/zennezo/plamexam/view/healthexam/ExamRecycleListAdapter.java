/*
 * RecyclerView adapter that shows ExamReserveInfoBean records, one item_physical_list_layout row
 * per record. Each row gets name, date, institution and package texts, plus a status label chosen
 * by examedInt. Only state 0 shows the textPhysical link and its divider. Two optional callbacks
 * are set from outside: a tap on the row background sends the bean and position to an
 * OnItemClickListener, and a tap on textPhysical sends the position to PhysicalKnowledge.
 */
package com.zennezo.plamexam.view.healthexam;

import android.content.Context;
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
import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class ExamRecycleListAdapter extends RecyclerView.Adapter<ExamRecycleListAdapter.MyViewHolder> {

    /**
     * Callback for taps on a row's textPhysical view, given the adapter position of that row.
     */
    public interface PhysicalKnowledge {
        void clickPhysicalKnowledge(int position);
    }

    private PhysicalKnowledge mClickPhysicalKnowledge;
    /**
     * The caller's list, held by reference; after it changes, the adapter must be notified before
     * the rows update.
     */
    private List<ExamReserveInfoBean> mConverageList;
    /**
     * Used only to resolve the status text colour.
     */
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;


    public void setmClickPhysicalKnowledge(PhysicalKnowledge mClickPhysicalKnowledge) {
        this.mClickPhysicalKnowledge = mClickPhysicalKnowledge;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ExamRecycleListAdapter(List<ExamReserveInfoBean> list, Context mContext) {
        this.mConverageList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_physical_list_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final ExamReserveInfoBean physicalBean = mConverageList.get(position);
        holder.textName.setText(physicalBean.name);
        // checkDate must be non-null because replace is called on it; a value ending in 00:00:00
        // keeps its date part followed by a trailing space.
        holder.textGoodsDate.setText("受检日期：" + physicalBean.checkDate.replace("00:00:00", ""));
        holder.textGoodsHosp.setText("体检机构：" + physicalBean.institutionName);
        holder.textGoodsName.setText("体检套餐：" + physicalBean.examPackageName);
        // Holders are recycled, so textPhysical and the divider are hidden first and shown again
        // only for state 0; without this reset, a reused row could keep them visible.
        holder.textPhysical.setVisibility(View.GONE);
        holder.viewXian.setVisibility(View.GONE);
        // Values outside 0 to 3 match no case and leave textStatus with the text and colour the
        // recycled holder last had.
        switch (physicalBean.examedInt) {
            case 0:
                //待检
                holder.textStatus.setText("待体检");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                //查看体检须知
                holder.textPhysical.setVisibility(View.VISIBLE);
                holder.viewXian.setVisibility(View.VISIBLE);
                break;
            case 1:
                //已检
                holder.textStatus.setText("已到检");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 2:
                //过期
                holder.textStatus.setText("已过期");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 3:
                //未预约
                holder.textStatus.setText("待预约");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
        }
        // A fresh listener is set on every bind, capturing this row's bean and position and
        // replacing the one from the holder's previous use.
        holder.linearBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The field is read at click time, so a listener set after binding still takes
                // effect; with none set, the tap is only reported to VdsAgent.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(physicalBean, position);
                }
            }
        });
        holder.textPhysical.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mClickPhysicalKnowledge != null) {
                    // Only the position captured at bind time is passed; the receiver looks up the
                    // record itself.
                    mClickPhysicalKnowledge.clickPhysicalKnowledge(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return mConverageList.size();
    }

    /**
     * Holds a row's views; the constructor binds them once through ButterKnife, so
     * onBindViewHolder only sets their content.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_status)
        TextView textStatus;
        @Bind(R.id.text_goods_name)
        TextView textGoodsName;
        @Bind(R.id.text_goods_hosp)
        TextView textGoodsHosp;
        @Bind(R.id.text_goods_date)
        TextView textGoodsDate;
        @Bind(R.id.text_physical)
        TextView textPhysical;
        @Bind(R.id.linear_bg)
        LinearLayout linearBg;
        @Bind(R.id.view_xian)
        View viewXian;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
