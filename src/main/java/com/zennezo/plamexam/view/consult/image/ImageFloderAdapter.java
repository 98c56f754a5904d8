/*
 * Backs a folder list from a list of ImageFloder items, reusing each row view through a ViewHolder
 * kept as the view's tag. changeData swaps the whole list and redraws, and a null list counts as
 * empty. Each row loads its cover through Fresco from the folder's first-image uri, and its check
 * box mirrors the folder's selected flag, so the caller marks the chosen folder on the items and
 * then refreshes.
 */
package com.zennezo.plamexam.view.consult.image;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zennezo.plamexam.R;

import java.util.List;

/**
 * The picker's folder list: cover image, folder name, image count, and a mark on the folder
 * shown.
 */
public class ImageFloderAdapter extends BaseAdapter {
    private final Context mContext;
    private List<ImageFloder> mDatas;

    public ImageFloderAdapter(Context context, List<ImageFloder> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void changeData(List<ImageFloder> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView, which do not check for null, are
        // not reached before data is set.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ImageFloder getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever changeData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and searched for their child views only when no recycled view is
        // passed in; a recycled view brings its holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.image_floder_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.cover = (SimpleDraweeView) convertView.findViewById(R.id.image_floder_adapter_cover);
            holder.name = (TextView) convertView.findViewById(R.id.image_floder_adapter_name);
            holder.count = (TextView) convertView.findViewById(R.id.image_floder_adapter_count);
            holder.selected = (CheckBox) convertView.findViewById(R.id.image_floder_adapter_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageFloder floder = mDatas.get(position);
        // Decoded at the cover's 72dp, not the photo's full size.
        int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
        // Passing the old controller lets a recycled row reuse it. The size scales with density,
        // e.g. 2.0 gives a 144 x 144 px request.
        holder.cover.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(holder.cover.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(floder.getFirstImagePath()))
                        .setResizeOptions(new ResizeOptions(size, size)).build())
                .build());
        holder.name.setText(floder.getName());
        // The count has the unit character appended, e.g. 12 is shown as "12张".
        holder.count.setText(floder.getCount() + "张");
        // Set on every bind, because a recycled row would otherwise keep the previous folder's
        // mark.
        holder.selected.setChecked(floder.isSelected());
        return convertView;
    }

    private static class ViewHolder {
        SimpleDraweeView cover;
        TextView name;
        TextView count;
        CheckBox selected;
    }
}
