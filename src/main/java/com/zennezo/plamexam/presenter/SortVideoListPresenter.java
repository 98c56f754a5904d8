/*
 * Pages a video column through NewsAndVideoModel, always asking for content type 2. initLisData
 * loads a page under the loading dialog and records the column and page size, which start() reuses
 * to refresh from page 1. loadmoreLisData and refreshListData run without a dialog. Every success
 * that carries a list lets the view know whether more pages exist.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.InformationVideoContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for a video column: the first page, further pages, and pull-to-refresh (start()),
 * which reloads the column of the last initLisData call from page 1.
 */
public class SortVideoListPresenter extends AbstractPresenter implements InformationVideoContract.ISortVideoListPresenter {

    /**
     * The column lists videos.
     */
    private static final int CONTENT_TYPE_VIDEO = 2;

    private InformationVideoContract.ISortVideoListView mView;
    private NewsAndVideoModel mNewsAndVideoModel;
    /**
     * Set only by initLisData, so start() refreshes the column and size of the last first-page
     * load; load-more and refresh calls never change them.
     */
    private String columnId;
    private String size;

    @Inject
    public SortVideoListPresenter(InformationVideoContract.ISortVideoListView view, NewsAndVideoModel newsAndVideoModel) {
        this.mView = view;
        this.mNewsAndVideoModel = newsAndVideoModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mNewsAndVideoModel};
    }

    @Override
    public void start() {
        // Always page 1, however far the list has been scrolled.
        refreshListData(columnId, 1, size);
    }

    @Override
    public void initLisData(String ids, int currentPage, String size) {
        this.columnId = ids;
        this.size = size;
        mView.showDialog();
        mNewsAndVideoModel.getNewsList(ids, currentPage, CONTENT_TYPE_VIDEO, size, new OnHandlerResultImpl<RestResult<NewsVideoListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<NewsVideoListBean> result) {
                mView.hideDialog();
                mView.showErrorSplsh(false);
                NewsVideoListBean data = result.Data;
                // Empty covers a null Data, a null list and an empty list. For example, a null
                // list skips getinitLisData and shows the empty splash.
                boolean empty = data == null || data.list == null || data.list.isEmpty();
                // An empty page gets its (empty) list too, so that scrolling and refreshing work on it.
                if (data != null && data.list != null) {
                    // More pages remain while currentPage < totalPage. For example, page 2 of 3
                    // gives true and page 3 of 3 gives false.
                    mView.getinitLisData(data, data.currentPage < data.totalPage);
                }
                mView.showEmptySplash(empty);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.showErrorSplsh(true);
            }
        });
    }

    @Override
    public void loadmoreLisData(String ids, int currentPage, String size) {
        mNewsAndVideoModel.getNewsList(ids, currentPage, CONTENT_TYPE_VIDEO, size, new OnHandlerResultImpl<RestResult<NewsVideoListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<NewsVideoListBean> result) {
                // A null Data or list calls nothing on the view, and the has-more flag is computed
                // the same way as for the first page.
                if (result.Data != null && result.Data.list != null) {
                    mView.getLoadmoreLisData(result.Data, result.Data.currentPage < result.Data.totalPage);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    @Override
    public void refreshListData(String ids, int currentPage, String size) {
        mNewsAndVideoModel.getNewsList(ids, currentPage, CONTENT_TYPE_VIDEO, size, new OnHandlerResultImpl<RestResult<NewsVideoListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<NewsVideoListBean> result) {
                // The refresh is completed before anything else, whether or not the page has data.
                mView.completeRefresh();
                NewsVideoListBean data = result.Data;
                boolean empty = data == null || data.list == null || data.list.isEmpty();
                mView.showErrorSplsh(false);
                if (data != null && data.list != null) {
                    mView.getRefreshListData(data);
                }
                mView.showEmptySplash(empty);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // On failure the refresh is ended first, and then the hint goes to hideDialog.
                mView.errorRefresh();
                mView.hideDialog(hintStr);
            }
        });
    }
}
