/*
 * Wraps the user-account requests of IUserService (verification codes, phone and third-party
 * sign-up and login, avatar, nickname and third-party binding) behind callback-style methods. Each
 * method follows the same order: it wraps the presenter callback with getYunSubscriber, starts a
 * parameter map from a base-class helper, and adds that request's fields. It then passes the map
 * to the matching service method, applies the applyAsySchedulers transformer and subscribes.
 * Nothing is returned, so callers see results only through the callback. The only state is the
 * service handed in by the constructor.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.BindMessageBean;
import com.zennezo.plamexam.bean.CheckUserBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IUserService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class UserModel extends AbstractModel {
    /**
     * Set once by the constructor and used by every request method.
     */
    IUserService mIUserService;

    @Inject
    public UserModel(@NonNull IUserService service){
        this.mIUserService = service;
    }

    /**
     * 获取验证码
     * */
    public void getAuthCode(String mobile, AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        // Every result or error of this request reaches onHandlerResultImpl only through this
        // subscriber.
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        // The number goes under the key sendPhone here, while register and registWithThreePart
        // send it as mobile.
        map.put("sendPhone",mobile);
        // The request observable passes through the base-class applyAsySchedulers transformer
        // before the subscriber is attached, the same chain every method in this class ends with.
        mIUserService.getAuthCode(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 注册
     * */
    public void register(String phone, String code, AbstractPresenter.OnHandlerResultImpl<RestResult<UserBean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("mobile",phone);// 手机号必填
        map.put("validCode",code);// 验证码必填
        // os is always the literal "Android" and does not depend on any argument.
        map.put("os","Android");// 设备系统参数必填
        mIUserService.register(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 三方登录接口
     * */
    public void loginWithThreePart(String openId, AbstractPresenter.OnHandlerResultImpl<RestResult<CheckUserBean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        // Unlike every other method here, this one starts from initParamsMapNoToken instead of
        // initYunParamsMap, so its base fields come from a different helper.
        Map<String,Object> map = initParamsMapNoToken();
        // The third-party value goes under the key id here, but under openId in
        // registWithThreePart and bindThirdPart.
        map.put("id",openId);// 第三方唯一值 必填
        mIUserService.loginWithThreePart(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 三方注册
     * */
    public void registWithThreePart(String phone,String code,String imageSrc,String openId
            ,int partType,AbstractPresenter.OnHandlerResultImpl<RestResult<UserBean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("mobile",phone);// 手机号必填
        map.put("validCode",code);// 验证码必填
        map.put("imageSrc",imageSrc);// 头像
        map.put("openId",openId);// 第三方唯一值 必填
        // partType is stored as a boxed Integer and no range is checked before sending.
        map.put("partType",partType);// 第三方类别 必填
        map.put("os","Android");// 设备系统参数必填
        mIUserService.registWithThreePart(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 修改头像
     * */
    public void modifyAvatar(String imgSrc,AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("imageSrc",imgSrc);// 图片地址 必填
        // The account id is read from HZUtils when the method runs rather than passed in, so it is
        // whatever account is current at that moment.
        map.put("cspCustomId",HZUtils.getAccountId());// 用户id，必填
        mIUserService.modifyAvatar(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取用户绑定的第三方信息
     */
    public void getThirdPartState(AbstractPresenter.OnHandlerResultImpl<RestResult<BindMessageBean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        // Here the account id uses the key id, while modifyAvatar, bindThirdPart and
        // modifyCustomToName send it as cspCustomId.
        map.put("id",HZUtils.getAccountId());// 用户id 必填
        mIUserService.getThirdPartState(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 绑定第三方
     */
    public void bindThirdPart(String openId,String imgSrc,int partType,AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("cspCustomId",HZUtils.getAccountId());// 用户id 必填
        map.put("openId",openId);// 第三方唯一值 必填
        map.put("imageSrc",imgSrc);// 图片
        map.put("partType",partType);// 第三方类型 必填
        mIUserService.bindThirdPart(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 修改昵称
     */
    public void modifyCustomToName(String name,AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> onHandlerResultImpl){
        Subscriber subscriber = getYunSubscriber(onHandlerResultImpl);
        Map<String,Object> map = initYunParamsMap();
        map.put("cspCustomId",HZUtils.getAccountId());// 用户id 必填
        // The nickname is sent under the key realName.
        map.put("realName",name);// 昵称 必填
        mIUserService.modifyCustomToName(map)
                .compose(applyAsySchedulers())
                .subscribe(subscriber);
    }
}
