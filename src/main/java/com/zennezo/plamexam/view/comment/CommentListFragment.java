/*
 * Shows a list of comments in one of two modes, chosen by a boolean extra on the hosting
 * activity's intent: the user's own comments, or one institution's comments paged by number. The
 * presenter must be supplied through setPresenter before onCreateView, which asks it for the first
 * load. Institution results come back through showCommentsList, which rebuilds the adapter inside
 * a load-more wrapper and adds a scroll listener while pages remain. Each scroll to the end raises
 * currentPage and requests that page, and the result is appended through showCommentsListLoadMore.
 * Pull-to-refresh repeats the first request, with paging reset to page 1.
 */
package com.zennezo.plamexam.view.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;

import java.util.List;

public class CommentListFragment extends AbstractView implements CommentListContract.ICommentListView {

    @Bind(R.id.commentList)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    MaterialRefreshLayout mRefreshLayout;

    private View rootView;

    private CommentListContract.ICommentListPresenter mPresenter;

    private CommentListAdapter mCommentAdapter;

    /**
     * Read once in onCreateView; it picks which presenter call loads data, how refresh behaves and
     * which adapter argument is filled.
     */
    private boolean isMineComment;

    /**
     * One-based number of the last institution page requested; refresh resets it to 1 and each
     * load-more request raises it by one before sending.
     */
    private int currentPage = 1;

    /**
     * Set only in institution mode and passed unchanged to every page request.
     */
    private String departCode;

    private LoadMoreWrraper loadMoreWrraper;

    /**
     * Kept so the listener from an earlier showCommentsList call can be removed, leaving at most
     * one load-more listener on the list.
     */
    private EndLessRecycleOnScrollListener loadMoreListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.comment_list_frag, container, false);
        // The extra defaults to false, so an intent without it shows an institution's comments.
        isMineComment = getActivity().getIntent().getBooleanExtra(CommentListActivity.GET_MINE_COMMENT,false);
        // Binding fills mRefreshLayout, which the refresh listener below needs.
        ButterKnife.bind(this, rootView);

        if(isMineComment){
            setCustomerTitle(rootView, "我的评价");
            // mPresenter is dereferenced here, so setPresenter must already have run.
            mPresenter.getMyComments();
        }else{
            departCode = getActivity().getIntent().getStringExtra(CommentListActivity.DEPART_CODE);
            setCustomerTitle(rootView, "机构评价");
            mPresenter.getComments(departCode, currentPage);
        }


        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (isMineComment) {
                    mPresenter.getMyComments();
                } else {
                    // Paging restarts at page 1 so the refreshed list is rebuilt from the first
                    // page.
                    currentPage = 1;
                    mPresenter.getComments(departCode, currentPage);
                }
                mPresenter.start();
            }
        });


        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any request still in flight is cancelled through the presenter whenever the fragment
        // stops.
        mPresenter.cancelRequest();
    }

    public static CommentListFragment newInstance() {
        return new CommentListFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        // Null until setPresenter is called.
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public void setPresenter(CommentListContract.ICommentListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void isPullToRefresh() {
        // The null check covers calls before binding, and finishRefresh runs only while a pull is
        // in progress, so callers may invoke this after any load.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmptyPage(boolean isEmpty) {
        if (isEmpty) {
            // The no-data and retry layers both target the rLayout container.
            showNoDataLayer(R.id.rLayout, "暂无评价", R.drawable.bg_no_comment);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showCommentsList(final DepartEvaluateListBean departEvaluateListBean) {
        // Every call replaces the layout manager and adapter, so the list holds only this bean's
        // items; later pages are appended through showCommentsListLoadMore instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentAdapter = new CommentListAdapter(departEvaluateListBean.list,null);
        loadMoreWrraper = new LoadMoreWrraper(mCommentAdapter);
        recyclerView.setAdapter(loadMoreWrraper);

        if (loadMoreListener != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
            loadMoreListener = null;
        }
        // Example: with currentPage 1 and totalPage 3 a listener is added; two scrolls to the end
        // request pages 2 and 3, and a third finds 3 < 3 false and sets state 3.
        if(currentPage < departEvaluateListBean.totalPage) {
            loadMoreListener = new EndLessRecycleOnScrollListener() {
                @Override
                protected void onLoadMore() {
                    // Checked again on each event because currentPage grows while the listener
                    // lives; totalPage comes from the bean captured when the listener was made.
                    if (currentPage < departEvaluateListBean.totalPage) {
                        // 1: loading
                        loadMoreWrraper.setLoadState(1);
                        currentPage += 1;
                        mPresenter.getCommentsLoadMore(departCode, currentPage);
                    } else {
                        // 3: no more data
                        loadMoreWrraper.setLoadState(3);
                    }
                }
            };
            recyclerView.addOnScrollListener(loadMoreListener);
        }else {
            // A single page (currentPage 1, totalPage 1) adds no listener and shows the no-more
            // state at once.
            loadMoreWrraper.setLoadState(3);
        }
    }

    @Override
    public void showCommentsListLoadMore(DepartEvaluateListBean departEvaluateListBean, boolean isLoadMore) {
        // Relies on loadMoreWrraper and mCommentAdapter from an earlier showCommentsList call;
        // isLoadMore picks footer state 1 or 3 before the page is appended.
        if (isLoadMore) {
            loadMoreWrraper.setLoadState(1);
        } else {
            loadMoreWrraper.setLoadState(3);
        }
        mCommentAdapter.loadMoreData(departEvaluateListBean);
    }

    @Override
    public void toggleRetryLayer(boolean visible) {
        if (visible) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public boolean isMineComment(){
        // Lets the presenter ask which mode the fragment was opened in.
        return isMineComment;
    }

    @Override
    public void showMyCommentList(List<MyCommentBean> list) {
        // In own-comments mode the adapter is set directly, without the load-more wrapper or a
        // scroll listener, so that list has no paging.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentAdapter = new CommentListAdapter(null,list);
        recyclerView.setAdapter(mCommentAdapter);
    }
}
