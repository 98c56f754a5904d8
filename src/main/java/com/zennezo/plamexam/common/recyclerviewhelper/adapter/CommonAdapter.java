/*
 * Rows bind through convert and report clicks through an optional listener that receives the row's
 * item and position.
 */
package com.zennezo.plamexam.common.recyclerviewhelper.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

/**
 * Single-layout list adapter: every row inflates layoutId and is bound by convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected int mLayoutId;
    /**
     * The caller's list itself, not a copy; changes to it need a notify call on this adapter to
     * show.
     */
    protected List<T> mDatas;
    private OnAdapterItemClickListener.OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(int layoutId, List<T> datas) {
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row inflates mLayoutId.
        return ViewHolder.createViewHolder(parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final T item = mDatas.get(position);
        convert(holder, item, position);
        // The listener is set again on every bind so the row view always points at this adapter.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so rows that moved since binding report
                // their current item; NO_POSITION, seen while a row is being removed, is skipped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onClick(mDatas.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
