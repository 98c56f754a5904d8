/*
 * Declares a news list view and its presenter, bound together through IBaseView's type parameter.
 * The presenter has three void requests, for first load, refresh and load-more, and each takes a
 * type and a next type. The view has a NewsBean method for each of the three, each also taking an
 * int type, plus error, empty and refresh-state hooks.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.NewsBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface InformationContract {
    interface IInformationView extends IBaseView<IInformationPresenter> {

        /**
         *  显示错误界面
         */
        void showError(boolean isEmpty,int type);

        /**
         *  显示空数据界面
         */
        void ShowEmpty(boolean isEmpty,int index);


        /**
         *  加载首次数据
         * @param newsBean
         * @param type
         */
        void getInitData(NewsBean newsBean,int type);

        /**
         *  刷新数据
         * @param newsBean
         * @param type
         */
        void refreshNewsListData(NewsBean newsBean, int type);

        /**
         *  加载更多数据
         * @param newsBean
         * @param type
         */
        void loadMoreNewsListData(NewsBean newsBean, int type);


        void errorReflush(int type);

        /**
         * Receives an int named nextType, the same name as the second argument of the presenter
         * requests.
         */
        void comPleteReflush(int nextType);
    }

    interface IInformationPresenter extends IBasePresenter {
        /**
         *  获取首次数据
         */
        void getInitData(int type,int NextType);

        /**
         *  刷新数据
         */
        void getRreshNewsList(int type,int NextType);

        /**
         *  加载更多数据
         */
        void getLoadNewsList(int type,int NextType);

    }
}
