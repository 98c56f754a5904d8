/*
 * Declares Retrofit endpoints for the user account: login and registration, name and avatar
 * updates, home-page data, SMS verification codes, and third-party account lookup, registration,
 * binding and bind-state queries. Each method serializes its map body with the converter on the
 * Retrofit instance and returns an Observable of the YunBaseBean envelope; nothing is sent until
 * subscription.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.bean.BindMessageBean;
import com.zennezo.plamexam.bean.CheckUserBean;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * userLogin is typed YunBaseBean<Object>, so its payload has no specific bean type and callers
 * must cast or inspect it themselves, while register and registWithThreePart both yield a
 * UserBean.
 */
public interface IUserService {
    /**
     * 用户自动登录
     */
    @POST("app/api/user/userLogin")
    Observable<YunBaseBean<Object>>userLogin(@Body Map<String, Object> body);

    /**
     * 用户登录
     */
    @POST("app/api/user/register")
    Observable<YunBaseBean<UserBean>>register(@Body Map<String, Object> body);

    /**
     * 更新用户名称
     */
    @POST("app/api/user/modifyCustomToName")
    Observable<YunBaseBean<Boolean>>modifyCustomToName(@Body Map<String, Object> body);
    /**
     * 更新用户头像
     */
    @POST("app/api/user/modifyCustomToHeadImg")
    Observable<YunBaseBean<Boolean>>modifyAvatar(@Body Map<String, Object> body);

    //首页数据
    @POST("app/api/user/userIndex")
    Observable<YunBaseBean<AppHomeBean>>userIndex(@Body Map<String, Object> body);

    //绑定第三方账户
    @POST("app/api/user/bindThirdPartCustomInfo")
    Observable<YunBaseBean<Boolean>>bindThirdPart(@Body Map<String, Object> body);

    //获取验证码
    @POST("app/api/user/sendSMS")
    Observable<YunBaseBean<Boolean>>getAuthCode(@Body Map<String, Object> body);

    //第三方登录
    @POST("app/api/user/findOAuthCustomInfo")
    Observable<YunBaseBean<CheckUserBean>>loginWithThreePart(@Body Map<String, Object> body);

    //第三方注册
    @POST("app/api/user/oAuthRegister")
    Observable<YunBaseBean<UserBean>>registWithThreePart(@Body Map<String, Object> body);

    //获取第三方绑定状态
    @POST("app/api/user/getBindThirdPartTypes")
    Observable<YunBaseBean<BindMessageBean>>getThirdPartState(@Body Map<String, Object> body);
}
