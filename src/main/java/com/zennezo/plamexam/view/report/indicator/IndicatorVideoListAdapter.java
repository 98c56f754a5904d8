/*
 * Shows video product entries in a RecyclerView, one item_health_lesson_layout row per
 * IndicatorBean.VideoProductListBean. onCreateViewHolder inflates a row, and MyViewHolder binds
 * its views through ButterKnife. onBindViewHolder hands each position and its bean to
 * detailsItemNoTopic, which fills the cover, counts, optional topic block, price block and top
 * margin, and attaches the click handler. A tap on a row goes to the listener given to
 * setOnAdapterItemClickListener. The field is read only when the tap happens, so the listener can
 * be set at any time. The list is held by reference, so getItemCount and binding see whatever it
 * contains at that moment.
 */
package com.zennezo.plamexam.view.report.indicator;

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
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class IndicatorVideoListAdapter extends RecyclerView.Adapter<IndicatorVideoListAdapter.MyViewHolder>{

   /**
    * Backing list, stored as given without a copy; it must not be null, since getItemCount calls
    * size on it.
    */
   private List<IndicatorBean.VideoProductListBean> videoInfoList;
   private Context mContext;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;
    public IndicatorVideoListAdapter(List<IndicatorBean.VideoProductListBean> videoInfoList, Context mContext) {
        this.videoInfoList = videoInfoList;
        this.mContext = mContext;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    @Override
    public IndicatorVideoListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_lesson_layout, parent, false);
        return new IndicatorVideoListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndicatorVideoListAdapter.MyViewHolder holder, int position) {
        // position must lie within videoInfoList, which holds as long as the list's size still
        // matches what getItemCount last reported.
        detailsItemNoTopic(holder, position, videoInfoList.get(position));
    }


    /**
     * Rows are recycled, so the topic views, linearPrice and textType are set to VISIBLE or GONE
     * on each call, and a reused row does not keep that part of the layout from a previous bean.
     */
    private void detailsItemNoTopic(IndicatorVideoListAdapter.MyViewHolder holder, final int position, final IndicatorBean.VideoProductListBean videoInfoListBean) {
            ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto, holder.healthLessonImg);
            // Joins both counts into one label, with two spaces before the second part; for
            // example collectionNum 12 and readNum 340 give "收藏 12  阅读 340".
            holder.textRedCount.setText("收藏 "+videoInfoListBean.collectionNum+ "  阅读 "+videoInfoListBean.readNum);

            // The topic title and picture appear only when topicInfo is present; otherwise both
            // are GONE and no topic image is loaded.
            if(videoInfoListBean.topicInfo!=null){
                holder.textTitle.setText(videoInfoListBean.topicInfo.topicName);
                ImageLoadUtils.getInstance().display(videoInfoListBean.topicInfo.topicPicture, holder.topicImg);
                holder.textTitle.setVisibility(View.VISIBLE);
                holder.topicImg.setVisibility(View.VISIBLE);
            }else{
                holder.textTitle.setVisibility(View.GONE);
                holder.topicImg.setVisibility(View.GONE);
            }

            // isPay equal to 1 shows the price block and category tag; any other value hides
            // linearPrice and textType.
            if(videoInfoListBean.isPay == 1){
                holder.linearPrice.setVisibility(View.VISIBLE);
                holder.textPrice.setVisibility(View.VISIBLE);
                holder.textFreePrice.setVisibility(View.GONE);
                holder.textPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.price));
                // Draws the old price struck through; OR-ing the flag into the existing flags
                // keeps the other paint settings, and repeating it on a recycled row changes
                // nothing further.
                TextPaint paint = holder.textOldPrice.getPaint();
                paint.setAntiAlias(true);
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textOldPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.originPrice) );
                holder.textType.setVisibility(View.VISIBLE);
                holder.textType.setText(videoInfoListBean.category);

                // Formats the price again to test for zero. Only an exact "0" result shows the
                // free label in place of the price, so this depends on how getFormatPrice renders
                // a zero price.
                String string = UIHelper.getFormatPrice(videoInfoListBean.price);
                if("0".equals(string)){
                    holder.textFreePrice.setVisibility(View.VISIBLE);
                    holder.textPrice.setVisibility(View.GONE);
                }
            }else{
                holder.linearPrice.setVisibility(View.GONE);
                holder.textType.setVisibility(View.GONE);
            }

            // A new listener is attached on each bind, capturing this bean and position and
            // replacing the one from the row's previous use.
            holder.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if(onAdapterItemClickListener != null){
                        // Passes the bean and the position captured when this row was bound.
                        onAdapterItemClickListener.onClick(videoInfoListBean,position);
                    }
                }
            });
        // The cast requires relativeLayout's parent to be a LinearLayout. setMargins changes the
        // params in place, and setLayoutParams applies them so the new margin takes effect in
        // layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.relativeLayout.getLayoutParams();
        // The first row gets no top margin and every later row gets 15dp, so rows are spaced apart
        // with no gap above the first one.
        if(position ==0){
            layoutParams.setMargins(0,0,0,0);
        }else{
            layoutParams.setMargins(0, DisplayUtil.dip2px(15),0,0);
        }
        holder.relativeLayout.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemCount() {
        return videoInfoList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
