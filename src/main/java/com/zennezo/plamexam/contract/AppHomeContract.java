/*
 * Pairs the home screen view with its presenter. The presenter requests report status, news and
 * video messages, and the corner message count. The view shows home data, report status, surprise
 * activity data and unread counts, and handles refresh state.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.bean.SupriseActivityBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface AppHomeContract {
    interface IAppHomeView extends IBaseView<IAppHomePresenter> {
        /**
         * Returns a boolean here, unlike the void isPullToRefresh in CommentListContract.
         */
        boolean isPullToRefresh();

        void finishRefresh();

        void showApphomeData(AppHomeBean mDatas);

        void showReportStatus(boolean status);

        void showError(boolean error);

        void showSupriseActyData(SupriseActivityBean bean);

        void showUnreadMark(boolean show, int markCount);

        void showUnreadMsgCount(int unReadMsgCount);

        void errorRefresh();

        void turnActivity(boolean turnNext);
    }

    interface IAppHomePresenter extends IBasePresenter {
        void getReportStatus(String openId, String orderTransactionNo);

        void getNewsAndVideoMessage(String pushCode, int num, String lastMsgID);

        void getRightConorMessageCount();
    }
}
