/*
 * A ListView adapter over a subscription list that mixes two row kinds. Items whose type is 5 get
 * view type 12, which uses the news layout with MyViewHolder2. All other items get view type 11,
 * which uses the subscribe layout with MyViewHolder1. getView picks the kind through
 * getItemViewType, reuses convertView only if its tag holds a holder of that kind, and otherwise
 * inflates a new row and tags it. It then fills the row, with the subscribe kind styled per item
 * type. loadMoreData appends a further page to the same list and asks the ListView to redraw.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

/**
 * 描述：订阅列表
 */
public class LoadMoreFristSubscribleAdapter extends BaseAdapter {

    /**
     * The inflater is created once from the constructor's context and reused for every new row.
     */
    private LayoutInflater inflater;
    /**
     * This is the caller's list by reference, so loadMoreData grows the caller's list as well.
     */
    private List<FristSubscribeListBean.ListBean> classifitionNewsBeanList;
    private Context context;

    public LoadMoreFristSubscribleAdapter(List<FristSubscribeListBean.ListBean> classifitionNewsBeanList, Context context) {
        this.classifitionNewsBeanList = classifitionNewsBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Read live, so items appended by loadMoreData are counted right away.
        return classifitionNewsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return classifitionNewsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across appends.
        return position;
    }

    /**
     * 返回item的view类型：type为5时用资讯布局(12)，其余用订阅布局(11)
     */
    @Override
    public int getItemViewType(int position) {
        // The default is 11 (the subscribe layout). Only a bean with type 5 switches to 12; for
        // example, type 3 gives 11 and type 5 gives 12.
        int item_type = 11;
        FristSubscribeListBean.ListBean headlineNewsBean = classifitionNewsBeanList.get(position);
        if (headlineNewsBean.type == 5) {
            return 12;
        }
        return item_type;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FristSubscribeListBean.ListBean headlineNewsBean = classifitionNewsBeanList.get(position);
        int type = getItemViewType(position);
        // Only the holder matching type is assigned, and the fill code below reads only that one.
        MyViewHolder1 holder1 = null;
        MyViewHolder2 holder2 = null;
        // 复用的view类型不一致时重新创建
        if (convertView == null
                || (type == 11 && !(convertView.getTag() instanceof MyViewHolder1))
                || (type == 12 && !(convertView.getTag() instanceof MyViewHolder2))) {
            // A convertView may come from a row of the other kind, which is why the tag's holder
            // class is checked before reuse.
            if (type == 11) {
                // The root is null, so the row is not attached here; the ListView places the
                // returned view itself.
                convertView = inflater.inflate(R.layout.subscribe_item_layout, null, false);
                holder1 = new MyViewHolder1(convertView);
                // The holder is stored in the tag both to skip rebinding on reuse and to identify
                // the row's kind later.
                convertView.setTag(holder1);
            } else if (type == 12) {
                convertView = inflater.inflate(R.layout.classification_news_item_layout, null, false);
                holder2 = new MyViewHolder2(convertView);
                convertView.setTag(holder2);
            }
        } else {
            if (type == 11) {
                holder1 = (MyViewHolder1) convertView.getTag();
            } else if (type == 12) {
                holder2 = (MyViewHolder2) convertView.getTag();
            }
        }
        if (type == 11) {
            // 封面
            ImageLoadUtils.getInstance().displayFitXY(classifitionNewsBeanList.get(position).coverPhoto, holder1.healthLessonImg);

            holder1.textTitle.setText(headlineNewsBean.title);
            // Type badge, pause icon and price are reset to defaults on every call because the row
            // may be reused; the switch then shows what each item type needs.
            holder1.textType.setVisibility(View.VISIBLE);
            holder1.textType.setText(headlineNewsBean.category);
            holder1.imgPause.setVisibility(View.GONE);
            holder1.textPrice.setVisibility(View.GONE);
            // The price text is set even while it is hidden, so type 3 only has to make it visible
            // or replace it.
            holder1.textPrice.setText("￥" + UIHelper.getFormatPrice(headlineNewsBean.price));
            // Item types 1 to 4 each choose a badge colour and a bottom count line. Any other
            // value falls to default.
            switch (headlineNewsBean.type) {
                case 1:
                    //类型
                    holder1.textType.setBackgroundResource(R.drawable.shouye_rengle_shape_cornor_yellow);
                    //底部显示
                    holder1.textRedCount.setText("订阅量 " + headlineNewsBean.collectionNum);
                    break;
                case 2:
                    //类型
                    holder1.textType.setBackgroundResource(R.drawable.shouye_rengle_shape_cornor);
                    //底部显示
                    holder1.textRedCount.setText("阅读 " + headlineNewsBean.readNum);
                    break;
                case 3:
                    //类型
                    holder1.textType.setBackgroundResource(R.drawable.shouye_rengle_shape_cornor_green);
                    holder1.imgPause.setVisibility(View.VISIBLE);
                    //底部显示
                    holder1.textRedCount.setText("收藏 " + headlineNewsBean.collectionNum + "   阅读 " + headlineNewsBean.readNum);
                    //价格 限时免费 不然取原来的价格
                    holder1.textPrice.setVisibility(View.VISIBLE);
                    // When the formatted price string equals "0", the label reads 限时免费 instead of
                    // a price.
                    if("0".equals(UIHelper.getFormatPrice(headlineNewsBean.price))){
                        holder1.textPrice.setText("限时免费");
                    }
                    break;
                case 4:
                    //类型
                    //底部显示
                    holder1.textType.setVisibility(View.GONE);
                    holder1.imgPause.setVisibility(View.VISIBLE);
                    holder1.textRedCount.setText("收藏 " + headlineNewsBean.collectionNum + "   阅读 " + headlineNewsBean.readNum);
                    break;
                case 5:
                    //类型
                    holder1.textType.setVisibility(View.GONE);
                    //底部显示
                    holder1.textRedCount.setText("收藏 " + headlineNewsBean.collectionNum + "   阅读 " + headlineNewsBean.readNum);
                    break;
                default:
                    // Resource 0 removes the badge background, and the count text is emptied, so a
                    // reused row shows nothing left from its previous item.
                    holder1.textType.setBackgroundResource(0);
                    holder1.textRedCount.setText("");
                    break;
            }

            // The tag is shown only when non-empty and is otherwise GONE, taking no space.
            if (!TextUtils.isEmpty(headlineNewsBean.tag)) {
                holder1.textTag.setText(headlineNewsBean.tag);
                holder1.textTag.setVisibility(View.VISIBLE);
            } else {
                holder1.textTag.setVisibility(View.GONE);
            }
        } else if (type == 12) {
            // 普通新闻
            ImageLoadUtils.getInstance().displayFitXY(classifitionNewsBeanList.get(position).coverPhoto, holder2.informationItemImg);
            holder2.informationItemTitle.setText(headlineNewsBean.title);
            holder2.textNewsFrom.setText(headlineNewsBean.source);
            //标签
            if (!TextUtils.isEmpty(headlineNewsBean.tag)) {
                holder2.textTag.setText(headlineNewsBean.tag);
                holder2.textTag.setVisibility(View.VISIBLE);
            } else {
                holder2.textTag.setVisibility(View.GONE);
            }

            // For example, collectionNum 2 and readNum 7 give "收藏 2     阅读 7".
            holder2.textRedCount.setText("收藏 " + headlineNewsBean.collectionNum + "     阅读 " + headlineNewsBean.readNum);

        }
        // Returns either the reused convertView or the newly inflated row.
        return convertView;
    }

