/*
 * Declares a video detail view and its presenter, bound through IBaseView's type parameter. The
 * presenter covers loading details, a click-info report, a single-item subscription, share info,
 * favorites, two payment requests by order id, and order creation from a PushCreaterOrderBean1
 * with a status. On the view, the favorite methods take no id, and several results arrive as a
 * plain Object or String.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface InformationVideoDetailsContract {
    interface IInformationVideoDetailsView extends IBaseView<IInformationVideoDetailsPresenter>{
        void showListData(VideoDetailsBean bean);

        void showErrorSplsh(boolean isEmpty);
        void showUserClickInfo(Object data);

        void connectFailed();

        void insertFavoriteSucess();

        void deleteFavioriteSucess();

        void showShareDialog(ShareInfoBean shareInfoBean);

        void showSingleItemSubscribleResult(Object data);

        void showOrderResult(String result);

        /**
         * Receives two Strings and an int; here the int is named type, while createOrder names its
         * int status.
         */
        void createOrderSucess(String tradeId, String s, int type);

        void showWeiChatOrderResult(ServicePayResultBean servicePayResultBean);
    }

    interface IInformationVideoDetailsPresenter extends IBasePresenter{
        void getVideoDetails(String id);

        void getUsewClickInfo(String id, String name , String vision , String SortId);

        void singleItemSubscrible(String itemId);

        void sharePageInfo(String id, String aNewsDetails);

        void deleteFavorite(String itemId);

        void insertFavorite(String itemId, String vision, String title);

        void payZhifubaoOrder(String orderId);

        void paySpecialOrder(String orderId);

        void createOrder(PushCreaterOrderBean1 bean, int status);
    }
}
