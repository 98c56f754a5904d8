/*
 * Shows the collected videos and news tab as a paged list, sending every request through the
 * parent CollectionFragment's mPresenter. fetchData resets to page 1 and asks for the collection
 * list. showCollectListBean then rebuilds the adapter and load-more wrapper and adds an
 * endless-scroll listener while pages remain. showLoadMoreData appends each further page, and the
 * empty and error methods toggle overlay layers from the base pager.
 */
package com.zennezo.plamexam.view.mine.collection;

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
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.FristSubscribeListAdapter;

public class CollectVideoAndNewsFragment extends BasePager {

    private FristSubscribeListAdapter fristSubscribeListAdapter;
    private CollectionFragment collectionFragment;
    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private int currentPage=1;
    private LoadMoreWrraper loadMoreWrraper;
    @Override
    protected void requestInitData() {

    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * Does nothing until onCreateView has captured the parent; a refresh always restarts at page
     * 1.
     */
    @Override
    public void fetchData() {
        if(collectionFragment!=null){
            currentPage=1;
            collectionFragment.mPresenter.getCollectList(currentPage);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and reused, so the list survives view re-creation; only the
        // binding is redone.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_collect_video_and_news, container, false);
            ButterKnife.bind(this, mRootView);
            collectionFragment = (CollectionFragment) getParentFragment();
        } else {
            ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }


    public static Fragment newInstance(){
        return new CollectVideoAndNewsFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Page count alone decides the wrapper state: with totalPage 1 it goes straight to state 3 and
     * no scroll listener is added.
     */
    public void showCollectListBean(FristSubscribeListBean bean, boolean loadMore){


        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fristSubscribeListAdapter=new FristSubscribeListAdapter(bean.list, getActivity());
        loadMoreWrraper=new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        // Removing old listeners first stops repeated refreshes from stacking load-more callbacks.
        recycleView.clearOnScrollListeners();
        if(currentPage<bean.totalPage){
            loadMoreWrraper.setLoadState(1);
            recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
                @Override
                protected void onLoadMore() {
                    // Example: with totalPage 2, the first end of list requests page 2, and the
                    // next finds 2 < 2 false and sets state 3.
                    if(currentPage<bean.totalPage){
                        currentPage++;
                        collectionFragment.mPresenter.loadMoreData(currentPage);
                    }else{
                        loadMoreWrraper.setLoadState(3);
                    }
                }
            });
        }else{
            loadMoreWrraper.setLoadState(3);
        }

    }


    /**
     * loadMore picks wrapper state 2 when the page had data and 3 otherwise; the whole bean goes
     * to the adapter to append.
     */
    public void showLoadMoreData( FristSubscribeListBean bean,boolean loadMore){
        if(loadMore){
            loadMoreWrraper.setLoadState(2);
        }else{
            loadMoreWrraper.setLoadState(3);
        }
        if(fristSubscribeListAdapter!=null){
            fristSubscribeListAdapter.loadMoreData(bean);
        }

    }

    public void showEmpty(boolean isEmpty){
        if(isEmpty){
            showNoDataLayer(R.id.rLayout,"暂无收藏");
        }else{
            hideNodataLayer(R.id.rLayout);
        }
    }



    public void showError(boolean isError){
        if(isError){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }
}
