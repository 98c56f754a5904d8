/*
 * Declares a news detail view and its presenter, bound through IBaseView's type parameter. The
 * presenter covers loading a detail by id, share info, adding and removing a favorite, and a
 * click-info report. The view declares a method named after each of these, and its two favorite
 * methods take a String id.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface InformationDetailsContract {
    interface IIformationDetailsView extends IBaseView<IIformationDetailsPresenter>{
        void getNewsDetailsBean(NewsDetailsBean newsDetailsBean);

        void showError(boolean tobooean);

        void ShowShareInfodetails(ShareInfoBean shareInfoBean);

        void insertFavoriteSucess(String id);

        void deleteFavioriteSucess(String id);

        /**
         * Receives a plain Object, so this contract fixes no shape for the data.
         */
        void showUserClickInfo(Object data);
    }

    interface IIformationDetailsPresenter extends IBasePresenter{
        void getNewsDetails(String id);

        void sharePageInfo(String id, String aNewsDetails);

        void insertFavorite(String itemId, String vision, String title);

        void deleteFavorite(String itemId);

        void getUsewClickInfo(String readId, String title, String vision, String subtopicalId);
    }
}
