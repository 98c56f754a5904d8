/*
 * A RecyclerView adapter for a list of subscriptions, backed by a caller-supplied list of
 * MySubscribleBean.ListBean. Each row shows an image, a name and an intro, and a tap on the row
 * opens TopicDetailsActivity for that item's id. LoadMoreDate appends a page to the shared list.
 * refreshItem flips an item's isSubscrible flag and asks for that row to be bound again.
 */
package com.zennezo.plamexam.view.mine.collection;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import java.util.List;

public class MySubscribeListadapter extends RecyclerView.Adapter<MySubscribeListadapter.MyViewholder> {
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * This is the caller's list object, not a copy, and it is changed in place by LoadMoreDate and
     * refreshItem.
     */
    private List<MySubscribleBean.ListBean> listBeanList;
    private Context mContext;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public  MySubscribeListadapter(List<MySubscribleBean.ListBean> listBeanList, Context mContext) {
        this.listBeanList = listBeanList;
        this.mContext = mContext;
    }

    /**
     * Appends to the backing list, so that list must be non-null and allow addAll.
     * notifyDataSetChanged then rebinds every row, not just the new ones.
     */
    public void LoadMoreDate(List<MySubscribleBean.ListBean> list){
        listBeanList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_subscribe_item_layout,parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        final MySubscribleBean.ListBean mySubscribleBean = listBeanList.get(position);
        // Only the first row shows viewXian. The else branch is required because a holder recycled
        // from row 0 would otherwise keep the view visible at other positions.
        if(position==0){
            viewholder.viewXian.setVisibility(View.VISIBLE);
        }else{
            viewholder.viewXian.setVisibility(View.GONE);
        }
        ImageLoadUtils.getInstance().displayFitXY(mySubscribleBean.sharePicUrl,viewholder.recommendSubsSimpleView);
        viewholder.textTag.setText(mySubscribleBean.name);
        viewholder.textDes.setText(mySubscribleBean.intro);
        // A new listener is set on each bind. It captures the bean for this position, so a
        // recycled row never opens the topic of its previous item.
        viewholder.linearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click goes to VdsAgent.onClick before the navigation.
                VdsAgent.onClick(this, v);
                // Starting an activity from mContext assumes it is an Activity context. The item's
                // id is sent under the CONTENTID extra.
                mContext.startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("CONTENTID",mySubscribleBean.id));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    /**
     * Flips isSubscrible on the stored bean, so true becomes false and false becomes true.
     * notifyItemChanged then triggers onBindViewHolder for that one position only. The position
     * must be within the list, or get throws.
     */
    public void refreshItem(int position){
        MySubscribleBean.ListBean mListBean =listBeanList.get(position);
        if(mListBean.isSubscrible){
            mListBean.isSubscrible = false;
        }else{
            mListBean.isSubscrible = true;
        }
        notifyItemChanged(position);
    }

    static class MyViewholder extends  RecyclerView.ViewHolder{
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.recommend_subs_simple_view)
        SimpleDraweeView recommendSubsSimpleView;
        @Bind(R.id.text_tag)
        TextView textTag;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.linear_click)
        LinearLayout linearClick;


        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
