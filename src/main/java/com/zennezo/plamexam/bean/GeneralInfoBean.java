/*
 * Combines one report summary, one product and some display fields for a general info page. Both
 * nested classes implement Serializable, so the whole bean can go through Java serialization.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class GeneralInfoBean implements Serializable{

    public ReportInfoBean reportInfo;
    public ProductInfoBean productInfo;
    /**
     * Defaults to the string "0" rather than null, so an instance that is never filled in still
     * holds "0".
     */
    public String checkReport = "0";
    public String headImg;
    public String institutionLogo;
    /**
     * Has no initializer, so it starts false.
     */
    public boolean checkPhoneReportOrder;


    public static class ReportInfoBean implements Serializable{

        public String id;
        public String workNo;
        public String mobile;
        public String reportName;
        public String checkUnitCode;
        /**
         * reportDate and createDate are long values, while ProductInfoBean keeps its times as
         * strings.
         */
        public long reportDate;
        public String accountId;
        public String customerName;
        /**
         * An int count of abnormal items, with the details kept separately as the abnormalResult
         * string.
         */
        public int abnormalNum;
        public long createDate;
        public String abnormalResult;
    }

    public static class ProductInfoBean implements Serializable{

        public double productMaxPrice;
        public String productId;
        public String productName;
        public String productMainPicture;
        public String createTime;
        public String createUser;
        public String updateTime;
        public String updateUser;
        public String oldId;
        public String productDesc;
        public String userCategory;
        public int modelCategory;
        public String modelId;
        public String modelType;
        public String productUnix;
        public String productIcon;
        public String roleId;
        public String productCode;
        public int productStatus;
        /**
         * The minimum, maximum and price are doubles here; IncreaseListBean declares its min and
         * max as ints.
         */
        public double productMinPrice;
        public double productPrice;
        public int channelType;
        public int useOs;
        public String thirdPartProductId;
        public String appendInfo;
    }
}
