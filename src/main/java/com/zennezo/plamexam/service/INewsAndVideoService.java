/*
 * Declares news, video, advertisement, upgrade and share-page calls. Each POSTs its map and
 * returns an RxJava Observable of a YunBaseBean that sends the request once subscribed.
 * getNewVersion, Pushversion and sharePageInfo post under appcomm, and the advertisement call
 * under advertisement, rather than appnewsinfo.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.AdvertisementBean;
import com.zennezo.plamexam.bean.HomeHotBean;
import com.zennezo.plamexam.bean.NewVersionBean;
import com.zennezo.plamexam.bean.NewsVideoListBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.bean.YunBaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * insertFavorite and deleteFavorite both return a String. getNewVersion also returns a String,
 * while Pushversion decodes a NewVersionBean. Each of these two upgrade calls posts to its own
 * path, and the two must not be swapped.
 */
public interface INewsAndVideoService {

    /**
     * 健康咨询列表
     */
    @POST("app/api/appnewsinfo/getNewsList")
    Observable<YunBaseBean<NewsVideoListBean>> getNewsList(@Body Map<String, Object> map);

    /**
     * 新闻收藏
     */
    @POST("app/api/appnewsinfo/insertFavorite")
    Observable<YunBaseBean<String>> insertFavorite(@Body Map<String, Object> map);

    /**
     * 删除收藏
     */
    @POST("app/api/appnewsinfo/deleteFavorite")
    Observable<YunBaseBean<String>> deleteFavorite(@Body Map<String, Object> map);

    /**
     * 健康视频列表
     */
    @POST("app/api/appnewsinfo/getDynamicNewsList")
    Observable<YunBaseBean<List<HomeHotBean>>> getDynamicNewsList(@Body Map<String, Object> map);

    /**
     * 视频详情
     */
    @POST("app/api/appnewsinfo/getVideoContentInfo51Version")
    Observable<YunBaseBean<VideoDetailsBean>> getVideoContentInfo(@Body Map<String, Object> map);

    /**
     * 查询广告图
     */
    @POST("app/api/advertisement/queryAdvertisementList")
    Observable<YunBaseBean<List<AdvertisementBean>>> getAdvertisement(@Body Map<String, Object> map);

    /**
     * app/api/appcomm/getNewVersion
     * 升级接口
     */
    @POST("app/api/appcomm/getNewVersion")
    Observable<YunBaseBean<String>> getNewVersion(@Body Map<String, Object> map);

    /**
     * app/api/appcomm/version
     * 升级接口
     */
    @POST("app/api/appcomm/version")
    Observable<YunBaseBean<NewVersionBean>> Pushversion(@Body Map<String, Object> map);

    /**
     * Decodes one ShareInfoBean; the page to share must be identified inside the map, its only
     * argument.
     */
    @POST("app/api/appcomm/sharePageInfo")
    Observable<YunBaseBean<ShareInfoBean>> sharePageInfo(@Body Map<String, Object> map);

}
