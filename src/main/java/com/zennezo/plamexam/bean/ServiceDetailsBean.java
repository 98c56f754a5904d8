/*
 * Describes a service product: its identity, price, model, provider and certification. It also
 * holds an appointment calendar split into today, work-day and off-day lists inside
 * AppAnAppointmentVOBean.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailsBean implements Serializable {

    /**
     * productId : 0873374612074fffb86eb31ee65905c9
     * productCode : d00bc1b6678e4ea18c2c9cefdcf2acbb
     * productName : 2017六个T符合
     * productIcon : 产品图标地址
     * productDesc : 140001281788
     * productPrice : 20
     * productUnix : 1111~22222~333
     * modelId : d7d574d6713059f20d8hg7r5d47vc6c5
     * modelType : ins_service_package_freeCheck
     * appAnAppointmentVO : AppAnAppointmentVOBean
     * authenticationCompany : 认证机构
     * doctorName：授权医生
     * workday:[]//工作日期
     * offday: []//休息日期
     * providerId:医生id
     * providerType:医生类型3是帐号服务
     */

    public String productId;
    public String productCode;
    public String productName;
    public String productIcon;
    public String productDesc;
    /**
     * The price is a double, so decimal amounts may carry binary rounding; for example, 0.1 + 0.2
     * is not exactly 0.3.
     */
    public double productPrice;
    public String productUnix;
    public String modelId;
    public String modelType;
    public AppAnAppointmentVOBean appAnAppointmentVO;
    public String authenticationCompany;
    /**
     * workday and offday are single Strings, while the nested calendar holds lists of strings.
     * These are separate fields and are not kept in step.
     */
    public String workday;//工作日期
    public String offday;//休息日期
    public String providerId;
    public String doctorName;
    public int providerType;
    public int authenticationLevel;//状态
    public String institutionCode;
    public String insProportions;

    public static class AppAnAppointmentVOBean implements Serializable {
        /**
         * The current date-time arrives as a String, not as a number.
         */
        public String currentDateTime;
        public List<String> listOffDay;
        public List<String> listToday;
        public List<String> listWorkDay;
    }
}
