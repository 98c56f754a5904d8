/*
 * Shows a vertical time line of report entries: the list passed to the host activity is read from
 * its intent, its first entry's title becomes the page title, and a TimeAxisListAdapter renders
 * all entries in a vertical RecyclerView. The connecting line view is revealed 800 ms after setup.
 */
package com.zennezo.plamexam.view.report.compare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.util.List;

//时间轴fragment
public class TimeAxisFragment extends BaseFragment {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private List<TimeAxisBean> daTimeAxisBeans;
    private TimeAxisListAdapter adapter;

    @Bind(R.id.line_view)
    View lineView;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.time_axis_frag, container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // The extra must hold a non-empty list: a missing extra gives null and an empty list makes
        // get(0) throw.
        daTimeAxisBeans = (List<TimeAxisBean>) getActivity().getIntent().getSerializableExtra(TimeAxisActivity.KEY_CONTENT_VALUE);
        setCustomerTitle(mRootView, daTimeAxisBeans.get(0).title);
        adapter = new TimeAxisListAdapter(getActivity(), daTimeAxisBeans);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // The delay is posted through lineView, so the runnable already runs on the main thread
        // and runOnUiThread executes its body at once. The null check on lineView skips the update
        // if unbind has already cleared the field.
        lineView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // the fragment may already be gone when the delay ends
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (lineView != null) {
                            lineView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        },800);

    }

    public static TimeAxisFragment newInstance() {
        TimeAxisFragment newsFragment = new TimeAxisFragment();
        return newsFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls lineView, which the delayed runnable checks before use.
        ButterKnife.unbind(this);
    }
}
