/*
 * Gives Dagger three OkHttpClients with the same timeouts and three Retrofit instances using Gson
 * and RxJava, then the services built from them. The unqualified Retrofit serves most services;
 * "yunPay" serves only IPayServiceOrder and "zstj" only IStepService. Every binding is @Singleton,
 * so each is built once per component, on first request. The URL fields are read only when their
 * Retrofit is first built, and a later change is ignored.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.BuildConfig;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.service.IAppHomeCommService;
import com.zennezo.plamexam.service.IAppNewsCommService;
import com.zennezo.plamexam.service.ICacheConsultService;
import com.zennezo.plamexam.service.ICompanyService;
import com.zennezo.plamexam.service.ICouponService;
import com.zennezo.plamexam.service.IDepartJoinService;
import com.zennezo.plamexam.service.IExamSingleService;
import com.zennezo.plamexam.service.IHealthPackService;
import com.zennezo.plamexam.service.IHomeDepartEvaluteService;
import com.zennezo.plamexam.service.IMangerAddressService;
import com.zennezo.plamexam.service.INewsAndVideoService;
import com.zennezo.plamexam.service.IOneYuanService;
import com.zennezo.plamexam.service.IPayServiceOrder;
import com.zennezo.plamexam.service.IPhoneAndPicOrderService;
import com.zennezo.plamexam.service.IPhysicalGoodsConsuleService;
import com.zennezo.plamexam.service.IPhysicalService;
import com.zennezo.plamexam.service.IPicAndNewsService;
import com.zennezo.plamexam.service.IStepService;
import com.zennezo.plamexam.service.ITabMessageService;
import com.zennezo.plamexam.service.IUserService;
import com.zennezo.plamexam.service.IYunDoctorService;
import com.zennezo.plamexam.service.IYunReportService;
import com.zennezo.plamexam.service.PhysicalGoodsService;
import com.zennezo.plamexam.service.ReviewAdviceService;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the three HTTP clients and Retrofit instances and every service on them. The base URLs
 * are public fields read when the first service is built, so a caller (the environment switch) can
 * change them before building the component. They come from the system property
 * "plamexam.server" when it is set, else from BuildConfig.
 */
@Module
public class AppModule {

    /**
     * SysConfig reads the same key and appends "h5/", so setting it moves the API hosts and the H5
     * pages together.
     */
    public static final String SERVER_PROPERTY = "plamexam.server";
    /**
     * Used as each of the connect, read and write timeouts of every client here, not as a limit on
     * a whole call.
     */
    private static final long TIMEOUT_SECONDS = 20;

    /**
     * Returned unchanged by provideApp, which is how AppComponent.getApplication gets the app.
     */
    private final HZApp application;

    /**
     * 云平台接口域名
     */
    public String YUN_API_BASE_URL;
    /**
     * 云平台支付接口域名
     */
    public String YUN_API_PAY_BASE_URL;
    /**
     * 短链接服务域名
     */
    public String ZSTJ_BASE_URL;

    /**
     * Reads the system property only here; setting it after the module is built changes nothing.
     */
    public AppModule(HZApp application) {
        this.application = application;
        String server = System.getProperty(SERVER_PROPERTY);
        // If "plamexam.server" is "X", all three fields become "X", so pay and short-link calls
        // share that host; unset, the first two come from BuildConfig and the third from a fixed
        // short-link host.
        YUN_API_BASE_URL = server != null ? server : BuildConfig.YUN_BASE_URL;
        YUN_API_PAY_BASE_URL = server != null ? server : BuildConfig.YUN_PAY_BASE_URL;
        ZSTJ_BASE_URL = server != null ? server : "https://api.weibo.com/2/short_url/";
    }

    @Provides
    @Singleton
    public HZApp provideApp() {
        return application;
    }

    /**
     * Each call builds a new client, so the three clients share no connection pool or dispatcher.
     */
    private OkHttpClient newHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so any value placed in the URL
     * fields needs that trailing slash.
     */
    private Retrofit newRetrofit(String baseUrl, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /*<====== clients and Retrofit instances ======>*/
    @Provides
    @Singleton
    public OkHttpClient createYunHttpClient() {
        // Unqualified client, taken only by createYUNRetrofit; the named clients below are
        // separate bindings built the same way.
        return newHttpClient();
    }

    @Provides
    @Singleton
    @Named("yunPay")
    public OkHttpClient createYunPayHttpClient() {
        return newHttpClient();
    }

    @Provides
    @Singleton
    @Named("zstj")
    public OkHttpClient createHttpClient() {
        return newHttpClient();
    }

    /**
     * Reads YUN_API_BASE_URL when the default Retrofit is first requested; later changes to the
     * field don't reach this instance.
     */
    @Provides
    @Singleton
    public Retrofit createYUNRetrofit(OkHttpClient httpClient) {
        return newRetrofit(YUN_API_BASE_URL, httpClient);
    }

    /**
     * Pairs the "yunPay" client with YUN_API_PAY_BASE_URL; only createYunorderService asks for it.
     */
    @Provides
    @Singleton
    @Named("yunPay")
    public Retrofit createYUNPAYRetrofit(@Named("yunPay") OkHttpClient httpClient) {
        return newRetrofit(YUN_API_PAY_BASE_URL, httpClient);
    }

    /**
     * Pairs the "zstj" client with ZSTJ_BASE_URL; only createStepService asks for it.
     */
    @Provides
    @Singleton
    @Named("zstj")
    public Retrofit createZSTJRetrofit(@Named("zstj") OkHttpClient httpClient) {
        return newRetrofit(ZSTJ_BASE_URL, httpClient);
    }

    /*<====== services ======>*/
    @Provides
    @Singleton
    public IUserService createUserService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns interface calls into HTTP requests; each
        // provider below with no qualifier uses the default Retrofit and its host.
        return retrofit.create(IUserService.class);
    }

