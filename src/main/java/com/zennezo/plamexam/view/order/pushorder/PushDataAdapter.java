/*
 * Lists bookable dates, one row per AppointmentTimeBean, and highlights one selected row.
 * selectPos holds the highlighted index, and onBindViewHolder compares each row against it to pick
 * colours. onBindViewHolder also wires the row container to report taps to the registered
 * listener. The listener does not move the highlight itself: the caller must call
 * setSelectPosItem, which stores the index and redraws every row.
 */
package com.zennezo.plamexam.view.order.pushorder;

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
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class PushDataAdapter extends RecyclerView.Adapter<PushDataAdapter.MyViewHolder>{

    private Context mContext;
    private List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first date is highlighted before any tap. An index outside the list
     * highlights no row.
     */
    private int  selectPos=0;

    public PushDataAdapter(Context mContext, List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        this.mContext = mContext;
        this.appointmentTime = appointmentTime;
    }


    /**
     * Optional; while no listener is set, taps are ignored.
     */
    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.data_item_layout,viewGroup,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads by row index. The list is never null here, because getItemCount reports 0 rows for
        // a null list.
        PhysicalGoodsDetailsBean.AppointmentTimeBean appointmentTimeBean = appointmentTime.get(position);
        holder.tvData.setText(appointmentTimeBean.date);
        holder.tvDataWeek.setText(appointmentTimeBean.dayInWeek);
        // Both branches set all three colours, so a recycled holder never keeps the look of the
        // row it showed before. For example, with selectPos 2 only row 2 gets the white background
        // and color_red_62 text.
        if (selectPos==position){
            holder.linearData.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvData.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
            holder.tvDataWeek.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
        }else {
            holder.linearData.setBackgroundColor(mContext.getResources().getColor(R.color.consule_bootom));
            holder.tvData.setTextColor(mContext.getResources().getColor(R.color.color_six9));
            holder.tvDataWeek.setTextColor(mContext.getResources().getColor(R.color.color_six9));
        }

        // Each bind sets a new listener, replacing the one from the holder's previous row. The
        // click goes to VdsAgent.onClick first, then the listener receives code 1 and this row's
        // position.
        holder.linearData.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (PushDataAdapter.this.onItemClickListener != null) {
                    PushDataAdapter.this.onItemClickListener.onClick(1, position);
                }
            }
        });

    }

    /**
     * notifyDataSetChanged rebinds all rows, which both clears the old highlight and draws the new
     * one.
     */
    public void setSelectPosItem(int position){
        selectPos=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return appointmentTime!=null?appointmentTime.size():0;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_data)
        TextView tvData;
        @Bind(R.id.tv_data_week)
        TextView tvDataWeek;
        @Bind(R.id.linear_data)
        LinearLayout linearData;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
