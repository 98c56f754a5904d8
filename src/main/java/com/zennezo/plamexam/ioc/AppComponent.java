/*
 * Built from an AppModule, so its URL fields must hold their final values before the first service
 * getter runs, because that call builds the Retrofit behind the service. The OkHttpClients and
 * Retrofit instances have no getter, so dependent components can't inject them.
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

import javax.inject.Singleton;

import dagger.Component;

/**
 * Root component: the application and every Retrofit service, one instance each. The screen
 * components depend on it and reach the services only through these getters.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Returns the HZApp given to AppModule's constructor.
     */
    HZApp getApplication();

    IUserService getIUserService();

    IHealthPackService getHealthPackService();

    /**
     * Backed by the "zstj" Retrofit, so these calls go to AppModule.ZSTJ_BASE_URL.
     */
    IStepService getStepService();

    ICouponService getCouponService();

    IPhysicalService getPhysicalService();

    ICompanyService getCompanyService();

    ICacheConsultService getCacheConsultService();

    IPicAndNewsService getPicAndNewsService();

    ITabMessageService getTabMessageService();

    IYunDoctorService getYunDoctorService();

    IOneYuanService getOneYuanService();

    /**
     * Backed by the "yunPay" Retrofit and AppModule.YUN_API_PAY_BASE_URL; the other service
     * getters use the default Retrofit.
     */
    IPayServiceOrder getPayOrderService();

    INewsAndVideoService getNewsAndVideoService();

    IPhoneAndPicOrderService getPhoneAndPicService();

    IAppHomeCommService getAppHomeCommService();

    IYunReportService getYunReportService();

    IMangerAddressService getMangerAddressService();

    PhysicalGoodsService getPhysicalGoodsService();

    IPhysicalGoodsConsuleService getPhysicalGoodsConsuleService();

    ReviewAdviceService getReviewAdviceService();

    IAppNewsCommService getAppNewsCommService();

    IExamSingleService getExamSingleService();

    IHomeDepartEvaluteService getIHomeDepartEvaluateService();

    /**
     * A new service needs both a provider in AppModule and a getter here; without the getter, a
     * dependent component that injects it fails to compile.
     */
    IDepartJoinService getDepartJoinService();
}
