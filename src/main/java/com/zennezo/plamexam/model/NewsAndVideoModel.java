/*
 * Serves news lists, videos, favorites, sharing and version checks, plus a home-screen batch that
 * fires six requests in one call. The single requests share one path: a subscriber from
 * getYunSubscriber wrapping the handler, a map from initYunParamsMap with the method's fields,
 * then the service Observable composed with applyAsySchedulers and subscribed. getApphomeData
 * instead sends every handler through one BatchRequest via pushRequest before building its
 * subscriber, and spans five of the six injected services. No method returns data; each answer
 * goes to its own handler.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.bean.NewVersionBean;
import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.bean.SupriseActivityBean;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.listener.OnBatchRequestAllFinishedListener;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IAppNewsCommService;
import com.zennezo.plamexam.service.INewsAndVideoService;
import com.zennezo.plamexam.service.ITabMessageService;
import com.zennezo.plamexam.service.IUserService;
import com.zennezo.plamexam.service.IYunReportService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class NewsAndVideoModel extends AbstractModel{

    /**
     * Only iNewsAndVideoService serves the single-request methods. The other five services are
     * used only inside getApphomeData.
     */
    private INewsAndVideoService iNewsAndVideoService;
    private IYunReportService iYunReportService;
    private ITabMessageService mTabMessageService;
    private IAppHomeCommService iAppHomeCommService;
    private IAppNewsCommService iAppNewsCommService;
    private IUserService iUserService;

    /**
     * All six services arrive through injection and are stored as given.
     */
    @Inject
    public NewsAndVideoModel(INewsAndVideoService iNewsAndVideoService, IYunReportService iYunReportService, ITabMessageService mTabMessageService, IAppHomeCommService iAppHomeCommService, IAppNewsCommService iAppNewsCommService, IUserService iUserService) {
        this.iNewsAndVideoService = iNewsAndVideoService;
        this.iYunReportService = iYunReportService;
        this.mTabMessageService = mTabMessageService;
        this.iAppHomeCommService = iAppHomeCommService;
        this.iAppNewsCommService = iAppNewsCommService;
        this.iUserService = iUserService;
    }

    /**
     * Removal sends contentId together with the account id from HZUtils.getAccountId(). The reply
     * body is typed as a String.
     */
    public void deleteFavorite(String contentId, AbstractPresenter.OnHandlerResultImpl<RestResult<String>> handler){
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        map.put("contentId", contentId);
        iNewsAndVideoService.deleteFavorite(map)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * The content argument is sent under the key columnId, and tagId goes in as given.
     */
    public void getNewsList(String content,int currentPage,int contentType,String tagId, AbstractPresenter.OnHandlerResultImpl<RestResult<NewsVideoListBean>> handler){
        Subscriber<RestResult<NewsVideoListBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        map.put("columnId", content);
        map.put("contentType", contentType);
        // pageSize is fixed at 10, so every call asks for pages of ten items and callers can move
        // only currentPage and the filters.
        map.put("pageSize", 10);
        map.put("tagId",tagId);
        iNewsAndVideoService.getNewsList(map)
                .compose(this.<RestResult<NewsVideoListBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    /**
     * createTime and collectionId are supplied by the caller rather than set here. accountId is
     * read from HZUtils at call time.
     */
    public void insertFavorite(String contentId,String createTime,String collectionId, AbstractPresenter.OnHandlerResultImpl<RestResult<String>> handler){
        Subscriber<RestResult<String>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("contentId", contentId);
        map.put("createTime", createTime);
        map.put("accountId", HZUtils.getAccountId());
        map.put("collectionId", collectionId);
        iNewsAndVideoService.insertFavorite(map)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    //视频详情
    public void getVideoContentInfo(String contentId,AbstractPresenter.OnHandlerResultImpl<RestResult<VideoDetailsBean>> handler){
        // Sends contentId with the account id, whereas sharePageInfo below sends no account at
        // all.
        Subscriber<RestResult<VideoDetailsBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        map.put("contentId", contentId);
        map.put("accountId", HZUtils.getAccountId());
        iNewsAndVideoService.getVideoContentInfo(map)
                .compose(this.<RestResult<VideoDetailsBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }
    //分享
    public void sharePageInfo(String contentId,String type,AbstractPresenter.OnHandlerResultImpl<RestResult<ShareInfoBean>> handler){
        Subscriber<RestResult<ShareInfoBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        // contentId is sent under the key id, and type is passed as a String, not an int.
        map.put("id", contentId);
        map.put("type", type);
        iNewsAndVideoService.sharePageInfo(map)
                .compose(this.<RestResult<ShareInfoBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    //获取最新版本号
    public void pushVersion( AbstractPresenter.OnHandlerResultImpl<RestResult<NewVersionBean>> handler) {
        // Calls the service method spelled Pushversion and delivers a NewVersionBean.
        // getNewVersion below calls a different service method and yields a plain String; both
        // send only the base map.
        Subscriber<RestResult<NewVersionBean>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        iNewsAndVideoService.Pushversion(map)
                .compose(this.<RestResult<NewVersionBean>>applyAsySchedulers())
                .subscribe(subscriber);
    }

    public void getNewVersion(AbstractPresenter.OnHandlerResultImpl<RestResult<String>> handler) {

        Subscriber<RestResult<String>> subscriber = getYunSubscriber(handler);
        Map<String, Object> map = initYunParamsMap();
        iNewsAndVideoService.getNewVersion(map)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(subscriber);

    }

    /**
    * 首页聚合
    */
    public void getApphomeData(String topicId,int count,String appendInfo,
                               OnBatchRequestAllFinishedListener listener,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<AppHomeBean>> appHomeHandler,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<String>> unreadHandler,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> authorizeHandler,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<String>> tabMessageHandler,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<SupriseActivityBean>> suspendHandler,
                               AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> userLoginHandler) {
        // One BatchRequest, built with the listener and false, is shared by all six requests
        // below. Each handler goes through its pushRequest, and the handler that call returns, not
        // the original, is what getYunSubscriber wraps.
        BatchRequest batchRequest = new BatchRequest(listener, false);
        // The first request, userIndex, sends only the account id under accountId.
        Subscriber<RestResult<AppHomeBean>> appHomeSubscriber = getYunSubscriber(batchRequest.pushRequest(appHomeHandler));
        Map<String, Object> appHomeMap = initYunParamsMap();
        appHomeMap.put("accountId",HZUtils.getAccountId());
        iUserService.userIndex(appHomeMap)
                .compose(this.<RestResult<AppHomeBean>>applyAsySchedulers())
                .subscribe(appHomeSubscriber);

        // topicId is sent under the key contentId, along with count and the account id. The six
        // requests are subscribed one after another in this method, and none is chained on
        // another's result.
        Subscriber<RestResult<String>> unreadSubscriber = getYunSubscriber(batchRequest.pushRequest(unreadHandler));
        Map<String, Object> unreadSubscriberMap = initYunParamsMap();
        unreadSubscriberMap.put("contentId", topicId);
        unreadSubscriberMap.put("count", count);
        unreadSubscriberMap.put("accountId", HZUtils.getAccountId());
        iAppNewsCommService.getTopicVideoUnreadCount(unreadSubscriberMap)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(unreadSubscriber);


        // authorizeHandler receives a Boolean result from the account report authorization query.
        Subscriber<RestResult<Boolean>> authorizeSubscriber = getYunSubscriber(batchRequest.pushRequest(authorizeHandler));
        Map<String, Object> authorizeMap = initYunParamsMap();
        authorizeMap.put("accountId", HZUtils.getAccountId());
        iYunReportService.queryAccountReportAuthorize(authorizeMap)
                .compose(this.<RestResult<Boolean>>applyAsySchedulers())
                .subscribe(authorizeSubscriber);

        Subscriber<RestResult<String>> remindSubscriber = getYunSubscriber(batchRequest.pushRequest(tabMessageHandler));
        Map<String, Object> remindMap = initYunParamsMap();
        // This unread total sends the account under the key id, while the other batch requests
        // that carry it use accountId.
        remindMap.put("id",HZUtils.getAccountId());
        mTabMessageService.getTotalUnreadCount(remindMap)
                .compose(this.<RestResult<String>>applyAsySchedulers())
                .subscribe(remindSubscriber);

        Subscriber<RestResult<SupriseActivityBean>> suspendSubscriber = getYunSubscriber(batchRequest.pushRequest(suspendHandler));
        Map<String, Object> suspendMap = initYunParamsMap();
        // The suspend-window request carries only the base map, with no account or other fields.
        iAppHomeCommService.getSuspendWindowAdInfo(suspendMap)
                .compose(this.<RestResult<SupriseActivityBean>>applyAsySchedulers())
                .subscribe(suspendSubscriber);

        // The last request sends appendInfo with the account id to userLogin.
        Subscriber<RestResult<Object>> registerSubscribe = getYunSubscriber(batchRequest.pushRequest(userLoginHandler));
        Map<String, Object> registerMap = initYunParamsMap();
        registerMap.put("accountId", HZUtils.getAccountId());
        registerMap.put("appendInfo", appendInfo);
        // onBackpressureBuffer(10000L) sits before the scheduler transform. It holds up to 10000
        // emissions while the subscriber has requested fewer; in RxJava 1, going past that
        // capacity ends this stream with an error.
        iUserService.userLogin(registerMap)
                .onBackpressureBuffer(10000L)
                .compose(this.<RestResult<Object>>applyAsySchedulers())
                .subscribe(registerSubscribe);
    }
}
