/*
 * Declares Retrofit endpoints for image-and-text consultations: loading a chat list, sending a
 * message to a doctor, and reading or saving an order's evaluation. Keys in each body map are not
 * checked here, so a missing or misnamed key only shows up in the server's reply.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.bean.PicAndNewsEvaluateBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IPicAndNewsService {
    @POST("app/api/imgTextConsult/getChatList")
    Observable<YunBaseBean<PicAndNewsConsuleBean>>getPicAndNewsListData(@Body Map<String, Object> body);

    //发送消息
    @POST("app/api/imgTextConsult/sendToDoctor")
    Observable<YunBaseBean<Integer>>SendMessage(@Body Map<String, Object> body);

    //查询订单的评价
    @POST("app/api/imgTextConsult/queryAppOrderComment")
    Observable<YunBaseBean<PicAndNewsEvaluateBean>>queryOrderComment(@Body Map<String, Object> body);

    //保存订单的评价
    @POST("app/api/imgTextConsult/saveOrderComment")
    Observable<YunBaseBean<String>>pushEvaluateResult(@Body Map<String, Object> body);
}
