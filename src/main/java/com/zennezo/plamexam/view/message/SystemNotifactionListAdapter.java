/*
 * Turns a SystemMessageListBean into message rows. onBindViewHolder fills title, content and time
 * from the bean at each position, colours the text by readStatus, and routes the row's click to
 * the listener set through setOnItemClickListener. SelectIndex changes readStatus in the same list
 * the rows read from and rebinds one row.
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
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;

public class SystemNotifactionListAdapter extends RecyclerView.Adapter<SystemNotifactionListAdapter.MyViewholder> {

    /**
     * Kept by reference, so SelectIndex's readStatus change shows in the caller's bean objects
     * too.
     */
    private SystemMessageListBean systemMessageListBean;
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public SystemNotifactionListAdapter(SystemMessageListBean systemMessageListBean, Context context) {
        this.systemMessageListBean = systemMessageListBean;
        this.mContext = context;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_notifaction_item_layout, parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        // The position goes into a final local so the click listener below reports the position at
        // bind time; a rebind after notifyItemChanged refreshes it.
        final int p = position;
        final SystemMessageListBean.ListBean messageBean = systemMessageListBean.list.get(p);
        holder.messageContent.setText(messageBean.msgContent);
        holder.messageTitle.setText(messageBean.tittle);
        // receiveTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and then passed through
        // DateUtil.TimeFormatByWeek for display.
        holder.messageTime.setText(DateUtil.TimeFormatByWeek(DateUtil.getStandardTime(messageBean.receiveTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));

        //未读 0:未读 1:已读
        if (messageBean.readStatus == 0) {
            // Unread rows get darker title and content colours; read rows grey those two to
            // gray_cc, while the time keeps color_six9 either way.
            holder.messageContent.setTextColor(mContext.getResources().getColor(R.color.color_six9));
            holder.messageTitle.setTextColor(mContext.getResources().getColor(R.color.color_six3));
            holder.messageTime.setTextColor(mContext.getResources().getColor(R.color.color_six9));
        } else {
            holder.messageContent.setTextColor(mContext.getResources().getColor(R.color.gray_cc));
            holder.messageTitle.setTextColor(mContext.getResources().getColor(R.color.gray_cc));
            holder.messageTime.setTextColor(mContext.getResources().getColor(R.color.color_six9));
        }
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The analytics hook runs first; with no listener set, a tap does nothing more.
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null)
                    onItemClickListener.onClick(messageBean, p);
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must be non-null; an empty list simply shows no rows.
        return systemMessageListBean.list.size();
    }

    /**
     * Marks row idx read and asks the RecyclerView to rebind only that row, which switches its
     * colours. idx must lie within the list, or get throws IndexOutOfBoundsException.
     */
    public void SelectIndex(int idx) {
        systemMessageListBean.list.get(idx).readStatus = 1;
        notifyItemChanged(idx);

    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.message_title)
        TextView messageTitle;
        @Bind(R.id.message_time)
        TextView messageTime;
        @Bind(R.id.message_content)
        TextView messageContent;
        @Bind(R.id.big_linear_layout)
        LinearLayout linearLayout;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
