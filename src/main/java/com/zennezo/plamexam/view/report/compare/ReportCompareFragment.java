/*
 * Shows the report trend screen. On view creation it reads the comparison bean and an int flag
 * from the host activity's intent, binds views, sets the page title and builds the indicator trend
 * list with a PinnedHeaderAdapter. A ResultCompareFragment for the summary comparison is nested
 * below the list in a child container, and tapping the top-right text closes the host activity.
 */
package com.zennezo.plamexam.view.report.compare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.view.base.BaseFragment;

//报告趋势
public class ReportCompareFragment extends BaseFragment {
    public static final String TAG = "ReportCompareFragment";//标签
    public static final String KEY_INT_TAG = "INT_TAG";//标签
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    @Bind(R.id.recycle_view_bar)
    RecyclerView recycleViewBar;

    private PinnedHeaderAdapter pinnedHeaderAdapter;//适配器
    private ReportCompareBean reportCompareBean;
    private int intExtra;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_compare_frag, container, false);
        // Both values come from the activity's intent, not from fragment arguments, so the host
        // must put them under these keys before this fragment is created; a missing int defaults
        // to 0.
        reportCompareBean = (ReportCompareBean) getActivity().getIntent().getSerializableExtra("ReportCompareActivity");
        intExtra=getActivity().getIntent().getIntExtra("ReportCompareActivity_DOINTENT",0);
        // Binding has to happen before initView, which dereferences tvAddReport and
        // recycleViewBar.
        ButterKnife.bind(this, view);
        setCustomerTitle(view, "报告趋势");
        initView();
        return view;
    }

    private void initView() {
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("切换报告");
        recycleViewBar.setLayoutManager(new LinearLayoutManager(getActivity()));
        pinnedHeaderAdapter = new PinnedHeaderAdapter(reportCompareBean, getActivity(), recycleViewBar,intExtra);
         recycleViewBar.setAdapter(pinnedHeaderAdapter);
        // 体检综述的对比（结果对比）在指标趋势之下；重建时由子 FragmentManager 恢复
        if (getChildFragmentManager().findFragmentById(R.id.frame_result_compare) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.frame_result_compare, ResultCompareFragment.newInstance(reportCompareBean, intExtra)).commit();
        }
    }

    //实例化
    public static ReportCompareFragment newInstance() {
        ReportCompareFragment newsFragment = new ReportCompareFragment();
        return newsFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields so the fragment does not keep the destroyed view tree
        // alive.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_addReport)
    public void onViewClicked() {
        // The button labelled as switching reports only finishes the host activity, returning to
        // whatever screen launched it.
        getActivity().finish();
    }
}
