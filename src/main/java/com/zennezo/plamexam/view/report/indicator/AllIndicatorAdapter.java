/*
 * Shows one row per check item of a ReportDetailsBean, with the item name and a count of its
 * results in which the abnormal count is drawn in red. Outside example mode, tapping a row's more
 * area opens AllIndicatorActivity with the whole bean, that row's position and the tag flag as
 * extras. Row count and binding both read reportDetailBean.checkItems directly, so the bean and
 * its list must be non-null while the adapter is attached.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;

import java.util.List;

public class AllIndicatorAdapter extends RecyclerView.Adapter<AllIndicatorAdapter.MyViewHolder> {

    /**
     * Backs every row; getItemCount and onBindViewHolder index into its checkItems with no null
     * check.
     */
    private ReportDetailsBean reportDetailBean;
    private Context mContext;
    /**
     * When true, rows are bound without a click listener.
     */
    private boolean isExample;
    /**
     * Not used for display; only forwarded under KEY_ISSHOWTAG.
     */
    private boolean isShowTab;

    public AllIndicatorAdapter(boolean isExample,boolean isShowTab,ReportDetailsBean reportDetailBean, Context context) {
        this.isExample=isExample;
        this.isShowTab=isShowTab;
        this.reportDetailBean = reportDetailBean;
        this.mContext=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_indicator_item_layout, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {

        ReportDetailsBean.CheckItemsBean checkItemsBean = reportDetailBean.checkItems.get(i);

        myViewHolder.textItemName.setText(checkItemsBean.checkItemName);
        List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> checkResultsBeanList = checkItemsBean.checkResults;
        // A null or empty result list shows "未见" instead of a count.
        if (checkResultsBeanList != null && checkResultsBeanList.size() > 0) {
            // Counts results flagged isAbnormalForamt; the total is the list size.
            int yicaCount = 0;
            for (int i1 = 0; i1 < checkResultsBeanList.size(); i1++) {
                if (checkResultsBeanList.get(i1).isAbnormalForamt) {
                    yicaCount++;
                }
            }

            if (yicaCount > 0) {
                // Example: 5 results with 2 abnormal give "5项 2项异常"; the span starts at length("5项
                // ") = 3 and ends at length("5项 2") = 4, so only the abnormal number is red. With
                // 12 and 10 the range is 4 to 6, so multi-digit counts are covered.
                SpannableString spannableStringshenpi = new SpannableString(checkResultsBeanList.size() + "项 " + yicaCount + "项异常");
                spannableStringshenpi.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red_62)), (checkResultsBeanList.size() + "项 ").length(), (checkResultsBeanList.size() + "项 " + yicaCount).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                myViewHolder.textCount.setText(spannableStringshenpi);
            } else {
                myViewHolder.textCount.setText(checkResultsBeanList.size() + "项");
            }
        } else {
            myViewHolder.textCount.setText("未见");
        }

        // Example rows get no listener here, so tapping them does not navigate.
        if (!isExample){

            myViewHolder.linearClickMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Sends the bind-time position i as KEY_SELECTPOSITION and the entire report as
                // KEY_BEAN, which putExtra accepts only because the bean is Serializable or
                // Parcelable.
                mContext.startActivity(new Intent(mContext, AllIndicatorActivity.class).putExtra(AllIndicatorActivity.KEY_BEAN,reportDetailBean).putExtra(AllIndicatorActivity.KEY_SELECTPOSITION,i).putExtra(AllIndicatorActivity.KEY_ISSHOWTAG,isShowTab));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return reportDetailBean.checkItems.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields by id when the holder is
     * built.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_item_name)
        TextView textItemName;
        @Bind(R.id.text_count)
        TextView textCount;
        @Bind(R.id.linear_click_more)
        LinearLayout linearClickMore;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
