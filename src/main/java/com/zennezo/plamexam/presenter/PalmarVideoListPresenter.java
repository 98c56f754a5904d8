/*
 * Loads a paged news list for one column and tag into the video list view. getVideoList fetches a
 * first page, resets the empty and error splashes and signals the end of a refresh. LoadMoredata
 * fetches a later page and reports whether more pages follow. The column and tag given to
 * getVideoList are kept so start() can reload page 1 with them.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PalmarVideoListPresenter extends AbstractPresenter implements PalmarVideoAndNewsListContract.IPalmarVideoListViewPresenter {
    private PalmarVideoAndNewsListContract.IPalmarVideoListView mView;
    private AppNewsCommModel appNewsCommModel;
    private String columnId;
    private String tagName;

    @Inject
    public PalmarVideoListPresenter(PalmarVideoAndNewsListContract.IPalmarVideoListView mView, AppNewsCommModel appNewsCommModel) {
        this.mView = mView;
        this.appNewsCommModel = appNewsCommModel;
        this.mView.setPresenter(this);
    }

    @Override
    public void getVideoList(final String columnId, final int page, final String tagName) {

        // Only getVideoList stores these; LoadMoredata leaves them as they were.
        this.columnId = columnId;
        this.tagName = tagName;

        mView.showDialog();
        appNewsCommModel.queryCommNewsInfoList(columnId, page, tagName, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // The empty splash is cleared first and shown again only when Data is null or
                // totalCount is 0. For example, totalCount 25 passes true, 7 passes false and 0
                // shows the empty splash.
                mView.showEmptySplash(false);
                // more than one page of 10 items means more can be loaded
                if (result.Data != null && result.Data.totalCount > 10) {
                    mView.ShowVideoListData(result.Data, true);
                } else if (result.Data != null && result.Data.totalCount > 0) {
                    mView.ShowVideoListData(result.Data, false);
                } else {
                    mView.showEmptySplash(true);
                }
                // The refresh is marked complete on every success; on failure onErrorRefresh ends
                // it instead.
                mView.ShowErrorSplash(false);
                mView.onCompleteRefresh();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true);
                mView.onErrorRefresh();
            }
        });

    }

    @Override
    public void LoadMoredata(String columnId, final int currentPage, String tagName) {
        mView.showDialog();
        appNewsCommModel.queryCommNewsInfoList(columnId, currentPage, tagName, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // A null list, or currentPage at or past totalPage, gives false; for example, page
                // 3 of 3 passes false.
                if (result.Data != null && result.Data.list != null && currentPage < result.Data.totalPage) {
                    mView.showLoadMoreData(result.Data, true);
                } else {
                    mView.showLoadMoreData(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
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
        // Before the first getVideoList call, both fields are still null and are passed as such.
        getVideoList(this.columnId, 1, this.tagName);
    }
}
