/*
 * Wraps the news, topic, subscription, favorites and click-log requests of IAppNewsCommService so
 * presenters can start them with a typed callback. Every public method follows the same three
 * steps. It wraps callBack with getYunSubscriber, takes the base map from initYunParamsMap and
 * adds the request's own keys, then passes the service's stream through applyAsySchedulers() with
 * compose and subscribes the wrapped callback to it. The only state kept here is the injected
 * service. No method returns data directly or calls another method of this class, so results reach
 * callers only through their callbacks.
 */
package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.service.IAppNewsCommService;
import com.zennezo.plamexam.util.HZUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class AppNewsCommModel extends AbstractModel {

    /**
     * Set once in the constructor and used by every request method below; it is the only field
     * this class assigns.
     */
    private IAppNewsCommService iAppNewsCommService;

    /**
     * Marked for injection, so the dependency graph supplies the service; AppNewsCommModel_Factory
     * calls this constructor with the value from its provider.
     */
    @Inject
    public AppNewsCommModel(IAppNewsCommService iAppNewsCommService) {
        this.iAppNewsCommService = iAppNewsCommService;
    }

    /**
     * 推荐横幅
     *
     * @param callBack
     */
    public void queryRecommendBanner(AbstractPresenter.OnHandlerResultImpl<RestResult<List<TopicBannerBean>>> callBack) {
        // The raw Subscriber type skips the compiler's generic check, so the RestResult type in
        // callBack must match what the service method emits, or the mismatch only shows up at run
        // time.
        Subscriber subscriber = getYunSubscriber(callBack);
        // This request adds no keys of its own, so only the base parameters from initYunParamsMap
        // are sent.
        Map<String, Object> map = initYunParamsMap();
        // compose applies the applyAsySchedulers() transformer to the service stream before the
        // wrapped callback is subscribed; the method itself returns nothing.
        iAppNewsCommService.queryRecommendBanner(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * Unlike the other paged lists, the page number is sent under the key flag rather than
     * currentPage, and no pageSize is added, so the page length is left to the service.
     */
    public void topicRecommends(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<List<TopicListBean>>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // The account id is read from HZUtils each time the method runs rather than stored in the
        // model.
        map.put("accountId", HZUtils.getAccountId());
        map.put("flag", currentPage);
        iAppNewsCommService.topicRecommends(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 健康视频列表
     *
     * @param currentPage
     * @param callBack
     */
    public void queryNewestNewsInfoList(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        // Page length is fixed at 10 here and in the other paged lists in this class, except
        // queryReportCommNewsInfoList, which takes it as an argument.
        map.put("pageSize", 10);
        iAppNewsCommService.queryNewestNewsInfoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 热点话题列表
     *
     * @param currentPage
     * @param callBack
     */
    public void queryNewestTopicInfoList(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<AllTopicListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        // This list also sends the account id, which queryNewestNewsInfoList does not, even though
        // both page in the same way.
        map.put("accountId", HZUtils.getAccountId());
        map.put("pageSize", 10);
        iAppNewsCommService.queryNewestTopicInfoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 分类的头部
     *
     * @param callBack
     */
    public void queryCommColumnInfoList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<ClassificationListBean>>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        iAppNewsCommService.queryCommColumnInfoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 热点话题详情
     *
     * @param newsTopicId
     * @param callBack
     */
    public void topicDetail(String newsTopicId, AbstractPresenter.OnHandlerResultImpl<RestResult<TopicDetailsBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("accountId", HZUtils.getAccountId());
        // newsTopicId is sent unchanged under the same key that topicSingleSubscribe and
        // topicCancelSubscribe use.
        map.put("newsTopicId", newsTopicId);
        iAppNewsCommService.topicDetail(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 文章列表视频文章
     *
     * @param columnId    栏目id
     * @param currentPage 页码
     * @param tag         视频tag ，文章不传
     * @param callBack
     */
    public void queryCommNewsInfoList(String columnId, int currentPage, String tag, AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("columnId", columnId);
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        // The tag key is always added; no check here drops it, so for article lists whatever value
        // the caller passes is sent as is.
        map.put("tag", tag);
        iAppNewsCommService.queryCommNewsInfoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 视频列表头部
     *
     * @param columnId
     * @param callBack
     */
    public void queryColumnForTagList(String columnId, AbstractPresenter.OnHandlerResultImpl<RestResult<List<String>>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // columnId is the only key added; the response is a plain list of strings rather than a
        // bean.
        map.put("columnId", columnId);
        iAppNewsCommService.queryColumnForTagList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 我的-------订阅列表
     *
     * @param currentPage 页码
     * @param callBack
     */
    public void getSubscribedTopicList(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<MySubscribleBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        // Here the account goes under the key id, not accountId, as in the health subscription and
        // recommendation calls; each endpoint expects its own key, so the keys cannot be unified
        // without changing the service.
        map.put("id", HZUtils.getAccountId());
        iAppNewsCommService.getSubscribedTopicList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 单订阅
     *
     * @param newsTopicId 话题的id
     * @param callBack
     */
    public void topicSingleSubscribe(String newsTopicId, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("newsTopicId", newsTopicId);
        // The account is sent under accountId together with the topic id.
        map.put("accountId", HZUtils.getAccountId());
        iAppNewsCommService.topicSingleSubscribe(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 取消单订阅
     *
     * @param newsTopicId 话题的id
     * @param callBack
     */
    public void topicCancelSubscribe(String newsTopicId, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("newsTopicId", newsTopicId);
        map.put("accountId", HZUtils.getAccountId());
        // The parameters are the same as in topicSingleSubscribe and only the service method
        // differs, so keep the two maps in step when changing either.
        iAppNewsCommService.topicCancelSubscribe(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 批量订阅
     *
     * @param newsTopicIdList ids
     * @param callBack
     */
    public void topicBatchSubscribe(List<String> newsTopicIdList, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // The list object itself is put in the map, not joined into a string; how it is serialized
        // is left to the service.
        map.put("newsTopicIdList", newsTopicIdList);
        map.put("accountId", HZUtils.getAccountId());
        iAppNewsCommService.topicBatchSubscribe(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 健康订阅，已关注列表
     *
     * @param currentPage
     * @param callBack
     */
    public void healthSubscribedVideoList(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // The account goes under id, and the page size is fixed at 10 as in the other paged lists.
        map.put("id", HZUtils.getAccountId());
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        iAppNewsCommService.healthSubscribedVideoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 健康推荐话题列表
     *
     * @param callBack
     */
    public void healthRecommendSubscribeTopicList(AbstractPresenter.OnHandlerResultImpl<RestResult<List<AllTopicListBean.ListBean>>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("id", HZUtils.getAccountId());
        // No paging keys are sent, so the whole list comes back in one response.
        iAppNewsCommService.healthRecommendSubscribeTopicList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 健康推荐话题列表
     *
     * @param callBack
     */
    public void topicRecommendSubscription(AbstractPresenter.OnHandlerResultImpl<RestResult<List<SelectRecommendBean>>> callBack) {
        // This takes the same single id parameter as healthRecommendSubscribeTopicList but calls a
        // different endpoint and yields SelectRecommendBean items instead of
        // AllTopicListBean.ListBean.
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("id", HZUtils.getAccountId());
        iAppNewsCommService.topicRecommendSubscription(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 是否存在未订阅话题
     *
     * @param callBack
     */
    public void haveTopicSubscription(AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("id", HZUtils.getAccountId());
        // The answer arrives only as a RestResult<Boolean> through the callback; the method has no
        // return value to check.
        iAppNewsCommService.haveTopicSubscription(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 我的收藏列表
     */

    public void getFavoriteNewsList(int currentPage, AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        // Favorites use accountId as the key, unlike the subscription lists, which send the
        // account under id.
        map.put("accountId", HZUtils.getAccountId());
        iAppNewsCommService.getFavoriteNewsList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }


    /**
     * 体检资讯
     *
     * @param callBack
     * @param currentPage
     * @param pageSize
     * @param unitCode
     * @param workNo
     */

    public void queryReportCommNewsInfoList(int currentPage, int pageSize
            , String unitCode, String workNo, AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        map.put("currentPage", currentPage);
        // This is the only list in this class where the caller chooses pageSize.
        map.put("pageSize", pageSize);
        // Instead of an account id, the request is scoped by the unitCode and workNo given by the
        // caller.
        map.put("unitCode", unitCode);
        map.put("workNo", workNo);
        iAppNewsCommService.queryReportCommNewsInfoList(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /**
     * 图文资讯详情
     **/

    public void getPicNewContentInfo(String contentId, AbstractPresenter.OnHandlerResultImpl<RestResult<NewsDetailsBean>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // The detail request sends the account id together with contentId.
        map.put("accountId", HZUtils.getAccountId());
        map.put("contentId", contentId);
        iAppNewsCommService.getPicNewContentInfo(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

    /*   留痕日志    **/
    public void saveUserClickInfo(String id, String isPay, String type, String nametitle, AbstractPresenter.OnHandlerResultImpl<RestResult<Object>> callBack) {
        Subscriber subscriber = getYunSubscriber(callBack);
        Map<String, Object> map = initYunParamsMap();
        // The account goes under customId, and the arguments are renamed: id becomes itemId, type
        // becomes itemType and nametitle becomes title. Argument order and key names therefore
        // differ, and a caller must not swap id and type.
        map.put("customId", HZUtils.getAccountId());
        map.put("isPay", isPay);
        map.put("itemId", id);
        map.put("itemType", type);
        map.put("title", nametitle);
        iAppNewsCommService.saveUserClickInfo(map).compose(applyAsySchedulers()).subscribe(subscriber);
    }

}
