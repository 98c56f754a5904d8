/*
 * One page of product entries, with int paging counters and a list of ListBean items. Each item
 * shares many field names with PhysicalGoodsDetailsBean and adds couponText and couponId.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class PhysicalGoodsListBean {


    /**
     * currentPage : 0
     * list : [{"categoryIds":[""],"couponText":"","originPrice":0,"institutionName":"","institutionCode":"","modelType":"","productMainPicture":"","institutionId":"","productId":"","couponId":"","productIcon":"","productPrice":0,"productName":"","productUnix":"","saleQuantity":0,"medicalExamReportLogo":""}]
     * pageSize : 0
     * totalCount : 0
     * totalPage : 0
     */

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * categoryIds : [""]
         * couponText :
         * originPrice : 0
         * institutionName :
         * institutionCode :
         * modelType :
         * productMainPicture :
         * institutionId :
         * productId :
         * couponId :
         * productIcon :
         * productPrice : 0
         * productName :
         * productUnix :
         * saleQuantity : 0
         * medicalExamReportLogo :
         */

        public String couponText;
        /**
         * originPrice and productPrice are separate doubles, and nothing here compares them.
         */
        public double originPrice;
        public String institutionName;
        public String institutionCode;
        public String modelType;
        public String productMainPicture;
        public String institutionId;
        public String productId;
        public String couponId;
        public String productIcon;
        public double productPrice;
        public String productName;
        public String productUnix;
        /**
         * An int count that reads 0 when not set.
         */
        public int saleQuantity;
        public String medicalExamReportLogo;
        /**
         * A list of strings that stays null when not set.
         */
        public List<String> categoryIds;
    }
}
