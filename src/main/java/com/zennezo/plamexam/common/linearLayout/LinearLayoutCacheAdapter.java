/*
 * Adapter that creates a view for each position once through onCreateView and caches it by
 * position. Every later getView call returns that same view after rebinding it through onBindView.
 */
package com.zennezo.plamexam.common.linearLayout;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class LinearLayoutCacheAdapter extends LLBaseAdapter {

    private SparseArray<View> viewCacheArray = new SparseArray<>();

    @Override
    public View getView(ViewGroup parent, int postion) {
        //第一次进来 位空进入 创建  并添加到集合
        //已经有的， 正常执行
        View view = viewCacheArray.get(postion);
        // The cache is never cleared, so after a data change position 3 still gets the view first
        // made for position 3, rebound with the new data.
        if (view == null) {
            view = onCreateView(parent, postion);
            viewCacheArray.put(postion, view);
        }
        onBindView(parent, view, postion);
        return view;
    }

    /**
     * 创建View
     */
    public abstract View onCreateView(ViewGroup parent, int position);

    /**
     * 位View 绑定 数据
     */
    public abstract void onBindView(ViewGroup parent, View convertView, int position);

    /**
     * 刷新
     */
    @Override
    public void notifyDataSetChanged() {
        // Without setChanged, notifyObservers would skip every observer.
        setChanged();
        super.notifyObservers();
    }

}
