/*
 * Shows a list of PhysicalListBean entries in a RecyclerView, one row per entry, with each row's
 * text_name label set to that entry's examFeeItemName. Each holder inflates one row layout, and
 * ButterKnife binds its label view when the holder is built.
 */
package com.zennezo.plamexam.view.healthexam;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalListBean;

import java.util.List;

public class PhysicalListAdapter extends RecyclerView.Adapter<PhysicalListAdapter.MyViewHolder> {
    private List<PhysicalListBean> daIncreaseBean;

    public PhysicalListAdapter(List<PhysicalListBean> daIncreaseBean) {
        this.daIncreaseBean = daIncreaseBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.physical_list_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PhysicalListBean bean = daIncreaseBean.get(position);
        holder.textName.setText(bean.examFeeItemName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return daIncreaseBean != null ? daIncreaseBean.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;

        public MyViewHolder(View view) {
            super(view);
            //绑定
            ButterKnife.bind(this, view);
        }
    }
}
