/*
 * Binds each topic row: it hides the head banner view, loads the share picture and name, and
 * styles the tag view as subscribed or not. A tap on the tag shows a toast when the topic is
 * already subscribed. Otherwise it hands the row position to an optional callback set through
 * setTopicSubscribleClick, which may be set any time after construction because it is read only
 * when the tap happens.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.CommonAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.util.ToastUtils;

import java.util.List;

public class TopicListAndBannerAdapter extends CommonAdapter<TopicListBean> {
    private Context mContext;

    /**
     * Replaces any earlier callback; passing null makes taps on unsubscribed tags do nothing.
     */
    public void setTopicSubscribleClick(TopicSubscribleClick topicSubscribleClick) {
        this.topicSubscribleClick = topicSubscribleClick;
    }

    private TopicSubscribleClick topicSubscribleClick;

    public TopicListAndBannerAdapter(int layoutResId, List<TopicListBean> datas, Context mContext) {
        super(layoutResId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final TopicListBean topicListBean, final int position) {
        //先隐藏banner，在处理
        holder.getAdapterView(R.id.view_head).setVisibility(View.GONE);
        holder.displayImageFitXY(R.id.health_lesson_img, topicListBean.sharePicUrl);

        holder.setText(R.id.text_title,topicListBean.name);
        final TextView tagView = holder.getAdapterView(R.id.text_tag);
        // Both branches set text, color and background, so a recycled holder never keeps the
        // previous row's tag style.
        if (topicListBean.isSubscribed){
            tagView.setText("已订阅");
            tagView.setTextColor(Color.parseColor("#666666"));
            tagView.setBackgroundResource(R.drawable.selected_subscrible_img);
        }else {
            tagView.setText("订阅");
            tagView.setTextColor(Color.WHITE);
            tagView.setBackgroundResource(R.drawable.subscrible_img);
        }

        // A new listener is set on every bind and captures this bind's bean and position, so the
        // callback gets the position the row had when it was bound.
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (topicListBean.isSubscribed){
                    ToastUtils.showToast(mContext.getResources().getString(R.string.text_subscrible));
                }else {
                    if (topicSubscribleClick != null) {
                        topicSubscribleClick.subscribleSingleItem(position);
                    }
                }
            }
        });

    }

    public interface TopicSubscribleClick {

        void subscribleSingleItem(int topicID);
    }
}
