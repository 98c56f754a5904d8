/*
 * Shows the subscription tab of the collection screen as a paged list, with no presenter of its
 * own; every request goes through the parent CollectionFragment's mPresenter. fetchData resets to
 * page 1 and asks for the first page, and showMySubscribleList then rebuilds the adapter and
 * load-more wrapper and adds an endless-scroll listener while pages remain. Later pages arrive
 * through showMoreMySubscrible. Item clicks send a subscribe or cancel request, and the replies
 * come back through showSingleSubscrible or showCancleSubscrible to redraw one row. currentPage is
 * shared by fetchData and the scroll listener.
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

import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CollectSubscribleFragment extends BasePager {

    private MySubscribeListadapter mySubscribeListadapter;
    /**
     * Parent fragment captured on first view creation; it is null until then, so fetchData does
     * nothing before onCreateView.
     */
    private CollectionFragment collectionFragment;
    /**
     * Inflated once and kept across view re-creation, so a later onCreateView only rebinds it.
     */
    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * 1-based number of the last page requested; fetchData resets it and the scroll listener
     * raises it.
     */
    private int currentPage=1;
    private LoadMoreWrraper loadMoreWrraper;
    @Override
    protected void requestInitData() {

    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void fetchData() {
        if(collectionFragment!=null){
            currentPage=1;
            collectionFragment.mPresenter.getMySubscrible(currentPage);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_collect_subscrible, container, false);
            ButterKnife.bind(this, mRootView);
            collectionFragment= (CollectionFragment) getParentFragment();

        } else {
            // The cached view still needs binding here because onDestroyView unbinds the fields.
            ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }


    public static Fragment newInstance(){
        return new CollectSubscribleFragment();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Needs recycleView bound and collectionFragment set, so it must run after onCreateView; each
     * call replaces the adapter and wrapper with new ones built from bean.list.
     */
    public void showMySubscribleList(MySubscribleBean bean){

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mySubscribeListadapter=new MySubscribeListadapter(bean.list, getActivity());
        loadMoreWrraper=new LoadMoreWrraper(mySubscribeListadapter);
        recycleView.setAdapter(loadMoreWrraper);
        mySubscribeListadapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object item, int position) {
                // The clicked row's isSubscrible flag picks the request: true sends
                // singleSubscrible and false sends cancleSubscrible, each with the row id and
                // position so the reply can redraw that row.
                if(bean.list.get(position).isSubscrible){
                    collectionFragment.mPresenter.singleSubscrible(bean.list.get(position).id,position);
                }else{
                    collectionFragment.mPresenter.cancleSubscrible(bean.list.get(position).id,position);
                }

            }
        });
        // Clearing first keeps one load-more listener; without it every refresh would add another,
        // and a single scroll could request several pages.
        recycleView.clearOnScrollListeners();
        // Example: with totalPage 3 and currentPage 1 the listener is added; scrolling then
        // requests pages 2 and 3, and the next end of list finds 3 < 3 false and sets state 3.
        if(currentPage<bean.totalPage){
            loadMoreWrraper.setLoadState(1);
            recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
                @Override
                protected void onLoadMore() {
                    if(currentPage<bean.totalPage){
                        currentPage++;
                        collectionFragment.mPresenter.loadMoreSubData(currentPage);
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
     * Appends a later page to the existing adapter; hasData picks wrapper state 2 or 3.
     */
    public void showMoreMySubscrible(MySubscribleBean bean,boolean hasData){
        if(hasData){
            loadMoreWrraper.setLoadState(2);
        }else{
            loadMoreWrraper.setLoadState(3);
        }
        if(mySubscribeListadapter!=null){
            mySubscribeListadapter.LoadMoreDate(bean.list);
        }

    }

    /**
     * Sends a GrowingIO event, then redraws the row; notifyItemChanged goes to the wrapper because
     * the wrapper is the adapter attached to the RecyclerView.
     */
    public void showSingleSubscrible(int position){
        Map<String,String> map=new HashMap<>();
        map.put("Topic_whether_subscribe_from","我的订阅");
        map.put("Topic_whether_subscribe_title","订阅");
        map.put("Topic_whether_subscribe_title","取消订阅");
        JSONObject jsonObject=new JSONObject(map);
        GrowingIO.getInstance().track("Topic_whether_subscribe_e", jsonObject);
        mySubscribeListadapter.refreshItem(position);
        loadMoreWrraper.notifyItemChanged(position);
    }

    public void showCancleSubscrible(int position){
        Map<String,String> map=new HashMap<>();
        map.put("Topic_whether_subscribe_from","我的订阅");
        map.put("Topic_whether_subscribe_title","订阅");
        map.put("Topic_whether_subscribe_title","取消订阅");
        JSONObject jsonObject=new JSONObject(map);
        GrowingIO.getInstance().track("Topic_whether_subscribe_e",jsonObject);
        mySubscribeListadapter.refreshItem(position);
        loadMoreWrraper.notifyItemChanged(position);
    }

    /**
     * Toggles the base pager's no-data layer inside R.id.rLayout with an empty-list message.
     */
    public void showEmpty(boolean isEmpty){
        if(isEmpty){
            showNoDataLayer(R.id.rLayout,"暂无订阅");
        }else{
            hideNodataLayer(R.id.rLayout);
        }
    }

    /**
     * Toggles the base pager's retry layer inside R.id.rLayout.
     */
    public void showError(boolean isError){
        if(isError){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }

}
