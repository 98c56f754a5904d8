/*
 * Fills a RecyclerView with one row for each entry in a ServiceListBean's list. Each row shows an
 * image, a title, a time, a short content preview and an unread-count badge over a frame. The list
 * is read on each call, so getItemCount and onBindViewHolder work on the same size. Clicks go to
 * the listener from setOnItemClickListener, along with the entry and its position.
 * refreshSingleItem clears one entry's unread count and rebinds that row, so its badge drops to
 * zero.
 */
package com.zennezo.plamexam.view.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class DoctorConsuleListAdapter extends RecyclerView.Adapter<DoctorConsuleListAdapter.MyViewholder> {

    private ServiceListBean daTabMessageBeans;

    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    /**
     * The inner holder reads this to build each badge and look up its colors.
     */
    private Context mContext;

    public void setOnItemClickListener (OnAdapterItemClickListener.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public DoctorConsuleListAdapter(ServiceListBean tabMessageBeans ,Context context) {
        this.daTabMessageBeans = tabMessageBeans;
        this.mContext = context;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctor_consule_item_layout,viewGroup,false);
        MyViewholder myViewholder = new MyViewholder(view);
        return myViewholder;
    }

    @Override
    public void onBindViewHolder(final MyViewholder myViewholder, final int position) {
        // This throws if position is outside the list; positions come from getItemCount, which
        // reads the same list.
        final ServiceListBean.ListBean tabMessageBean = daTabMessageBeans.list.get(position);
        ImageLoadUtils.getInstance().display(tabMessageBean.imgSrc,myViewholder.imgHeader);

        if(!TextUtils.isEmpty(tabMessageBean.msgContent) && tabMessageBean.msgContent.contains("http://")){

            myViewholder.tvContent.setText("[图片]");
        }else{
            myViewholder.tvContent.setText(tabMessageBean.msgContent);
        }
        myViewholder.tvName.setText(tabMessageBean.tittle);
        // The receive time goes through two DateUtil steps with the same pattern; the second step
        // works on the string the first one returns.
        String time = DateUtil.getStandardTime(tabMessageBean.receiveTime,"yyyy-MM-dd HH:mm:ss");
        time = DateUtil.TimeFormatByWeek(time,"yyyy-MM-dd HH:mm:ss");
        myViewholder.tvTime.setText(time);

        // Both branches set the badge, so a recycled holder never keeps the previous row's count.
        // A zero or negative count, for example -1, is shown as 0.
        if(tabMessageBean.unreadCount > 0){
            myViewholder.badge.setBadgeNumber(tabMessageBean.unreadCount);
        }else{
            myViewholder.badge.setBadgeNumber(0);
        }

        // This new listener replaces the one from the holder's previous binding. It uses the
        // position captured at this bind, which a rebind after notifyItemChanged renews.
        myViewholder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(onItemClickListener != null){
                    onItemClickListener.onClick(tabMessageBean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return daTabMessageBeans.list.size();
    }

    /**
     * This changes the stored entry, not just the view, so the cleared count lasts through later
     * rebinds; pos must be a valid index.
     */
    public void refreshSingleItem(int pos){
        daTabMessageBeans.list.get(pos).unreadCount = 0;
        notifyItemChanged(pos);
    }

    /**
     * The class is non-static so it can reach mContext when it builds the badge.
     */
    public class MyViewholder extends RecyclerView.ViewHolder{

        @Bind(R.id.img_header)
        SimpleDraweeView imgHeader;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.fram_layout)
        FrameLayout frameLayout;
        @Bind(R.id.big_linear_layout)
        LinearLayout linearLayout;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // This must come after ButterKnife.bind, because bindTarget needs the frameLayout
            // field already filled.
            badge = new QBadgeView(mContext).bindTarget(frameLayout);
            badge.setBadgeGravity(Gravity.END|Gravity.TOP);
            badge.setBadgeTextSize(10, true);
            badge.setBadgeTextColor(mContext.getResources().getColor(R.color.white));
            badge.setShowShadow(true);
            badge.setExactMode(false);
            badge.setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_red_62));
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    if (Badge.OnDragStateChangedListener.STATE_SUCCEED == dragState) {
                        badge.hide(true);
                    }
                }
            });
        }

        Badge badge ;

    }
}
