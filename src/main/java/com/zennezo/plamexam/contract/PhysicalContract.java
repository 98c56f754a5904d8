/*
 * Declares six view–presenter pairs around exam reservations, each view bound to its presenter
 * through IBaseView's type parameter. Presenters return void and take ids, order numbers, an order
 * type or an ExamReserveRequestBean. The views take the matching beans, lists or a String, plus
 * retry and empty toggles.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface PhysicalContract {
    interface PhysicalSureView extends IBaseView<IPhysicalSurePresenter> {
        void finish();
    }
    /**
     * 提交预约
     */
    interface IPhysicalSurePresenter extends IBasePresenter{
        void commitExamReserve(ExamReserveRequestBean bean);
    }

    interface PhysicalYuYueView extends IBaseView<IPhysicalYuYuePresenter> {
        void toggleRetryLayer(boolean show);
        void setRules(PhysicalRulesBean data);
    }

    interface IPhysicalYuYuePresenter extends IBasePresenter {
        void getRules(String id);
    }

    interface IExamReserveListView extends IBaseView<IExamReserveListPresenter> {
        void refreshExamReserveList(List<ExamReserveInfoBean> data);
        void toggleRetryLayer(boolean show);
        void showempty(boolean show);

        void showPhysicalKnowledge(String physicalKnowledge);
    }

    interface IExamReserveListPresenter extends IBasePresenter {
        void getRefreshList();

        /**
         * Takes an int order type; the company-login presenter declares the same method, and both
         * views receive the text as one String.
         */
        void getPhysicalKnowledge(int orderType);
    }


    interface CompanyLoginView extends IBaseView<ICompanyLoginPresenter> {

        void showPhysicalKnowledge(String physicalKnowledge);

        void showPhysicalTime(List<PhysicalTimeBean> list);
    }

    interface ICompanyLoginPresenter extends IBasePresenter {
        void getPhysicalKnowledge(int orderType);

        void getPhysicalTime(String institutionId);
    }

    interface IExamReserveDetailsView extends IBaseView<IExamReserveDetailsPresenter>{

        void showExamReserveDetails(ExamReserveDetailsBean data);

        void showRetryLayer(boolean show);

        void showPhysicalTime(List<PhysicalTimeBean> list);

    }

    interface IExamReserveDetailsPresenter extends IBasePresenter{
        /**
         * Takes an order number and a user exam id, while getPhysicalDetailsByTradeDetailsId takes
         * a single id; the view has one showExamReserveDetails method, which takes an
         * ExamReserveDetailsBean.
         */
        void getExamReserveDetails(String orderNumber, String UserExamId);

        void getPhysicalDetailsByTradeDetailsId(String id);

        void getPhysicalTime(String institutionId);

    }

    /**
     * Repeats the detail view's ExamReserveDetailsBean and retry methods, without the
     * physical-time list.
     */
    interface IPaySucessReserveDetailsView extends IBaseView<IPaySucessReserveDetailsPresenter>{

        void showExamReserveDetails(ExamReserveDetailsBean data);

        void showRetryLayer(boolean show);

    }

    /**
     * Declares the detail presenter's two lookups, without getPhysicalTime.
     */
    interface IPaySucessReserveDetailsPresenter extends IBasePresenter{
        void getExamReserveDetails(String orderNumber, String UserExamId);

        void getPhysicalDetailsByTradeDetailsId(String id);


    }
}
