/*
 * Shows a report's general summary entries in a RecyclerView, one row per list element. Each row's
 * text joins the entry's name and description, and its padding depends on whether the row is the
 * last one. MyViewHolder gets its views from ButterKnife in its constructor. onBindViewHolder then
 * writes the text and padding each time the RecyclerView reuses a row for a new position.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.List;

public class ErrorZongShuAdapter extends RecyclerView.Adapter<ErrorZongShuAdapter.MyViewHolder> {

    /**
     * Read on every bind and by getItemCount, so its size and order set the rows shown.
     */
    private List<ErrorAdviceBean.GeneralSummarysBean> generalSummarysBeanList;
    private Context mContext;

    public ErrorZongShuAdapter(List<ErrorAdviceBean.GeneralSummarysBean> data, Context context) {
        this.generalSummarysBeanList = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.general_summarys_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // The position always comes from the RecyclerView and is kept below getItemCount, so
        // get(i) stays in range while the list is unchanged.
        ErrorAdviceBean.GeneralSummarysBean generalAdviceBean = generalSummarysBeanList.get(i);

        // Name and description are joined with ":" when both are present, otherwise whichever one
        // is present is shown. A null bean, or one with both fields empty, clears the row's text.
        if (generalAdviceBean != null && !TextUtils.isEmpty(generalAdviceBean.summaryName) && !TextUtils.isEmpty(generalAdviceBean.summaryDescription)) {
            myViewHolder.textSummrals.setText(generalAdviceBean.summaryName.trim() + ":" + generalAdviceBean.summaryDescription.trim());
        } else if (generalAdviceBean != null && !TextUtils.isEmpty(generalAdviceBean.summaryName)) {
            myViewHolder.textSummrals.setText(generalAdviceBean.summaryName.trim());
        } else if (generalAdviceBean != null && !TextUtils.isEmpty(generalAdviceBean.summaryDescription)) {
            myViewHolder.textSummrals.setText(generalAdviceBean.summaryDescription.trim());
        } else {
            myViewHolder.textSummrals.setText("");
        }

        // Rows are recycled, so every branch sets all four padding values. Otherwise a row that
        // was last once, with its 15dp bottom padding, would keep that padding when reused for a
        // middle position. Example with 3 entries: positions 0 and 1 get top 10dp and bottom 0,
        // and position 2 gets top 10dp and bottom 15dp.
        if (i == generalSummarysBeanList.size() - 1) {
            myViewHolder.linearZongshu.setPadding(0, DisplayUtil.dip2px(10f), 0, DisplayUtil.dip2px(15f));
        } else {
            myViewHolder.linearZongshu.setPadding(0, DisplayUtil.dip2px(10f), 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // The item count is read live from the list, so the list must not change size without the
        // adapter being notified.
        return generalSummarysBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_xing)
        ImageView imgXing;
        @Bind(R.id.text_summrals)
        AlignTextView textSummrals;
        @Bind(R.id.linear_zongshu)
        LinearLayout linearZongshu;

        /**
         * Binding here, once per inflated row, fills imgXing, textSummrals and linearZongshu
         * before onBindViewHolder uses them.
         */
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
