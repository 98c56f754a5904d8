/*
 * Declares the news and topic endpoints: subscribed videos, column and news lists, picture-news
 * content, click logging, favorites, tags, banners, newest news and topics, topic details, and
 * topic subscribe, cancel and recommend calls. Every method POSTs its map, serialized by the
 * Retrofit converter, as the whole body. It hands back an RxJava Observable wrapping a
 * YunBaseBean, and nothing goes out until something subscribes. Five list endpoints decode into
 * FristSubscribeListBean. queryNewestTopicInfoList and healthRecommendSubscribeTopicList use
 * AllTopicListBean or its nested ListBean. Editing those beans therefore changes the parsing of
 * several responses at once.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit reads only the annotation path, so method names here may differ from their paths; for
 * example, the V522 paths have method names without that suffix.
 */
public interface IAppNewsCommService {

    /**
     * Posts to the V522 path but decodes into the same FristSubscribeListBean as the plain news
     * lists.
     */
    @POST("app/api/appnewscomm/healthSubscribedVideoListV522")
    Observable<YunBaseBean<FristSubscribeListBean>> healthSubscribedVideoList(@Body Map<String, Object> map);

    /**
     * The parameter name has no effect on the request; whatever keys the map holds become the body
     * fields.
     */
    @POST("app/api/appnewscomm/getSubscribedTopicList")
    Observable<YunBaseBean<MySubscribleBean>> getSubscribedTopicList(@Body Map<String, Object> logonEntity);


    /**
     * Decodes the data as a List of ClassificationListBean. The map is the only input, so any
     * filter must travel as one of its entries.
     */
    @POST("app/api/appnewscomm/queryCommColumnInfoList")
    Observable<YunBaseBean<List<ClassificationListBean>>> queryCommColumnInfoList(@Body Map<String, Object> register);

    /**
     * Shares FristSubscribeListBean with the subscribed-video, favorite, report and newest lists,
     * so a field added to that bean must suit all five responses.
     */
    @POST("app/api/appnewscomm/queryCommNewsInfoList")
    Observable<YunBaseBean<FristSubscribeListBean>> queryCommNewsInfoList(@Body Map<String, Object> map);

    /**
     * Returns one NewsDetailsBean rather than a list; since the map is the only argument, the item
     * to load has to be identified by a key inside it.
     */
    @POST("app/api/appnewscomm/getPicNewContentInfo")
    Observable<YunBaseBean<NewsDetailsBean>> getPicNewContentInfo(@Body Map<String, Object> map);


    /**
     * Posts under customernewsclick rather than appnewscomm. Its data is typed Object, so callers
     * can inspect only the YunBaseBean envelope.
     */
    @POST("app/api/customernewsclick/saveUserClickInfo")
    Observable<YunBaseBean<Object>> saveUserClickInfo(@Body Map<String, Object> map);

    /**
     * 查询用户收藏新闻列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/getFavoriteNewsList")
    Observable<YunBaseBean<FristSubscribeListBean>> getFavoriteNewsList(@Body Map<String, Object> map);

    /**
     * 查询专题关键字(标签)列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/queryColumnForTagList")
    Observable<YunBaseBean<List<String>>> queryColumnForTagList(@Body Map<String, Object> map);

    /**
     * 查询推荐或订阅的专题信息列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/queryRecommendBanner")
    Observable<YunBaseBean<List<TopicBannerBean>>> queryRecommendBanner(@Body Map<String, Object> map);

    /**
     * Takes the same request shape and response bean as queryCommNewsInfoList; only the path tells
     * the server to return report news.
     */
    @POST("app/api/appnewscomm/queryReportCommNewsInfoList")
    Observable<YunBaseBean<FristSubscribeListBean>> queryReportCommNewsInfoList(@Body Map<String, Object> map);

    /**
     * 获取最新资讯列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/queryNewestNewsInfoList")
    Observable<YunBaseBean<FristSubscribeListBean>> queryNewestNewsInfoList(@Body Map<String, Object> map);

    /**
     * 查询最新专题列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/queryNewestTopicInfoListV522")
    Observable<YunBaseBean<AllTopicListBean>> queryNewestTopicInfoList(@Body Map<String, Object> map);

    /**
     * 专题详情
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicDetailV522")
    Observable<YunBaseBean<TopicDetailsBean>> topicDetail(@Body Map<String, Object> map);

    /**
     * 批量订阅(推荐专题 )
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicBatchSubscribe")
    Observable<YunBaseBean<Object>> topicBatchSubscribe(@Body Map<String, Object> map);

    /**
     * 取消专题订阅
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicCancelSubscribe")
    Observable<YunBaseBean<Object>> topicCancelSubscribe(@Body Map<String, Object> map);

    /**
     * 单个专题订阅
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicSingleSubscribe")
    Observable<YunBaseBean<Object>> topicSingleSubscribe(@Body Map<String, Object> map);

    /**
     * 根据专题Id查询推荐专题(可以订阅的)
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicRecommendSubscription")
    Observable<YunBaseBean<List<SelectRecommendBean>>> topicRecommendSubscription(@Body Map<String, Object> map);

    /**
     * 判断是否订阅专题
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/haveTopicSubscription")
    Observable<YunBaseBean<Boolean>> haveTopicSubscription(@Body Map<String, Object> map);

    /**
     * 专题视频未读数
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/getTopicVideoUnreadCountV522")
    Observable<YunBaseBean<String>> getTopicVideoUnreadCount(@Body Map<String, Object> map);

    /**
     * 推荐专题列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/topicRecommends")
    Observable<YunBaseBean<List<TopicListBean>>> topicRecommends(@Body Map<String, Object> map);

    /**
     * 健康推荐订阅专题列表
     *
     * @param map
     * @return
     */
    @POST("app/api/appnewscomm/healthRecommendSubscribeTopicList")
    Observable<YunBaseBean<List<AllTopicListBean.ListBean>>> healthRecommendSubscribeTopicList(@Body Map<String, Object> map);

}
