package com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list for a RecyclerView inside a scroll view: it measures to the full height of all
 * its rows and leaves the scrolling to the outer view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
