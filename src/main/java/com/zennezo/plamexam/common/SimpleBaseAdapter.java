package com.zennezo.plamexam.common;

import android.widget.BaseAdapter;

/**
 * BaseAdapter for lists that keep their own data and only need getCount and getView: an item is
 * its position, and so is its id.
 */
public abstract class SimpleBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
