/*
 * Handles picture-and-text consultation messages through IPicAndNewsService: loading a
 * conversation, sending a message, reading an order's comment and posting an evaluation. Each
 * method builds a map from initYunParamsMap and fills in its keys. It then subscribes a
 * getYunSubscriber-wrapped presenter callback to the service call composed with
 * applyAsySchedulers. The current account id from HZUtils stands for the user: receiver when
 * loading, sender when sending, customer when evaluating.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.bean.PicAndNewsEvaluateBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IPicAndNewsService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class PicAndNewsConsuleModel extends AbstractModel {

    IPicAndNewsService iPicAndNewsService;

    @Inject
    public PicAndNewsConsuleModel(@NonNull IPicAndNewsService iPicAndNewsService) {
        this.iPicAndNewsService = iPicAndNewsService;
    }

    /**
     * 获取图文列表
     */
    public void getPicAndNewsConsuleListData(String sendId, String page, AbstractPresenter.OnHandlerResultImpl<RestResult<PicAndNewsConsuleBean>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<PicAndNewsConsuleBean>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("receiverId", HZUtils.getAccountId());//接收者id，当前用户
        parameters.put("senderId", sendId);//发送者id
        parameters.put("page", page);//页码
        // limit is the string 10000, so one page holds up to 10000 messages; page is also passed
        // as a string, as given by the caller.
        parameters.put("limit", "10000");//每页数量
        iPicAndNewsService.getPicAndNewsListData(parameters)
                .compose(this.<RestResult<PicAndNewsConsuleBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Sends one message from the current account to reviceID under the given order; the callback
     * receives an Integer result.
     */
    public void sendMessage(String reviceID, String orderIndex, int msgType, String sendmsg, AbstractPresenter.OnHandlerResultImpl<RestResult<Integer>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<Integer>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("senderId", HZUtils.getAccountId());//发送者id，当前用户
        parameters.put("cspOrderId", orderIndex);//订单ID
        parameters.put("receiverId",reviceID);//接收者id
        parameters.put("msgType", msgType);//消息类型
        parameters.put("sendMsg", sendmsg);//发送的消息
        iPicAndNewsService.SendMessage(parameters)
                .compose(this.<RestResult<Integer>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * typeDetailId is sent as tradeDetailId to fetch the comment stored for that order.
     */
    public void queryOrderComment(String typeDetailId, AbstractPresenter.OnHandlerResultImpl<RestResult<PicAndNewsEvaluateBean>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<PicAndNewsEvaluateBean>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("tradeDetailId", typeDetailId);
        iPicAndNewsService.queryOrderComment(parameters)
                .compose(this.<RestResult<PicAndNewsEvaluateBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * commentTime is passed through unchanged, so the caller decides its format.
     */
    public void pushEvaluateResult(String cspOrderId, String commentContent, int commentGrade, String doctorId, String commentTime, AbstractPresenter.OnHandlerResultImpl<RestResult<String>> summaryPresenterOnHandlerResult) {
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(summaryPresenterOnHandlerResult);
        Map<String, Object> parameters = initYunParamsMap();
        parameters.put("cspOrderId", cspOrderId);
        parameters.put("commentContent",commentContent);
        parameters.put("commentGrade",commentGrade);
        parameters.put("customId",HZUtils.getAccountId());
        // UserManager must already hold user info when this runs, because imageSrc and realName
        // are read from it directly at call time.
        parameters.put("customLogo", UserManager.getInstance().getUserInfo().imageSrc);
        parameters.put("customName",UserManager.getInstance().getUserInfo().realName);
        parameters.put("doctorId",doctorId);
        parameters.put("commentTime",commentTime);
        iPicAndNewsService.pushEvaluateResult(parameters)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);
    }
}
