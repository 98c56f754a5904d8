/*
 * Shows up to five news entries from a VideoNewsBean in a RecyclerView, picking a single-cover row
 * or a multi-image row for each entry. getItemViewType picks the type from the entry's Image
 * string, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the same NewsList entry. Row clicks go to a listener that
 * setOnAdapterItemClickListener stores and that is read only when a click happens, so it can be
 * set before or after rows are bound.
 */
package com.zennezo.plamexam.view.information.news;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zennezo.plamexam.bean.VideoNewsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

public class DoChangeInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the source of all rows. getItemCount allows a null bean or list, but
     * getItemViewType, onBindViewHolder and clear use NewsList directly.
     */
    private VideoNewsBean videoNewsBean;
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;

    public DoChangeInformationAdapter(VideoNewsBean videoNewsBean) {
        this.videoNewsBean = videoNewsBean;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // Any view type other than TYPE_ONE gets the two-image layout. Inflating with attachToRoot
        // false lets RecyclerView attach the view itself while still taking layout params from the
        // parent.
        if (viewType == TYPE_ONE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_one_image_layout, parent, false);
            viewHolder = new MyViewHolder1(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_two_image_layout, parent, false);
            viewHolder = new MyViewHolder2(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position indexes NewsList directly, and getItemCount keeps it below five.
        final VideoNewsBean.NewsListBean newsListBean = videoNewsBean.NewsList.get(position);
        if (holder instanceof MyViewHolder1) {
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;
            myViewHolder1.informationItemCount.setText(String.format("%s人阅读", newsListBean.ViewCounts));
            // A cover is loaded only when at least one image URL exists; an empty list clears
            // the cover.
            if (newsListBean.Images != null && newsListBean.Images.size() > 0) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), myViewHolder1.informationItemImg);
            } else {
                myViewHolder1.informationItemImg.setImageURI((Uri) null);
            }
            // A T between the date and the time in LastUpdateTime is turned into a space before
            // DateUtil reads it, and the yyyy-MM-dd pattern keeps only the date. A null
            // LastUpdateTime throws here.
            myViewHolder1.informationItemTime.setText(DateUtil.getStringFormatDate(newsListBean.LastUpdateTime.replace("T", " "), "yyyy-MM-dd"));
            myViewHolder1.informationItemTitle.setText(newsListBean.Title);
            // A new listener is set on every bind. It replaces the one left by the previous item
            // in this recycled holder and captures this item's bean and position.
            myViewHolder1.linear_Type_One.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The click is reported to the GrowingIO agent first, then passed on only if a
                    // listener has been set. Without one it is dropped.
                    VdsAgent.onClick(this, v);
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(newsListBean, position);
                    }
                }
            });
        } else {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            myViewHolder2.informationItemCountTwo.setText(String.format("%s人阅读", newsListBean.ViewCounts));
            myViewHolder2.informationItemTimeTwo.setText(DateUtil.getStringFormatDate(newsListBean.LastUpdateTime.replace("T", " "), "yyyy-MM-dd"));
            myViewHolder2.informationItemTitleTwo.setText(newsListBean.Title);
            // Every branch sets the visibility of all three images, so a recycled holder never
            // keeps the state of its previous item. With three URLs all slots show. With two, the
            // third slot is INVISIBLE and still takes up its space. With null, one, or four or
            // more URLs, all three are GONE and nothing is loaded.
            if (newsListBean.Images != null && newsListBean.Images.size() == 3) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), myViewHolder2.informationItemImg1);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(1), myViewHolder2.informationItemImg2);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(2), myViewHolder2.informationItemImg3);
                myViewHolder2.informationItemImg3.setVisibility(View.VISIBLE);
                myViewHolder2.informationItemImg1.setVisibility(View.VISIBLE);
                myViewHolder2.informationItemImg2.setVisibility(View.VISIBLE);
            } else if (newsListBean.Images != null && newsListBean.Images.size() == 2) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), myViewHolder2.informationItemImg1);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(1), myViewHolder2.informationItemImg2);
                myViewHolder2.informationItemImg3.setVisibility(View.INVISIBLE);
                myViewHolder2.informationItemImg1.setVisibility(View.VISIBLE);
                myViewHolder2.informationItemImg2.setVisibility(View.VISIBLE);
            } else {
                myViewHolder2.informationItemImg1.setVisibility(View.GONE);
                myViewHolder2.informationItemImg2.setVisibility(View.GONE);
                myViewHolder2.informationItemImg3.setVisibility(View.GONE);
            }
            myViewHolder2.linear_Type_Two.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(newsListBean, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (videoNewsBean == null || videoNewsBean.NewsList == null) {
            return 0;
        } else {
            // The row count is capped at five: a list of 8 entries shows 5 rows, a list of 3 shows
            // 3, and an empty list shows none.
            return videoNewsBean.NewsList.size() > 5 ? 5 : videoNewsBean.NewsList.size();
        }
    }

    private static final int TYPE_ONE = 0;
    private static final int TYPE_OTHER = 1;

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and empty the same, so an entry whose Image is null or
        // blank gets TYPE_ONE and the one-image holder. The type depends on the Image string,
        // while the pictures that are bound come from the Images list.
        if (TextUtils.isEmpty(videoNewsBean.NewsList.get(position).Image)) {
            return TYPE_ONE;
        } else {
            return TYPE_OTHER;
        }
    }

    public void clear() {
        // This empties the same list object held by the bean passed to the constructor, so
        // anything else that holds that bean sees it empty too. notifyDataSetChanged makes
        // RecyclerView redraw with a count of zero.
        videoNewsBean.NewsList.clear();
        notifyDataSetChanged();
    }

    public static class MyViewHolder2 extends RecyclerView.ViewHolder {

        @Bind(R.id.information_item_title_two)
        TextView informationItemTitleTwo;
        @Bind(R.id.information_item_img1)
        SimpleDraweeView informationItemImg1;
        @Bind(R.id.information_item_img2)
        SimpleDraweeView informationItemImg2;
        @Bind(R.id.information_item_img3)
        SimpleDraweeView informationItemImg3;
        @Bind(R.id.information_item_time_two)
        TextView informationItemTimeTwo;
        @Bind(R.id.information_item_count_two)
        TextView informationItemCountTwo;
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.linear_type_two)
        LinearLayout linear_Type_Two;

        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the single-cover row, bound the same way from information_one_image_layout.
     * linear_Type_One is the container that receives the click listener.
     */
    public static class MyViewHolder1 extends RecyclerView.ViewHolder {

        @Bind(R.id.information_item_img)
        SimpleDraweeView informationItemImg;
        @Bind(R.id.information_item_title)
        TextView informationItemTitle;
        @Bind(R.id.information_item_time)
        TextView informationItemTime;
        @Bind(R.id.information_item_count)
        TextView informationItemCount;
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.linear_type_one)
        LinearLayout linear_Type_One;

        public MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
