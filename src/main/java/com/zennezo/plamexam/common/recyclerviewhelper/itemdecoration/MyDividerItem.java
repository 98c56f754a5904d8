package com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between rows: spaceLeft between the columns of a grid and spaceTop between
 * lines. Outer edges get no space.
 */
public class MyDividerItem extends RecyclerView.ItemDecoration {
    private final int spaceLeft;
    private final int spaceTop;

    public MyDividerItem(int spaceLeft, int spaceTop) {
        this.spaceLeft = spaceLeft;
        this.spaceTop = spaceTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            // Each column gives up the same width: with 2 columns and 10 px, 0 | 5 + 5 | 0.
            outRect.left = column * spaceLeft / spanCount;
            outRect.right = spaceLeft - (column + lookup.getSpanSize(position)) * spaceLeft / spanCount;
            outRect.top = lookup.getSpanGroupIndex(position, spanCount) > 0 ? spaceTop : 0;
        } else {
            outRect.top = position > 0 ? spaceTop : 0;
        }
    }
}
