/*
 * Shows a list of topics in a RecyclerView, one row per ListBean, with an image, name, intro,
 * subscriber count and subscribe button. onBindViewHolder sets spacer visibility from the
 * constructor's type and the row position, and fills the row from the bean. It also wires two
 * clicks: the subscribe button hands unsubscribed topics to the listener given to
 * setOnItemClickListener, and tapping the row opens TopicDetailsActivity with the topic id.
 * loadMoreData appends a page to the same list the caller passed in and redraws all rows.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * Held by reference from the constructor, so loadMoreData's appends also change the caller's
     * list, and getListBeanList returns that same object.
     */
    private List<AllTopicListBean.ListBean> listBeanList;

    public List<AllTopicListBean.ListBean> getListBeanList() {
        return listBeanList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * May stay null; the subscribe click checks for that before calling it.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    /**
     * A value of 1 selects the footer-only spacer handling in onBindViewHolder; any other value
     * selects the header spacers.
     */
    private int type;

    public TopicListAdapter(List<AllTopicListBean.ListBean> listBeanList, Context context, int type) {
        this.listBeanList = listBeanList;
        this.mContext = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same row layout, since viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item_layout_01, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // With a type other than 1, the first row shows the viewHead10 spacer, every later row
        // shows viewHead, and no row shows a footer. With type 1, viewHead is hidden and only the
        // last row shows viewFooter; for example, with three items, position 2 gets the footer and
        // positions 0 and 1 do not.
        if (type != 1) {
            if (position == 0) {
                holder.viewHead10.setVisibility(View.VISIBLE);
                holder.viewHead.setVisibility(View.GONE);
            } else {
                holder.viewHead10.setVisibility(View.GONE);
                holder.viewHead.setVisibility(View.VISIBLE);
            }
            holder.viewFooter.setVisibility(View.GONE);
        } else {
            // Each branch sets visibility both ways because holders are recycled, so a row that
            // once showed the footer must hide it again when bound to another position.
            if (position == listBeanList.size() - 1) {
                holder.viewFooter.setVisibility(View.VISIBLE);
            } else {
                holder.viewFooter.setVisibility(View.GONE);
            }
            holder.viewHead.setVisibility(View.GONE);
        }


        final AllTopicListBean.ListBean listBean = listBeanList.get(position);

        ImageLoadUtils.getInstance().displayFitXY(listBean.sharePicUrl, holder.subscribleImg);

        holder.textName.setText(listBean.name);
        if (listBean.isSubscribed) {
            holder.textSubscrible.setText("已订阅");
            holder.textSubscrible.setTextColor(ContextCompat.getColor(mContext, R.color.color_six6));
            holder.textSubscrible.setBackgroundResource(R.drawable.selected_subscrible_img);
        } else {
            holder.textSubscrible.setText("订阅");
            holder.textSubscrible.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.textSubscrible.setBackgroundResource(R.drawable.subscrible_img);
        }
        holder.textCount.setText(listBean.subscribeNum + "人已订阅");
        holder.textDes.setText(listBean.intro);

        // The listener captures listBean and position at bind time. An already subscribed topic
        // only gets a toast, so the listener fires only for topics not yet subscribed.
        holder.textSubscrible.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listBean.isSubscribed) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.text_subscrible));
                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(listBean, position);
                    }
                }
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The topic id travels in the extra under the key "CONTENTID".
                mContext.startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("CONTENTID", listBean.id));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listBeanList != null ? listBeanList.size() : 0;
    }

    public void loadMoreData(AllTopicListBean allTopicListBean) {
        // notifyDataSetChanged rebinds every row, which also moves the footer from the old last
        // row to the new one when type is 1.
        listBeanList.addAll(allTopicListBean.list);
        notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.subscrible_img)
        SimpleDraweeView subscribleImg;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.text_subscrible)
        TextView textSubscrible;
        @Bind(R.id.text_count)
        TextView textCount;
        @Bind(R.id.linear_layout)
        LinearLayout linearLayout;
        @Bind(R.id.view_head)
        View viewHead;
        @Bind(R.id.view_head10)
        View viewHead10;
        @Bind(R.id.view_footer)
        View viewFooter;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the view binder, so the field ids
            // must match the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
