/*
 * Declares one Retrofit call that shortens a single long URL, passed as the url_long query
 * parameter.
 */
package com.zennezo.plamexam.service;

import com.zennezo.plamexam.bean.SinaUrlBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微博短链调用
 * weibo shorten url
 */

public interface IStepService {

 @GET("shorten.json?source=YOUR_APP_KEY&")
 Call<List<SinaUrlBean>> getShareUrl(@Query("url_long") String url);
}
