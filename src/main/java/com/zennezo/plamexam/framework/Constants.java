package com.zennezo.plamexam.framework;

import com.zennezo.plamexam.bean.SinaUrlBean;
import com.zennezo.plamexam.listener.OnShortUrlResultListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide constants and the short-link helper.
 */
public class Constants {

    /**
     * Times of day a report reminder can be set for ("HH:mm"), one an hour.
     */
    public static final String[] time = {
            "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00",
            "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00",
            "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    public static class UrlHelper {

        /**
         * Shortens a share link through the short-link service (IStepService). The listener hears
         * the first short URL, or onFailure when there is none or the request fails.
         */
        public static void getShortUrl(String longUrl, final OnShortUrlResultListener listener) {
            HZApp.shareApplication().getAppComponent().getStepService().getShareUrl(longUrl)
                    .enqueue(new Callback<List<SinaUrlBean>>() {
                        @Override
                        public void onResponse(Call<List<SinaUrlBean>> call, Response<List<SinaUrlBean>> response) {
                            List<SinaUrlBean> body = response.body();
                            if (response.isSuccessful() && body != null && !body.isEmpty()
                                    && body.get(0).url_short != null) {
                                listener.onSuccess(body.get(0).url_short);
                            } else {
                                listener.onFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<SinaUrlBean>> call, Throwable t) {
                            listener.onFailure();
                        }
                    });
        }
    }
}
