/*
 * Shows a mixed list of subscribed content in a RecyclerView and opens the matching detail screen
 * when a row is tapped. getItemViewType maps items whose type is 5 to view type 12 and all others
 * to 11. onCreateViewHolder inflates the lesson layout into MyViewHolder1 for 11 and the news
 * layout into MyViewHolder2 otherwise, and onBindViewHolder fills whichever holder it receives.
 * Both holder kinds route taps to onItemClickDetails, which switches on the same item type to pick
 * an activity. The constructor's list is kept by reference, so loadMoreData also grows the
 * caller's list, and the type field only changes the header and spacing of MyViewHolder1 rows.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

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
import com.zennezo.plamexam.bean.FristSubscribeListBean;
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

public class FristSubscribeListAdapter extends RecyclerView.Adapter {
    private Context context;
    //list集合
    private List<FristSubscribeListBean.ListBean> classifitionNewsBeanList;
    /**
     * Layout mode for MyViewHolder1 rows: 1 shows viewHead above the first row, 2 never shows it,
     * and any other value, including the 0 left by the two-argument constructor, hides it and
     * removes the first row's top margin.
     */
    private int type;

    public FristSubscribeListAdapter(List<FristSubscribeListBean.ListBean> classifitionNewsBeanList, Context context, int type) {
        this.classifitionNewsBeanList = classifitionNewsBeanList;
        this.context = context;
        this.type = type;
    }

    /**
     * Leaves type at its default 0, so lesson rows get the fallback spacing in onBindViewHolder.
     */
    public FristSubscribeListAdapter(List<FristSubscribeListBean.ListBean> classifitionNewsBeanList, Context context) {
        this.classifitionNewsBeanList = classifitionNewsBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any viewType other than 11 gets the news layout, so both 12 and any unknown value end up
        // in MyViewHolder2; inflating with attachToRoot false lets RecyclerView add the view
        // itself while the parent's layout params still apply.
        RecyclerView.ViewHolder viewHolder;
        //转换view视图
        if (viewType == 11) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_health_lesson_layout, viewGroup, false);
            //创建ViewHolder
            viewHolder = new FristSubscribeListAdapter.MyViewHolder1(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.classification_news_item_layout, viewGroup, false);
            viewHolder = new FristSubscribeListAdapter.MyViewHolder2(view);
        }
        return viewHolder;
    }

    /**
     * Holders are reused across positions, so views that depend on the item, such as the topic
     * title and image or the header view, have their visibility set on both sides of each
     * condition.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //根据stype传递过来的类型设置相应的item的ui
        final FristSubscribeListBean.ListBean videoInfoListBean = classifitionNewsBeanList.get(position);
        // The holder's class, not the item, picks the branch; the two agree because
        // getItemViewType and onCreateViewHolder pair type 5 with MyViewHolder2.
        if (holder instanceof MyViewHolder1) {
            MyViewHolder1 viewHolder1 = (MyViewHolder1) holder;
            ImageLoadUtils.getInstance().display(videoInfoListBean.coverPhoto, viewHolder1.healthLessonImg);
            //设置收藏与阅读数
            viewHolder1.textRedCount.setText("收藏 " + videoInfoListBean.collectionNum + "    阅读 " + videoInfoListBean.readNum);
            // A row without topicInfo hides the topic title and image, and a later item that has
            // topicInfo shows them again on the same holder.
            if (videoInfoListBean.topicInfo != null) {
                viewHolder1.textTitle.setText(videoInfoListBean.topicInfo.topicName);
                ImageLoadUtils.getInstance().display(videoInfoListBean.topicInfo.topicPicture, viewHolder1.topicImg);
                viewHolder1.textTitle.setVisibility(View.VISIBLE);
                viewHolder1.topicImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.textTitle.setVisibility(View.GONE);
                viewHolder1.topicImg.setVisibility(View.GONE);
            }
            //是否付费  1收费
            if (videoInfoListBean.isPay == 1) {
                // Paid rows start with the paid price shown and the free label hidden; the check
                // at the end of this branch swaps them when the price formats as "0".
                viewHolder1.linearPrice.setVisibility(View.VISIBLE);
                viewHolder1.textPrice.setVisibility(View.VISIBLE);
                viewHolder1.textFreePrice.setVisibility(View.GONE);
                viewHolder1.textPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.price));
                // The strike-through flag is ORed into the existing paint flags, so binding the
                // same holder again leaves it set without clearing other flags.
                TextPaint paint = viewHolder1.textOldPrice.getPaint();
                paint.setAntiAlias(true);
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder1.textOldPrice.setText("￥" + UIHelper.getFormatPrice(videoInfoListBean.originPrice));
                viewHolder1.textType.setVisibility(View.VISIBLE);
                viewHolder1.textType.setText(videoInfoListBean.category);
                // Compares the formatted text, not the number: a price that
                // UIHelper.getFormatPrice renders as "0" shows textFreePrice and hides textPrice,
                // while any other text keeps the settings made above.
                if ("0".equals(UIHelper.getFormatPrice(videoInfoListBean.price))) {
                    viewHolder1.textFreePrice.setVisibility(View.VISIBLE);
                    viewHolder1.textPrice.setVisibility(View.GONE);
                }
            } else {
                // Free items hide the price row and the category label; textPrice and
                // textFreePrice are not reset on this path.
                viewHolder1.linearPrice.setVisibility(View.GONE);
                viewHolder1.textType.setVisibility(View.GONE);
            }
            // With type 1, the header view appears only above position 0, and every row gets the
            // same top margin from DisplayUtil.dip2px(15).
            if (type == 1) {
                if (position == 0) {
                    viewHolder1.viewHead.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.viewHead.setVisibility(View.GONE);
                }
                // The cast requires relativeLayout's parent in item_health_lesson_layout to be a
                // LinearLayout, and setLayoutParams is called again so the changed margins take
                // effect.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) viewHolder1.relativeLayout.getLayoutParams();
                params1.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
                viewHolder1.relativeLayout.setLayoutParams(params1);
            } else if (type == 2) {
                // Type 2 never shows the header but keeps the top margin on every row, including
                // the first.
                viewHolder1.viewHead.setVisibility(View.GONE);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewHolder1.relativeLayout.getLayoutParams();
                params2.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
                viewHolder1.relativeLayout.setLayoutParams(params2);
            } else {
                // Any other type leaves the first row flush with the top: position 0 gets margin
                // 0, while position 3, for example, gets the 15 dp margin.
                viewHolder1.viewHead.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder1.relativeLayout.getLayoutParams();
                if (position == 0) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
                }
                viewHolder1.relativeLayout.setLayoutParams(params);
            }
            // A new listener is attached on every bind so that it captures this position's item; a
            // listener kept from an earlier bind would open the item shown before.
            viewHolder1.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO agent before navigating.
                    VdsAgent.onClick(this, v);
                    onItemClickDetails(videoInfoListBean);
                }
            });
        } else {
            MyViewHolder2 viewHolder2 = (MyViewHolder2) holder;
            // News rows load the cover through the fit-XY display call of ImageLoadUtils.
            ImageLoadUtils.getInstance().displayFitXY(videoInfoListBean.coverPhoto, viewHolder2.informationItemImg);
            viewHolder2.informationItemTitle.setText(videoInfoListBean.title);
            viewHolder2.textNewsFrom.setText(videoInfoListBean.source);
            // An empty or null tag makes the label INVISIBLE rather than GONE, so it keeps its
            // space and the row layout does not shift.
            if (!TextUtils.isEmpty(videoInfoListBean.tag)) {
                viewHolder2.tagTitle.setText(videoInfoListBean.tag);
                viewHolder2.tagTitle.setVisibility(View.VISIBLE);
            } else {
                viewHolder2.tagTitle.setVisibility(View.INVISIBLE);
            }
            // For collectionNum 3 and readNum 120 this shows "收藏 3     阅读 120", the same counts as
            // lesson rows but with five spaces between them.
            viewHolder2.textReadCount.setText("收藏 " + videoInfoListBean.collectionNum + "     阅读 " + videoInfoListBean.readNum);
            viewHolder2.linearClickNews.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onItemClickDetails(videoInfoListBean);
                }
            });
        }
    }

    /**
     * Requires a non-null list; the count follows the shared list, so it grows after loadMoreData.
     */
    @Override
    public int getItemCount() {
        return classifitionNewsBeanList.size();
    }

    /*
     * item点击事件，按类型跳转到对应详情页
     * */
    private void onItemClickDetails(FristSubscribeListBean.ListBean videoInfoListBean) {
        // Switches on the item's type, the same field getItemViewType reads: types 1 to 4 come
        // from lesson rows, type 5 comes from news rows, and other values do nothing on tap.
        switch (videoInfoListBean.type) {
            case 1:
                //专辑
                context.startActivity(new Intent(context, TopicDetailsActivity.class)
                        .putExtra("CONTENTID", videoInfoListBean.contentId));
                break;
            // The topic URL is ZHUANTI_DETAILS followed by the content id, a slash and the current
            // user's cspCustomId, so this case reads the user info at tap time.
            case 2:
                //专题详情
                context.startActivity(new Intent(context, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 26)
                        .putExtra("ONLYTOPIC_ID", videoInfoListBean.contentId)
                        .putExtra("KEY_ONLYTOPIC_TITLE", videoInfoListBean.title)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.ZHUANTI_DETAILS + videoInfoListBean.contentId + "/" + UserManager.getInstance().getUserInfo().cspCustomId)
                );
                break;
            // Types 3 and 4 share the video detail screen.
            case 3:
            case 4:
                context.startActivity(new Intent(context, InformationVideoDetailActivity.class).putExtra("VIDEO_ID", videoInfoListBean.contentId));
                break;
            case 5:
                context.startActivity(new Intent(context, InformationDetailsActivity.class).putExtra("DETAILS_ID", videoInfoListBean.contentId));
                break;
            default:
                break;
        }
    }

    /**
     * Only type 5 maps to 12; every other type, including unknown ones, maps to 11 and gets the
     * lesson layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (classifitionNewsBeanList.get(position).type == 5) {
            return 12;
        } else {
            return 11;
        }
    }

    /**
     * Appends the new page's list to the list held since construction, then redraws every row;
     * videoIfnoList.list must be non-null or addAll throws.
     */
    public void loadMoreData(FristSubscribeListBean videoIfnoList) {
        classifitionNewsBeanList.addAll(videoIfnoList.list);
        notifyDataSetChanged();
    }


    /*
     * item视图
     * */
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

    /**
     * Holds the views of item_health_lesson_layout; imgPause and viewXian are bound but never read
     * by this adapter's bind code.
     */
    static class MyViewHolder1 extends RecyclerView.ViewHolder {
        @Bind(R.id.health_lesson_img)
        SimpleDraweeView healthLessonImg;
        @Bind(R.id.img_pause)
        ImageView imgPause;
        @Bind(R.id.text_type)
        TextView textType;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_free_price)
        TextView textFreePrice;
        @Bind(R.id.text_old_price)
        TextView textOldPrice;
        @Bind(R.id.linear_price)
        LinearLayout linearPrice;
        @Bind(R.id.relative_layout)
        RelativeLayout relativeLayout;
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


        /**
         * Binding runs once per holder here rather than on every bind, so onBindViewHolder can use
         * the fields directly each time the holder is reused.
         */
        public MyViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
