/*
 * Renders check results as rows of index name, result value, reference range and unit, and marks
 * abnormal results with a red value and a warning icon. Tapping an abnormal row looks up the
 * result's place in the report's abnormalCheckResultList by checkIndexCode, then opens
 * IndicatorActivity with that position and the whole report. mContext is captured in
 * onCreateViewHolder and read in onBindViewHolder, which works because RecyclerView creates a
 * holder before binding it. Every bind sets or resets each visibility, color and listener it
 * touches, since recycled holders keep whatever the previous row left.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.List;

public class AllIndicatorExceptionItemAdapter extends RecyclerView.Adapter<AllIndicatorExceptionItemAdapter.MyViewHolder> {

    /**
     * Rows in list order; must be non-null because the row count and binding index straight into
     * it.
     */
    private List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> checkResultsBeanList;
    /**
     * Read only inside the click handler, for the position lookup and as the extra passed on.
     */
    private ReportDetailsBean reportDetailsBean;
    private Context mContext;

    public AllIndicatorExceptionItemAdapter(List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> checkResultsBeanList, ReportDetailsBean reportDetailsBean) {
        this.checkResultsBeanList = checkResultsBeanList;
        this.reportDetailsBean=reportDetailsBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.exception_head_item_layout, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        mContext = viewGroup.getContext();
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {

        final ReportDetailsBean.CheckItemsBean.CheckResultsBean checkResultsBean = checkResultsBeanList.get(i);

        // Only position 0 shows the thick divider; the other branch hides it on holders recycled
        // from position 0.
        if (i == 0) {
            myViewHolder.viewBigXian.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.viewBigXian.setVisibility(View.GONE);
        }

        if (checkResultsBean.isAbnormalForamt) {
            myViewHolder.imgJingtan.setVisibility(View.VISIBLE);
            myViewHolder.checkIndexValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62));

            // The listener captures the final checkResultsBean, so it always refers to the result
            // bound at this moment.
            myViewHolder.linearExtra.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    Logger.e(reportDetailsBean.abnormalCheckResultList.toString());
                    Logger.e(checkResultsBean.toString());

                    // Stays 0 when no code matches, so an unmatched result opens the first
                    // abnormal entry. Example: abnormal codes [A, B, C] and a tapped result with
                    // code B give position 1.
                    int indicatore_position = 0;
                    for (int j = 0; j < reportDetailsBean.abnormalCheckResultList.size(); j++) {
                        ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBea = reportDetailsBean.abnormalCheckResultList.get(j);
                        // The tapped result's checkIndexCode must be non-null because equals is
                        // called on it; the first matching entry wins on duplicates.
                        if (checkResultsBean.checkIndexCode.equals(abnormalCheckResultListBea.checkIndexCode)) {
                            indicatore_position = j;
                            break;
                        }
                    }

                    // The extra keys "INDICATORE_POSITION" and "CHECK_INDXBEAN" must match what
                    // IndicatorActivity reads.
                    mContext.startActivity(new Intent(mContext, IndicatorActivity.class).putExtra("INDICATORE_POSITION", indicatore_position).putExtra("CHECK_INDXBEAN", reportDetailsBean));

                }
            });

        } else {
            myViewHolder.imgJingtan.setVisibility(View.GONE);
            myViewHolder.checkIndexValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_six3));
            // Clearing the listener keeps a recycled holder from opening an earlier abnormal row's
            // indicator.
            myViewHolder.linearExtra.setOnClickListener(null);
        }

        myViewHolder.viewXian.setVisibility(View.VISIBLE);

        myViewHolder.checkIndexName.setText(checkResultsBean.checkIndexName);
        myViewHolder.checkIndexValue.setText(checkResultsBean.resultValue);
        // Visibility is restored first because the last branch below may have hidden this layout
        // on a recycled holder.
        myViewHolder.linearFanwei.setVisibility(View.VISIBLE);
        // Four cases: range and unit, range only, unit only, neither. TextUtils.isEmpty treats
        // null and "" alike, so a range "3.5-5.5" with a null unit takes the second branch.
        if (!TextUtils.isEmpty(checkResultsBean.valueRefFormat) && !TextUtils.isEmpty(checkResultsBean.unit)) {
            myViewHolder.textIndexFanwei.setText("参考范围： " + checkResultsBean.valueRefFormat);
            myViewHolder.textIndexFanweiValue.setText("单位:" + checkResultsBean.unit);
        } else if (!TextUtils.isEmpty(checkResultsBean.valueRefFormat)) {
            myViewHolder.textIndexFanwei.setText("参考范围： " + checkResultsBean.valueRefFormat);
            myViewHolder.textIndexFanweiValue.setText(" ");
        } else if (!TextUtils.isEmpty(checkResultsBean.unit)) {
            myViewHolder.textIndexFanwei.setText(" ");
            myViewHolder.textIndexFanweiValue.setText("单位:" + checkResultsBean.unit);
        } else {
            // With neither value the whole range layout is hidden, not just its text.
            myViewHolder.linearFanwei.setVisibility(View.GONE);
            myViewHolder.textIndexFanwei.setText(" ");
            myViewHolder.textIndexFanweiValue.setText(" ");
        }


    }

    @Override
    public int getItemCount() {
        return checkResultsBeanList.size();
    }

    /**
     * Static so it holds no reference to the adapter; its fields are package-private so the binder
     * can assign them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.check_index_name)
        TextView checkIndexName;
        @Bind(R.id.check_index_value)
        TextView checkIndexValue;
        @Bind(R.id.text_index_fanwei)
        TextView textIndexFanwei;
        @Bind(R.id.text_index_fanwei_value)
        TextView textIndexFanweiValue;
        @Bind(R.id.linear_fanwei)
        LinearLayout linearFanwei;
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.view_big_xian)
        View viewBigXian;
        @Bind(R.id.img_jingtan)
        ImageView imgJingtan;
        @Bind(R.id.linear_extra)
        LinearLayout linearExtra;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
