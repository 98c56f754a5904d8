/*
 * Declares the doctor and service-order view and presenter pairs, each view typed by its presenter
 * through IBaseView. They cover the doctor list and details, refund application and refund steps,
 * order payment, the service order list, consult order creation, medicine feedback,
 * picture-and-news evaluation and doctor evaluation. Presenters take order numbers, service ids
 * and page numbers, and views receive typed beans or boolean flags for error, empty and success
 * states. Several view callbacks take an int type next to their data, such as requestType or
 * dotype, and the matching presenter requests also take an int.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.BackMoneyDetailsBean;
import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.CheckPhoneProductBean;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.PicAndNewsEvaluateBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ServiceDetailsBean;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.ServiceSummaryBean;
import com.zennezo.plamexam.bean.YunDoctorListBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface DoctorContract {
    interface IDoctorListView extends IBaseView<IDoctorListPresenter>{
        void showDoctorListData(YunDoctorListBean data);
        void ShowErrorSplash(boolean state);
        void ShowEmptySplash(boolean empty);
        void showCheckImageResult(CheckOrderBean data,int resultType);
        void showReportIsEmpty(boolean isEmpty,int type);
    }
    interface IDoctorListPresenter extends IBasePresenter{
        void getDoctorList();
        void checkImages(String imgOpenID, String orderNo, int requestType);
        void checkReportIsEmpty(int filpNum);
    }
    /**
     * The details pair repeats the list pair's image check and checkReportIsEmpty, with its own
     * callbacks showImageStates and showReportIsEmpty.
     */
    interface IDoctorListDetailsPresenter extends IBasePresenter{
        void getDoctorListDetails(String serviceId);
        void checkImageStates(String imgOpenId, String orderNo, int state);
       void checkReportIsEmpty(int filpNum);
    }
    interface IDoctorListDetailsView extends IBaseView<IDoctorListDetailsPresenter>{
        void  showDoctorListDetailsData(DoctorDetailsBean bean);
        void ShowErrorSplash(boolean state);
        void showImageStates(CheckOrderBean data,int requestType);
        void showReportIsEmpty(boolean isEmpty,int type);
    }
    /**
     * applyBack takes a service id, an amount as a double and a reason. Its view has only
     * turnActivity with a boolean state.
     */
    interface IApplyBackPresenter extends IBasePresenter{
        void  applyBack(String serviceId,double amout ,String reson);
    }
    interface IApplyBackView extends IBaseView<IApplyBackPresenter>{
        void turnActivity(boolean state);
    }
    /**
     * The pay presenter loads order details, pays, changes a phone product's date and time, starts
     * a Zhifubao payment, and checks whether a phone product can be paid. The view has
     * showServiceOrderListDetailsData, turnActivity, updateTime, payZhifubao and canPay for these.
     */
    interface IPayOrderPresenter extends IBasePresenter{
        void getServiceOrderListDetails(String orderNo);
        void payOrder(String serviceId,int requestType);
        void upDatePhoneProductTime(String productordert,String date,String time);
        void payZhifubaoOrder(String orderNo,int payType);
        void checkPhoneProductCanPay(String orderNo);
    }
    interface IPayOrderView extends IBaseView<IPayOrderPresenter>{
        void ShowErrorSplash(boolean status);
        void showServiceOrderListDetailsData(ServiceOrderListDetailsBean data);
        void turnActivity(ServicePayResultBean data );
        void updateTime(boolean status);
        void payZhifubao(String payUrl);
        void canPay(CheckPhoneProductBean status);
    }
    /**
     * getServiceOrderList pages by number, while getExamSingleId takes an order transaction number
     * and a dotype.
     */
    interface IServiceOrderListPresenter extends IBasePresenter{
        void getServiceOrderList(int page);
        void getExamSingleId(String orderTransactionNo,int dotype);
    }
    /**
     * Every callback here takes dotype, and errorRefresh and finishRefresh also take an isLoadMore
     * flag.
     */
    interface IServiceOrderListView extends IBaseView<IServiceOrderListPresenter>{
        void ShowEmptySplash(boolean status,int dotye);
        void ShowErrorSplash(boolean status,int dotype);
        void showServiceOrderListData(List<ServiceOrderListBean> datas, int dotype);
        void errorRefresh(boolean isLoadMore,int dotype);
        void finishRefresh(boolean isLoadMore,int dotype);
        void showExamSingleId(IncreaseAppendInfo data, int dotype);
    }
    /**
     * Consult order creation loads service details by id and creates the order from a
     * PushCreaterOrderBean. The view receives a DoctorServiceOrderBean through showConsuleOrderNo.
     */
    interface ICreateConsulePresenter extends  IBasePresenter{
        void getServiceDetails(String serviceId);
        void CreateConsuleOrder(PushCreaterOrderBean order);
    }
    interface ICreateConsuleView extends  IBaseView<ICreateConsulePresenter>{
        void showServiceDetails(ServiceDetailsBean data);
        void showConsuleOrderNo(DoctorServiceOrderBean orderNo);
    }
    interface IMedicineFeedBackPresenter extends IBasePresenter{
        void getServiceSummary(String orderNo ,String openId, String startTime);
    }
    interface IMedicineFeedBackView extends IBaseView<IMedicineFeedBackPresenter>{
       void showSummary(ServiceSummaryBean data);
    }
    /**
     * queryOrderCommment has two view counterparts, showorderComment and showNullOrderComment, and
     * both take the bean and the order number. addEvaluateOrder takes content, an int score, a
     * sourceCode and images as one String.
     */
    interface IPicandNewsEvaluatePresenter extends IBasePresenter{
        void queryOrderCommment(String orderTransactionNo);
        void addEvaluateOrder(String orderTransactionNo, String content, int score, String sourceCode, String images);
    }
    interface IPicandNewsEvaluateView extends IBaseView<IPicandNewsEvaluatePresenter>{
        void showorderComment(PicAndNewsEvaluateBean bean,String orderTransactionNo);
        void showNullOrderComment(PicAndNewsEvaluateBean bean,String orderTransactionNo);
        void showEvaluateResult();
    }
    /**
     * The first page and later pages use separate calls, each taking a doctor id and a page.
     * LoadMoreData carries ishasMoreData, and showEmpty and showError take a first-page flag.
     */
    interface IDoctorEvaluatePresenter extends IBasePresenter{
        void getDoctorEvaluateList(String doctorId,int page);
        void LoadMoreDoctorEvaluateListData(String doctorId,int page);
    }
    interface  IDoctorEvaluateView extends IBaseView<IDoctorEvaluatePresenter>{
        void showDoctorEvaluateDetails(DoctorEvaluateBean bean,boolean isMore);
        void LoadMoreData(DoctorEvaluateBean bean,boolean ishasMoreData);
        void showEmpty(boolean isFrist);
        void showError(boolean isFrist);
    }
    /**
     * Refund steps are looked up by order transaction number and shown as a BackMoneyDetailsBean,
     * the same bean that H5OrderDetailsContract's showBackMoneyStep takes.
     */
    interface IServiceBackMoneyStepPresenter extends IBasePresenter{
        void getOrderRefundDetails(String orderTransactionNo);
    }
    interface IServiceBackMoneyStepView extends IBaseView<IServiceBackMoneyStepPresenter>{
        void showOrderRefundDetails(BackMoneyDetailsBean data);
        void showError(boolean isFrist);
    }
}
