/*
 * Abstract data source for AdapterLinearLayout, built on java.util.Observable: subclasses supply
 * count, items, ids and row views, and notifyDataSetChanged tells each registered observer to
 * rebuild.
 */
package com.zennezo.plamexam.common.linearLayout;

import android.view.View;
import android.view.ViewGroup;

import java.util.Observable;

public abstract class LLBaseAdapter extends Observable {


    /**
     * 获取总长度
     */
    public abstract int getCount();

    /**
     * 获取 对象
     */
    public abstract Object getItem(int postion);

    /**
     * 获取 ID
     */
    public abstract int getId(int postion);

    /**
     * 绑定 视图
     */
    public abstract View getView(ViewGroup parent, int postion);


    /**
     * 刷新
     */
    public void notifyDataSetChanged() {
        // notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        super.notifyObservers();
    }
}
