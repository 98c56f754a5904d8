/*
 * Shows the subscription tab, which has three parts: a top list with the first two subscribed
 * videos, a recommended-topics list with a link to more, and a bottom list of the remaining videos
 * that loads further pages when the scroll view reaches its end. Every request goes through the
 * parent PalmarHeadlineFragment's presenter, which answers by calling the show methods here.
 * Pull-to-refresh and the rx bus flush tag both restart at page 1. currentPage is shared between
 * those restarts and the bottom scroll listener, which raises it before asking for the next page.
 * Ending the refresh and showing the unread-count message happen in finishHeadRefresh.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SubscribeFragment extends BasePager {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.recycle_view_sub)
    RecyclerView recycleViewSub;
    @Bind(R.id.linear_more_sub)
    LinearLayout linearMoreSub;
    @Bind(R.id.smart_refresh_view)
    MaterialRefreshLayout smartRefreshView;
    @Bind(R.id.recycle_view_bootom)
    RecyclerView recycleViewBootom;
    @Bind(R.id.nested_scrollview)
    CustomNestedScrollView nestedScrollview;
    /**
     * Inflated once and kept across view re-creation; getRootView returns it.
     */
    private View mRootview;
    private TopicListAdapter topicListAdapter;
    private PalmarHeadlineFragment palmarHeadlineFragment;
    private LoadMoreWrraper loadMoreWrraper;
    /**
     * Page of the bottom list last requested: reset to 1 on pull-to-refresh and on the rx flush
     * event, and raised by one for each load-more request.
     */
    private int currentPage = 1;//当前页码
    /**
     * Adapter of the bottom list, kept so showMoreSubscribleVideoBootomListBean can append to it;
     * refreshSubscribeListAdapter uses a local variable of the same name and leaves this field
     * alone.
     */
    private FristSubscribeListAdapter fristSubscribeListAdapter;

    @Override
    protected View getRootView() {
        return mRootview;
    }

    @Override
    public void fetchData() {
        // The parent is looked up in onCreateView, so nothing is requested before the first view
        // exists.
        if (palmarHeadlineFragment != null) {
            palmarHeadlineFragment.mPresenter.getSubscribleVideoList(currentPage);
            palmarHeadlineFragment.mPresenter.getRecommendSubscribleList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the same view and parent reference.
        if (mRootview == null) {
            mRootview = inflater.inflate(R.layout.fragment_subscribe, container, false);
            palmarHeadlineFragment = (PalmarHeadlineFragment) getParentFragment();
        }

        // Binding runs on every call because onDestroyView unbinds and nulls the view fields.
        ButterKnife.bind(this, mRootview);
        // The tag must match the one checked in onRxEventReceiver.
        registerRxBus("TOPICSINGLESUBSCRIBLEFLUSH_ALL_SUBSCRIBLE");

        smartRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                currentPage = 1;
                palmarHeadlineFragment.mPresenter.getSubscribleVideoList(currentPage);
                palmarHeadlineFragment.mPresenter.getRecommendSubscribleList();
            }
        });

        // When unread topic content exists, a refresh starts by itself; finishHeadRefresh later
        // shows that count and zeroes it.
        if(UserManager.getInstance().getTopicUnreadCount()>0){
            smartRefreshView.autoRefresh();
        }

        return mRootview;
    }

    public static Fragment newInstance() {
        SubscribeFragment subscribeFragment = new SubscribeFragment();
        return subscribeFragment;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        // Only this tag is handled here; every event still reaches the base class first.
        if ("TOPICSINGLESUBSCRIBLEFLUSH_ALL_SUBSCRIBLE".equals(param.getTag())) {
            // Resets currentPage to 1 and requests that page.
            currentPage = 1;
            palmarHeadlineFragment.mPresenter.getSubscribleVideoList(currentPage);
            palmarHeadlineFragment.mPresenter.getRecommendSubscribleList();
        }
    }

    @Override
    protected void requestInitData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.linear_more_sub)
    public void onViewClicked() {
        // Switches the parent's pager to page index 2.
        palmarHeadlineFragment.viewPager.setCurrentItem(2);
    }

    //显示推荐订阅
    public void showRecommendSubscribleListBean(List<AllTopicListBean.ListBean> recommendSubscribleListBean) {
        // An empty list hides both the recommendation list and the more row; each non-empty call
        // builds a new adapter.
        if (recommendSubscribleListBean.size() > 0) {
            recycleViewSub.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleViewSub.setNestedScrollingEnabled(false);

            topicListAdapter = new TopicListAdapter(recommendSubscribleListBean, getActivity(), 1);
            recycleViewSub.setAdapter(topicListAdapter);
            topicListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object data, int postion) {
                    AllTopicListBean.ListBean info = (AllTopicListBean.ListBean) data;
                    palmarHeadlineFragment.mPresenter.singleSubscrible(info.id, postion, 1);
                }
            });
            linearMoreSub.setVisibility(View.VISIBLE);
            recycleViewSub.setVisibility(View.VISIBLE);
        } else {
            linearMoreSub.setVisibility(View.GONE);
            recycleViewSub.setVisibility(View.GONE);
        }

        // Runs on both branches, so a refresh still ends when nothing is recommended.
        finishHeadRefresh();
    }

    //显示订阅首页视频列表 前两条
    public void showSubscribleVideoListBean(FristSubscribeListBean fristSubscribeListBean) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setNestedScrollingEnabled(false);
        refreshSubscribeListAdapter(fristSubscribeListBean);

        finishHeadRefresh();

    }

    private void refreshSubscribeListAdapter(FristSubscribeListBean fristSubscribeListBean) {
        FristSubscribeListAdapter fristSubscribeListAdapter = null;
        // Only lists longer than two are cut. For example, five items show items 0 and 1 through
        // the three-argument constructor, while a list of two or fewer is shown whole through the
        // two-argument constructor.
        if (fristSubscribeListBean.list.size() > 2) {

            List<FristSubscribeListBean.ListBean> kukas = new ArrayList<>();

            kukas.add(fristSubscribeListBean.list.get(0));
            kukas.add(fristSubscribeListBean.list.get(1));

            fristSubscribeListAdapter = new FristSubscribeListAdapter(kukas, getActivity(), 1);
            recycleView.setAdapter(fristSubscribeListAdapter);
        } else {
            fristSubscribeListAdapter = new FristSubscribeListAdapter(fristSubscribeListBean.list, getActivity());
            recycleView.setAdapter(fristSubscribeListAdapter);

        }
    }

    private void finishHeadRefresh() {
        // The null check covers calls arriving after unbind, and the message is handled only while
        // a refresh is in progress.
        if (smartRefreshView != null && smartRefreshView.isRefreshing()) {
            smartRefreshView.finishRefresh();
            if(UserManager.getInstance().getTopicUnreadCount()>0){
                smartRefreshView.setCompleteAnimator(true);
                smartRefreshView.setContent("为你更新了" + UserManager.getInstance().getTopicUnreadCount() + "条内容");
                // Zeroing the count keeps the next refresh from repeating the message and stops
                // onCreateView from starting another automatic refresh.
                UserManager.getInstance().setTopicUnreadCount(0);
            }
        }
    }

    public void showSingleSubscrible(int postion) {
        // Requires the adapter built by showRecommendSubscribleListBean. The row is marked
        // subscribed and its count raised by one in the adapter's own list, then only that row is
        // redrawn.
        List<AllTopicListBean.ListBean> listBeen = topicListAdapter.getListBeanList();
        listBeen.get(postion).isSubscribed = true;
        listBeen.get(postion).subscribeNum += 1;
        topicListAdapter.notifyItemChanged(postion);
    }

    public void ShowErrorSplash(boolean isShow) {
        // Any running refresh ends before the retry layer inside rLayout is shown or hidden.
        if (smartRefreshView != null && smartRefreshView.isRefreshing()) smartRefreshView.finishRefresh();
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

    //显示首页订阅下面视频列表
    public void showSubscribleVideoBootomListBean(final FristSubscribeListBean fristSubscribeListBean) {
        recycleViewBootom.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleViewBootom.setNestedScrollingEnabled(false);
        // With more than two items, items 0 and 1 (the ones the top list shows) are removed from
        // this bean's own list, so five items leave three; two or fewer are kept whole. Because
        // the passed bean is changed, any use of it for the top list must come first.
        if (fristSubscribeListBean.list.size() > 2) {
            fristSubscribeListBean.list.remove(0);
            fristSubscribeListBean.list.remove(0);
        }

        // Each call replaces the bottom adapter and wrapper, so pages appended earlier are
        // dropped.
        fristSubscribeListAdapter = new FristSubscribeListAdapter(fristSubscribeListBean.list, getActivity(), 2);
        loadMoreWrraper = new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleViewBootom.setAdapter(loadMoreWrraper);


        // State 1 is set while pages remain and state 3 once currentPage has reached totalPage;
        // the listener keeps using the totalPage from this response.
        if (currentPage < fristSubscribeListBean.totalPage) {
            loadMoreWrraper.setLoadState(1);
            nestedScrollview.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
                @Override
                public void OnScrollViewScollerListener(int l, int scrollY, int oldl, int oldScrollY) {
                    View contentView = nestedScrollview.getChildAt(0);
                    // Check if we've reached the bottom of the ScrollView
                    if (scrollY == (contentView.getMeasuredHeight() - nestedScrollview.getMeasuredHeight())) {
                        loadMoreWrraper.setLoadState(1);
                        if (currentPage < fristSubscribeListBean.totalPage) {
                            // currentPage is raised before the request so the presenter receives
                            // the next page number.
                            currentPage += 1;
                            // This will be called if we scroll to the end of the ScrollView
                            palmarHeadlineFragment.mPresenter.getMoreSubscribleVideoList(currentPage);
                        } else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                }
            });

        } else {
            loadMoreWrraper.setLoadState(3);
        }
    }

    //上拉加载更多
    public void showMoreSubscribleVideoBootomListBean(FristSubscribeListBean fristSubscribeListBean, boolean isLoadMore) {

        // isLoadMore picks footer state 1 or 3; loadMoreWrraper must already exist from
        // showSubscribleVideoBootomListBean.
        if (isLoadMore) {
            loadMoreWrraper.setLoadState(1);
        } else {
            loadMoreWrraper.setLoadState(3);
        }

        // New pages are appended to the bottom adapter built from the first page.
        if(fristSubscribeListAdapter!=null){
            fristSubscribeListAdapter.loadMoreData(fristSubscribeListBean);
        }

    }



}
