/*
 * A RecyclerView adapter that shows picture-and-text news items, one
 * classification_news_item_layout row per element of the list passed to the constructor.
 * onCreateViewHolder inflates a row and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder then fills the image, title, source, column tag and counts from
 * the item at that position. It also installs a click handler that hands the item and its position
 * to whatever listener setOnItemClickListener stored. getItemCount reads the list size on every
 * call, so it always reflects the current list.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

/**
 * 描述：信息列表
 */
public class InformationListdapter extends RecyclerView.Adapter<InformationListdapter.MyViewHolder2> {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, and every read goes to that same list.
     */
    private List<NewsDetailsBean.PicTextInfoListBean> picTextInfoList;
    /**
     * This listener may stay null; clicks are then ignored.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InformationListdapter(List<NewsDetailsBean.PicTextInfoListBean> picTextInfoList, Context context) {
        this.picTextInfoList = picTextInfoList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView attaches it itself.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.classification_news_item_layout, parent, false);
        // view绑定
        MyViewHolder2 holder2 = new MyViewHolder2(viewItem);
        return holder2;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder2 holder, final int position) {
        // position comes from RecyclerView and must be below picTextInfoList.size().
        final NewsDetailsBean.PicTextInfoListBean picTextInfoListBean	= picTextInfoList.get(position);
        ImageLoadUtils.getInstance().displayFitXY(picTextInfoListBean.coverPhoto,holder.informationItemImg);//图像
        holder.informationItemTitle.setText(picTextInfoListBean.title);//标题
        // The source is prefixed with a separator, so a source of "X" shows as "|  X", and a null
        // source shows as "|  null".
        holder.textNewsFrom.setText("|  " + picTextInfoListBean.source);//资讯
        //标签
        if (!TextUtils.isEmpty(picTextInfoListBean.columnName)){
            holder.tagTitle.setText("|  "+picTextInfoListBean.columnName);
            holder.tagTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tagTitle.setVisibility(View.INVISIBLE);
        }

        //收藏
        holder.textReadCount.setText("收藏 " + picTextInfoListBean.collectionNumber + "     阅读 " + picTextInfoListBean.readingNumber);

        // item点击事件
        holder.linearClickNews.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is first reported to the GrowingIO analytics agent before it is
                // forwarded.
                VdsAgent.onClick(this, v);
                if(onItemClickListener!=null){
                    // The item and position are the ones captured when this row was bound.
                    onItemClickListener.onClick(picTextInfoListBean,position);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return picTextInfoList.size();
    }


    /**
     * The fields are package-private so the binder class can assign them directly.
     */
    static class MyViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.information_item_img)
        SimpleDraweeView informationItemImg;
        @Bind(R.id.tag_title)
        TextView tagTitle;
        @Bind(R.id.linear_click_news)
        LinearLayout linearClickNews;
        @Bind(R.id.information_item_title)
        TextView informationItemTitle;
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.text_read_count)
        TextView textReadCount;

        public MyViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
