/*
 * Shows a numbered list of video lessons in a RecyclerView, one row per entry of the list given to
 * the constructor. Each bind writes a "第N讲" label, the cover image, the collection and read
 * counts, and, only for paid videos, the category and prices. Each visibility it changes is set on
 * both the paid and the unpaid branch, because holders are recycled and would otherwise keep a
 * previous row's state. Row clicks go to an optional listener set by
 * setOnAdapterItemClickListener, which gets the video and its position.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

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
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.NumberFormatUtil;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class MuLuTopicAdapter extends RecyclerView.Adapter<MuLuTopicAdapter.MyViewHolder>{
    /**
     * Kept as passed in and read on every bind and count with no null check, so it must be
     * non-null. Changes to it show only after the caller notifies the adapter.
     */
    private List<TopicDetailsBean.VideosBean> videoInfoList;
    /**
     * May stay null. The click handler checks it on each click, so it can be set before or after
     * rows are bound.
     */
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;

    public MuLuTopicAdapter(List<TopicDetailsBean.VideosBean> videoInfoList){
        this.videoInfoList=videoInfoList;
    }
    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener){
        this.onAdapterItemClickListener=onAdapterItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_lesson_layout_01, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is captured in the click handler as it was at bind time and is reported as-is
        // on click.
        final TopicDetailsBean.VideosBean videoInfoListBean = videoInfoList.get(position);
        holder.textMulu.setVisibility(View.VISIBLE);
        // The label is 1-based, so the first row is formatted from 1. Any trailing 零 in the
        // formatted text is dropped before it is wrapped as 第…讲.
        String s = NumberFormatUtil.formatInteger(position + 1);
        if (s.endsWith("零")){
            s=s.substring(0,s.length()-1);
        }
        holder.textMulu.setText("第"+s+"讲");
        //封面
        ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto,holder.healthLessonImg);
        holder.textRedCount.setText("收藏 "+videoInfoListBean.collectionNum +"  阅读 "+videoInfoListBean.readNum);

        // Only isPay equal to 1 counts as paid. Any other value takes the else branch, which hides
        // the category and all three price views.
        if (videoInfoListBean.isPay==1){//是否是课程付费视频
            holder.textPrice.setVisibility(View.VISIBLE);
            holder.textFreePrice.setVisibility(View.GONE);
            holder.textPrice.setText("￥"+UIHelper.getFormatPrice(videoInfoListBean.price ));
            // Sets the strike-through on the old-price view's own paint. OR-ing the flag makes
            // repeated binds harmless, and the unpaid branch hides the view instead of clearing
            // the flag.
            TextPaint tp = holder.textOldPrice.getPaint();
            tp.setAntiAlias(true);
            tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            holder.textOldPrice.setVisibility(View.VISIBLE);
            holder.textOldPrice.setText("￥"+ UIHelper.getFormatPrice(videoInfoListBean.originPrice));

            holder.textType.setVisibility(View.VISIBLE);
            holder.textType.setText(videoInfoListBean.category);

            // Only when the formatted price is exactly "0" does the free label replace the price.
            // The struck-through original price stays visible.
            if ("0".equals(UIHelper.getFormatPrice(videoInfoListBean.price))){
                holder.textFreePrice.setVisibility(View.VISIBLE);
                holder.textPrice.setVisibility(View.GONE);
            }
        }else {
            holder.textType.setVisibility(View.GONE);

            holder.textPrice.setVisibility(View.GONE);
            holder.textFreePrice.setVisibility(View.GONE);
            holder.textOldPrice.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and replaces the previous one, so a recycled row
        // reports its current video. VdsAgent.onClick passes the click to the GrowingIO agent
        // before the null check.
        holder.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onAdapterItemClickListener!=null){
                    onAdapterItemClickListener.onClick(videoInfoListBean,position);
                }
            }
        });
        // The cast requires relativeLayout's parent to be a LinearLayout. The first row gets no
        // top margin and every other row gets 15dp converted by dip2px. Both cases are set because
        // a recycled holder keeps its last margins.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.relativeLayout.getLayoutParams();
        if (position==0){
            linearParams.setMargins(0,0,0,0);
        }else {
            linearParams.setMargins(0, DisplayUtil.dip2px(15),0,0);
        }
        // Setting the params again makes the view lay out with the new margin.
        holder.relativeLayout.setLayoutParams(linearParams);

    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return videoInfoList.size();
    }

    /**
     * Fields stay package-private so the ButterKnife binder in this package can write them. They
     * are filled once in the constructor and reused for every item the holder later shows.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_mulu)
        TextView textMulu;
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
        @Bind(R.id.text_red_count)
        TextView textRedCount;
        @Bind(R.id.shouye_linear_click)
        LinearLayout shouyeLinearClick;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