    @Provides
    @Singleton
    public IHealthPackService createHealthPackService(Retrofit retrofit) {
        return retrofit.create(IHealthPackService.class);
    }

    /**
     * Takes the "zstj" Retrofit, so step requests go to ZSTJ_BASE_URL and not the main API host.
     */
    @Provides
    @Singleton
    public IStepService createStepService(@Named("zstj") Retrofit retrofit) {
        return retrofit.create(IStepService.class);
    }

    @Provides
    @Singleton
    public ICouponService createCouponService(Retrofit retrofit) {
        return retrofit.create(ICouponService.class);
    }

    @Provides
    @Singleton
    public IPhysicalService createPhysicalService(Retrofit retrofit) {
        return retrofit.create(IPhysicalService.class);
    }

    @Provides
    @Singleton
    public ICompanyService createCompanyService(Retrofit retrofit) {
        return retrofit.create(ICompanyService.class);
    }

    @Provides
    @Singleton
    public ICacheConsultService createCacheConsultService(Retrofit retrofit) {
        return retrofit.create(ICacheConsultService.class);
    }

    @Provides
    @Singleton
    public IPicAndNewsService createPicAndNewsService(Retrofit retrofit) {
        return retrofit.create(IPicAndNewsService.class);
    }

    @Provides
    @Singleton
    public ITabMessageService createTabMessageService(Retrofit retrofit) {
        return retrofit.create(ITabMessageService.class);
    }

    @Provides
    @Singleton
    public IYunDoctorService createYunDoctorService(Retrofit retrofit) {
        return retrofit.create(IYunDoctorService.class);
    }

    @Provides
    @Singleton
    public IOneYuanService createOneYuanService(Retrofit retrofit) {
        return retrofit.create(IOneYuanService.class);
    }

    /**
     * Takes the "yunPay" Retrofit, so these order calls use YUN_API_PAY_BASE_URL.
     */
    @Provides
    @Singleton
    public IPayServiceOrder createYunorderService(@Named("yunPay") Retrofit retrofit) {
        return retrofit.create(IPayServiceOrder.class);
    }

    @Provides
    @Singleton
    public INewsAndVideoService createNewsAndVideoService(Retrofit retrofit) {
        return retrofit.create(INewsAndVideoService.class);
    }

    @Provides
    @Singleton
    public IPhoneAndPicOrderService createPhoneAndPicService(Retrofit retrofit) {
        return retrofit.create(IPhoneAndPicOrderService.class);
    }

    @Provides
    @Singleton
    public IAppHomeCommService createAppHomeCommService(Retrofit retrofit) {
        return retrofit.create(IAppHomeCommService.class);
    }

    @Provides
    @Singleton
    public IYunReportService createYunReportService(Retrofit retrofit) {
        return retrofit.create(IYunReportService.class);
    }

    @Provides
    @Singleton
    public IMangerAddressService createMangerAddressService(Retrofit retrofit) {
        return retrofit.create(IMangerAddressService.class);
    }

    @Provides
    @Singleton
    public PhysicalGoodsService createPhysicalGoodsService(Retrofit retrofit) {
        return retrofit.create(PhysicalGoodsService.class);
    }

    @Provides
    @Singleton
    public IPhysicalGoodsConsuleService createPhysicalGoodsConsuleService(Retrofit retrofit) {
        return retrofit.create(IPhysicalGoodsConsuleService.class);
    }

    @Provides
    @Singleton
    public ReviewAdviceService createReviewAdviceService(Retrofit retrofit) {
        return retrofit.create(ReviewAdviceService.class);
    }

    @Provides
    @Singleton
    public IAppNewsCommService createAppNewsCommService(Retrofit retrofit) {
        return retrofit.create(IAppNewsCommService.class);
    }

    @Provides
    @Singleton
    public IExamSingleService createExamSingleService(Retrofit retrofit) {
        return retrofit.create(IExamSingleService.class);
    }

    @Provides
    @Singleton
    public IHomeDepartEvaluteService createIHomeDepartEvaluateService(Retrofit retrofit) {
        return retrofit.create(IHomeDepartEvaluteService.class);
    }

    @Provides
    @Singleton
    public IDepartJoinService createIDepartJoinService(Retrofit retrofit) {
        // Screen components reach this service only through the matching getter in AppComponent.
        return retrofit.create(IDepartJoinService.class);
    }
}
