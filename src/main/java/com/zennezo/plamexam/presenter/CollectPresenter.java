/*
 * Presenter for two paged lists shown by one view, favorited news and subscribed topics, plus
 * subscribing and unsubscribing single topics, all through AppNewsCommModel. Each list has a
 * first-page method, which drives the empty and error states, and a load-more method, which only
 * hands data and a has-more flag to the view. The int passed to showEmpty and ShowError is 1 for
 * favorites and 0 for subscriptions. start() requests page 1 of both lists.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CollectContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class CollectPresenter extends AbstractPresenter implements CollectContract.ICollectPresenter {

    private CollectContract.ICollectView mView;

    private AppNewsCommModel appNewsCommModel;

    @Inject
    public CollectPresenter(CollectContract.ICollectView mView, AppNewsCommModel appNewsCommModel) {
        this.mView = mView;
        this.appNewsCommModel = appNewsCommModel;
        this.mView.setPresenter(this);
    }

    @Override
    public void getCollectList(final int currentpage) {
        mView.showDialog();
        appNewsCommModel.getFavoriteNewsList(currentpage, new AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // The has-more flag here compares the items received with totalCount, not pages:
                // 10 items of a 25 total gives true, 25 of 25 gives false. A null Data or an empty
                // list shows the empty state instead.
                if (result.Data !=null && result.Data.list.size()>0 ){
                    if (result.Data.list.size()<result.Data.totalCount) {
                        mView.showCollectList(result.Data,true);
                    } else {
                        mView.showCollectList(result.Data,false);
                    }
                    mView.showEmpty(false,1);
                } else {
                    mView.showEmpty(true,1);
                }
                // ShowError(false) runs on either branch, so any successful response clears the
                // favorites error state.
                mView.ShowError(false,1);
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
                mView.ShowError(true,1);
            }
        });
    }

    @Override
    public void loadMoreData(final int currentpage) {
        mView.showDialog();
        appNewsCommModel.getFavoriteNewsList(currentpage, new AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>>(){

            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // Load-more decides by page number instead: page 2 of totalPage 3 gives true, page
                // 3 of 3 gives false. When Data is null nothing reaches the view beyond hiding the
                // dialog, and a failure sets no error state.
                if (result.Data != null && currentpage<result.Data.totalPage) {
                    mView.showLoadMoreData(result.Data,true);
                } else if (result.Data != null) {
                    mView.showLoadMoreData(result.Data,false);
                }

            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);

            }
        });
    }

    @Override
    public void getMySubscrible(int currentpage) {
        mView.showDialog();
        appNewsCommModel.getSubscribedTopicList(currentpage, new AbstractPresenter.OnHandlerResultImpl<RestResult<MySubscribleBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<MySubscribleBean> result) {
                mView.hideDialog();
                // Unlike favorites, subscriptions are judged empty only by totalCount, and the
                // list is passed without a has-more flag.
                if (result.Data!= null && result.Data.totalCount> 0){
                    mView.showMySubscrible(result.Data);
                    mView.showEmpty(false,0);
                } else {
                    mView.showEmpty(true,0);
                }
                mView.ShowError(false,0);
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
                mView.ShowError(true,0);
            }
        });
    }

    @Override
    public void loadMoreSubData(final int currentpage) {
        mView.showDialog();
        appNewsCommModel.getSubscribedTopicList(currentpage, new AbstractPresenter.OnHandlerResultImpl<RestResult<MySubscribleBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<MySubscribleBean> result) {
                mView.hideDialog();
                // Same page rule as loadMoreData: there are more pages while currentpage is below
                // totalPage. A null Data leaves the view untouched apart from the dialog.
                if (result.Data !=null && currentpage<result.Data.totalPage){
                    mView.showMOreMySubscrible(result.Data, true);
                } else if(result.Data !=null) {
                    mView.showMOreMySubscrible(result.Data,false);
                }
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void singleSubscrible(String topicId, final int pos) {
        mView.showDialog();
        appNewsCommModel.topicSingleSubscribe(topicId, new AbstractPresenter.OnHandlerResultImpl<RestResult<Object>>(){
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // Data is forwarded as is, possibly null, together with pos, which the view gets
                // back unchanged.
                mView.showSingleSubscrible(result.Data,pos);
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);

            }
        });
    }

    @Override
    public void cancleSubscrible(String topicId, final int pos) {
        mView.showDialog();
        appNewsCommModel.topicCancelSubscribe(topicId, new AbstractPresenter.OnHandlerResultImpl<RestResult<Object>>(){
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // Mirrors singleSubscrible: the raw Data and pos go to showCancleSubscrible, and a
                // failure only hides the dialog with its message.
                mView.showCancleSubscrible(result.Data,pos);
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{appNewsCommModel};
    }

    @Override
    public void start() {
        // The two first-page requests are issued one after the other; each shows and hides the
        // dialog on its own.
        getCollectList(1);
        getMySubscrible(1);
    }
}
