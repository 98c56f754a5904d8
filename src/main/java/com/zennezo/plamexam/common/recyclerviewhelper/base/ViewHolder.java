package com.zennezo.plamexam.common.recyclerviewhelper.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.util.ImageLoadUtils;

/**
 * Row holder of the common adapters. Views are looked up by id once and kept.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    /**
     * Inflates layoutId into the list's parent without attaching it.
     */
    public static ViewHolder createViewHolder(ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getAdapterView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getAdapterView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Shows the image at url in the SimpleDraweeView viewId, stretched to fill it.
     */
    public ViewHolder displayImageFitXY(int viewId, String url) {
        SimpleDraweeView view = getAdapterView(viewId);
        ImageLoadUtils.getInstance().displayFitXY(url, view);
        return this;
    }
}
