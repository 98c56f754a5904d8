/*
 * Shows the entries of an OrderListMessageBean as rows with a title, a time and content, and
 * colors each row by its read status. The list is read on each call, so a change made through
 * SelectIndex appears on the next bind. A row click passes the entry and its position to the
 * listener from setOnItemClickListener. SelectIndex marks one entry read and rebinds it, which
 * switches it to the read colors.
 */
package com.zennezo.plamexam.view.message;

import android.content.Context;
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
import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;

public class OrderListMessageAdapter  extends RecyclerView.Adapter<OrderListMessageAdapter.MyViewholder> {

    private OrderListMessageBean orderListMessageBean;

    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    private Context mContext;

    public void setOnItemClickListener (OnAdapterItemClickListener.OnItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }

    public OrderListMessageAdapter(OrderListMessageBean systemNotifactionBean,Context context) {
        this.orderListMessageBean = systemNotifactionBean;
        this.mContext = context;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.system_notifaction_item_layout,viewGroup,false);
        MyViewholder myViewholder = new MyViewholder(view);
        return myViewholder;
    }

    @Override
    public void onBindViewHolder(final MyViewholder myViewholder, final int position) {
        // The index goes into the bean's list; the row count comes from the same list in
        // getItemCount.
        final OrderListMessageBean.ListBean messageBean = orderListMessageBean.list.get(position);
        myViewholder.messageContent.setText(messageBean.msgContent);
        myViewholder.messageTitle.setText(messageBean.tittle);
        // The time goes through two DateUtil steps with one pattern; the second step takes the
        // first one's string.
        String time = DateUtil.getStandardTime(messageBean.receiveTime,"yyyy-MM-dd HH:mm:ss");
        time = DateUtil.TimeFormatByWeek(time,"yyyy-MM-dd HH:mm:ss");
        myViewholder.messageTime.setText(time);

        // readStatus 0 gets the unread colors with a darker title. Any other value, such as the 1
        // set by SelectIndex, grays the title and content. Both branches set all three colors, so
        // a recycled holder does not keep the last row's look; the time color is the same either
        // way.
        if(messageBean.readStatus == 0){
            myViewholder.messageContent.setTextColor(mContext.getResources().getColor(R.color.color_six9));
            myViewholder.messageTitle.setTextColor(mContext.getResources().getColor(R.color.color_six3));
            myViewholder.messageTime.setTextColor(mContext.getResources().getColor(R.color.color_six9));
        }else{
            myViewholder.messageContent.setTextColor(mContext.getResources().getColor(R.color.gray_cc));
            myViewholder.messageTitle.setTextColor(mContext.getResources().getColor(R.color.gray_cc));
            myViewholder.messageTime.setTextColor(mContext.getResources().getColor(R.color.color_six9));
        }
        myViewholder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // With no listener set, a click does nothing beyond the VdsAgent call.
                if(onItemClickListener != null){
                    onItemClickListener.onClick(messageBean,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return orderListMessageBean.list.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder{

        @Bind(R.id.message_title)
        TextView messageTitle;
        @Bind(R.id.message_time)
        TextView messageTime;
        @Bind(R.id.message_content)
        TextView messageContent;
        @Bind(R.id.big_linear_layout)
        LinearLayout linearLayout;

        /**
         * Binding in the constructor fills the four fields once per holder, before any
         * onBindViewHolder call uses them.
         */
        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * This writes readStatus into the stored entry, so the change lasts across rebinds; pos must
     * be within the list.
     */
    public void SelectIndex(int pos){
        orderListMessageBean.list.get(pos).readStatus = 1;
        notifyItemChanged(pos);
    }
}
