/*
 * Adapter that picks a row layout and a binding for each list item by asking its registered
 * delegates. getItemViewType hands the item to each delegate's isForViewType and returns the key
 * of the first that accepts it. RecyclerView then passes that key back to onCreateViewHolder,
 * which inflates the delegate's layout, and to onBindViewHolder, which reads it from the holder to
 * find the same delegate's convert. Delegates must be registered before the list first asks for a
 * view type.
 */
package com.zennezo.plamexam.common.recyclerviewhelper.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennezo.plamexam.common.recyclerviewhelper.base.ItemViewDelegate;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;

import java.util.List;

/**
 * List adapter with several row types. Each item is drawn by the first delegate, in view-type
 * order, whose isForViewType accepts it.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> mDatas;
    /**
     * Keyed by view type. SparseArrayCompat keeps its keys sorted, so index order in
     * getItemViewType is ascending view type and not the order of registration.
     */
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public MultiTypeAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    /**
     * Putting a second delegate under the same view type replaces the first. Returns this, so
     * registrations can be chained.
     */
    public MultiTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Every item needs a matching delegate; an item no delegate accepts fails the layout here.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent, delegates.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }
}
