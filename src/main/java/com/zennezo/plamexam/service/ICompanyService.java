/*
 * Declares group-examination calls. They look up an institution, list suite details and login
 * users, list added items, fetch bookable dates, read added-item appointments, and check a chosen
 * date. Every call sends a map as the POST body and yields an Observable of a YunBaseBean that
 * runs when subscribed. The interface holds no state and fixes no call order.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.DepartCodeBean;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.PhysicalListBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * appListAppExamAddition and getExamAppointmentDetail both decode into List<IncreaseListBean>, so
 * changing that bean affects both. The date-check result arrives as a String, and a caller that
 * wants a boolean must compare the text itself.
 */
public interface ICompanyService {
    /**
     * 根据团检码获取单位信息
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/appGetCloudInstitution")
    Observable<YunBaseBean<DepartCodeBean>> getAppGetCloudInstitution(@Body Map<String, Object> map);


    /**
     * 根据团检获取检查套餐明细
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/appListAppExamSuiteDetail")
    Observable<YunBaseBean<List<PhysicalListBean>>> getAppListAppExamSuiteDetail(@Body Map<String, Object> map);

    /**
     * 查询单位登陆用户信息
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/listGroupCheckUserInfoDTO")
    Observable<YunBaseBean<List<CompanyLoginMessageBean>>> getListGroupCheckUserInfoDTO(@Body Map<String, Object> map);

    /**
     * 查看已加项项目列表
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/appListAppExamAddition")
    Observable<YunBaseBean<List<IncreaseListBean>>> getAppListAppExamAddition(@Body Map<String, Object> map);

    /**
     * 查询可预约日期
     *
     * @param map
     * @return
     */
    
    @POST("app/api/examination/appListCanReservationDate")
    Observable<YunBaseBean<List<PhysicalTimeBean>>> getAppListCanReservationDate(@Body Map<String, Object> map);

    /**
     * 查询已加项预约信息
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/getExamAppointmentDetail")
    Observable<YunBaseBean<List<IncreaseListBean>>> getAppGetExamAdditionList(@Body Map<String, Object> map);

    /**
     * 根据预约时间检验预约日期是否已存在或是否已选中，true 可以预约 ，false 不可以预约
     *
     * @param map
     * @return
     */
    @POST("app/api/examination/appMakeAppointmentCheckDate")
    Observable<YunBaseBean<String>> getAppMakeAppointmentCheckDate(@Body Map<String, Object> map);
}
