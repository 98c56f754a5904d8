/*
 * Turns the List inside a NewsBean into RecyclerView rows of news items, each showing a title, a
 * date, a read count and images. getItemViewType picks the row kind. onCreateViewHolder inflates
 * the one-image or the multi-image layout for that kind and builds the matching holder, whose
 * constructor binds its views through ButterKnife. onBindViewHolder then fills that holder from
 * the ListBean at the position. A click on a row's layout is passed, with the bean and position,
 * to the listener set through setOnAdapterItemClickListener, if one is set.
 */
package com.zennezo.plamexam.view.information.news;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.NewsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

/**
 * 新闻适配器
 */
public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read again on every getItemCount and onBindViewHolder call, so the rows follow whatever List
     * this bean holds at that moment.
     */
    private NewsBean newsList;

    public InformationAdapter(NewsBean newsList) {
        this.newsList = newsList;
    }

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder, where any
     * value other than TYPE_ONE yields the multi-image holder.
     */
    private static final int TYPE_ONE = 0;//一张图片类型
    private static final int TYPE_OTHER = 1;//多张图片类型

    /**
     * May be null; the click handlers check it only when a click happens, so it can be set before
     * or after rows are bound.
     */
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_one_image_layout, parent, false);
            holder = new MyViewHolder1(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_two_image_layout, parent, false);
            holder = new MyViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount reports zero when List is null, so this get only runs for positions inside
        // a non-null List.
        final NewsBean.ListBean  newsListBean = newsList.List.get(position);
        if (holder instanceof MyViewHolder1) {
            MyViewHolder1 holder1 = (MyViewHolder1) holder;

            // ViewCounts is inserted through %s, so a count of 25 shows as 25人阅读.
            holder1.informationItemCount.setText(String.format("%s人阅读", newsListBean.ViewCounts));
            // Only the first image is shown. With a null or empty list the image view is cleared.
            if (newsListBean.Images != null && newsListBean.Images.size() > 0) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), holder1.informationItemImg);
            } else {
                holder1.informationItemImg.setImageURI((Uri) null);
            }
            // The T between the date and time in LastUpdateTime is replaced by a space before the
            // string is handed to DateUtil with the pattern yyyy-MM-dd.
            holder1.informationItemTime.setText(DateUtil.getStringFormatDate(newsListBean.LastUpdateTime.replace("T", " "), "yyyy-MM-dd"));
            holder1.informationItemTitle.setText(newsListBean.Title);

            // A new listener is set on every bind because holders are reused. It captures this
            // bind's bean and position, so a click reports the item shown when the row was last
            // bound.
            holder1.linear_Type_One.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(newsListBean, position);
                    }
                }
            });
        } else {
            MyViewHolder2 holder1 = (MyViewHolder2) holder;
            holder1.informationItemCountTwo.setText(String.format("%s人阅读", newsListBean.ViewCounts));
            holder1.informationItemTimeTwo.setText(DateUtil.getStringFormatDate(newsListBean.LastUpdateTime.replace("T", " "), "yyyy-MM-dd"));
            holder1.informationItemTitleTwo.setText(newsListBean.Title);

            // Visibility is set in every branch because a reused holder keeps the visibility from
            // its previous item. With three images all slots show. With two, the third is
            // INVISIBLE and still takes its space. With any other count, for example one image or
            // a null list, all three are GONE and nothing is loaded.
            if (newsListBean.Images != null && newsListBean.Images.size() == 3) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), holder1.informationItemImg1);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(1), holder1.informationItemImg2);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(2), holder1.informationItemImg3);
                holder1.informationItemImg3.setVisibility(View.VISIBLE);
                holder1.informationItemImg1.setVisibility(View.VISIBLE);
                holder1.informationItemImg2.setVisibility(View.VISIBLE);
            } else if (newsListBean.Images != null && newsListBean.Images.size() == 2) {
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(0), holder1.informationItemImg1);
                ImageLoadUtils.getInstance().display(newsListBean.Images.get(1), holder1.informationItemImg2);
                holder1.informationItemImg3.setVisibility(View.INVISIBLE);
                holder1.informationItemImg1.setVisibility(View.VISIBLE);
                holder1.informationItemImg2.setVisibility(View.VISIBLE);
            } else {
                holder1.informationItemImg1.setVisibility(View.GONE);
                holder1.informationItemImg2.setVisibility(View.GONE);
                holder1.informationItemImg3.setVisibility(View.GONE);
            }

            holder1.linear_Type_Two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(newsListBean, position);
                    }
                }
            });
        }
    }

    /**
     * Returns TYPE_ONE for every position, so onCreateViewHolder builds MyViewHolder1 rows with
     * the single-image layout.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        if (newsList.List != null) {
            return newsList.List.size();
        }
        return 0;
    }

    /**
     * 显示一张图片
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

        @Bind(R.id.linear_type_one)
        LinearLayout linear_Type_One;

        public MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 显示多张图片
     */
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

        @Bind(R.id.linear_type_two)
        LinearLayout linear_Type_Two;

        /**
         * Same binding as MyViewHolder1, here for the seven views of the multi-image layout.
         */
        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
