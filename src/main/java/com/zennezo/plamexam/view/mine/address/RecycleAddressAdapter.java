/*
 * Lists ProviceBean regions as small_address_item_layout rows showing each regionName. A tap on a
 * row is reported to the item click listener with the bean and its position. Before reporting, the
 * tapped row's label gets a check-mark drawable on its right side.
 */
package com.zennezo.plamexam.view.mine.address;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;
import java.util.Objects;

public class RecycleAddressAdapter extends RecyclerView.Adapter<RecycleAddressAdapter.MyViewHolder> {
    private List<ProviceBean> proviceBeanList;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    private Context mContext;

    public RecycleAddressAdapter(List<ProviceBean> proviceBeanList, Context mContext) {
        this.proviceBeanList = proviceBeanList;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.small_address_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final  MyViewHolder myViewHolder, final  int i) {
        // The listener captures this bind's bean and position and is replaced each time the holder
        // is rebound.
        final ProviceBean bean = proviceBeanList.get(i);
        myViewHolder.textAddress.setText(bean.regionName);
        myViewHolder.linearAddress.setOnClickListener(view -> {
            // With no listener set, a tap changes nothing, not even the check mark.
            if(onItemClickListener!=null){
                Drawable drawable= ContextCompat.getDrawable(mContext,R.drawable.address_duigou_img);
               // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing
               // without bounds, so the drawable is first sized to its minimum width and height.
               drawable.setBounds(0,0, Objects.requireNonNull(drawable).getMinimumWidth(),drawable.getMinimumHeight());
                myViewHolder.textAddress.setCompoundDrawables(null,null,drawable,null);
                onItemClickListener.onClick(bean,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return proviceBeanList.size();
    }

    /**
     * Holds the label and container views of one row; ButterKnife.bind fills them in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.linear_address)
        LinearLayout linearAddress;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
