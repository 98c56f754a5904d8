/*
 * Wraps the company-related calls of ICompanyService: each public method turns its arguments into
 * one request and hands the outcome to a presenter callback. Every method follows the same path:
 * build a subscriber from the callback with the inherited getYunSubscriber, start from the base
 * map from initYunParamsMap, add its own keys, call one service method, apply applyAsySchedulers
 * through compose, then subscribe. Nothing is returned to the caller, so results and errors reach
 * onHandlerResultImpl only through that subscriber. The only shared state is the injected service.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.DepartCodeBean;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.PhysicalListBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.ICompanyService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class CompanyModel extends AbstractModel{


    /**
     * Set once by the injected constructor and not reassigned in this class; each method below
     * calls exactly one of its methods.
     */
    private ICompanyService mICompanyService;
    /**
     * CompanyModel_Factory builds instances through this constructor, passing the service its
     * provider supplies.
     */
    @Inject
    public CompanyModel(@NonNull ICompanyService service){
        this.mICompanyService = service;
    }

    /**
     * Sends name, mobile, verification code and sex together with the value from
     * HZUtils.getAccountId(); the int sex is autoboxed into the map.
     */
    public void getCompanyLoginMessage(String Name, String mobile, String verificationCode, int sex, AbstractPresenter.OnHandlerResultImpl<RestResult<List<CompanyLoginMessageBean>>> onHandlerResultImpl ){
        Subscriber<RestResult<List<CompanyLoginMessageBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("name",Name);
        map.put("mobile",mobile);
        map.put("verificationCode",verificationCode);
        map.put("sex",sex);
        map.put("accountId", HZUtils.getAccountId());
        // The explicit type argument on applyAsySchedulers matches the transformer to this
        // request's result type, so compose keeps the element type the subscriber expects.
        mICompanyService.getListGroupCheckUserInfoDTO(map).compose(this.<RestResult<List<CompanyLoginMessageBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    public void increaseList(String id, AbstractPresenter.OnHandlerResultImpl<RestResult<List<IncreaseListBean>>> onHandlerResultImpl ){
        Subscriber<RestResult<List<IncreaseListBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("id",id);
        mICompanyService.getAppGetExamAdditionList(map).compose(this.<RestResult<List<IncreaseListBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * The institutionId parameter is sent under the key "institutionID"; keys are passed exactly
     * as written, so their spelling and case must stay as the service expects.
     */
    public void physicalList(String examPackageID, String institutionId, AbstractPresenter.OnHandlerResultImpl<RestResult<List<PhysicalListBean>>> onHandlerResultImpl ){
        Subscriber<RestResult<List<PhysicalListBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("examPackageID",examPackageID);
        map.put("institutionID",institutionId);
        mICompanyService.getAppListAppExamSuiteDetail(map).compose(this.<RestResult<List<PhysicalListBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends six caller values plus the account id; groupId goes under "guidGroupReservation", the
     * same key pushPhysicalTime fills from its ID argument.
     */
    public void noFreeincreaseList(String idOrgpatient, int sex, String institutionId, String groupId,String examPackageID,AbstractPresenter.OnHandlerResultImpl<RestResult<List<IncreaseListBean>>> onHandlerResultImpl ){
        Subscriber<RestResult<List<IncreaseListBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("idOrgPatient",idOrgpatient);
        map.put("sex",sex);
        map.put("institutionID",institutionId);
        map.put("accountId", HZUtils.getAccountId());
        map.put("guidGroupReservation",groupId);
        map.put("examPackageID",examPackageID);

        mICompanyService.getAppListAppExamAddition(map).compose(this.<RestResult<List<IncreaseListBean>>>applyAsySchedulers()).subscribe(subscriber);
    }
    /**
     * Only the institution id is sent; the result is a list of PhysicalTimeBean.
     */
    public void getPhysicalTime(String institutionId, AbstractPresenter.OnHandlerResultImpl<RestResult<List<PhysicalTimeBean>>> onHandlerResultImpl ){
        Subscriber<RestResult<List<PhysicalTimeBean>>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("institutionID",institutionId);
        mICompanyService.getAppListCanReservationDate(map).compose(this.<RestResult<List<PhysicalTimeBean>>>applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * The ID argument is sent as "guidGroupReservation" and patientId as "idOrgpatient"; the
     * checkDate string is passed on unchanged, without parsing or checking here. Unlike the list
     * calls, the result type is RestResult<String>.
     */
    public void pushPhysicalTime(String institutionId, String ID, String patientId, String checkDate, AbstractPresenter.OnHandlerResultImpl<RestResult<String>> onHandlerResultImpl ){
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("institutionID",institutionId);
        map.put("guidGroupReservation",ID);
        map.put("idOrgpatient",patientId);
        map.put("checkDate",checkDate);
        map.put("accountId", HZUtils.getAccountId());
        mICompanyService.getAppMakeAppointmentCheckDate(map).compose(this.<RestResult<String>>applyAsySchedulers()).subscribe(subscriber);
    }
    /**
     * Takes an institution code under "institutionCode" rather than an institution id, and yields
     * a single DepartCodeBean instead of a list.
     */
    public void getDepartMessage(String institutionCode, AbstractPresenter.OnHandlerResultImpl<RestResult<DepartCodeBean>> onHandlerResultImpl){

        Subscriber<RestResult<DepartCodeBean>> subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("institutionCode",institutionCode);
        mICompanyService.getAppGetCloudInstitution(map).compose(this.<RestResult<DepartCodeBean>>applyAsySchedulers()).subscribe(subscriber);
    }

}
