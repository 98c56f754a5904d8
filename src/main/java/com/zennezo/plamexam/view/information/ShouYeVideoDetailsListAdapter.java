/*
 * Lists lesson items in a RecyclerView, one item layout per entry of the list given to the
 * constructor. Each bind fills the cover, counts, optional topic row, price block and category
 * tag, setting visibility in both branches because holders are reused, and adds top spacing to
 * every row but the first. Taps are passed with the bean and its position to the listener set by
 * setOnAdapterItemClickListener, if any.
 */
package com.zennezo.plamexam.view.information;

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
import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

/**
 * 专题课程二级页面
 */
public class ShouYeVideoDetailsListAdapter extends RecyclerView.Adapter<ShouYeVideoDetailsListAdapter.MyViewHolder> {

    private Context mContext;

    //点击监听
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;

    /**
     * Stored as the caller's list itself; getItemCount and onBindViewHolder read it directly, so
     * it must not be null, and changes show only after a notify call.
     */
    private List<AppHomeBean.CommNewsInfoListBean> videoInfoList;

    public ShouYeVideoDetailsListAdapter(List<AppHomeBean.CommNewsInfoListBean> videoInfoList, Context mContext) {
        this.videoInfoList = videoInfoList ;
        this.mContext = mContext ;
    }

    /**
     * The click handler reads this field at click time, so setting it after binding still takes
     * effect; null makes taps do nothing.
     */
    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_health_lesson_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

            detailsItemNoTopic(holder,position,videoInfoList.get(position));
    }

    /**
     * 来自健康微课二级页面 包含课程发布者
     *
     * @param holder
     * @param position
     * @param videoInfoListBean
     */
    private void detailsItemNoTopic(MyViewHolder holder, final int position, final AppHomeBean.CommNewsInfoListBean videoInfoListBean) {
        ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto, holder.healthLessonImg);
        holder.textRedCount.setText("收藏 " + videoInfoListBean.collectionNum + "  阅读 " + videoInfoListBean.readNum);

        // Both topic views are shown or hidden together; the else branch must hide them because a
        // recycled holder may still show a previous item's topic.
        if (videoInfoListBean.topicInfo != null) {
            holder.textTitle.setText(videoInfoListBean.topicInfo.topicName);
            ImageLoadUtils.getInstance().display(videoInfoListBean.topicInfo.topicPicture, holder.topicImg);
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.topicImg.setVisibility(View.VISIBLE);
        } else {
            holder.textTitle.setVisibility(View.GONE);
            holder.topicImg.setVisibility(View.GONE);

        }
        // Only isPay == 1 shows the price block and category; any other value hides both.
        if (videoInfoListBean.isPay == 1) {
            holder.linearPrice.setVisibility(View.VISIBLE);
            // Resets to the paid state first, so a holder that showed the free label earlier is
            // corrected before the zero check below.
            holder.textPrice.setVisibility(View.VISIBLE);
            holder.textFreePrice.setVisibility(View.GONE);
            //价格
            holder.textPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.price));

            //原价
            TextPaint textPaint = holder.textOldPrice.getPaint();
            //设置抗锯齿
            textPaint.setAntiAlias(true);
            //中划线
            textPaint.setFlags(textPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.textOldPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.originPrice));
            //右上角分类
            holder.textType.setVisibility(View.VISIBLE);
            holder.textType.setText(videoInfoListBean.category);

            //标识下免费
            if ("0".equals(UIHelper.getFormatPrice(videoInfoListBean.price))) {
                holder.textFreePrice.setVisibility(View.VISIBLE);
                holder.textPrice.setVisibility(View.GONE);
            }
        } else {
            //免费
            holder.linearPrice.setVisibility(View.GONE);
            //标题右上角隐藏
            holder.textType.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listener; position is captured at bind time, so it is
        // the row's position when it was last bound.
        holder.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onAdapterItemClickListener != null) {
                    onAdapterItemClickListener.onClick(videoInfoListBean, position);
                }
            }
        });

        // The params object is changed in place and set back so the new margin takes effect on the
        // next layout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.relativeLayout.getLayoutParams(); //取控件relativeLayout当前的布局参数
        // Only the first row has no top margin; every other row gets 15dp, converted to pixels by
        // DisplayUtil.dip2px.
        if (0 == position) {
            linearParams.setMargins(0, 0, 0, 0);// 设置距离
        } else {
            linearParams.setMargins(0, DisplayUtil.dip2px(15), 0, 0);// 设置距离
        }
        holder.relativeLayout.setLayoutParams(linearParams);
    }

    @Override
    public int getItemCount() {
        return videoInfoList.size();
    }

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


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
