/*
 * Lists video lessons in a RecyclerView, each row built from a VideoDetailsBean.VideoInfoListBean.
 * onBindViewHolder hands the holder, the position and the bean to detailsItemNoTopic. That method
 * loads the cover, fills the collection and read counts, shows the topic block only when topic
 * info exists, and shows price and category only for paid items. A click anywhere on the row goes
 * to the listener set through setOnAdapterItemClickListener with the bean and its position. The
 * first row is laid out without the top margin the other rows get.
 */
package com.zennezo.plamexam.view.information.video;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class VideoDetailsListAdapter extends RecyclerView.Adapter<VideoDetailsListAdapter.MyViewHolder> {

    private List<VideoDetailsBean.VideoInfoListBean> videoInfoList;
    private Context mContext;
    /**
     * May stay null; row clicks are then ignored.
     */
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public VideoDetailsListAdapter(List<VideoDetailsBean.VideoInfoListBean> videoInfoList, Context mContext) {
        this.videoInfoList = videoInfoList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //链接AdapterHolder，传入对应布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_lesson_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //给对应控件赋值或设置点击事件等
        detailsItemNoTopic(
                holder,
                position,
                videoInfoList.get(position)
        );
    }

    /**
     * Every view whose visibility changes is set on each path through this method, because a
     * holder recycled from another row keeps whatever state that row left.
     */
    private void detailsItemNoTopic(final MyViewHolder holder, final int position, final VideoDetailsBean.VideoInfoListBean videoInfoListBean) {
        ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto, holder.healthLessonImg);
        holder.textRedCount.setText("收藏 " + videoInfoListBean.collectionNum + "  阅读 " + videoInfoListBean.readNum);
        // Without topic info both the topic title and its picture are hidden; otherwise a reused
        // holder could show the previous row's topic.
        if (videoInfoListBean.topicInfo != null) {
            holder.textTitle.setText(videoInfoListBean.topicInfo.topicName);
            ImageLoadUtils.getInstance().display(videoInfoListBean.topicInfo.topicPicture, holder.topicImg);
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.topicImg.setVisibility(View.VISIBLE);
        } else {
            holder.textTitle.setVisibility(View.GONE);
            holder.topicImg.setVisibility(View.GONE);
        }

        // Only isPay equal to 1 counts as paid; any other value hides the whole price line and the
        // category label.
        if (videoInfoListBean.isPay == 1) {
            holder.linearPrice.setVisibility(View.VISIBLE);
            holder.textPrice.setVisibility(View.VISIBLE);
            // Reset here before the zero-price check below, since a recycled holder may still be
            // showing the free label.
            holder.textFreePrice.setVisibility(View.GONE);
            holder.textPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.price));
            // The strike-through flag is ORed into the old price view's own paint, so other flags
            // already on that paint are kept.
            TextPaint textPaint = holder.textOldPrice.getPaint();
            //设置抗锯齿
            textPaint.setAntiAlias(true);
            //设置中划线
            textPaint.setFlags(textPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.textOldPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.originPrice));
            holder.textType.setVisibility(View.VISIBLE);
            holder.textType.setText(videoInfoListBean.category);

            // A price whose formatted text is exactly "0" swaps the normal price for the free
            // label; the struck-through old price is not touched by this swap.
            if ("0".equals(UIHelper.getFormatPrice(videoInfoListBean.price))) {
                holder.textFreePrice.setVisibility(View.VISIBLE);
                holder.textPrice.setVisibility(View.GONE);
            }
        } else {
            holder.linearPrice.setVisibility(View.GONE);
            holder.textType.setVisibility(View.GONE);
        }

        holder.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onAdapterItemClickListener != null) {
                    // Passes the bean captured at bind time, so the listener gets the item this
                    // holder was last bound to.
                    onAdapterItemClickListener.onClick(videoInfoListBean, position);
                }
            }
        });

        //第一条不加上边距
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.relativeLayout.getLayoutParams(); //取控件当前的布局参数
        // Margins are set on both paths so a holder moved between row 0 and other rows gains or
        // loses the gap correctly; other rows get a top margin of 15 passed through
        // DisplayUtil.dip2px.
        if (position == 0) {
            linearParams.setMargins(0, 0, 0, 0);
        } else {
            linearParams.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
        }
        // Setting the params back makes the view lay itself out again with the new margin.
        holder.relativeLayout.setLayoutParams(linearParams);
    }


    //返回Item数量
    @Override
    public int getItemCount() {
        return videoInfoList.size();
    }

    //内部类，负责装载数据和其他控件
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.health_lesson_img)
        SimpleDraweeView healthLessonImg;
        @Bind(R.id.img_pause)
        ImageView imgPause;
        @Bind(R.id.text_type)
        TextView textType;
        @Bind(R.id.relative_layout)
        RelativeLayout relativeLayout;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_free_price)
        TextView textFreePrice;
        @Bind(R.id.text_old_price)
        TextView textOldPrice;
        @Bind(R.id.linear_price)
        LinearLayout linearPrice;
        @Bind(R.id.topic_img)
        SimpleDraweeView topicImg;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.text_red_count)
        TextView textRedCount;
        @Bind(R.id.shouye_linear_click)
        LinearLayout shouyeLinearClick;

        //构造函数
        public MyViewHolder(View view) {
            super(view);
            // Must run before any bind call, since detailsItemNoTopic uses every one of these
            // fields.
            ButterKnife.bind(this, view);
        }
    }
}
