/*
 * Builds the app-wide object graph from a single AppModule. initialize wires one memoizing
 * provider per binding, and the getters expose those providers to dependent components; for
 * example, DaggerAdviceComponent calls getYunDoctorService and getAppHomeCommService. There are
 * three HTTP-client-plus-Retrofit chains: the step service is built on the ZSTJ chain, the pay
 * order service on the YUNPAY chain, and every other service on the YUN chain. Nothing is created
 * when the component is built; each object is made on its first request and reused after that.
 */
package com.zennezo.plamexam.ioc;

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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field wraps a factory in DoubleCheck, so the factory's result is produced at
   * most once per component and every later get returns that first result. The same holds for all
   * the provider fields below.
   */
  private Provider<HZApp> provideAppProvider;

  /**
   * Client used only by the YUN Retrofit provider. The other two clients are separate providers,
   * so each chain gets its own client instance.
   */
  private Provider<OkHttpClient> createYunHttpClientProvider;

  /**
   * Retrofit provider shared by every service provider except the step and pay order services.
   */
  private Provider<Retrofit> createYUNRetrofitProvider;

  private Provider<IUserService> createUserServiceProvider;

  private Provider<IHealthPackService> createHealthPackServiceProvider;

  /**
   * Client and Retrofit pair used only by createStepServiceProvider.
   */
  private Provider<OkHttpClient> createHttpClientProvider;

  private Provider<Retrofit> createZSTJRetrofitProvider;

  private Provider<IStepService> createStepServiceProvider;

  private Provider<ICouponService> createCouponServiceProvider;

  private Provider<IPhysicalService> createPhysicalServiceProvider;

  private Provider<ICompanyService> createCompanyServiceProvider;

  private Provider<ICacheConsultService> createCacheConsultServiceProvider;

  private Provider<IPicAndNewsService> createPicAndNewsServiceProvider;

  private Provider<ITabMessageService> createTabMessageServiceProvider;

  private Provider<IYunDoctorService> createYunDoctorServiceProvider;

  private Provider<IOneYuanService> createOneYuanServiceProvider;

  /**
   * Client and Retrofit pair used only by createYunorderServiceProvider.
   */
  private Provider<OkHttpClient> createYunPayHttpClientProvider;

  private Provider<Retrofit> createYUNPAYRetrofitProvider;

  /**
   * The provider is named for the order service but typed IPayServiceOrder; getPayOrderService
   * reads it.
   */
  private Provider<IPayServiceOrder> createYunorderServiceProvider;

  private Provider<INewsAndVideoService> createNewsAndVideoServiceProvider;

  private Provider<IPhoneAndPicOrderService> createPhoneAndPicServiceProvider;

  private Provider<IAppHomeCommService> createAppHomeCommServiceProvider;

  private Provider<IYunReportService> createYunReportServiceProvider;

  private Provider<IMangerAddressService> createMangerAddressServiceProvider;

  private Provider<PhysicalGoodsService> createPhysicalGoodsServiceProvider;

  private Provider<IPhysicalGoodsConsuleService> createPhysicalGoodsConsuleServiceProvider;

  private Provider<ReviewAdviceService> createReviewAdviceServiceProvider;

  private Provider<IAppNewsCommService> createAppNewsCommServiceProvider;

  private Provider<IExamSingleService> createExamSingleServiceProvider;

  private Provider<IHomeDepartEvaluteService> createIHomeDepartEvaluateServiceProvider;

  private Provider<IDepartJoinService> createIDepartJoinServiceProvider;

  /**
   * Private, so components come only from Builder.build, which guarantees appModule is set before
   * initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Retrofit provider receives a client provider assigned before it, and each service
   * provider receives a Retrofit provider assigned before it. The field's current value is what
   * gets passed at create time, so moving an assignment above the one it depends on would pass
   * null into that factory.
   */
  private void initialize(final Builder builder) {
    // The application provider depends only on the module, so it can be wired first.
    this.provideAppProvider =
        DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    // YUN chain: the client first, then the Retrofit built on that client, then the services that
    // take that Retrofit provider.
    this.createYunHttpClientProvider =
        DoubleCheck.provider(AppModule_CreateYunHttpClientFactory.create(builder.appModule));
    // Receives createYunHttpClientProvider, so this Retrofit sits on the YUN client rather than on
    // either of the other two.
    this.createYUNRetrofitProvider =
        DoubleCheck.provider(
            AppModule_CreateYUNRetrofitFactory.create(
                builder.appModule, createYunHttpClientProvider));
    // Because every YUN service is handed the same memoized Retrofit provider, they all share one
    // Retrofit instance per component.
    this.createUserServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateUserServiceFactory.create(builder.appModule, createYUNRetrofitProvider));
    this.createHealthPackServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateHealthPackServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    // ZSTJ chain, wired independently of the YUN chain and used only by the step service.
    this.createHttpClientProvider =
        DoubleCheck.provider(AppModule_CreateHttpClientFactory.create(builder.appModule));
    // Receives createHttpClientProvider, the client assigned just above.
    this.createZSTJRetrofitProvider =
        DoubleCheck.provider(
            AppModule_CreateZSTJRetrofitFactory.create(builder.appModule, createHttpClientProvider));
    // Uses the ZSTJ Retrofit, unlike the neighbouring services.
    this.createStepServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateStepServiceFactory.create(builder.appModule, createZSTJRetrofitProvider));
    // From here on, services use the YUN Retrofit, except createYunorderServiceProvider.
    this.createCouponServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateCouponServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createPhysicalServiceProvider =
        DoubleCheck.provider(
            AppModule_CreatePhysicalServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createCompanyServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateCompanyServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createCacheConsultServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateCacheConsultServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createPicAndNewsServiceProvider =
        DoubleCheck.provider(
            AppModule_CreatePicAndNewsServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createTabMessageServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateTabMessageServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createYunDoctorServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateYunDoctorServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createOneYuanServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateOneYuanServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    // YUNPAY chain: its own client and Retrofit, used only by the order service below.
    this.createYunPayHttpClientProvider =
        DoubleCheck.provider(AppModule_CreateYunPayHttpClientFactory.create(builder.appModule));
    // Built on createYunPayHttpClientProvider, assigned just above.
    this.createYUNPAYRetrofitProvider =
        DoubleCheck.provider(
            AppModule_CreateYUNPAYRetrofitFactory.create(
                builder.appModule, createYunPayHttpClientProvider));
    // The only service on the YUNPAY Retrofit; it is exposed through getPayOrderService.
    this.createYunorderServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateYunorderServiceFactory.create(
                builder.appModule, createYUNPAYRetrofitProvider));
    this.createNewsAndVideoServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateNewsAndVideoServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createPhoneAndPicServiceProvider =
        DoubleCheck.provider(
            AppModule_CreatePhoneAndPicServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createAppHomeCommServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateAppHomeCommServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createYunReportServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateYunReportServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createMangerAddressServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateMangerAddressServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createPhysicalGoodsServiceProvider =
        DoubleCheck.provider(
            AppModule_CreatePhysicalGoodsServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createPhysicalGoodsConsuleServiceProvider =
        DoubleCheck.provider(
            AppModule_CreatePhysicalGoodsConsuleServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createReviewAdviceServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateReviewAdviceServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createAppNewsCommServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateAppNewsCommServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createExamSingleServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateExamSingleServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createIHomeDepartEvaluateServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateIHomeDepartEvaluateServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
    this.createIDepartJoinServiceProvider =
        DoubleCheck.provider(
            AppModule_CreateIDepartJoinServiceFactory.create(
                builder.appModule, createYUNRetrofitProvider));
  }

  /**
   * Getters only call get on the providers. The first call to each getter builds and caches the
   * object, and later calls return the cached one.
   */
  @Override
  public HZApp getApplication() {
    return provideAppProvider.get();
  }

  /**
   * Example: two getIUserService calls on one component return the same object, while
   * getHealthPackService returns a different service wired to the same Retrofit provider.
   */
  @Override
  public IUserService getIUserService() {
    return createUserServiceProvider.get();
  }

  @Override
  public IHealthPackService getHealthPackService() {
    return createHealthPackServiceProvider.get();
  }

  @Override
  public IStepService getStepService() {
    return createStepServiceProvider.get();
  }

  @Override
  public ICouponService getCouponService() {
    return createCouponServiceProvider.get();
  }

  @Override
  public IPhysicalService getPhysicalService() {
    return createPhysicalServiceProvider.get();
  }

  @Override
  public ICompanyService getCompanyService() {
    return createCompanyServiceProvider.get();
  }

  @Override
  public ICacheConsultService getCacheConsultService() {
    return createCacheConsultServiceProvider.get();
  }

  @Override
  public IPicAndNewsService getPicAndNewsService() {
    return createPicAndNewsServiceProvider.get();
  }

  @Override
  public ITabMessageService getTabMessageService() {
    return createTabMessageServiceProvider.get();
  }

  @Override
  public IYunDoctorService getYunDoctorService() {
    return createYunDoctorServiceProvider.get();
  }

  @Override
  public IOneYuanService getOneYuanService() {
    return createOneYuanServiceProvider.get();
  }

  /**
   * Returns the service built on the YUNPAY chain.
   */
  @Override
  public IPayServiceOrder getPayOrderService() {
    return createYunorderServiceProvider.get();
  }

  @Override
  public INewsAndVideoService getNewsAndVideoService() {
    return createNewsAndVideoServiceProvider.get();
  }

  @Override
  public IPhoneAndPicOrderService getPhoneAndPicService() {
    return createPhoneAndPicServiceProvider.get();
  }

  @Override
  public IAppHomeCommService getAppHomeCommService() {
    return createAppHomeCommServiceProvider.get();
  }

  @Override
  public IYunReportService getYunReportService() {
    return createYunReportServiceProvider.get();
  }

  @Override
  public IMangerAddressService getMangerAddressService() {
    return createMangerAddressServiceProvider.get();
  }

  @Override
  public PhysicalGoodsService getPhysicalGoodsService() {
    return createPhysicalGoodsServiceProvider.get();
  }

  @Override
  public IPhysicalGoodsConsuleService getPhysicalGoodsConsuleService() {
    return createPhysicalGoodsConsuleServiceProvider.get();
  }

  @Override
  public ReviewAdviceService getReviewAdviceService() {
    return createReviewAdviceServiceProvider.get();
  }

  @Override
  public IAppNewsCommService getAppNewsCommService() {
    return createAppNewsCommServiceProvider.get();
  }

  @Override
  public IExamSingleService getExamSingleService() {
    return createExamSingleServiceProvider.get();
  }

  @Override
  public IHomeDepartEvaluteService getIHomeDepartEvaluateService() {
    return createIHomeDepartEvaluateServiceProvider.get();
  }

  @Override
  public IDepartJoinService getDepartJoinService() {
    return createIDepartJoinServiceProvider.get();
  }

  /**
   * Collects the single required AppModule; build refuses to proceed without it.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming AppModule when appModule was never set. Otherwise
     * each build returns a new component with its own cached instances, so two builds share no
     * objects.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null immediately via checkNotNull, so build's null test only catches the case where
     * this setter was never called. Calling the setter twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
