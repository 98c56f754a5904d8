/*
 * Shows a paged list of related videos and lets the user jump to MainActivity from the text_more
 * view. The presenter is handed in through setPresenter and must be set before onCreateView, which
 * reads workNo and unitCode from the host activity's intent and requests page 1 with 10 items. The
 * presenter answers with showVideoList, showLoadMoreVideoList, showEmpty or showError. The scroll
 * listener added by showVideoList advances currentPage for later pages.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.FristSubscribeListAdapter;

public class VideoAndNewsMoreFragment extends AbstractView  implements PalmarVideoAndNewsListContract.IVideoAndNewsMoreView {


    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.text_more)
    TextView textMore;
    private PalmarVideoAndNewsListContract.IVideoAndNewsMorePresenter mPresenter;
    private View mRootView;
    private LoadMoreWrraper loadMoreWrraper;
    private FristSubscribeListAdapter fristSubscribeListAdapter;
    /**
     * Last page requested; only the scroll listener increments it.
     */
    private int currentPage = 1;
    private String workNo;
    private String unitCode;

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
        mRootView=inflater.inflate(R.layout.fragment_video_and_news_more,container,false);
        ButterKnife.bind(this,mRootView);
        setCustomerTitle(mRootView,"相关视频");
        workNo= getActivity().getIntent().getStringExtra(VideoAndNewsMoreActivity.KEY_WORKNO);
        unitCode= getActivity().getIntent().getStringExtra(VideoAndNewsMoreActivity.KEY_UNITCODE);
        // The request is made each time the view is created, using whatever currentPage value the
        // fragment still holds.
        mPresenter.getVideoList(currentPage, 10, unitCode, workNo);
        return mRootView;
    }

    public static VideoAndNewsMoreFragment  newInstance(){
        return  new VideoAndNewsMoreFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.text_more)
    public void onViewClicked() {
        // Opens MainActivity with the TURN_TYPE_ACTIVITY extra set to 31, leaving this screen on
        // the back stack.
        Intent intent=new Intent(getActivity(),MainActivity.class);
        intent.putExtra("TURN_TYPE_ACTIVITY",31);
        startActivity(intent);
    }

    @Override
    public void showVideoList(final FristSubscribeListBean fristSubscribeListBean){
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fristSubscribeListAdapter = new FristSubscribeListAdapter(fristSubscribeListBean.list, getActivity());
        loadMoreWrraper=new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        // The scroll listener is added only when more pages remain; for example with totalPage 4
        // and currentPage 1, scrolls request pages 2, 3 and 4, and the next scroll sets state 3.
        if (currentPage < fristSubscribeListBean.totalPage) {
            loadMoreWrraper.setLoadState(1);
            recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
                @Override
                protected void onLoadMore() {

                    // totalPage comes from the first response captured by this listener, so later
                    // responses do not change the page limit.
                    if (currentPage < fristSubscribeListBean.totalPage) {
                        currentPage++;
                        mPresenter.getLoadMoreVideoList(currentPage, 10, unitCode, workNo);
                    } else {
                        loadMoreWrraper.setLoadState(3);
                    }
                }
            });
        }else {
            loadMoreWrraper.setLoadState(3);
        }
    }



    @Override
    public void showLoadMoreVideoList(FristSubscribeListBean bean, boolean isLoadMore) {
        // A page that allows more sets state 2 here, whereas the first page sets state 1.
        if (isLoadMore) {
            loadMoreWrraper.setLoadState(2);
        } else {
            loadMoreWrraper.setLoadState(3);
        }
        // The adapter exists only after showVideoList has run, so pages arriving earlier are not
        // added.
        if (fristSubscribeListAdapter!=null){
            fristSubscribeListAdapter.loadMoreData(bean);
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        if(isEmpty) {
            showNoDataLayer(R.id.rLayout, "暂无数据",R.mipmap.ic_logo);
        }else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean isErr) {
        if(isErr){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(PalmarVideoAndNewsListContract.IVideoAndNewsMorePresenter presenter) {
        mPresenter=presenter;
    }


}
