/*
 * Feeds a RecyclerView with subscription rows, each showing an image, a tag name and a name.
 * Tapping a row's click area opens the topic details screen. The adapter reads straight from the
 * list passed to its constructor, so that list's size is the item count, and changes to it show
 * after a notify call. refreshSingItem flips one row's subscribe flag and redraws that row.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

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
import com.zennezo.plamexam.bean.RecommendSubscribeListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import java.util.List;

public class RecommendSubscribeListadapter extends RecyclerView.Adapter<RecommendSubscribeListadapter.MyViewHolder> {

    private List<RecommendSubscribeListBean> datas;
    private Context mContext;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;


    public RecommendSubscribeListadapter(List<RecommendSubscribeListBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is inflated from the same layout, and viewType is not used.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_subscribe_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A new click listener is set on each bind, replacing the one left from the holder's
        // previous item, so a recycled row opens the topic it currently shows.
        final RecommendSubscribeListBean recommendSubscribeListBean = datas.get(position);
        ImageLoadUtils.getInstance().displayFitXY(recommendSubscribeListBean.sharePicUrl,holder.recommendSubsSimpleView);
        holder.textTag.setText(recommendSubscribeListBean.tagName);
        holder.textDes.setText(recommendSubscribeListBean.name);
        holder.linearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is reported to VdsAgent before the details screen starts with the
                // row's id.
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext,TopicDetailsActivity.class).putExtra("CONTENTID",recommendSubscribeListBean.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * ButterKnife.bind fills the four fields in the constructor, from the ids in the item view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recommend_subs_simple_view)
        SimpleDraweeView recommendSubsSimpleView;
        @Bind(R.id.text_tag)
        TextView textTag;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.linear_click)
        LinearLayout linearClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Toggles isSubscrible, so true becomes false and false becomes true, then redraws only that
     * row. position must lie within datas.
     */
    public void refreshSingItem(int position){
        RecommendSubscribeListBean recommendSubscribeListBean = datas.get(position);
        if(recommendSubscribeListBean.isSubscrible){
            recommendSubscribeListBean.isSubscrible = false;
        }
        else {
            recommendSubscribeListBean.isSubscrible = true;
        }
        notifyItemChanged(position);
    }

}
