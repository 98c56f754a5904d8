/*
 * Lists time strings, one row each, with one row marked as selected. selectPos holds that index;
 * onBindViewHolder reads it to colour each label, and getSelectPos exposes it. Taps go to the
 * listener, and the caller moves the mark with setSelectPosItem, which redraws all rows.
 */
package com.zennezo.plamexam.view.order.pushorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class PushTimeAdapter extends RecyclerView.Adapter<PushTimeAdapter.MyViewHolder>{
    private Context mContext;

    private List<String> listOffday;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Defaults to 0, so the first time is marked and returned by getSelectPos until
     * setSelectPosItem is called.
     */
    private int  selectPos=0;

    public PushTimeAdapter(Context mContext, List<String> listOffday) {
        this.mContext = mContext;
        this.listOffday=listOffday;

    }


    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSelectPos() {
        return selectPos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_item_layout,viewGroup,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String time = listOffday.get(position);
            holder.tvTime.setText(time);

            // Both branches set the colour, so a recycled label never keeps a stale red. For
            // example, with selectPos 1 only row 1 uses color_red_62.
            if (selectPos==position){
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
            }else {
                holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_six9));
            }

            // The label itself is the tap target. Each bind replaces its listener, which receives
            // code 1 and the row's position after VdsAgent.onClick has been called.
            holder.tvTime.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (PushTimeAdapter.this.onItemClickListener != null) {
                        PushTimeAdapter.this.onItemClickListener.onClick(1, position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads a null list.
        return listOffday!=null?listOffday.size():0;
    }


    /**
     * Only the new position is stored, so redrawing every row is what removes the old mark.
     */
    public void setSelectPosItem(int position){
        selectPos=position;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_time)
        TextView tvTime;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