    /**
     * 加载更多数据
     *
     * @param listBean
     */
    public void loadMoreData(FristSubscribeListBean listBean) {
        // The new page is appended after the existing items, and notifyDataSetChanged makes the
        // ListView re-read the count and rows.
        classifitionNewsBeanList.addAll(listBean.list);
        notifyDataSetChanged();
    }

    /**
     * A plain holder kept in the row's tag; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    static class MyViewHolder1 {
        @Bind(R.id.view_head)
        View viewHead;
        @Bind(R.id.health_lesson_img)
        SimpleDraweeView healthLessonImg;
        @Bind(R.id.img_pause)
        ImageView imgPause;
        @Bind(R.id.text_type)
        TextView textType;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_tag)
        TextView textTag;
        @Bind(R.id.text_red_count)
        TextView textRedCount;
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.shouye_linear_click)
        LinearLayout shouyeLinearClick;

        public MyViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The holder for type-5 rows, bound against classification_news_item_layout.
     */
    static class MyViewHolder2 {
        @Bind(R.id.view_head)
        View viewHead;
        @Bind(R.id.information_item_img)
        SimpleDraweeView informationItemImg;
        @Bind(R.id.linear_click_news)
        LinearLayout linearClickNews;
        @Bind(R.id.information_item_title)
        TextView informationItemTitle;
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.text_tag)
        TextView textTag;
        @Bind(R.id.text_red_count)
        TextView textRedCount;

        public MyViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
