package com.zennezo.plamexam.common.recyclerviewhelper.base;

/**
 * One row type of a MultiTypeAdapter: its layout, which items it draws and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
