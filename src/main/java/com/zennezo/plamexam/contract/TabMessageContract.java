/*
 * Declares five view and presenter pairs for the message tab and its sub-lists: the tab summary,
 * doctor consultations with interaction messages, order messages, pushed reports, and system
 * notifications. Most list views pair their data callback with separate error and empty switches.
 * Several presenters act on one message at a time, and their views have a callback that takes a
 * single message id, so only that entry has to change.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface TabMessageContract {
    public interface ITabMessageView extends IBaseView<ITabMessagePresenter> {
        void showTabMessageData(List<TabMessageBean> tabMessageBeanList);
        /**
         * The tab view has no empty or error switch and reports refresh outcomes through these two
         * callbacks instead.
         */
        void errorRefresh();
        void isFinishRefresh();
    }

    public interface ITabMessagePresenter extends IBasePresenter {
        void getTabMessageData();

    }

    public interface IDoctorConsuleView extends IBaseView<IDoctorConsulePresenter> {
        void showDoctorConsuleListData(ServiceListBean serviceListBean);
        void showInternactionData(SystemMessageListBean systemMessageListBean);
        void showErrorSplash(boolean isError);
        void showEmptySplash(boolean isEmpty);
        /**
         * Takes one message id, so a single entry can be refreshed without reloading the list.
         */
        void refreshSingleData(String messageId);
        void finishRefresh();
    }

    public interface IDoctorConsulePresenter extends  IBasePresenter {
        void getDoctorConsuleListData();
        void getInternaction();
        /**
         * Here the first argument is an order id, while the order list presenter passes a user id;
         * both take an int type.
         */
        void killSingleMessageData(String orderId,int type);
    }

    public interface  IOrderListMessageView extends IBaseView<IOrderListMessagePresenter> {
        void showOrderListData(OrderListMessageBean orderListMessageBean);
        void showErrorSplash(boolean isError);
        void showEmptySplash(boolean isEmpty);
        void refreshSingleData(String messageId);
    }

    public interface  IOrderListMessagePresenter extends  IBasePresenter {
        void getOrderListData();
        void killSingleMessageData(String userId,int type);


    }


    public interface  IPushReportView extends IBaseView<IPushReportPresenter> {
        void showReportListData(List<ReportItemBean> reportItemBeanList);
        void showErrorSplash(boolean isError);
        void showEmptySplash(boolean isEmpty);
    }

    public interface  IPushReportPresenter extends IBasePresenter {
        /**
         * The caller decides whether a loading indicator is shown, rather than the presenter.
         */
        void getReportListData(boolean isShowLoading, String customerId);
    }

    public interface ISystemNotifactionView extends IBaseView<ISystemNotifactionPresenter> {
        void showErrorSplash(boolean isError);
        void showEmptySplash(boolean isError);
        void showSystemNotifacListData(SystemMessageListBean systemMessageListBean);
        void killSingleMessage(String messageId);


    }

    public interface ISystemNotifactionPresenter extends IBasePresenter {
        void getSystemNotifacListData();
        /**
         * Takes the list position along with the id, unlike the other single-message methods,
         * while the view callback receives only a message id.
         */
        void KillSingleUnreadMessage(String id,int position);
    }
}
