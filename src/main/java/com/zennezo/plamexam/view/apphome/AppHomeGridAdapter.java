/*
 * Shows a fixed grid of ten rows, each with an image, a check box, a description and a clickable
 * container, and records the positions of checked rows in daInterList. Taps on the container or
 * the check box go through detailsCb, which flips the box and adds or removes the position. A tap
 * on the description shows a toast with the list's size. No item data is bound, so rows differ
 * only by position and check state.
 */
package com.zennezo.plamexam.view.apphome;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppHomeGridAdapter extends RecyclerView.Adapter<AppHomeGridAdapter.MyViewHolder> {
    /**
     * Positions of checked rows, stored as Integer values in the order they were checked.
     */
    private List<Integer> daInterList = new ArrayList<Integer>();

    public AppHomeGridAdapter() {

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_home_grid_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.linearDialogClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                detailsCb(myViewHolder, i);
            }
        });

        myViewHolder.radioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                myViewHolder.radioBtn.toggle();
                detailsCb(myViewHolder, i);
            }
        });

        myViewHolder.textDes.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Shows the number of recorded positions followed by "===".
                ToastUtils.showToast(daInterList.size() + "===");
            }
        });
    }


    /**
     * The box's current state decides the branch, so the recorded positions follow what the view
     * shows.
     */
    private void detailsCb(@NonNull MyViewHolder myViewHolder, int i) {
        if(myViewHolder.radioBtn.isChecked()){
            myViewHolder.radioBtn.setChecked(false);
            // Boxing i selects remove(Object), which deletes the value, where remove(int) would
            // delete by index. Example: with [3, 7], removing position 3 gives [7] instead of
            // throwing on index 3.
            daInterList.remove(new Integer(i));
        }else{
            myViewHolder.radioBtn.setChecked(true);
            daInterList.add(i);
        }
    }


    @Override
    public int getItemCount() {
        // The count is fixed at 10 and does not depend on daInterList.
        return 10;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.simpe_view)
        SimpleDraweeView simpeView;
        @Bind(R.id.radioBtn)
        CheckBox radioBtn;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.linear_dialog_click)
        LinearLayout linearDialogClick;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
