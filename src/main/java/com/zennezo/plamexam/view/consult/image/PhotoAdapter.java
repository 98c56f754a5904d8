/*
 * Binds a RecyclerView grid of one folder's photos. Each photo's full path is built from the
 * folder path and its file name, and the selection is kept in the static mSelectedImage list
 * rather than in the adapter. Building an adapter clears that list, while changeData only swaps
 * the folder and names. Each tap updates the list, then the tile's check box, then the listener.
 * The listener is handed the shared list itself, so later taps change the list it holds.
 */
package com.zennezo.plamexam.view.consult.image;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's photo grid for one folder. A tap selects or unselects a photo, up to the limit,
 * and reports the selected paths to the listener.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    /**
     * The selected photos' full paths, in the order they were picked. Shared by the picker's
     * adapters, and emptied when a new picker builds its adapter.
     */
    public static List<String> mSelectedImage = new ArrayList<>();

    private final Context mContext;
    private final int mMaxCount;
    private List<String> mDatas;
    /**
     * Joined with each file name in onBindViewHolder; replaced by changeData together with the
     * names.
     */
    private String mDirPath;
    private OnPhotoSelectedListener onPhotoSelectedListener;

    public interface OnPhotoSelectedListener {
        void photoClick(List<String> paths);
    }

    /**
     * @param datas    the file names in dirPath
     * @param maxCount how many photos may be selected
     */
    public PhotoAdapter(List<String> datas, Context context, String dirPath, int maxCount) {
        this.mDatas = datas;
        this.mContext = context;
        this.mDirPath = dirPath;
        this.mMaxCount = maxCount;
        // Clearing here drops the selection of an earlier picker, so the selection must be read
        // before another PhotoAdapter is built.
        mSelectedImage.clear();
    }

    public void setOnPhotoSelectedListener(OnPhotoSelectedListener onPhotoSelectedListener) {
        this.onPhotoSelectedListener = onPhotoSelectedListener;
    }

    /**
     * Shows another folder's photos; the photos selected so far stay selected.
     */
    public void changeData(List<String> datas, String dirPath) {
        this.mDatas = datas;
        this.mDirPath = dirPath;
        notifyDataSetChanged();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.photo_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        // E.g. "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg". This full string is the
        // selection key, so a photo is still found selected after switching folders and back.
        final String path = mDirPath + File.separator + mDatas.get(position);
        // Decoded at a third of the screen width, e.g. 360 x 360 px on a 1080 px wide screen; the
        // tile itself is square (see PhotoHolder).
        int size = mContext.getResources().getDisplayMetrics().widthPixels / 3;
        holder.image.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(holder.image.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path)))
                        .setResizeOptions(new ResizeOptions(size, size)).build())
                .build());
        // Bound from the shared list each time, because holders are recycled between photos.
        holder.check.setChecked(mSelectedImage.contains(path));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: a selected photo is removed; at the limit nothing changes, a toast
                // shows and the listener is not called; otherwise the path is appended. With
                // mMaxCount 3 and three picked, a new photo is refused but a picked one drops the
                // count to 2.
                if (mSelectedImage.contains(path)) {
                    mSelectedImage.remove(path);
                } else if (mSelectedImage.size() >= mMaxCount) {
                    ToastUtils.showToast("最多只能选择" + mMaxCount + "张图片");
                    return;
                } else {
                    mSelectedImage.add(path);
                }
                // Read back from the list rather than toggled, so the box always matches the
                // selection, even after the refused case.
                holder.check.setChecked(mSelectedImage.contains(path));
                if (onPhotoSelectedListener != null) {
                    onPhotoSelectedListener.photoClick(mSelectedImage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null name list shows an empty grid.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final CheckBox check;

        PhotoHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.photo_adapter_image);
            // An aspect ratio of 1 makes each tile as tall as it is wide.
            image.setAspectRatio(1f);
            check = (CheckBox) itemView.findViewById(R.id.photo_adapter_check);
        }
    }
}
