package com.zennezo.plamexam.common.recyclerviewhelper.listener;

import android.view.View;

/**
 * Click callbacks the list adapters hand their rows' taps to.
 */
public interface OnAdapterItemClickListener {

    /**
     * A tap on a row: the row's data and its position in the adapter.
     */
    interface OnItemClickListener<T> {
        void onClick(T t, int position);
    }

    /**
     * A long press on a row: the pressed view and its position. Returns whether it was consumed.
     */
    interface OnItemLongClickListener {
        boolean onLongClick(View view, int position);
    }
}
