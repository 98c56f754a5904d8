/*
 * Shows the full topic list in a pull-to-refresh recycler with endless scrolling. Requests go
 * through the parent PalmarHeadlineFragment's presenter, which answers through showTopicListBean
 * for page 1 and showMoreTopicListBean for later pages. currentPage is the shared page counter:
 * refresh resets it and the scroll listener raises it. Subscribing sends the row position to the
 * presenter, and showSingleSubscrible then updates that row.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class TopicFragment extends BasePager {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh_view)
    MaterialRefreshLayout smartRefreshView;
    /**
     * Inflated once in onCreateView and reused when the view is re-created.
     */
    private View mRootView;

    private TopicListAdapter topicListAdapter;
    private PalmarHeadlineFragment palmarHeadlineFragment;
    private LoadMoreWrraper loadMoreWrraper;
    private int currentPage = 1;//当前页码
    /**
     * Kept so the previous endless-scroll listener can be removed before a new list installs
     * another; otherwise each reload would leave one more listener attached, and each would
     * request pages.
     */
    private EndLessRecycleOnScrollListener endLessListener;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void fetchData() {
        // Does nothing until onCreateView has found the parent fragment.
        if (palmarHeadlineFragment != null) palmarHeadlineFragment.mPresenter.getTopicListBean(currentPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_topic, container, false);
            palmarHeadlineFragment = (PalmarHeadlineFragment) getParentFragment();
        }
        // Binds on every call because onDestroyView unbinds the view fields.
        ButterKnife.bind(this, mRootView);

        smartRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarts at page 1; the response rebuilds adapter, wrapper and scroll listener
                // in showTopicListBean.
                currentPage = 1;
                palmarHeadlineFragment.mPresenter.getTopicListBean(currentPage);
            }
        });
        return mRootView;
    }

    public static Fragment newInstance() {
        TopicFragment topicFragment = new TopicFragment();
        return topicFragment;
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    //订阅列表
    public void showTopicListBean(final AllTopicListBean allTopicListBean) {

        // totalCount, not the list size, decides between showing the list and the no-data layer.
        if (allTopicListBean.totalCount > 0) {
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            topicListAdapter = new TopicListAdapter(allTopicListBean.list,getActivity(),0);
            loadMoreWrraper = new LoadMoreWrraper(topicListAdapter);
            recycleView.setAdapter(loadMoreWrraper);
            hideNodataLayer(R.id.rLayout);

            topicListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object data, int postion) {
                    AllTopicListBean.ListBean info = (AllTopicListBean.ListBean) data;
                    palmarHeadlineFragment.mPresenter.singleSubscrible(info.id, postion, 3);
                }
            });

            // The old listener is dropped even when the new response has a single page, so no
            // earlier listener keeps requesting pages.
            if (endLessListener != null) recycleView.removeOnScrollListener(endLessListener);
            endLessListener = null;
            // With totalPage 3 and currentPage 1, the listener requests page 2, then page 3, and
            // sets state 3 the next time the end is reached.
            if (currentPage < allTopicListBean.totalPage) {
                loadMoreWrraper.setLoadState(1);
                endLessListener = new EndLessRecycleOnScrollListener() {
                    @Override
                    protected void onLoadMore() {
                        if (currentPage < allTopicListBean.totalPage) {
                            currentPage += 1;
                            palmarHeadlineFragment.mPresenter.getMoreTopicListBean(currentPage);
                        } else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                };
                recycleView.addOnScrollListener(endLessListener);
            } else {
                loadMoreWrraper.setLoadState(3);
            }
        } else {
            showNoDataLayer(R.id.rLayout, "暂无数据");
        }

        // Ends a pull-to-refresh whichever branch ran; the null check covers a call after unbind.
        if (smartRefreshView != null && smartRefreshView.isRefreshing()) smartRefreshView.finishRefresh();
    }

    public void showMoreTopicListBean(AllTopicListBean allTopicListBean, boolean isLoadMore) {
        // isLoadMore picks footer state 1 or 3; loadMoreWrraper must already have been built by
        // showTopicListBean.
        if (isLoadMore) {
            loadMoreWrraper.setLoadState(1);
        } else {
            loadMoreWrraper.setLoadState(3);
        }

        if (topicListAdapter != null) topicListAdapter.loadMoreData(allTopicListBean);
    }

    public void ShowErrorSplash(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    public void showEmptySplash(boolean isShow) {
        if (isShow) {
            showNoDataLayer(R.id.rLayout, "暂无数据");
        } else {
            hideNodataLayer(R.id.rLayout);
        }
    }

    public void showSingleSubscrible(int postion) {
        // Requires the list from showTopicListBean; the subscribed flag and the count change in
        // the adapter's own list.
        List<AllTopicListBean.ListBean> listBeanList = topicListAdapter.getListBeanList();
        listBeanList.get(postion).isSubscribed = true;
        listBeanList.get(postion).subscribeNum += 1;
        // The wrapper, not topicListAdapter, is the adapter attached to recycleView, so the
        // wrapper is the one notified.
        loadMoreWrraper.notifyItemChanged(postion);
    }
}
