/*
 * Pairs the telphone order details view with its presenter. There are five presenter requests,
 * covering exam single id, refund steps, phone times by service id and two payment calls, and five
 * view callbacks.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface H5OrderDetailsContract {
    interface ITelphoneOrderDetailsView extends  IBaseView<ITelphoneOrderDetailsPresenter>{
        void showExamSingleId(IncreaseAppendInfo data);
        void showBackMoneyStep(BackMoneyDetailsBean data);
        void payZhifubao(String payUrl);
        void showPhoneTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> data);
        void turnActivity(ServicePayResultBean data);
    }
    /**
     * payOrder and payZhifubaoOrder take the same order number and PayType. On the view side,
     * turnActivity takes a ServicePayResultBean and payZhifubao takes a payUrl string.
     */
    interface ITelphoneOrderDetailsPresenter extends  IBasePresenter{
        void getExamSingId(String orderTransactionNo);
        void getBackMoneyStep(String orderTransactionNo);
        void payOrder(String orderTransactionNo,int PayType);
        void getPhoneTime(String serviceId);
        void payZhifubaoOrder(String orderTransactionNo,int PayType);


    }
}
