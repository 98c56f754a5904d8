/*
 * Pairs the collect view with its presenter. Most requests take a page number, while
 * cancleSubscrible and singleSubscrible take a deciceId and a list position.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface CollectContract {
    interface ICollectView extends IBaseView<ICollectPresenter> {
        /**
         * The list and load-more callbacks carry ishasMoreData for paging. The cancel and
         * single-subscrible callbacks take a position int next to their data.
         */
        void showCollectList(FristSubscribeListBean list, boolean ishasMoreData);

        /**
         * showEmpty and ShowError take a state int besides their first flag.
         */
        void showEmpty(boolean isfrist, int state);

        void ShowError(boolean error, int state);

        void showMySubscrible(MySubscribleBean datas);

        void showLoadMoreData(FristSubscribeListBean data, boolean ishasMoreData);

        void showCancleSubscrible(Object data, int Position);

        void showMOreMySubscrible(MySubscribleBean datas, boolean ishasMoreData);

        void showSingleSubscrible(Object data, int position);
    }

    interface ICollectPresenter extends IBasePresenter {
        void getCollectList(int num);

        void loadMoreData(int pageNum);

        void getMySubscrible(int page);

        void cancleSubscrible(String deciceId, int poaition);

        void loadMoreSubData(int page);

        void singleSubscrible(String deciceId, int poaition);
    }
}
