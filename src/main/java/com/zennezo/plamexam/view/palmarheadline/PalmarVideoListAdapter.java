/*
 * Shows headline news and video entries in a RecyclerView, one row per element of
 * NewsVideoListBean.list. onBindViewHolder fills each row's texts, cover image and video marker
 * and wires two taps: the row passes its position to the registered OnAdapterItemClickListener,
 * and the column label logs an analytics event and opens SortVideoListActivity for that column.
 * loadMoreData appends a further page to the same list and redraws.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PalmarVideoListAdapter extends RecyclerView.Adapter<PalmarVideoListAdapter.MyViewHolder> {

    private int type;

    private Context mContext;


    /**
     * The constructor's bean is kept by reference; loadMoreData appends to its list in place, so
     * the caller's bean gains the entries too.
     */
    private NewsVideoListBean daNewsVieoList;

    /**
     * Null until set; row taps are then ignored.
     */
    public OnAdapterItemClickListener onAdapterItemClickListener;

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public interface OnAdapterItemClickListener {
        void onClick(int position);
    }


    public PalmarVideoListAdapter(NewsVideoListBean list, int type, Context mContext) {
        this.daNewsVieoList = list;
        this.type = type;
        this.mContext = mContext;
    }

    // 填充onCreateViewHolder方法返回的holder中的控件
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // position indexes straight into the list that getItemCount measures, so any change to the
        // list must be followed by a notify call.
        final NewsVideoListBean.ListBean listBean = daNewsVieoList.list.get(position);
        holder.textNewsFrom.setText(listBean.source);
        holder.informationItemTitle.setText(listBean.title);
        holder.informationItemTime.setText(listBean.columnName);
        // With collectionNumber 12 and readingNumber 340 this reads "收藏   12    阅读340": three
        // spaces after the first label, four before the second, none after it.
        holder.informationItemCount.setText("收藏   " + listBean.collectionNumber + "    " + "阅读" + listBean.readingNumber);
        ImageLoadUtils.getInstance().displayFitXY(listBean.coverPhoto, holder.informationItemImg);
        // Only contentType "1" hides the video marker; any other value, null included, shows it,
        // because equals is called on the constant.
        if ("1".equals(listBean.contentType)) {
            holder.imgVideo.setVisibility(View.GONE);
        } else {
            holder.imgVideo.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, replacing the one a reused row carried for its
        // previous entry.
        holder.linearTypeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onAdapterItemClickListener != null) {
                    onAdapterItemClickListener.onClick(position);
                }
            }
        });
        // TextUtils.isEmpty treats a null id and an empty id alike, so either leaves the label
        // without a tap action.
        if (!TextUtils.isEmpty(listBean.columnId)) {
            holder.informationItemTime.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //埋点
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("HeaderLine_tag_id", listBean.columnId);
                    map.put("HeaderLine_tag_name", listBean.columnName);
                    GrowingIO.getInstance().track("HeaderLine_tag_e",new JSONObject(map));
                    // mContext must be an Activity context, as no new-task flag is added; the
                    // extras use the keys SortVideoListActivity defines.
                    mContext.startActivity(new Intent(mContext, SortVideoListActivity.class).putExtra(SortVideoListActivity.KEY_VIDEO_COLOUMNID, listBean.columnId).putExtra(SortVideoListActivity.KEY_VIDEO_COLOUMN_TITLE, listBean.columnName));
                }
            });
        } else {
            // 复用的holder可能还带着上一条数据的点击事件
            holder.informationItemTime.setOnClickListener(null);
        }
    }

    // 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.palmar_video_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    // 获取数据的数量
    @Override
    public int getItemCount() {
        return daNewsVieoList.list.size();
    }


    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_news_from)
        TextView textNewsFrom;
        @Bind(R.id.information_item_title)
        TextView informationItemTitle;
        @Bind(R.id.information_item_time)
        TextView informationItemTime;
        @Bind(R.id.information_item_count)
        TextView informationItemCount;
        @Bind(R.id.information_item_img)
        SimpleDraweeView informationItemImg;
        @Bind(R.id.linear_type_one)
        LinearLayout linearTypeOne;
        @Bind(R.id.img_video)
        ImageView imgVideo;

        public MyViewHolder(View view) {
            super(view);
            // Every id is required, so a row layout missing one of the seven views fails when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加载更多
     *
     * @param list
     */
    public void loadMoreData(NewsVideoListBean list) {
        // A null page or page list fails here; notifyDataSetChanged then rebinds every row, not
        // just the appended range.
        this.daNewsVieoList.list.addAll(list.list);
        notifyDataSetChanged();
    }
}
