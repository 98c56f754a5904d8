package com.zennezo.plamexam.common.recyclerviewhelper.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zennezo.plamexam.view.base.AdapterWrapper;

/**
 * The header and footer wrapper under the name the chat list uses; the work is AdapterWrapper's.
 */
public class HeaderAndFooterWrapper extends AdapterWrapper<RecyclerView.Adapter> {

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * Adds view as the footer row. A view inflated without a parent gets row layout params first,
     * since the wrapper sizes its footer through them.
     */
    public void addFootView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setFooterView(view);
    }
}
