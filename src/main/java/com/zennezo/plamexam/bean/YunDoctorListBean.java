/*
 * Holds search keywords and a list of doctors, and each InsDoctorInfoListBean carries its own list
 * of on-shelf products. All three levels are static nested Serializable classes, so serializing
 * the outer bean carries the doctors and products with it.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class YunDoctorListBean implements Serializable {

    public List<String> keyWordsList;
    public List<InsDoctorInfoListBean> insDoctorInfoList;

    public static class InsDoctorInfoListBean implements Serializable {

        public String userId;
        public String name;
        public String positionalTitles;
        public String logoUrl;
        public String specialty;
        public String authenticationCompany;
        public String department;
        /**
         * authenticationLevel is an int, while the other doctor details are strings.
         */
        public int authenticationLevel;
        public String institutionCode;
        public String insDoctorId;
        public String roleId;
        /**
         * The products for this doctor, each with productPrice as a double and productStatus as an
         * int.
         */
        public List<OnShelfProductInfoVOListSBean> appPersonalOnShelfProductInfoVOS;

        public static class OnShelfProductInfoVOListSBean implements Serializable {

            public String productId;
            public String productUnix;
            public String modelType;
            public String productCode;
            public String productIcon;
            public String productName;
            public double productPrice;
            public int productStatus;
            public String modelId;
        }
    }
}
