/*
 * Declares a paged video list view and its presenter, bound through IBaseView's type parameter.
 * The three presenter requests, for first load, load-more and refresh, share one signature: ids
 * and size as Strings and the page as an int. Only the first-load and load-more view methods carry
 * a boolean flag.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface InformationVideoContract {
    interface ISortVideoListView extends IBaseView<ISortVideoListPresenter> {
        void showErrorSplsh(boolean isEmpty);

        void showEmptySplash(boolean isEmpty);

        void getinitLisData(NewsVideoListBean newsVideoListBean, boolean hasData);

        void completeRefresh();

        void errorRefresh();

        void getLoadmoreLisData(NewsVideoListBean newsVideoListBean, boolean hasMore);

        void getRefreshListData(NewsVideoListBean newsVideoListBean);
    }


    interface ISortVideoListPresenter extends IBasePresenter {
        void initLisData(String ids, int currentPage, String size);

        void loadmoreLisData(String ids, int currentPage, String size);

        void refreshListData(String ids, int currentPage, String size);

    }

}
