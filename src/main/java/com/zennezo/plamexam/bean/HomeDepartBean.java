/*
 * Collects a department's home page data: the institution entity, a flag for exam goods, doctors
 * with their on-shelf products, and comments. None of the nested classes implements Serializable.
 * InsInstitutionEntityBean holds the institution's codes, location, descriptions and state flags.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class HomeDepartBean {

    public InsInstitutionEntityBean insInstitutionEntity;
    /**
     * Has no initializer, so it starts false.
     */
    public boolean hasExamGoods;
    public List<InsDoctorInfoListBean> insDoctorInfoList;
    public List<CommentListVOListBean> commentListVOList;

    public static class InsInstitutionEntityBean {

        public String updateUser;
        public String medicalExamReportLogo;
        public String lastUpdateTime;
        public String createUser;
        public String createTime;
        public String synopsis;
        public String institutionLogo;
        public String institutionExtensionUrl;
        public String institutionId;
        public String cityId;
        /**
         * institutionType, whetherExtension, whetherDelete and checkFee are int codes; the bean
         * gives them no meaning.
         */
        public int institutionType;
        public String extCode;
        public int whetherExtension;
        public String serviceDate;
        /**
         * Latitude and longitude are strings that must be parsed before any map use.
         */
        public String latitude;
        public String institutionCode;
        public int whetherDelete;
        public String longitude;
        public String levelRemark;
        public int checkFee;
        public String institutionDesc;
        public String institutionName;
        public String institutionAddr;
        public String mainPicture;
        public String provinceId;
    }

    public static class InsDoctorInfoListBean {

        public String authenticationCompany;
        public String department;
        public String insDoctorId;
        public String name;
        public String roleId;
        public String positionalTitles;
        public int authenticationLevel;
        public String userId;
        public String specialty;
        public String institutionCode;
        public String logoUrl;
        /**
         * Each doctor carries their own list of on-shelf products.
         */
        public List<AppPersonalOnShelfProductInfoVOSBean> appPersonalOnShelfProductInfoVOS;

        public static class AppPersonalOnShelfProductInfoVOSBean {

            public String productCode;
            public String productName;
            public String productIcon;
            public double productPrice;
            public String productId;
            public String modelId;
            public String modelType;
            public String productUnix;
            /**
             * An int status for the product, with no meaning assigned here.
             */
            public int productStatus;
        }
    }

    public static class CommentListVOListBean {

        public String customerName;
        public String imgSrc;
        /**
         * A string time here, like DepartEvaluateListBean and unlike the long times in
         * DoctorEvaluateBean.
         */
        public String createTime;
        public String content;
        public String evaluateType;
        public int grade;
        public String evaluateTypeStr;
    }
}
