/*
 * Shows a row of text tags from a list of strings and highlights one of them. pos holds the
 * highlighted position; onBindViewHolder draws that row blue and the others grey. A click only
 * reports the tag and its position to the registered listener. The highlight moves only when the
 * caller passes the new position to setSelectBg, which redraws every row.
 */
package com.zennezo.plamexam.view.information.video;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class HeadVideoRecycleAdapter extends RecyclerView.Adapter<HeadVideoRecycleAdapter.MyHeadViewHolder> {

    private List<String> daStrings;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted tag, starting at the first one; a value outside the list highlights
     * nothing.
     */
    private int pos = 0;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HeadVideoRecycleAdapter(List<String> daStrings) {
        this.daStrings = daStrings;
    }

    @Override
    public MyHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //链接AdapterHolder，传入对应布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_video_recycle_layout, parent, false);
        return new MyHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHeadViewHolder holder, final int position) {
        //给对应控件赋值或设置点击事件等
        holder.textVideoTag.setText(daStrings.get(position));

        //注意这里加了判断，使点击后只有被点击的才发生变化
        if (pos == position) {
            holder.textVideoTag.setBackgroundResource(R.drawable.shape_bg_videoselect__blue_corner);
            holder.textVideoTag.setTextColor(Color.parseColor("#FF309BF2"));
        } else {
            holder.textVideoTag.setBackgroundResource(R.drawable.shape_bg_video_blue_corner);
            holder.textVideoTag.setTextColor(Color.parseColor("#9B9B9B"));
        }
        holder.textVideoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A click does not change pos here; the listener has to call setSelectBg for the
                // highlight to follow the tap.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(daStrings.get( position),position);
                }
            }
        });
    }

    /**
     * pos  点击后要变化的item的position
     */
    public void setSelectBg(int pos) {
        this.pos = pos;
        // A full refresh redraws both the old and the new highlighted rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return daStrings.size();
    }

    public static class MyHeadViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_video_tag)
        TextView textVideoTag;

        public MyHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
