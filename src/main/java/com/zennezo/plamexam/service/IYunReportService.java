/*
 * Declares Retrofit endpoints for health-exam reports: listing, viewing and removing reports, the
 * report-library authorization flag, the recent-service check, application records and adding
 * reports either directly or with an application code, status and split checks, abnormal-index
 * analysis, the notification SMS, per-department lists, abnormal indicators, report comparison,
 * indicator details and general advice. Each method posts a map whose keys are not checked here
 * and returns an Observable of YunBaseBean, so a request is made only when subscribed and again on
 * each new subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.bean.CheckNonServiceBean;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The interface enforces no call order: the comment on analysisAbnormalIndex places it after a
 * report is added, so any such sequencing has to be done by the caller when chaining these
 * Observables. ReportItemBean is shared by getReportList, departReportList and reportsList, and
 * getAppAbnormalCheckResult reuses the nested AbnormalCheckResultListBean of ReportDetailsBean, so
 * field changes to those beans affect every one of these responses.
 */
public interface IYunReportService {
    //获取报告列表
    @POST("app/api/report/reports")
    Observable<YunBaseBean<List<ReportItemBean>>> getReportList(@Body Map<String, Object> body);

    //获取报告单详情
    @POST("app/api/report/getReportDetail")
    Observable<YunBaseBean<ReportDetailsBean>> getReportDetails(@Body Map<String, Object> body);

    //查询用户是否授权报告库
    @POST("app/api/report/queryAccountReportAuthorize")
    Observable<YunBaseBean<Boolean>> queryAccountReportAuthorize(@Body Map<String, Object> body);

    //用户设置授权报告库
    @POST("app/api/report/setAccountReportAuthorize")
    Observable<YunBaseBean<Boolean>> setAccountReportAuthorize(@Body Map<String, Object> body);

    //检查用户近一个月内是否有服务
    @POST("app/api/report/checkNonService")
    Observable<YunBaseBean<CheckNonServiceBean>> checkNonService(@Body Map<String, Object> body);

    //获取报告申请记录
    @POST("app/api/report/reportApplyRecords")
    Observable<YunBaseBean<List<ApplyRecordListBean>>> reportApplyRecords(@Body Map<String, Object> body);

    //获取报告申请所对应的姓名，身份证等信息
    @POST("app/api/report/applyAddReport")
    Observable<YunBaseBean<ApplyReportOnlineBean>> applyAddReport(@Body Map<String, Object> body);

    //检查报告状态
    @POST("app/api/report/checkReportStatus")
    Observable<YunBaseBean<Integer>> checkReportStatus(@Body Map<String, Object> body);

    //根据申请码新增报告
    @POST("app/api/report/addReportWithApplyCode")
    Observable<YunBaseBean<ReportAddBean>> addReportWithApplyCode(@Body Map<String, Object> body);

    //删除报告
    @POST("app/api/report/remove")
    Observable<YunBaseBean<Boolean>> removeReport(@Body Map<String, Object> body);

    //新增报告
    @POST("app/api/report/addReport")
    Observable<YunBaseBean<ReportAddBean>> addReport(@Body Map<String, Object> body);

    //检查报告拆分状态
    @POST("app/api/report/checkRecentlyReportUnscramble")
    Observable<YunBaseBean<Boolean>> checkRecentlyReportUnscramble(@Body Map<String, Object> body);

    //新增报告之后解析用户状态
    @POST("app/api/report/analysisAbnormalIndex")
    Observable<YunBaseBean<Boolean>> analysisAbnormalIndex(@Body Map<String, Object> body);

    //发送报告生成短信
    @POST("app/api/report/reportSMS")
    Observable<YunBaseBean<Boolean>> reportSMS(@Body Map<String, Object> body);

    //根据科室的代码获得旗下报告记录，右边列表数据
    @POST("app/api/report/departReportList")
    Observable<YunBaseBean<List<ReportItemBean>>> departReportList(@Body Map<String, Object> body);

    //获取异常指标名称
    @POST("app/api/report/getAppAbnormalCheckResult")
    Observable<YunBaseBean<List<ReportDetailsBean.AbnormalCheckResultListBean>>> getAppAbnormalCheckResult(@Body Map<String, Object> body);

    //获取异常指标
    @POST("app/api/report/listNanDaAndPhoneProductVO")
    Observable<YunBaseBean<List<SingleOrAllExceptionBean>>> listNanDaAndPhoneProductVO(@Body Map<String, Object> body);

    //报告对比项
    @POST("app/api/report/reportsList")
    Observable<YunBaseBean<List<ReportItemBean>>> reportsList(@Body Map<String, Object> body);

    //报告对比项时间候选
    @POST("app/api/report/reportCompareDetail")
    Observable<YunBaseBean<ReportCompareBean>> reportCompareDetail(@Body Map<String, Object> body);

    //获取指标详情
    @POST("app/api/report/getReportIndexDetail")
    Observable<YunBaseBean<IndicatorBean>> reportIndexProducts(@Body Map<String, Object> body);

    //获取指标建议说明
    @POST("app/api/report/getReportGeneralSummaryAndAdviceVO")
    Observable<YunBaseBean<ErrorAdviceBean>> getReportGeneralSummaryAndAdviceVO(@Body Map<String, Object> body);
}
