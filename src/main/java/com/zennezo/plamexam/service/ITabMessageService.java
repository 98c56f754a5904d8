/*
 * Declares Retrofit endpoints for the message tab: the total unread count, the first-page message
 * summary, separate lists for system, order, service and invitation messages, and a call that
 * updates read status. Every method posts its map body to a path relative to the Retrofit base URL
 * and returns an Observable, so no request is sent until something subscribes.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The system and invitation lists share SystemMessageListBean, so a change to that bean's fields
 * affects both responses.
 */
public interface ITabMessageService {
    //获取各个消息状态
    @POST("app/api/customermessage/getTotalUnreadCount")
    Observable<YunBaseBean<String>>getTotalUnreadCount(@Body Map<String, Object> body);

    //获取首页消息列表
    @POST("app/api/customermessage/firstPageList")
    Observable<YunBaseBean<List<TabMessageBean>>>notifyMessageList(@Body Map<String, Object> body);

    //其它列表消息数据
    @POST("app/api/customermessage/SystemMessageList")
    Observable<YunBaseBean<SystemMessageListBean>>SystemMessageList(@Body Map<String, Object> body);

    //其它列表消息数据_订单消息
    @POST("app/api/customermessage/orderMessageList")
    Observable<YunBaseBean<OrderListMessageBean>>orderMessageList(@Body Map<String, Object> body);

    //其它列表消息数据_服务提醒
    @POST("app/api/customermessage/serviceMessageList")
    Observable<YunBaseBean<ServiceListBean>>serviceMessageList(@Body Map<String, Object> body);

    //其它列表消息数据_系统消息
    @POST("app/api/customermessage/inviteMessageList")
    Observable<YunBaseBean<SystemMessageListBean>>inviteMessageList(@Body Map<String, Object> body);

    //更新消息状态
    @POST("app/api/customermessage/updateReadStatus")
    Observable<YunBaseBean<Object>>updateReadStatus(@Body Map<String, Object> body);
}
