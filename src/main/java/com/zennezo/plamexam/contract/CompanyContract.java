/*
 * Declares the company-side view and presenter pairs, each view typed by its presenter. They cover
 * company login with a code, exam reserve info, the physical list, the increase list, and pushing
 * an increase with order creation and payment. Presenters take plain strings and ints, and views
 * receive typed beans, lists or status flags.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.DepartCodeBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.JcResultBean;
import com.zennezo.plamexam.bean.PhysicalListBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface CompanyContract {
    interface ICompanyLoginView extends IBaseView<ICompanyLoginPresenter> {
        void getCodeSucess();

        void turnFaield();

        void turnExamInfoActivity(List<CompanyLoginMessageBean> datas);

    }

    /**
     * getCrossCode takes only a phone number. turnActivity takes the phone, an id card, the code
     * and a useType int. The view has getCodeSucess, turnFaield and turnExamInfoActivity, which
     * carries a list of CompanyLoginMessageBean.
     */
    interface ICompanyLoginPresenter extends IBasePresenter {
        void getCrossCode(String phone);

        void turnActivity(String phone, String idCard, String code, int useType);
    }

    interface IExamReserveInfoPresenter extends IBasePresenter {
        void getExamReserveInfo(String companyId);
    }

    interface IExamReserveInfoView extends IBaseView<IExamReserveInfoPresenter> {
        void updateExamReserveInfo(DepartCodeBean datas);
    }

    /**
     * departId and companyId are both Strings here.
     */
    interface IPhysicalListPresenter extends IBasePresenter{
        void getPhysicalList(String departId,String companyId);
    }

    interface IPhysicalListView extends IBaseView<IPhysicalListPresenter>{
        void showPhysicalList(List<PhysicalListBean> datas);
        void showError(boolean isFrist);
        void showEmpty(boolean isFrist);
    }

    /**
     * companyId is an int here but a String in the two presenters above. sendMessage takes an int
     * type, and the view's sendSucess also takes an int type.
     */
    interface IPhysicalIncreasePresenter extends IBasePresenter{
        void getIncreaseList(String deptId,int companyId,String startTime,String endTime,String examCode);
        void queryIncreastList(String keyWrod);
        void sendMessage(int type,String templateKey,String mobileNumber);
    }

    interface IPhysicalIncreaseView extends IBaseView<IPhysicalIncreasePresenter>{
        void showIncreastList(List<IncreaseListBean> datas);
        void showError(boolean isFrist);
        void showEmpty(boolean isFrist);
        void showQueryIncreaseList(List<IncreaseListBean> datas);
        void sendSucess(int type);
        int getType();
    }

    /**
     * createSpecialOrder takes a PushCreaterOrderBean and a dotype int. paySpecialOrder and
     * payZhifubaoOrder both take an order number and a pay type int.
     */
    interface IPushIncreasePresenter extends  IBasePresenter{
        void getPhysicalTime(String serviceTime);
        void pushPhysicalTime(String name,String phone,String Idcard,String time);
        void createSpecialOrder(PushCreaterOrderBean order,int dotype);
        void paySpecialOrder(String orderNo,int payType);
        void payZhifubaoOrder(String orderNo,int payType);
    }
    /**
     * The view has separate payment callbacks for WX, Zhifubao and H5, each with its own argument
     * type, and createOrderSucess receives a DoctorServiceOrderBean.
     */
    interface IPushIncreaseView extends IBaseView<IPushIncreasePresenter>{
        void showPhysicalTime(List<PhysicalTimeBean> timebaens);
        void showError(boolean isError);
        void getTimeResult(String time);
        void createOrderSucess(DoctorServiceOrderBean data);
        void payWXOrder(ServicePayResultBean bean);
        void payZhiOrder(String payUrl);
        void payH5Order(JcResultBean bean);
    }
}
