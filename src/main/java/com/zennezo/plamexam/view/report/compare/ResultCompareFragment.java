/*
 * Displays the summary comparison between two exam reports. newInstance packs the bean and an int
 * tag into arguments, onCreate reads them back, and onCreateView shows both report dates, drops
 * summary items with nothing worth comparing, then hands the bean to a ResultCompareAdapter. The
 * remaining lifecycle overrides forward hidden changes, pause, resume and visibility hints to the
 * GrowingIO agent.
 */
package com.zennezo.plamexam.view.report.compare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.common.pinnedheaderlistview.PinnedHeaderListView;

import java.util.Map;

//结果对比fragment
@Instrumented
public class ResultCompareFragment extends Fragment {

    /**
     * Read from the arguments; onCreateView prunes its summaryItems in place, and the adapter
     * reads the same list.
     */
    private ReportCompareBean reportCompareBean;
    private int intTag;

    @Bind(R.id.list)
    PinnedHeaderListView list;
    @Bind(R.id.text_time_start)
    TextView textTimeStart;
    @Bind(R.id.text_time_end)
    TextView textTimeEnd;
    private ResultCompareAdapter adapter;

    //创建实例
    public static ResultCompareFragment newInstance(ReportCompareBean param1, int intTag) {
        ResultCompareFragment fragment = new ResultCompareFragment();
        Bundle args = new Bundle();
        // Both keys are borrowed from ReportCompareFragment, so onCreate must read back with
        // exactly the same ones.
        args.putSerializable(ReportCompareFragment.class.getSimpleName(), param1);
        args.putInt(ReportCompareFragment.KEY_INT_TAG, intTag);
        fragment.setArguments(args);
        return fragment;
    }

    public ResultCompareFragment() {
    }

    //创建
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present: onCreateView dereferences the bean without a null check, so
        // instances are expected to come from newInstance.
        if (getArguments() != null) {
            reportCompareBean = (ReportCompareBean) getArguments().getSerializable(ReportCompareFragment.class.getSimpleName());
            intTag = getArguments().getInt(ReportCompareFragment.KEY_INT_TAG, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        ButterKnife.bind(this, view);
        // The date labels keep their layout defaults unless there are at least two reports.
        if (reportCompareBean.reports != null && reportCompareBean.reports.size() > 1) {
            // Report 0's date stands first, over the adapter's first column.
            textTimeStart.setText(reportCompareBean.reports.get(0).reportDates);
            textTimeEnd.setText(reportCompareBean.reports.get(1).reportDates);
        }
        // Filters summary items in place. An item is dropped when both values are empty, when one
        // is empty and the other is a short no-abnormality phrase or the literal NULL, or when
        // both are short no-abnormality phrases; items are kept whenever fewer than two reports
        // exist or the item has no SummaryList. The length limit of 8 keeps longer texts that
        // merely contain the phrase, e.g. the bare phrase is removed but the phrase followed by a
        // note of several characters stays.
        for (int i = 0; i < reportCompareBean.summaryItems.size(); i++) {
            Map<String, String> stringStringMap = reportCompareBean.summaryItems.get(i).SummaryList;
            if (reportCompareBean.reports != null && reportCompareBean.reports.size() > 1 && stringStringMap!=null) {
                String s = stringStringMap.get(reportCompareBean.reports.get(0).workNo);
                String s1 = stringStringMap.get(reportCompareBean.reports.get(1).workNo);
                if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s)) {
                    //两个指标都为空则移除
                    reportCompareBean.summaryItems.remove(i);
                    // After a removal the next item shifts into index i; stepping back lets the
                    // loop's i++ revisit that slot instead of skipping it.
                    i--;
                } else if (!TextUtils.isEmpty(s1) && TextUtils.isEmpty(s) && ((s1.contains("未见异常") && s1.length() < 8)
                        || "NULL".equals(s1) || (s1.contains("未见明显异常") && s1.length() < 8))) {
                    //第一个值为空，第二个值为未见异常或NULL时移除
                    reportCompareBean.summaryItems.remove(i);
                    i--;
                } else if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(s1) && ((s.contains("未见异常")&&s.length()<8)||("NULL".equals(s))
                        || (s.contains("未见明显异常")&&s.length()<8))) {
                    reportCompareBean.summaryItems.remove(i);
                    i--;
                } else if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1) &&
                        ((s.contains("未见异常") && s.length() < 8) || (s.length() < 8 && s.contains("未见明显异常")))
                        && ((s1.contains("未见明显异常")&&s1.length()<8  )||(s1.contains("未见异常")&&s1.length()<8  ))) {
                    //如果两个都有值，且为未见异常或未见明显异常则移除
                    reportCompareBean.summaryItems.remove(i);
                    i--;
                }
            }
        }
        // The adapter holds the same bean, so it sees the pruned list.
        adapter = new ResultCompareAdapter(reportCompareBean);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields after the view is destroyed.
        ButterKnife.unbind(this);
    }


    /**
     * Each of these overrides calls super first and then reports the event to the GrowingIO agent
     * for its page tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
