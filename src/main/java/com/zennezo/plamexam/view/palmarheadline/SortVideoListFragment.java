/*
 * Shows one video column as a paged list with pull-to-refresh and loading on scroll to the end.
 * The column id and title come from the host activity's intent, and the presenter loads page 1 as
 * soon as the view is created. Results come back through getinitLisData, getLoadmoreLisData and
 * getRefreshListData, which either rebuild the adapter inside a LoadMoreWrraper or extend it. The
 * scroll listener and these callbacks share pageNum and isMore, so the listener requests another
 * page only while the last result reported that more pages exist.
 */
package com.zennezo.plamexam.view.palmarheadline;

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
import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.InformationVideoContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;

public class SortVideoListFragment extends AbstractView implements InformationVideoContract.ISortVideoListView {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    /**
     * Set through setPresenter, and it must be set before onCreateView runs, because onCreateView
     * calls it straight away.
     */
    private InformationVideoContract.ISortVideoListPresenter mPresenter;
    private PalmarVideoListAdapter palmarVideoListAdapter;
    private LoadMoreWrraper loadMoreWrraper;
    private String columnId;
    private View mRootView;
    /**
     * True when the last delivered result reported further pages. The scroll listener reads it to
     * choose between requesting the next page and setting wrapper state 3.
     */
    private boolean isMore;
    /**
     * The 1-based index of the last requested page. It is incremented before each load-more
     * request and reset to 1 in getRefreshListData.
     */
    private int pageNum = 1;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_sort_video_list, container, false);
        ButterKnife.bind(this, mRootView);
        // The extras are read under these exact keys. A missing extra yields null, and that null
        // is passed on to the presenter as it is.
        columnId = getActivity().getIntent().getStringExtra("VIDEO_COLOUMNID");
        String title = getActivity().getIntent().getStringExtra("KEY_VIDEO_COLOUMN_TITLE");
        setCustomerTitle(mRootView, title);
        mPresenter.initLisData(columnId, pageNum, "");
        recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
            @Override
            protected void onLoadMore() {
                // Example: after page 1 arrives with isMore true, reaching the end raises pageNum
                // to 2, requests page 2, and sets wrapper state 1 right after the request.
                if (isMore) {
                    pageNum++;
                    mPresenter.loadmoreLisData(columnId, pageNum, "");
                    loadMoreWrraper.setLoadState(1);
                } else {
                    loadMoreWrraper.setLoadState(3);
                }

            }
        });

        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull delegates to the presenter's start(). Nothing here resets pageNum; that
                // happens only when getRefreshListData receives data.
                mPresenter.start();
            }
        });
        return mRootView;
    }

    public static SortVideoListFragment newInstance() {
        return new SortVideoListFragment();
    }

    @Override
    public void getRefreshListData(final NewsVideoListBean newsVideoListBean) {
        // Replaces the layout manager, adapter and wrapper, discarding any earlier list; paging
        // restarts from the first page, and isMore follows this page as in getinitLisData.
        pageNum = 1;
        // Example: currentPage 1 of totalPage 3 gives isMore true, while currentPage 3 of
        // totalPage 3 gives false.
        isMore = newsVideoListBean.currentPage < newsVideoListBean.totalPage;
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        palmarVideoListAdapter = new PalmarVideoListAdapter(newsVideoListBean, 0, getActivity());
        loadMoreWrraper = new LoadMoreWrraper(palmarVideoListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        palmarVideoListAdapter.setOnAdapterItemClickListener(new PalmarVideoListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onClick(int position) {
                // A contentType of "2" opens the video detail screen with VIDEO_ID. Any other
                // value, null included, opens the article detail screen with DETAILS_ID.
                if ("2".equals(newsVideoListBean.list.get(position).contentType))
                    startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", newsVideoListBean.list.get(position).contentId));
                else
                    startActivity(new Intent(getActivity(), InformationDetailsActivity.class).putExtra("DETAILS_ID", newsVideoListBean.list.get(position).contentId));

            }
        });

    }

    @Override
    public void getLoadmoreLisData(NewsVideoListBean newsVideoListBean, boolean isMore) {
        // When more pages remain this path sets state 2, not the state 1 that the initial load
        // uses. The new page goes to the existing adapter's loadMoreData and no new adapter is
        // built.
        this.isMore = isMore;
        if (isMore)
            loadMoreWrraper.setLoadState(2);
        else
            loadMoreWrraper.setLoadState(3);
        palmarVideoListAdapter.loadMoreData(newsVideoListBean);

    }

    @Override
    public void getinitLisData(final NewsVideoListBean newsVideoListBean, boolean isMore) {
        this.isMore = isMore;
        // A new layout manager, adapter and wrapper are built on every call, so any earlier list
        // is dropped. pageNum is left as it was.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        palmarVideoListAdapter = new PalmarVideoListAdapter(newsVideoListBean, 0, getActivity());
        loadMoreWrraper = new LoadMoreWrraper(palmarVideoListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        if (isMore)
            loadMoreWrraper.setLoadState(1);
        else
            loadMoreWrraper.setLoadState(3);
        // The click handler reads items from the bean captured here, using the same "2"
        // contentType rule as getRefreshListData.
        palmarVideoListAdapter.setOnAdapterItemClickListener(new PalmarVideoListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onClick(int position) {
                if ("2".equals(newsVideoListBean.list.get(position).contentType))
                    startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", newsVideoListBean.list.get(position).contentId));
                else
                    startActivity(new Intent(getActivity(), InformationDetailsActivity.class).putExtra("DETAILS_ID", newsVideoListBean.list.get(position).contentId));
            }
        });

    }


    @Override
    public void showEmptySplash(boolean show) {
        if (show) {
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.report_list_null);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showErrorSplsh(boolean show) {
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void completeRefresh() {
        // The null check covers callbacks that arrive after unbind has cleared the field.
        // isRefreshing keeps finishRefresh from being called when no pull is in progress.
        if (materialRefreshLayout !=null&&materialRefreshLayout.isRefreshing())
            materialRefreshLayout.finishRefresh();
    }
    @Override
    public void errorRefresh() {
        if (materialRefreshLayout !=null&&materialRefreshLayout.isRefreshing())
            materialRefreshLayout.errorRefresh();
    }
    @Override
    public void setPresenter(InformationVideoContract.ISortVideoListPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled when the view goes away, and unbind then nulls
        // both bound views.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
