/*
 * Draws the shared name list as plain TextView rows, built in code with a single view type. An
 * entry of exactly one uppercase letter is styled as a short grey index row, and every other entry
 * as a taller white city row. Tapping a row sends its text and bound position to the listener. The
 * adapter keeps the caller's list reference, so changes to that list appear at the next bind.
 */
package com.zennezo.plamexam.view.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.StringUtil;

import java.util.List;

/**
 * 城市
 */
class CityAdapter extends RecyclerView.Adapter {

    /**
     * Same instance as the owner's list. The adapter never copies or modifies it.
     */
    private List<String> nameList;

    private OnAdapterItemClickListener.OnItemClickListener<String> itemClickListener;

    public CityAdapter(List<String> nameList, OnAdapterItemClickListener.OnItemClickListener<String> itemClickListener) {
        this.nameList = nameList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        textView.setTextSize(14);
        textView.setTextColor(0xff707773);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(layoutParams);
        // The click listener is attached once, when the view is created. The position it reports
        // comes from the tag that onBindViewHolder sets, so each view reports the row it was last
        // bound to.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(itemClickListener != null){
                    TextView textView = (TextView)v;
                    // The tag holds the Integer position set in onBindViewHolder. The text is read
                    // back from the view itself.
                    itemClickListener.onClick(textView.getText().toString(), (Integer) v.getTag());
                }
            }
        });
        return new RecyclerView.ViewHolder(textView) {};

    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        String text = nameList.get(position);
        if(itemView instanceof TextView){
            TextView textView = (TextView) itemView;
            textView.setText(text);

            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // Index rows are exactly one uppercase character. Example: "B" gets 30dp and grey,
            // while "Beijing" gets 45dp and white.
            if(text != null && text.length() == 1 && StringUtil.isUpperCase(text.charAt(0))){
                textView.setBackgroundColor(0xfff3f3f3);
                layoutParams.height = DisplayUtil.dip2px(30);
            }else{
                textView.setBackgroundColor(0xffffffff);
                layoutParams.height = DisplayUtil.dip2px(45);
            }
            // Both the height and the background are set on every bind, because a recycled view
            // may still carry the other row style.
            textView.setLayoutParams(layoutParams);
            textView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return nameList == null ? 0 : nameList.size();
    }
}
