/*
 * Shows one tab of classified news as a paged list whose data is requested through the presenter
 * held by the parent ClassificationDetailsFragment. newInstance stores position, column id and tag
 * in the arguments, onCreateView reads them once and caches the root view, and fetchData asks for
 * page 1. The presenter then calls back showClassificationNewsBean for a fresh list,
 * showMoreClassificationNewsBean for appended pages, or showEmpty. currentPage and isLoadMore are
 * shared between these callbacks and the scroll listener that asks for later pages.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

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
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.FristSubscribeListAdapter;

public class ClassificationNewsFragment extends BasePager {

    private  ClassificationDetailsFragment classificationDetailsFragment;
    private static final String KEY_POSITION="POSITION";
    private static final  String KEY_COULMID="COULMID";
    private static  final  String KEY_TAG="TAG";
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    private View mRootView;
    private int pos;
    private String coulmId;
    private  String tag;
    private LoadMoreWrraper loadMoreWrraper;

    private FristSubscribeListAdapter fristSubscribeListAdapter;
    private int currentPage = 1;
    /**
     * Holds the last flag passed to showMoreClassificationNewsBean and keeps it across refreshes,
     * so once it is false a later first-page display adds no scroll listener.
     */
    private boolean isLoadMore=true;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    public void fetchData() {
        // Before onCreateView has run the parent is unknown, so a fetch at that point does
        // nothing; otherwise paging restarts from page 1.
        if (classificationDetailsFragment!=null){
            currentPage = 1;
            classificationDetailsFragment.mPresenter.getClassificationNewsDetails(coulmId,currentPage,tag,pos);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated and the arguments read only the first time; when the view is
        // recreated the cached root is reused and only rebound, because onDestroyView unbinds the
        // fields.
        if (mRootView==null){
            mRootView=inflater.inflate(R.layout.fragment_classification_news,container,false);
            ButterKnife.bind(this,mRootView);
            classificationDetailsFragment=(ClassificationDetailsFragment) getParentFragment();
            coulmId=getArguments().getString(KEY_COULMID);
            pos=getArguments().getInt(KEY_POSITION);
            tag=getArguments().getString(KEY_TAG);
        }else {
            ButterKnife.bind(this,mRootView);
        }

       return mRootView;
    }

    /**
     * Arguments are written under the same keys onCreateView reads, and the fragment must be
     * created here, since onCreateView calls getArguments without a null check.
     */
    public  static ClassificationNewsFragment newInstance(int position,String coulmId,String tag){
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_POSITION,position);
            bundle.putString(KEY_COULMID,coulmId);
            bundle.putString(KEY_TAG,tag);
            ClassificationNewsFragment classificationNewsFragment = new ClassificationNewsFragment();
            classificationNewsFragment.setArguments(bundle);
            return  classificationNewsFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /** 显示分类资讯列表
     * @param fristSubscribeListBean    数据
     */
    public void showClassificationNewsBean(final FristSubscribeListBean fristSubscribeListBean) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fristSubscribeListAdapter=new FristSubscribeListAdapter(fristSubscribeListBean.list,getActivity(),2);//第三个参数是标识，想要哪个栏目
        loadMoreWrraper=new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        // Removing earlier listeners keeps a refresh from leaving several listeners that would
        // each request the next page.
        recycleView.clearOnScrollListeners();

        // Paging is offered only when more than 10 items exist in total; for example totalCount 25
        // with totalPage 3 lets scrolling request pages 2 and 3, after which the next scroll sets
        // state 3.
        if (fristSubscribeListBean.totalCount>10){
            if (isLoadMore){
                loadMoreWrraper.setLoadState(1);
                recycleView.addOnScrollListener(new EndLessRecycleOnScrollListener() {
                    @Override
                    protected void onLoadMore() {
                        if (currentPage<fristSubscribeListBean.totalPage){
                            currentPage++;
                            classificationDetailsFragment.mPresenter.getMoreClassificationNewsDetails(coulmId,currentPage,tag,pos);
                        }else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                });
            }
        } else {
            loadMoreWrraper.setLoadState(3);
        }
    }

    public void  showEmpty(boolean  isEmpty){
        if (isEmpty){
            showNoDataLayer(R.id.rLayout,"暂无咨询");
        }else {
            hideNodataLayer(R.id.rLayout);
        }
    }

    /** 加载更多
     * @param bean  更多数据
     * @param isLoadMore    是否加载更多
     */
    public void showMoreClassificationNewsBean(FristSubscribeListBean bean, boolean isLoadMore) {

        this.isLoadMore=isLoadMore;
        if (isLoadMore){
            loadMoreWrraper.setLoadState(1);
        } else {
            loadMoreWrraper.setLoadState(3);
        }
       if (fristSubscribeListAdapter!=null){
           fristSubscribeListAdapter.loadMoreData(bean);
       }

    }
}
