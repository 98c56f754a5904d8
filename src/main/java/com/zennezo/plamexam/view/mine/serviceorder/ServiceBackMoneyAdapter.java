/*
 * Shows the refund progress as a vertical list with one row per entry of refundDetails. Each row
 * shows the entry's remark and its formatted createTime. The last row is styled red and has no
 * connecting line. The first row gets an extra top margin. The type passed to the constructor
 * chooses between a 25 dp and a 45 dp indent and top margin.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;

public class ServiceBackMoneyAdapter extends RecyclerView.Adapter<ServiceBackMoneyAdapter.MyViewholder> {
    private BackMoneyDetailsBean backMoneyDetailsBean;
    private Context mContext;
    /**
     * 1 selects 25 dp spacing; any other value selects 45 dp.
     */
    private int type;
    public ServiceBackMoneyAdapter(BackMoneyDetailsBean backMoneyDetailsBean, Context mContext,int type) {
        this.backMoneyDetailsBean = backMoneyDetailsBean;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_back_money_item_layout, parent, false);
        MyViewholder viewholder = new MyViewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        // The position indexes refundDetails directly, so row order follows list order.
        BackMoneyDetailsBean.RefundDetailsBean refundDetailsBean = backMoneyDetailsBean.refundDetails.get(position);
        if (type == 1){
            holder.linearGen.setPadding(DisplayUtil.dip2px(25),0,0,0);
        }else {
            holder.linearGen.setPadding(DisplayUtil.dip2px(45),0,0,0);
        }
        // The last step is highlighted and has no connecting line below it
        if (position == backMoneyDetailsBean.refundDetails.size()-1){
            holder.imgLine.setVisibility(View.GONE);
            holder.textDes.setTextColor(ContextCompat.getColor(mContext,R.color.color_red_62));
            holder.textStep.setTextColor(ContextCompat.getColor(mContext,R.color.color_red_62));
            holder.imgState.setImageResource(R.drawable.back_money_red_img);
        }else {
            // Recycled holders may have been the last row before, so the line, icon and colours
            // are reset here.
            holder.imgLine.setVisibility(View.VISIBLE);
            holder.imgState.setImageResource(R.drawable.back_money_black_img);
            holder.textDes.setTextColor(ContextCompat.getColor(mContext,R.color.color_six9));
            holder.textStep.setTextColor(ContextCompat.getColor(mContext,R.color.color_six6));
        }
        // Both branches set margins explicitly, because a recycled holder keeps the layout params
        // of whichever row it showed before.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.imgState.getLayoutParams();
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) holder.textStep.getLayoutParams();
        if (position == 0){
            if (type == 1){
                lp.setMargins(0, DisplayUtil.dip2px(25), 0, 0);
            }else {
                lp.setMargins(0, DisplayUtil.dip2px(45), 0, 0);
            }
            lp1.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
            holder.imgState.setLayoutParams(lp);
            holder.textStep.setLayoutParams(lp1);
        }else {
            lp.setMargins(0, 0, 0, 0);
            lp1.setMargins(0, 0, 0, 0);
            holder.imgState.setLayoutParams(lp);
            holder.textStep.setLayoutParams(lp1);
        }

        holder.textDes.setText(DateUtil.getStandardTime(refundDetailsBean.createTime,"yyyy-MM-dd HH:mm:ss"));
        holder.textStep.setText(refundDetailsBean.remark);
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows; refundDetails itself is assumed non-null when the bean
        // exists.
        return backMoneyDetailsBean != null ? backMoneyDetailsBean.refundDetails.size() : 0;
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_state)
        ImageView imgState;
        @Bind(R.id.img_line)
        View imgLine;
        @Bind(R.id.text_step)
        TextView textStep;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.linear_gen)
        LinearLayout linearGen;
        /**
         * Binding runs once per holder here, so onBindViewHolder can use the fields directly.
         */
        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
