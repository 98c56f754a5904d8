/*
 * Declares a view interface and a presenter interface for each report screen. Each view extends
 * IBaseView with its own presenter as the type argument, and each presenter extends
 * IBasePresenter. Presenters take requests as strings and ints, such as work numbers, unit codes,
 * phones and order codes. Views get results back as beans, lists or boolean flags. No shared state
 * or call order is set here. The detail, indicator and one-yuan screens repeat the same order
 * methods and result callbacks, so a change to one of these shapes means checking the other two.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.TelInfoBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

/**
 * The report screens: getting a report (by phone, online application, other ways, records), the
 * report list and detail, indicators, advice, error advice, comparison and the one-yuan listening
 * orders.
 */
public interface ReportContract {

    /************************************报告获取***************************************/
    interface IReportGetView extends IBaseView<IReportGetPresenter> {
        void showReportList();

        void prepareToNext();

        void showNullDialog(String msg);

        /**
         * The parameter is a boxed Boolean, so an implementation can receive null as well as true
         * or false.
         */
        void showAuthorizeResult(Boolean isSuccess);
    }

    interface IReportGetPresenter extends IBasePresenter {
        /**
         * All three arguments are Strings, so the compiler will not catch a call site that swaps
         * phone, name and code.
         */
        void getReport(String phone, String name, String code);

        void getCrossWord(String phone);

        void getAuthorizeResult(String name, String phone);
    }

    /************************************在线申领***************************************/
    interface IReportGetOnLineView extends IBaseView<IReportGetOnLinePresenter> {
        void showReportGetOnLineData(ApplyReportOnlineBean applyReportOnlineBean);

        void detailsEnabled(boolean isView);
    }

    interface IReportGetOnLinePresenter extends IBasePresenter {
        /**
         * Seven String arguments in a fixed order; because they share one type, a swapped name,
         * card number, mobile, address or email compiles without error.
         */
        void getReportGetOnLineMethods(String workNo, String checkUnitCode, String drawReportByName,
                                       String drawReportByCardNo, String drawReportByMobile,
                                       String drawReportByAddress, String drawReportByEmail);

        /**
         * The presenter's showEnabled and the view's detailsEnabled each take a single boolean, so
         * both can turn details off as well as on.
         */
        void showEnabled(boolean enabled);
    }

    /************************************其他方式申领***************************************/
    interface IReportGetOtherWaysView extends IBaseView<IReportGetOtherWaysPresenter> {
        void showReportGetOtherWaysData(ReportAddBean reportAddBean);
    }

    interface IReportGetOtherWaysPresenter extends IBasePresenter {
        void getReportGetOtherWaysMethods(String applyCode);
    }

    /************************************申领记录***************************************/
    interface IReportGetRecordView extends IBaseView<IReportGetRecordPresenter> {
        void showReportRecordListData(List<ApplyRecordListBean> applyRecordList);

        /**
         * showEmpty and showError take booleans, so the record screen can hide each state again
         * after showing it.
         */
        void showEmpty(boolean isEmpty);

        void showError(boolean show);
    }

    interface IReportGetRecordPresenter extends IBasePresenter {
        void getReportRecordList();
    }

    /************************************报告列表***************************************/
    interface IReportListView extends IBaseView<IReportListPresenter> {
        void showReportList(List<ReportItemBean> daReportItemBeen);

        void showExample(boolean isEmpty);

        void toggleRetryLayer(boolean isEmpty);

        /**
         * removeItem takes an int position, as removeReport does on the presenter; keeping the two
         * in step keeps the removed row matched to the deleted report.
         */
        void removeItem(String data, int position);

        void turnActivity(ReportCompareBean reportCompareBean);

        void showQueryConfigProductInfo(TelInfoBean bean);
    }

    interface IReportListPresenter extends IBasePresenter {
        void removeReport(String workNo, String checkUnitCode, int position);

        /**
         * CompareListItem starts with a capital letter, unlike the other methods. The same
         * signature is declared on IExReportListPresenter, and both views get the result through
         * turnActivity with a ReportCompareBean.
         */
        void CompareListItem(List<ReportComparePostBean> selectItems);
    }

    /************************************报告详情***************************************/
    interface IReportDetailView extends IBaseView<IReportDetailPresenter> {
        void updateFragment(ReportDetailsBean reportDetailsBean);

        void toggleRetryLayer(boolean show);

        void showCouponDefault(ReceiveDefaultCouponBean bean);

        /**
         * All three createOrderSucess callbacks take two Strings and then two ints, but the names
         * differ: orderNo/productName here, orderNo/orderId on IndicatorView, tradeCode/tradeId on
         * IOneMoneyMoreView.
         */
        void createOrderSucess(String orderNo, String productName, int position, int payType);

