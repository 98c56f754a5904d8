/*
 * Sends the message-centre requests for the current account and passes each reply to a presenter
 * callback. These cover the notification lists, the unread total, read-status updates and
 * invitations. Each method wraps the callback with getYunSubscriber, fills the map from
 * initYunParamsMap, calls one ITabMessageService method, composes applyAsySchedulers and
 * subscribes. The service is the only state held, and calls may come in any order.
 */
package com.zennezo.plamexam.model;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.ITabMessageService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class TabMesageModel extends AbstractModel {

    private ITabMessageService mTabMessageService;

    @Inject
    public TabMesageModel(@NonNull ITabMessageService tabMessageService) {
        this.mTabMessageService = tabMessageService;
    }

    public void getTabMessageData(AbstractPresenter.OnHandlerResultImpl<RestResult<List<TabMessageBean>>> onHandlerResult) {
        Subscriber<RestResult<List<TabMessageBean>>> getTabMessageView = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // The account id goes under key id here, as in getTotalUnreadCount, while the other
        // methods send accountId.
        params.put("id", HZUtils.getAccountId());
        mTabMessageService.notifyMessageList(params).compose(applyAsySchedulers()).subscribe(getTabMessageView);
    }

    /**
     * 服务通知消息列表
     */
    public void getServiceMessageList(AbstractPresenter.OnHandlerResultImpl<RestResult<ServiceListBean>> onHandlerResult) {
        Subscriber<RestResult<ServiceListBean>> serviceListBeanRestResultSubscriber = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        // Page 1 with size 10000 fetches the list in one request, so at most 10000 items come back
        // and no further page is requested.
        params.put("pageSize", 10000);
        params.put("currentPage", 1);

        mTabMessageService.serviceMessageList(params).compose(applyAsySchedulers()).subscribe(serviceListBeanRestResultSubscriber);
    }

    /**
     * 系统通知消息列表
     */
    public void SystemMessageList(AbstractPresenter.OnHandlerResultImpl<RestResult<SystemMessageListBean>> onHandlerResult) {
        Subscriber<RestResult<SystemMessageListBean>> systemMessageListBeanRestResultSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        // Uses the same single-page scheme as getServiceMessageList, page 1 with size 10000.
        params.put("pageSize", 10000);
        params.put("currentPage", 1);
        params.put("accountId", HZUtils.getAccountId());

        mTabMessageService.SystemMessageList(params).compose(applyAsySchedulers()).subscribe(systemMessageListBeanRestResultSubscriber);
    }

    /**
     * 订单通知列表
     */
    public void getOrderMessageList(AbstractPresenter.OnHandlerResultImpl<RestResult<OrderListMessageBean>> onHandlerResult) {
        Subscriber<RestResult<OrderListMessageBean>> orderMessageList = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        // Again asks for page 1 with size 10000.
        params.put("pageSize", 10000);
        params.put("currentPage", 1);
        params.put("accountId", HZUtils.getAccountId());

        mTabMessageService.orderMessageList(params).compose(applyAsySchedulers()).subscribe(orderMessageList);
    }

    public void updateReadStatus(String msgId, int subType, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> onHandlerResult) {
        Subscriber<RestResult<Object>> objectRestResultSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("msgId", msgId);
        // subType is an int, boxed to Integer in the map, and msgId names the message whose status
        // is updated.
        params.put("subType", subType);
        params.put("accountId", HZUtils.getAccountId());

        mTabMessageService.updateReadStatus(params).compose(applyAsySchedulers()).subscribe(objectRestResultSubscriber);
    }


    /**
     * 消息总未读数量
     */
    public void getTotalUnreadCount(AbstractPresenter.OnHandlerResultImpl<RestResult<String>> onHandlerResult) {

        // The total arrives as a String inside RestResult, so callers must parse it if they need a
        // number.
        Subscriber<RestResult<String>> unreadCountSubscriber = getYunSubscriber(onHandlerResult);

        Map<String, Object> params = initYunParamsMap();
        params.put("id", HZUtils.getAccountId());

        mTabMessageService.getTotalUnreadCount(params).compose(applyAsySchedulers()).subscribe(unreadCountSubscriber);
    }

    /**
     * 邀请消息列表
     */
    public void inviteMessageList(AbstractPresenter.OnHandlerResultImpl<RestResult<SystemMessageListBean>> onHandlerResult) {
        Subscriber<RestResult<SystemMessageListBean>> getTabMessageView = getYunSubscriber(onHandlerResult);
        Map<String, Object> params = initYunParamsMap();
        params.put("accountId", HZUtils.getAccountId());
        // Unlike the other lists, the page size is 10, so the request asks for only the first ten
        // invitations.
        params.put("pageSize", 10);
        params.put("currentPage", 1);
        mTabMessageService.inviteMessageList(params).compose(applyAsySchedulers()).subscribe(getTabMessageView);
    }
}
