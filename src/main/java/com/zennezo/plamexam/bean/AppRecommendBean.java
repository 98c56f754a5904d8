/*
 * Holds the recommendation payload as three lists of coupons, banners and product groups. Each
 * list holds static nested beans with public fields and no logic.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class AppRecommendBean {

    public List<CouponListBean> couponList;
    public List<BannerRecommendListBean> bannerRecommendList;
    public List<GroupListBean> groupList;

    /**
     * Same fields as AppGoodsCouponBean plus description. It is a separate type, not a subclass,
     * so the two cannot be used in place of each other.
     */
    public static class CouponListBean {
        public double money;
        public int type;
        public String name;
        public String couponId;
        public String note;
        public int used;
        public double fullMoney;
        public String description;

    }

    /**
     * Same five fields as AppGoodsBannerBean, declared again as its own type.
     */
    public static class BannerRecommendListBean {
        public int type;
        public String url;
        public String h5url;
        public String productId;
        public String name;
    }

    /**
     * A titled group of products; showMoreProduct is a flag kept alongside productList.
     */
    public static class GroupListBean {
        public String groupName;
        public String categoryId;
        public boolean showMoreProduct;
        public  List<ProductListBean> productList;

        /**
         * Same fields as AppHomeBean.AppShopProductInfoList but a distinct class, so a list of one
         * cannot be assigned to a field of the other.
         */
        public static class ProductListBean {
            /**
             * medicalExamReportLogo : http://222.222.222
             * institutionId : 3107350e-8f05-4e8c-bc67-605464c111d0
             * institutionCode : 222
             * productUnix : productunix111
             * productId : e0e361751742435db11d53cf81183a69
             * modelType : 1
             * productIcon : null
             * productName : 颈动脉超声
             * productMainPicture : null
             * productPrice : 50
             * originPrice : 100
             * couponId :
             * couponText :
             * saleQuantity : 1
             * categoryIds : ["20c47258d5df4bdb87073b6fe7ca6e13","a5145d1d9c154edab475bec85ff2fa16"]
             */

            public String medicalExamReportLogo;
            public String institutionId;
            public String institutionCode;
            public String institutionName;
            public String productUnix;
            public String productId;
            public String modelType;
            public String productIcon;
            public String productName;
            public String productMainPicture;
            public double productPrice;
            public double originPrice;
            public String couponId;
            public String couponText;
            public int saleQuantity;
            public List<String> categoryIds;
        }
    }
}
