/*
 * Shows a list of AdvertisementBean banners with one image per row and reports taps.
 * onBindViewHolder loads each bean's bannerImage into the row's SimpleDraweeView through
 * ImageLoadUtils.displayFitXY. It also sets a click handler that passes the bean and its position
 * to the listener, if one is set.
 */
package com.zennezo.plamexam.view.apphome;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdvertisementBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class AdvermentListAdapter extends RecyclerView.Adapter<AdvermentListAdapter.MyViewholder> {

    private List<AdvertisementBean> daAdvertisement;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    /**
     * Each click reads this field when it fires, so the listener can be set before or after
     * binding; while it is null, taps are ignored.
     */
    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdvermentListAdapter(List<AdvertisementBean> daAdvertisement) {
        this.daAdvertisement = daAdvertisement;
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adveris_item_layout, viewGroup, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder myViewholder, int i) {
        final AdvertisementBean bean = daAdvertisement.get(i);
        ImageLoadUtils.getInstance().displayFitXY(bean.bannerImage, myViewholder.simpleDraweeviewAdver1);
        // The lambda captures bean and i from this bind, so a tap reports the row as it was when
        // it was last bound.
        myViewholder.simpleDraweeviewAdver1.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so changes to it appear only after the caller notifies the
        // adapter.
        return daAdvertisement.size();
    }

    static class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.simple_draweeview_adver1)
        SimpleDraweeView simpleDraweeviewAdver1;

        MyViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
