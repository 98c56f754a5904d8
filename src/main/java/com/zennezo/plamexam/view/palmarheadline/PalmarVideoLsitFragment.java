/*
 * Lists video entries for a title read from the host activity's intent, with pull-to-refresh and
 * scroll-to-end paging. The presenter is given through setPresenter before the view is created,
 * and it is asked for page 1 in onCreateView and on each refresh. ShowVideoListData takes a first
 * page, showLoadMoreData takes later pages, and the splash and refresh methods report state.
 * currentPage is shared by the refresh and scroll listeners and decides the next page asked for.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.FristSubscribeListAdapter;

public class PalmarVideoLsitFragment extends AbstractView implements PalmarVideoAndNewsListContract.IPalmarVideoListView {

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    /**
     * 1-based number of the last page requested: reset to 1 on refresh, raised by one before each
     * load-more request.
     */
    private int currentPage = 1;
    private String title;
    private LoadMoreWrraper loadMoreWrraper;

    private FristSubscribeListAdapter fristSubscribeListAdapter;

    private PalmarVideoAndNewsListContract.IPalmarVideoListViewPresenter mPresenter;
    private View mRootView;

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
        mRootView = inflater.inflate(R.layout.fragment_palmar_video_lsit, container, false);
        ButterKnife.bind(this, mRootView);
        // The title is both shown in the header and sent with every request; a missing extra gives
        // null.
        title = getActivity().getIntent().getStringExtra("KEY_NEWS_TITLE");
        setCustomerTitle(mRootView, title);
        // mPresenter must already be set here; setPresenter is the only place it is assigned.
        mPresenter.getVideoList("", currentPage, title);

        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Starting again from page 1 keeps later load-more requests counting from the
                // first page.
                currentPage = 1;
                mPresenter.getVideoList("", currentPage, title);
            }
        });
        return mRootView;
    }

    public static PalmarVideoLsitFragment newInstance() {
        return new PalmarVideoLsitFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before the views are unbound; the refresh callbacks below still
        // check the layout for null, which unbind leaves behind.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(final PalmarVideoAndNewsListContract.IPalmarVideoListViewPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void ShowErrorSplash(boolean showErrorSplash) {
        if (showErrorSplash) {
            this.showRetryLayer(R.id.rLayout);
        } else {
            this.hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showEmptySplash(boolean showEmptySplash) {
        if (showEmptySplash) {
            this.showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.report_list_null);
        } else {
            this.hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void ShowVideoListData(final FristSubscribeListBean fristSubscribeListBean, boolean isShowLoadMore) {
        // Each call builds a new adapter and wrapper from this page alone and drops earlier scroll
        // listeners, so a first page or a refresh replaces the list rather than adding to it.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fristSubscribeListAdapter = new FristSubscribeListAdapter(fristSubscribeListBean.list, getActivity());
        loadMoreWrraper = new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        recycleView.clearOnScrollListeners();
        if (isShowLoadMore) {
            loadMoreWrraper.setLoadState(1);
            recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
                @Override
                protected void onLoadMore() {
                    // With totalPage 3, reaching the end on page 1 asks for page 2, then page 3;
                    // at page 3 no request is made and the wrapper gets state 3, the same state
                    // set when isShowLoadMore is false.
                    if (currentPage < fristSubscribeListBean.totalPage) {
                        currentPage++;
                        mPresenter.LoadMoredata("", currentPage, title);
                    } else {
                        // 已无更多数据
                        loadMoreWrraper.setLoadState(3);
                    }
                }
            });
        } else {
            loadMoreWrraper.setLoadState(3);
        }
    }

    @Override
    public void showLoadMoreData(FristSubscribeListBean fristSubscribeListBean, boolean state) {
        if (state) {
            loadMoreWrraper.setLoadState(2);
        } else {
            loadMoreWrraper.setLoadState(3);
        }
        // The adapter is null before the first ShowVideoListData, so data arriving earlier is not
        // shown; a page with no data adds nothing.
        if (fristSubscribeListAdapter != null && fristSubscribeListBean != null) {
            fristSubscribeListAdapter.loadMoreData(fristSubscribeListBean);
        }
    }


    @Override
    public void onCompleteRefresh() {
        // The layout is null after onDestroyView unbinds it, and only a refresh in progress is
        // finished.
        if (materialRefreshLayout != null) {
            if (materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onErrorRefresh() {
        // Same guards as onCompleteRefresh, but the refresh ends in its error state.
        if (materialRefreshLayout != null) {
            if (materialRefreshLayout.isRefreshing()) {
                materialRefreshLayout.errorRefresh();
            }
        }
    }
}
