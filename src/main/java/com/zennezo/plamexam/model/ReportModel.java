/*
 * Sends the app's examination-report requests and delivers each reply to a presenter callback.
 * These cover status, listing, details, comparison, deletion, authorization, applications and the
 * one-yuan order calls. Every method wraps the OnHandlerResultImpl with getYunSubscriber, starts
 * from initYunParamsMap and adds its keys, then calls one service method, composes
 * applyAsySchedulers and subscribes. showOrder and checkOrder go to IOneYuanService, and every
 * other method uses IYunReportService. Methods return nothing, hold no state beyond the two
 * services, and may be called in any order.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.bean.CheckNonServiceBean;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IOneYuanService;
import com.zennezo.plamexam.service.IYunReportService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ReportModel extends AbstractModel {

    /**
     * Receives every report request except the two order calls, and is set once in the
     * constructor.
     */
    private IYunReportService mIReportService;
    /**
     * Used only by showOrder and checkOrder.
     */
    private IOneYuanService mIOneYuanService;

    @Inject
    public ReportModel(@NonNull IYunReportService IReportService, IOneYuanService iOneYuanService) {
        mIReportService = IReportService;
        mIOneYuanService = iOneYuanService;
    }

    /**
     * 检查体检报告状态
     */
    public void checkReportStatus(AbstractPresenter.OnHandlerResultImpl<RestResult<Integer>> onHandlerResult) {
        Subscriber<RestResult<Integer>> reportListSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // Only the account id is sent, and the reply is an Integer inside RestResult.
        params.put("accountId", HZUtils.getAccountId());

        mIReportService.checkReportStatus(params).compose(applyAsySchedulers()).subscribe(reportListSubscriber);

    }

    /**
     * 添加体检报告
     *
     * @param mobile
     * @param validCode
     */
    public void addReportList(String mobile, String realName, String validCode, AbstractPresenter.OnHandlerResultImpl<RestResult<ReportAddBean>> onHandlerResult) {

        Subscriber<RestResult<ReportAddBean>> reportListSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // The account id comes from HZUtils, while mobile, realName and validCode come from the
        // caller unchanged. The reply is a ReportAddBean, the same type addReportWithApplyCode
        // returns.
        params.put("accountId", HZUtils.getAccountId());
        params.put("mobile", mobile);
        params.put("realName", realName);
        params.put("validCode", validCode);

        mIReportService.addReport(params).compose(applyAsySchedulers()).subscribe(reportListSubscriber);

    }

    /**
     * 获取体检报告列表
     *
     * @param reportType
     */
    public void getReportList(String reportType, AbstractPresenter.OnHandlerResultImpl<RestResult<List<ReportItemBean>>> onHandlerResult) {

        Subscriber<RestResult<List<ReportItemBean>>> reportListSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        // The reply uses the same ReportItemBean list type as getDepartReportList and reportsList.
        mIReportService.getReportList(params).compose(applyAsySchedulers()).subscribe(reportListSubscriber);

    }

    /**
     * 获取体检报告详情
     *
     * @param workNo
     * @param checkUnitCode
     */
    public void getReportDetail(String workNo, String checkUnitCode, String sign, AbstractPresenter.OnHandlerResultImpl<RestResult<ReportDetailsBean>> onHandlerResult) {

        Subscriber<RestResult<ReportDetailsBean>> reportDetailsSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("workNo", workNo);
        params.put("checkUnitCode", checkUnitCode);
        params.put("accountId", HZUtils.getAccountId());
        // sign is forwarded as given and is not computed here.
        params.put("sign", sign);
        mIReportService.getReportDetails(params).compose(applyAsySchedulers()).subscribe(reportDetailsSubscriber);

    }

    /**
     * 获取重度或者轻中度异常信息
     *
     * @param workNo
     * @param checkUnitCode
     */
    public void getAppAbnormalCheckResult(String workNo, String checkUnitCode, AbstractPresenter.OnHandlerResultImpl<RestResult<List<ReportDetailsBean.AbnormalCheckResultListBean>>> onHandlerResult) {
        Subscriber<RestResult<List<ReportDetailsBean.AbnormalCheckResultListBean>>> appAbnormalCheckResultSubscriber = getYunSubscriber(onHandlerResult);

        // No account id is added, so the report is picked by workNo and checkUnitCode alone. The
        // list items use the nested type from ReportDetailsBean.
        Map<String, Object> params = initYunParamsMap();
        params.put("workNo", workNo);
        params.put("checkUnitCode", checkUnitCode);
        mIReportService.getAppAbnormalCheckResult(params).compose(applyAsySchedulers()).subscribe(appAbnormalCheckResultSubscriber);
    }

    /**
     * 1元体验详情展示
     */
    public void showOrder(String itemId, String sign, AbstractPresenter.OnHandlerResultImpl<RestResult<OneOrderDetailsBean>> onHandlerResult) {

        Subscriber<RestResult<OneOrderDetailsBean>> oneOrderDetailsBeanSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("itemId", itemId);
        // For this one-yuan service call the current account id is sent under customerId, not
        // accountId.
        params.put("customerId", HZUtils.getAccountId());
        params.put("sign", sign);

        mIOneYuanService.showOrder(params).compose(applyAsySchedulers()).subscribe(oneOrderDetailsBeanSubscriber);

    }

    /**
     * 检查订单
     *
     * @param cspTradeId 订单id
     */
    public void checkOrder(String cspTradeId, AbstractPresenter.OnHandlerResultImpl<RestResult<Integer>> onHandlerResult) {

        Subscriber<RestResult<Integer>> checkOrderSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // Only the order id is sent, and the Integer reply is passed on without being read here.
        params.put("cspTradeId", cspTradeId);

        mIOneYuanService.checkOrder(params).compose(applyAsySchedulers()).subscribe(checkOrderSubscriber);

    }

    /**
     * 删除报告
     *
     * @param workNo
     * @param checkUnitCode
     */
    public void removeReport(String workNo, String checkUnitCode, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {
        // The Boolean reply goes straight to the callback, and this method changes no local state.
        Subscriber<RestResult<Boolean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        params.put("workNo", workNo);
        params.put("checkUnitCode", checkUnitCode);

        mIReportService.removeReport(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 报告对比
     *
     * @param params
     */
    public void getReportComParison(List<ReportComparePostBean> params, AbstractPresenter.OnHandlerResultImpl<RestResult<ReportCompareBean>> onHandlerResult) {
        Subscriber<RestResult<ReportCompareBean>> report = getYunSubscriber(onHandlerResult);
        // Named params_ because params is the list argument. The whole list goes in as one value
        // under key params. For two ReportComparePostBean entries, the map holds the base entries
        // from initYunParamsMap plus params mapped to that two-item list.
        Map<String, Object> params_ = initYunParamsMap();
        params_.put("params", params);
        mIReportService.reportCompareDetail(params_).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 发送报告短信
     *
     * @param sendPhone
     */
    public void getReportCrossWord(String sendPhone, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {
        Subscriber<RestResult<Boolean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // Only the phone number is sent, with no account id.
        params.put("sendPhone", sendPhone);
        mIReportService.reportSMS(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 组织结构体检报告列表
     *
     * @param departCode
     */
    public void getDepartReportList(String departCode, AbstractPresenter.OnHandlerResultImpl<RestResult<List<ReportItemBean>>> onHandlerResult) {
        Subscriber<RestResult<List<ReportItemBean>>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        // Sends the same account id as getReportList, narrowed by departCode.
        params.put("departCode", departCode);
        mIReportService.departReportList(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 设置权限
     */
    public void setAuthroize(String realName, String mobile, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {
        Subscriber<RestResult<Boolean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("realName", realName);
        params.put("accountId", HZUtils.getAccountId());
        params.put("mobile", mobile);
        // realName, accountId and mobile go to setAccountReportAuthorize, and the Boolean reply is
        // forwarded.
        mIReportService.setAccountReportAuthorize(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 获取南大及电话产品列表
     */
    public void listNanDaAndPhoneProductVO(String checkIndexName, String resultValue, AbstractPresenter.OnHandlerResultImpl<RestResult<List<SingleOrAllExceptionBean>>> onHandlerResult) {
        Subscriber<RestResult<List<SingleOrAllExceptionBean>>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // No account id is sent. The index name and result value go as given, and the reply is a
        // list of SingleOrAllExceptionBean.
        params.put("checkIndexName", checkIndexName);
        params.put("resultValue", resultValue);
        mIReportService.listNanDaAndPhoneProductVO(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 解读异常指标
     */
    public void AnalysisAbnormalIndex(String checkUnitCode, String index, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {
        Subscriber<RestResult<Boolean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("checkUnitCode", checkUnitCode);
        // checkUnitCode and index are forwarded to analysisAbnormalIndex, and the reply is a
        // Boolean.
        params.put("index", index);
        mIReportService.analysisAbnormalIndex(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 检查无服务状态
     */
    public void checkNoservice(AbstractPresenter.OnHandlerResultImpl<RestResult<CheckNonServiceBean>> onHandlerResult) {


        Subscriber<RestResult<CheckNonServiceBean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // Sends only the account id, and the CheckNonServiceBean reply is forwarded.
        params.put("accountId", HZUtils.getAccountId());

        mIReportService.checkNonService(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 检查最新报告是否已解读
     */

    public void checkRecentlyReportUnscramble(String checkUnitCode, String workNo, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResult) {
        Subscriber<RestResult<Boolean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        params.put("checkUnitCode", checkUnitCode);
        // Sends the account id plus checkUnitCode and workNo, and the Boolean reply is forwarded
        // unchanged.
        params.put("workNo", workNo);

        mIReportService.checkRecentlyReportUnscramble(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 异常指标详情
     */

    public void reportIndexProducts(String checkIndexName,
                                    String resultValue,
                                    int resultRange,
                                    String checkUnitCode,
                                    String sign,
                                    AbstractPresenter.OnHandlerResultImpl<RestResult<IndicatorBean>> onHandlerResult) {

        Subscriber<RestResult<IndicatorBean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("checkIndexName", checkIndexName);
        // resultRange is an int and is boxed to Integer in the map, while the other values are
        // strings.
        params.put("resultRange", resultRange);
        params.put("resultValue", resultValue);
        params.put("accountId", HZUtils.getAccountId());
        params.put("checkUnitCode", checkUnitCode);
        params.put("sign", sign);

        mIReportService.reportIndexProducts(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 综述结果和建议
     */

    public void getReportGeneralSummaryAndAdviceVO(String checkUnitCode,
                                                   String workNo,
                                                   AbstractPresenter.OnHandlerResultImpl<RestResult<ErrorAdviceBean>> onHandlerResult) {

        Subscriber<RestResult<ErrorAdviceBean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // No account id is sent here, so only checkUnitCode and workNo select the summary.
        params.put("checkUnitCode", checkUnitCode);
        params.put("workNo", workNo);

        mIReportService.getReportGeneralSummaryAndAdviceVO(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * Adds a report by an apply code instead of mobile and validCode, sending the account id with
     * it. The reply has the same ReportAddBean type as addReportList.
     */
    public void addReportWithApplyCode(String applyCode, AbstractPresenter.OnHandlerResultImpl<RestResult<ReportAddBean>> onHandlerResult) {
        Subscriber<RestResult<ReportAddBean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();

        params.put("accountId", HZUtils.getAccountId());

        params.put("applyCode", applyCode);

        mIReportService.addReportWithApplyCode(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 申请添加报告
     */
    public void applyAddReport(String idCard, String userName, String mobile, String checkTime, String checkUnitName, String idCardPhoto, String remark,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<ApplyReportOnlineBean>> onHandlerResult) {
        Subscriber<RestResult<ApplyReportOnlineBean>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // The map gets eight entries, all strings: the account id plus the seven caller values,
        // idCardPhoto included, each forwarded unchanged.
        params.put("accountId", HZUtils.getAccountId());
        params.put("idCard", idCard);
        params.put("userName", userName);
        params.put("mobile", mobile);
        params.put("idCardPhoto", idCardPhoto);
        params.put("remark", remark);
        params.put("checkTime", checkTime);
        params.put("checkUnitName", checkUnitName);
        mIReportService.applyAddReport(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 申请报告列表
     */
    public void reportsList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<ReportItemBean>>> onHandlerResult) {
        Subscriber<RestResult<List<ReportItemBean>>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // Only the account id is sent, and the reply uses the same ReportItemBean list as
        // getReportList.
        params.put("accountId", HZUtils.getAccountId());

        mIReportService.reportsList(params).compose(applyAsySchedulers()).subscribe(report);
    }

    /**
     * 查询申请记录
     */
    public void reportApplyRecords(AbstractPresenter.OnHandlerResultImpl<RestResult<List<ApplyRecordListBean>>> onHandlerResult) {
        Subscriber<RestResult<List<ApplyRecordListBean>>> report = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // Also keyed only by the account id, but the reply is a list of ApplyRecordListBean.
        params.put("accountId", HZUtils.getAccountId());

        mIReportService.reportApplyRecords(params).compose(applyAsySchedulers()).subscribe(report);

    }
}
