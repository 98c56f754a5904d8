/*
 * A LinearLayoutCompat that lays out adapter rows as child views between fixed header and footer
 * views. It observes an LLBaseAdapter: setAdapter registers the layout and calls
 * notifyDataSetChanged, which reaches update, and update rebuilds the rows. Children are kept in
 * the order headers, rows, footers, and the header and footer counts serve as offsets into the
 * child list.
 */
package com.zennezo.plamexam.common.linearLayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AdapterLinearLayout extends LinearLayoutCompat implements Observer {

    private LLBaseAdapter mAdapter;
    private List<View> mHeaderViews;
    private List<View> mFooterViews;

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    @Override
    public void update(Observable o, Object arg) {

        // Removes only the rows between headers and footers. With 2 headers, 3 rows and 1 footer
        // there are 6 children, so 6 - 1 - 2 = 3 views are removed starting at index 2.
        removeViews(getHeaderCount(), getChildCount() - getFooterCount() - getHeaderCount());

        if (mAdapter != null) {
            int count = mAdapter.getCount();

            for (int i = 0; i < count; i++) {
                // Each row goes just before the first footer, so rows keep adapter order and
                // footers stay last.
                addView(mAdapter.getView(this, i), getChildCount() - getFooterCount());
            }
        }

    }

    /**
     * A null adapter removes every child view, headers and footers included, and leaves mAdapter
     * as it was.
     */
    public void setAdapter(LLBaseAdapter adapter) {
        if (adapter != null) {
            this.mAdapter = adapter;
            this.mAdapter.addObserver(this);
            this.mAdapter.notifyDataSetChanged();
        } else {
            removeAllViews();
        }
    }

    /**
     * A view already in the list is ignored. A new header goes to the front of the list and, once
     * attached, to child index 0, so the newest header sits on top.
     */
    public void addHeaderView(View view) {
        if (mHeaderViews == null) {
            mHeaderViews = new ArrayList<>();
        }

        if (!mHeaderViews.contains(view)) {
            synchronized (mHeaderViews) {
                mHeaderViews.add(0, view);
            }
            notifyHeader();
        }
    }

    /**
     * Only views without a parent are added, so headers already attached are not inserted twice.
     */
    private void notifyHeader() {
        synchronized (mHeaderViews) {
            for (View view : mHeaderViews) {
                if (view.getParent() == null) {
                    addView(view, 0);
                }
            }
        }
    }

    public int getHeaderCount() {
        return mHeaderViews == null ? 0 : mHeaderViews.size();
    }

    /**
     * Footers go to the front of the list, but notifyFooter appends their views after all
     * children, so the newest footer sits at the bottom.
     */
    public void addFooterView(View view) {
        if (mFooterViews == null) {
            mFooterViews = new ArrayList<>();
        }
        if (!mFooterViews.contains(view)) {
            synchronized (mFooterViews) {
                mFooterViews.add(0, view);
            }
            notifyFooter();
        }
    }

    private void notifyFooter() {
        synchronized (mFooterViews) {
            for (View view : mFooterViews) {
                if (view.getParent() == null) {
                    addView(view);
                }
            }
        }
    }

    public int getFooterCount() {
        return mFooterViews == null ? 0 : mFooterViews.size();
    }

    public LLBaseAdapter getAdapter() {
        return mAdapter;
    }

}
