/*
 * Groups three view and presenter pairs for recheck advice: a list of the user's reports, the
 * advice details for one user and order, and a details screen that also reads the appointment
 * times for an order and submits a new one. Each view is typed by its presenter through IBaseView,
 * and each presenter reports back only through the callbacks of its matching view.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ReViewColorDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

/**
* 功能描述:复查建议
*/

public interface ReviewAdviceContract {
    /**
     * The advice list: the user's reports, when the user has recheck advice at all.
     */
    interface ReviewAdviceView extends IBaseView<IReviewAdvicePresenter> {
        void showReviewAdviceList(List<ReportItemBean> reports);
        /**
         * The empty state is a separate switch from the list callback, so an empty result needs no
         * list.
         */
        void showEmpty(boolean isEmpty);
    }

    interface IReviewAdvicePresenter extends IBasePresenter {
        void getReviewAdviceList();
    }

    public interface ReviewAdviceDetailsView extends IBaseView<IReviewAdviceDetailsPresenter>{
        void showError(boolean isError);
        void showReviewAdvice(ReviewAdviceDetailsBean reviewAdviceDetailsBean);

    }

    public interface IReviewAdviceDetailsPresenter extends IBasePresenter{
        /**
         * Advice is looked up by both a user id and an order id.
         */
        void getReviewAdvice(String userId, String orderId);
    }

    interface  IReviewColorPresenter extends IBasePresenter{
        void getReviewColorDetails(String userId, String orderId);
        /**
         * Appointment times here are read by order id alone, and a new time is submitted as a
         * string together with the order id.
         */
        void getAppointTime(String orderId);
        void upDataAppointTime(String orderId,String appointTime);

    }
    interface  ReviewColorDetailsView extends IBaseView<IReviewColorPresenter>{
        void showReviewColorDetails(ReViewColorDetailsBean reViewColorDetailsBean);
        void showError(boolean isError);
        /**
         * Reuses the appointment time type nested in the physical goods details bean, as the
         * physical time screen in the special order contract also does.
         */
        void showDoctorAppointTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeanList);
        /**
         * The update result reaches the view untyped, as an Object.
         */
        void upDataAppointTimeSucess(Object o);

    }


    }
