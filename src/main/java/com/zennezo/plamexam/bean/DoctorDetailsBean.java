/*
 * Describes one doctor: profile, qualifications, rating, recent comments and the products offered.
 * Both nested lists use Serializable element types, so the whole bean can go through Java
 * serialization.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorDetailsBean implements Serializable{

    public String insDoctorId;
    public String logoUrl;
    public String name;
    public String specialty;
    public String hospital;
    public String department;
    public String positionalTitles;
    public int authenticationLevel;
    public String authenticationCompany;
    public String remarks;
    public String recommendReason;
    /**
     * goodRate is kept as a string; nothing here parses it into a number.
     */
    public String goodRate;
    public List<CommentsBean> comments;
    public List<ProductInfoListVOsBean> productInfoListVOs;
    /**
     * Has no initializer, so it starts false, unlike CouponItemBean's flag of the same name.
     */
    public boolean isZhanKai;

    public static class CommentsBean implements Serializable{

        public String customerName;
        public String imgSrc;
        /**
         * A long here, while DepartEvaluateListBean keeps its createTime as a string.
         */
        public long createTime;
        public String content;
        public int grade;
    }

    public static class ProductInfoListVOsBean implements Serializable{

        public String productName;
        public String productDesc;
        public String productUnix;
        public String productIcon;
        /**
         * The price is a double.
         */
        public double productPrice;
        public String insProportions;
        public String productId;
        public String modelId;
        public String productCode;
        public int modelCategory;
        public String modelType;
        public String doctorName;
    }
}