        void showOrderResult(String response, int pos);

        void showWeiChatOrderResult(ServicePayResultBean bean, int pos);
    }

    interface IReportDetailPresenter extends IBasePresenter {
        /**
         * Every createOrder takes a PushCreaterOrderBean1 and two ints. The second argument is
         * named flag here and on IOneMoneyMorePresenter, but pos on IndicatorPresenter.
         */
        void createOrder(PushCreaterOrderBean1 bean1, int flag, int payMode);

        void paySpecialOrder(String tradeCode, int pos);

        void payZhifubaoOrder(String orderCode, int pos);
    }

    /************************************指标详情***************************************/
    interface IndicatorView extends IBaseView<IndicatorPresenter> {
        void showIndicatorDetails(IndicatorBean indicatorBean, int pos);

        void showErrorSplash(boolean isError);

        void createOrderSucess(String orderNo, String orderId, int pos, int payType);

        void showOrderResult(String orderInfo, int pos);

        void showWeiChatOrderResult(ServicePayResultBean servicePayResultBean, int pos);
    }

    interface IndicatorPresenter extends IBasePresenter {
        /**
         * rankFlag and pos are the only ints among six arguments. pos has the same name as the int
         * that showIndicatorDetails receives.
         */
        void getIndicatorDetails(String checkName, String checkResult, int rankFlag, int pos,
                                 String checkUnitCode, String sign);

        void createOrder(PushCreaterOrderBean1 pushCreaterOrderBean, int pos, int type);

        void paySpecialOrder(String orderId, int pos);

        void payZhifubaoOrder(String orderId, int pos);
    }

    /************************************一元听报告***************************************/
    interface IOneMoneyMoreView extends IBaseView<IOneMoneyMorePresenter> {
        /**
         * Takes a boxed Integer, so null is a possible value beside any state code.
         */
        void showOrderState(Integer state);

        void createOrderSucess(String tradeCode, String tradeId, int flag, int payMode);

        void showOrderResult(String orderInfo, int pos);

        void showWeiChatOrderResult(ServicePayResultBean bean, int pos);
    }

    interface IOneMoneyMorePresenter extends IBasePresenter {
        /**
         * checkOrderstate has a lowercase s, unlike the createOrder and pay method names beside
         * it.
         */
        void checkOrderstate(String orderCode);

        void createOrder(PushCreaterOrderBean1 bean1, int flag, int payMode);

        void paySpecialOrder(String tradeCode, int pos);

        void payZhifubaoOrder(String orderCode, int pos);
    }

    /************************************报告解读***************************************/
    interface IReportConsultView extends IBaseView<IReportConsultPresenter> {
        /**
         * The list element type is the nested AbnormalCheckResultListBean of ReportDetailsBean, so
         * a change to that nested class reaches this callback too.
         */
        void updateFragment(List<ReportDetailsBean.AbnormalCheckResultListBean> abnormalCheckResultList);

        void showEmpty(boolean show);

        void showError(boolean show);

        void turnConsultDetail();
    }

    interface IReportConsultPresenter extends IBasePresenter {
        void getReportDetail(String workNo, String checkUnitCode);

        /**
         * doctorId is an int, while content and disease are Strings.
         */
        void sendReport(int doctorId, String content, String disease);
    }

    /************************************异常建议***************************************/
    interface IErrorAdviceView extends IBaseView<IErrorAdvicePresenter> {
        void showErrorAdviceData(ErrorAdviceBean errorAdviceBean);

        void showError(boolean active);
    }

    interface IErrorAdvicePresenter extends IBasePresenter {
        void getErrorAdviceData(String checkUnitCode, String workNo);
    }

    /************************************报告对比***************************************/
    interface IExReportListView extends IBaseView<IExReportListPresenter> {
        void turnActivity(ReportCompareBean bean);
    }

    interface IExReportListPresenter extends IBasePresenter {
        void CompareListItem(List<ReportComparePostBean> selectItems);
    }

    /************************************机构报告列表***************************************/
    interface IDepartReportListView extends IBaseView<IDepartReportListPresenter> {
        /**
         * These three methods start with a capital letter, unlike the other view methods in this
         * contract.
         */
        void ShowDepartReportListData(List<ReportItemBean> reportItemBeans);

        void ShowEmptySplash(boolean isShow);

        void ShowErrorSplash(boolean isShow);
    }

    interface IDepartReportListPresenter extends IBasePresenter {
        void getDepartReportListData(String departCode);
    }
}
