/*
 * Adapts a list of AdressListBean records to address_item_layout rows in a RecyclerView and turns
 * taps on a row into callbacks. Each row shows name and phone, the joined region and street text,
 * and a checkbox ticked when status is 1. Edit opens EditAddressActivity with the bean as the BEAN
 * extra. Delete and checkbox taps go to the RemoveAddress callback, and a tap on the row area goes
 * to the item click listener, each with the row position. The list is kept by reference, so
 * removeSingleItem also changes the caller's list.
 */
package com.zennezo.plamexam.view.mine.address;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class MyAddressListAdapter extends RecyclerView.Adapter<MyAddressListAdapter.MyViewHolder> {
    private List<AdressListBean> daAdressListBean;
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    private RemoveAddress removeAddress;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRemoveAddress(RemoveAddress removeAddress) {
        this.removeAddress = removeAddress;
    }

    public MyAddressListAdapter(List<AdressListBean> daAdressListBean, Context context) {
        this.daAdressListBean = daAdressListBean;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.address_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Listeners are set anew on every bind, replacing those from whatever row this holder
        // showed before, and each one captures position i as of this bind.
        final AdressListBean bean = daAdressListBean.get(i);
        myViewHolder.textAddress.setText(bean.realAddressName + "   " + bean.mobile);
        myViewHolder.textContentAddress.setText(bean.provinceName + bean.cityName + bean.areaName + bean.detailedAddress);
        if (bean.status == 1) {
            myViewHolder.cbCheck.setChecked(true);
        } else {
            myViewHolder.cbCheck.setChecked(false);
        }
        myViewHolder.textEditAddress.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, EditAddressActivity.class).putExtra("BEAN", bean)));
        // Delete and checkbox taps do nothing until setRemoveAddress has been called; the adapter
        // itself changes no data here.
        myViewHolder.textDelteAddress.setOnClickListener(view -> {
            if (removeAddress != null) {
                removeAddress.removeItem(i);
            }
        });
        myViewHolder.cbCheck.setOnClickListener(view -> {
            if (removeAddress != null) {
                removeAddress.settingFristSelect(i);
            }
        });
        myViewHolder.linearArea.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean, i);
            }
        });
    }

    /**
     * The row leaves the backing list, then every remaining row is rebound so the positions
     * captured by the click listeners match the shifted list. For example, after removing position
     * 1 of 3, the former position 2 is rebound with i = 1. position must be in range, or
     * List.remove throws.
     */
    public void removeSingleItem(int position) {
        notifyItemRemoved(position);
        daAdressListBean.remove(position);
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return daAdressListBean.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.text_edit_address)
        TextView textEditAddress;
        @Bind(R.id.text_delte_address)
        TextView textDelteAddress;
        @Bind(R.id.text_content_address)
        TextView textContentAddress;
        @Bind(R.id.linear_area)
        LinearLayout linearArea;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The hosting screen implements this to act on delete and checkbox taps; each method gets the
     * position captured at bind time.
     */
    public interface RemoveAddress {
        void removeItem(int position);

        void settingFristSelect(int position);
    }
}
