/*
 * A fragment that shows the follow list. onCreateView inflates the layout, binds recycleView, sets
 * a title through the base class and wires up the list. onDestroyView releases the bound views,
 * and the next onCreateView binds them again.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.view.base.BaseFragment;

/**
 * 我关心的
 */
public class FollowWithInterestFragment extends BaseFragment {
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private View mRootView;
    private FollowWithInterestAdapter followWithInterestAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_follow_with_interest, container, false);
        // This must run before initData. Until bind runs, recycleView is null and initData would
        // throw.
        ButterKnife.bind(this,mRootView);
        setCustomerTitle(mRootView,"我的关注");
        initData();
        return mRootView;
    }


    private void initData() {
        // A vertical LinearLayoutManager is needed. A RecyclerView without a layout manager lays
        // out no rows.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is made on each onCreateView, so a rebuilt view never keeps the adapter of
        // a destroyed one.
        followWithInterestAdapter = new FollowWithInterestAdapter();
        recycleView.setAdapter(followWithInterestAdapter);
    }

    public static FollowWithInterestFragment newInstance(){
        return new FollowWithInterestFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment holds no reference to the destroyed view tree.
        ButterKnife.unbind(this);
    }

}
