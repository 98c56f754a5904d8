/*
 * Shows a list of video entries in a RecyclerView with two row layouts and opens a detail screen
 * when a row is tapped. getItemViewType returns 12 for entries of type 5 and 11 for every other
 * entry. onCreateViewHolder turns 11 into a MyViewHolder1 on the health lesson layout and any
 * other value into a MyViewHolder2 on the news layout. onBindViewHolder fills whichever holder it
 * receives from the same entry. Both row kinds send taps to onItemClickDetails, which picks the
 * target activity by type. The list given to the constructor is kept directly and grown in place
 * by loadMoreData.
 */
package com.zennezo.plamexam.view.depart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.zennezo.plamexam.bean.FastAskDoctorBean;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import java.util.List;

public class FastVideoListAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy. loadMoreData appends to it, so the caller's
     * list grows as well.
     */
    private List<FastAskDoctorBean.VideoListBean> classifitionNewsBeanList;
    /**
     * Used only to start the detail activities in onItemClickDetails.
     */
    private Context context;

    public FastVideoListAdapter(List<FastAskDoctorBean.VideoListBean> classifitionNewsBeanList, Context context) {
        this.classifitionNewsBeanList = classifitionNewsBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns 11 for every entry whose type is not 5. The value 12, for type
        // 5, falls to the else branch.
        if (viewType == 11) {
           View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_lesson_layout, parent, false);
            holder = new MyViewHolder1(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classification_news_item_layout, parent, false);
            holder = new MyViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Both branches read from this entry. It is final so that the click listeners created
        // below can capture it.
        final FastAskDoctorBean.VideoListBean videoInfoListBean = classifitionNewsBeanList.get(position);
        if (holder instanceof MyViewHolder1) {
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;
            ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto, ((MyViewHolder1) holder).healthLessonImg);
            // The counts are joined as they are; for example, collectionNum 3 and readNum 120 give
            // "收藏 3    阅读 120".
            myViewHolder1.textRedCount.setText("收藏 " + videoInfoListBean.collectionNum + "    阅读 " + videoInfoListBean.readNum);
            // Holders are reused across positions, so the topic title and picture are shown or
            // hidden on every bind, not only when a topic is present.
            if (videoInfoListBean.topicInfo != null) {
                myViewHolder1.textTitle.setText(videoInfoListBean.topicInfo.topicName);
                ImageLoadUtils.getInstance().display(videoInfoListBean.topicInfo.topicPicture, myViewHolder1.topicImg);
                myViewHolder1.textTitle.setVisibility(View.VISIBLE);
                myViewHolder1.topicImg.setVisibility(View.VISIBLE);
            } else {
                myViewHolder1.textTitle.setVisibility(View.GONE);
                myViewHolder1.topicImg.setVisibility(View.GONE);
            }
            // A paid entry shows the price row with the current price, the struck-through original
            // price and the category label. The free label starts out hidden.
            if (videoInfoListBean.isPay == 1) {// 收费
                myViewHolder1.linearPrice.setVisibility(View.VISIBLE);
                myViewHolder1.textPrice.setVisibility(View.VISIBLE);
                myViewHolder1.textFreePrice.setVisibility(View.GONE);
                myViewHolder1.textPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.price));
                TextPaint tp1 = myViewHolder1.textOldPrice.getPaint();
                tp1.setAntiAlias(true);
                // 中划线
                tp1.setFlags(tp1.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                myViewHolder1.textOldPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.originPrice));
                myViewHolder1.textType.setVisibility(View.VISIBLE);
                myViewHolder1.textType.setText(videoInfoListBean.category);
                // When the formatted price is exactly "0", the free label replaces the price text.
                // A paid entry priced 0 therefore reads as free, while the original price stays
                // visible.
                if ("0".equals(UIHelper.getFormatPrice(videoInfoListBean.price))) {
                    myViewHolder1.textFreePrice.setVisibility(View.VISIBLE);
                    myViewHolder1.textPrice.setVisibility(View.GONE);
                }
            } else {
                // Entries that are not paid hide the whole price row and the category label.
                myViewHolder1.linearPrice.setVisibility(View.GONE);
                myViewHolder1.textType.setVisibility(View.GONE);
            }

            // Only the first row gets no top margin; every later row gets DisplayUtil.dip2px(15).
            // Both branches set the margins because a recycled holder may keep the margins from
            // its previous position. The cast requires relativeLayout's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myViewHolder1.relativeLayout.getLayoutParams();
            if (position == 0) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
            }
           // Setting the params back makes the view lay itself out again with the new margins.
           myViewHolder1.relativeLayout.setLayoutParams(layoutParams);


            ((MyViewHolder1) holder).shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
                // A new listener is attached on every bind. It replaces the one from the holder's
                // previous entry, so a tap opens the entry now shown.
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The click is reported to VdsAgent before the detail screen is opened.
                    VdsAgent.onClick(this, v);
                    onItemClickDetails(videoInfoListBean);
                }
            });
        } else {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            // News rows load the cover through displayFitXY, while health lesson rows use display.
            ImageLoadUtils.getInstance().displayFitXY(videoInfoListBean.coverPhoto, ((MyViewHolder2) holder).informationItemImg);
            myViewHolder2.informationItemTitle.setText(videoInfoListBean.title);
            myViewHolder2.textNewsFrom.setText(videoInfoListBean.source);
            // A null or empty tag makes the tag view INVISIBLE rather than GONE, so it still takes
            // up its space in the row.
            if (!TextUtils.isEmpty(videoInfoListBean.tag)) {
                myViewHolder2.tagTitle.setText(videoInfoListBean.tag);
                myViewHolder2.tagTitle.setVisibility(View.VISIBLE);
            } else {
                myViewHolder2.tagTitle.setVisibility(View.INVISIBLE);
            }
            myViewHolder2.textReadCount.setText("收藏 " + videoInfoListBean.collectionNum + "     阅读 " + videoInfoListBean.readNum);
            myViewHolder2.linearClickNews.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onItemClickDetails(videoInfoListBean);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so entries appended by loadMoreData are counted once
        // notifyDataSetChanged runs.
        return classifitionNewsBeanList.size();
    }

    /**
     * Type 1 opens TopicDetailsActivity and type 2 opens TeamIntroductionActivity with a page URL.
     * Types 3 and 4 both open InformationVideoDetailActivity, and type 5 opens
     * InformationDetailsActivity. Any other type does nothing. Every case passes contentId under
     * its own extra key.
     */
    private void onItemClickDetails(FastAskDoctorBean.VideoListBean classifitionNewsBean) {
        switch (classifitionNewsBean.type) {
            case 1:// 专题
                context.startActivity(new Intent(context, TopicDetailsActivity.class).putExtra("CONTENTID", classifitionNewsBean.contentId));
                break;
            case 2:
                // The URL is ZHUANTI_DETAILS followed by contentId, a slash and the current user's
                // cspCustomId; contentId 42 and id 7 give ZHUANTI_DETAILS + "42/7". DOINTENT_TYPE
                // is fixed at 26. This case needs UserManager.getInstance().getUserInfo() to
                // return a user.
                context.startActivity(new Intent(context, TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE", 26)
                        .putExtra("ONLYTOPIC_ID", classifitionNewsBean.contentId).putExtra("KEY_ONLYTOPIC_TITLE", classifitionNewsBean.title).putExtra("KEY_DOINTENTSTRING_URL", (SysConfig.StrConstants.ZHUANTI_DETAILS + classifitionNewsBean.contentId + "/" + UserManager.getInstance().getUserInfo().cspCustomId)));
                break;
            case 3:// 视频
                context.startActivity(new Intent(context, InformationVideoDetailActivity.class).putExtra("VIDEO_ID", classifitionNewsBean.contentId));
                break;
            case 4:
                context.startActivity(new Intent(context, InformationVideoDetailActivity.class).putExtra("VIDEO_ID", classifitionNewsBean.contentId));
                break;
            case 5:// 图文
                context.startActivity(new Intent(context, InformationDetailsActivity.class).putExtra("DETAILS_ID", classifitionNewsBean.contentId));
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only type 5 selects the news layout. Types 1 to 4 and any unknown type use the health
        // lesson layout.
        if (classifitionNewsBeanList.get(position).type == 5) {
            return 12;
        } else {
            return 11;
        }
    }

    /**
     * Appends response.videoList to the shared list and then redraws every row. Nothing is
     * deduplicated, so adding the same page twice shows its entries twice.
     */
    public void loadMoreData(FastAskDoctorBean response) {
        classifitionNewsBeanList.addAll(response.videoList);
        notifyDataSetChanged();
    }

    /**
     * Holder for view type 11. ButterKnife.bind in the constructor fills the fields below through
     * FastVideoListAdapter$MyViewHolder1$$ViewBinder and fails if the layout lacks any of the ids.
     */
    static class MyViewHolder1 extends RecyclerView.ViewHolder {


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
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.shouye_linear_click)
        LinearLayout shouyeLinearClick;
        @Bind(R.id.view_head)
        View viewHead;

        public MyViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 12, which covers type 5 entries. Its fields are bound the same way,
     * through FastVideoListAdapter$MyViewHolder2$$ViewBinder.
     */
    static class MyViewHolder2 extends RecyclerView.ViewHolder {

        @Bind(R.id.tag_title)
        TextView tagTitle;
        @Bind(R.id.information_item_img)
        SimpleDraweeView informationItemImg;
        @Bind(R.id.information_item_title)
        TextView informationItemTitle;
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.text_read_count)
        TextView textReadCount;
        @Bind(R.id.linear_click_news)
        LinearLayout linearClickNews;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
