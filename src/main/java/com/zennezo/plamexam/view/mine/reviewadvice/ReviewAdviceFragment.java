package com.zennezo.plamexam.view.mine.reviewadvice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReviewAdviceListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A review advice list built from 15 entries assembled locally; no presenter is involved.
 */
public class ReviewAdviceFragment extends BaseFragment {

    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_review_advice, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "复检建议");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<ReviewAdviceListBean> datas = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            ReviewAdviceListBean reviewAdviceListBean = new ReviewAdviceListBean();
            reviewAdviceListBean.name = "哈哈";
            reviewAdviceListBean.time = "2018.11.02";
            reviewAdviceListBean.url = "";
            reviewAdviceListBean.content = "哈哈哈哈哈军或哈哈哈哈哈哈哈哈哈哈或或哈哈哈哈";
            datas.add(reviewAdviceListBean);
        }
        ReviewAdviceListAdapter reviewAdviceListAdapter = new ReviewAdviceListAdapter(R.layout.review_adavice_item_layout, datas);
        recycleView.setAdapter(reviewAdviceListAdapter);
        // Every row opens ReviewAdviceDetailsActivity with no extras. The clicked data and
        // position are not passed on.
        reviewAdviceListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object data, int pos) {
                startActivity(new Intent(getActivity(), ReviewAdviceDetailsActivity.class));
            }
        });
        return mRootView;
    }

    public static ReviewAdviceFragment newInstance() {
        return new ReviewAdviceFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so recycleView is nulled only once the view is torn down.
        ButterKnife.unbind(this);
    }
}
