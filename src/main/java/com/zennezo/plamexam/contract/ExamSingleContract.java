/*
 * Declares two pairs for exam singles. The list pair loads without arguments and shows data, empty
 * or error. The detail pair loads a reserve by sample number, fetches reserve times for a date
 * string, saves a reserve and updates an appointment time.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface ExamSingleContract {
    interface IExamSingleView extends IBaseView<IExamSinglePresenter> {
        void showExamSingleList(List<ExamSingleItemBean> datas);
        void showEmpty(boolean datas);
        void showError(boolean status);
    }
    interface IExamSinglePresenter extends IBasePresenter{
        void getExamSingleList();
    }
    interface IExamSingleDetailView extends IBaseView<IExamSingleDetailPresenter>{
        void showExamReserveDetail(ExamSingleDetailBean data);
        void saveExamReserveSucc(Object datas);
        void updateExamAppointmentTimeSucc(Object datas);
        void showReserveTime(List<AppointmentTimeBean> data);
        void showError(boolean type);
    }
    /**
     * saveExamReserve takes sex as an int, and every date or time here is a String. The save and
     * update callbacks receive an untyped Object.
     */
    interface IExamSingleDetailPresenter extends IBasePresenter{
        void getExamReserveDetail(String sampleNumber);
        void updateExamAppointmentTime(String time,String id);
        void saveExamReserve(String name,String phone,String idCard,String examDate,int sex,String race);
        void getReserveTime(String data);
    }
}
