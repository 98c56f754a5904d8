/*
 * Lists the options of one condition as text rows and marks the row whose description equals the
 * chosen name. setSelectionPos stores that name and redraws the list. onBindViewHolder compares
 * each row's description with it, and on a match it colours the text, shows the marker image and
 * records the row in currentPos, which getCurrentPos reports. Row taps go to the optional listener
 * with the bean and its position.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class SelectCondtionItemAdapter extends RecyclerView.Adapter<SelectCondtionItemAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Holds the chosen description; rows are matched with equals, so case and spacing must agree
     * exactly.
     */
    private String description = " ";
    private List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean> proviceBeanList;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Written only while a matching row is bound, so it stays 0 until then and keeps its old value
     * when no row matches.
     */
    private int currentPos;

    public SelectCondtionItemAdapter(List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean> proviceBeanList, Context mContext) {
        this.proviceBeanList = proviceBeanList;
        this.mContext = mContext;
    }

    public List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean> getProviceBeanList() {
        return proviceBeanList;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.small_condition_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int pos) {
        final AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean bean = proviceBeanList.get(pos);
        viewHolder.textAddress.setText(bean.description);
        // The call is description.equals(bean.description), so a row whose description is null
        // simply does not match.
        if (description.equals(bean.description)) {
            viewHolder.textAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62));
            viewHolder.imgCondition.setVisibility(View.VISIBLE);
            // currentPos is set as a side effect of binding, so it holds the last matching row
            // that was bound, not the result of a search of the whole list.
            currentPos = pos;
        } else {
            viewHolder.textAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_six6));
            // INVISIBLE, unlike GONE, keeps the image's space, so a row's layout is the same
            // whether or not it is marked.
            viewHolder.imgCondition.setVisibility(View.INVISIBLE);
        }

        viewHolder.linearAddress.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return proviceBeanList.size();
    }

    /**
     * A name that no row carries unmarks every redrawn row but leaves currentPos at its previous
     * value.
     */
    public void setSelectionPos(String name) {
        description = name;
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return currentPos;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.img_condition)
        ImageView imgCondition;
        @Bind(R.id.linear_address)
        LinearLayout linearAddress;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
