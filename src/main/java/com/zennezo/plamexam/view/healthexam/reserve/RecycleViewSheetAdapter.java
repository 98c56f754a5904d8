/*
 * Shows a list of strings as bottom-sheet rows and reports which row was tapped. The adapter keeps
 * the caller's list reference rather than a copy, so the size and contents it shows are the
 * caller's. Each bound row gets a click listener that passes its position to the registered
 * OnItemClickListener, which ExamReserveFragment uses to read the string at that position.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;

import java.util.List;

public class RecycleViewSheetAdapter extends RecyclerView.Adapter<RecycleViewSheetAdapter.MyViewholder> {

    private OnItemClickListener onItemClickListener;
    private List<String> daStrings;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecycleViewSheetAdapter(List<String> daStrings) {
        this.daStrings = daStrings;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet_item_dialog, parent, false);
        MyViewholder myViewholder = new MyViewholder(view);

        return myViewholder;
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, final int position) {

        // Taps are ignored while no listener is registered. The position reported is the one this
        // row was bound with.
        holder.bottomSheetText.setText(daStrings.get(position));
        holder.bottomSheetText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.ItemClickListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return daStrings.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.bottom_sheet_text)
        TextView bottomSheetText;

        public MyViewholder(View itemView) {
            super(itemView);
            // Binding in the constructor fills bottomSheetText before onBindViewHolder first uses
            // it.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(int position);
    }


}
