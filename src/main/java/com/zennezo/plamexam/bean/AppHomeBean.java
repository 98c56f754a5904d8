/*
 * Holds the home page payload as public fields with no logic. It carries a head image, a product
 * id, report text, one ReportInfoBean, and lists of products, advertisements, news items,
 * examination groups and home news. Each element type is a static nested class here, so it can be
 * created without an AppHomeBean instance.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class AppHomeBean {

    /**
     * productId : 3e455815ac3b4e3ca2d1e18796098eab
     * healthExaminationList : [{"forPeopleType":1,"forPeopleTypeStr":"白领","forPeopleTypeUrl":"http://www.hupu.com"},{"forPeopleType":1,"forPeopleTypeStr":"白领","forPeopleTypeUrl":"http://www.csdn.com"},{"forPeopleType":1,"forPeopleTypeStr":"蓝领","forPeopleTypeUrl":"https://github.com"}]
     */

    public String headImg;
    public String productId;
    public String checkReport;
    /**
     * A single object, unlike every other nested type below, which arrives as a list.
     */
    public ReportInfoBean reportInfo;
    public List<AppShopProductInfoList> appShopProductInfoList;
    public List<AdvertisementShowListBean> advertisementShowList;
    public List<CommNewsInfoListBean> commNewsInfoList;
    public List<HealthExaminationList> healthExaminationList;
    public List<HomeNewsInfoListBean> homeNewsInfoList;

    /**
     * Every field except whetherDisplayTab is a String, including counts and times. The sample
     * gives abnormalNum as 2 and lockEndTime as 45, so callers must parse them before doing any
     * arithmetic.
     */
    public static class ReportInfoBean {
        /**
         * accountId : 12345
         * id : 3e455815ac3b4e3ca2d1e18796098eab
         * abnormalNum : 2
         * reportDate : 2017-07-04
         * abnormalResult : 肺部结节、双肾结石
         * workNo :
         * createDate : 2017-07-04 14:49:54
         * expectedTime : 2017-07-10 15:00:00
         * lockEndTime : 45
         * checkUnitCode : 心脑血管医院
         * whetherDisplayTab : true
         * reportName : 寿司
         * institutionLogo :
         */

        public String accountId;
        public String id;
        public String customerName;
        public String abnormalNum;
        public String reportDate;
        public String abnormalResult;
        public String mobile;
        public String workNo;
        public String createDate;
        public String expectedTime;
        public String lockEndTime;
        public String checkUnitCode;
        public boolean whetherDisplayTab;
        public String reportName;
        public String institutionLogo;
    }

    /**
     * One product card. Prices are doubles, and the sample sells at productPrice 50 against
     * originPrice 100. modelType is a String although its sample value is 1.
     */
    public static class AppShopProductInfoList {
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
        /**
         * Ids of the categories the product belongs to; the sample lists two.
         */
        public List<String> categoryIds;
    }

    /**
     * One advertisement entry. type is an int with sample value 6, and itemType is a separate
     * String.
     */
    public static class AdvertisementShowListBean {
        /**
         * isShow : true
         * type : 6
         * description : 功能游戏
         * activityId : 004
         * appendInfo : {"lockSeconds":0,"testAdvertisingCombination":[]}
         * id : 4
         */

        public boolean isShow;
        public int type;
        public String description;
        public String bannerImage;
        public String h5Url;
        public String activityId;
        public AppendInfoBean appendInfo;
        public String id;
        public String itemType;

        /**
         * Declares no fields, so the nested appendInfo keys in the sample, such as lockSeconds,
         * have no field to go into.
         */
        public static class AppendInfoBean {
        }
    }

    /**
     * One news item. isPay is an int flag with sample value 0, and collectionNum is -1 in the
     * sample, so code must not assume it is at least 0.
     */
    public static class CommNewsInfoListBean {
        /**
         * category : 通用
         * updateDate : 2017-07-28 18:45:17
         * date : 2017-07-28 18:45:17
         * originPrice : 0
         * title : 急血栓！做血栓检测
         * type : 1
         * isPay : 0
         * collectionNum : -1
         * price : 0
         * contentId :
         * onlineTime : 2017-07-28 18:45:17
         * source : 寿司
         * topicInfo : {"topicName":"寿司#寿司","topicId":"6e0c65e447394ab7aa7adedd08f957c2"}
         * readNum : 512
         * tag : 阳精不足
         * tagList : []
         */

        public String category;
        public String updateDate;
        public String date;
        public double originPrice;
        public String title;
        public int type;
        public int isPay;
        public int collectionNum;
        /**
         * price and originPrice are doubles; the sample has both at 0.
         */
        public double price;
        public String contentId;
        public String coverPhoto;
        public String onlineTime;
        public String source;
        public TopicInfoBean topicInfo;
        public int readNum;
        public String tag;
        public List<String> tagList;
        public String sharePicture;

        public static class TopicInfoBean {
            /**
             * topicName : 寿司#寿司
             * topicId : 6e0c65e447394ab7aa7adedd08f957c2
             */

            public String topicName;
            public String topicId;
            public String topicPicture;
        }
    }

    /**
     * forPeopleType is a String although its sample value is 1, and forPeopleTypeUrl holds the
     * link for that group.
     */
    public static class HealthExaminationList {
        /**
         * forPeopleType : 1
         * forPeopleTypeStr : 白领
         * forPeopleTypeUrl : http://www.hupu.com
         */

        public String forPeopleType;
        public String forPeopleTypeStr;
        public String forPeopleTypeUrl;
    }

    /**
     * Home news entry: contentType and columnId are Strings, while readingNumber, collectionNumber
     * and hotType are ints.
     */
    public static class HomeNewsInfoListBean {
        /**
         * contentType : 1
         * source :
         * readingNumber : 3
         * collectionNumber : 2
         * title : 多发与老年人 “驼背”跟你说拜拜
         * columnId : 2
         * columnName : 骨科
         * hotType : 1
         * contentId : 393c7caa89dc44249d24b1f9eb06192a
         */

        public String contentType;
        public String source;
        public String coverPhoto;
        public int readingNumber;
        public int collectionNumber;
        public String title;
        public String columnId;
        public String columnName;
        public int hotType;
        public String contentId;
    }
}
