/*
 * Holds one response made of five independent lists, each of its own nested item type. Nothing
 * ties the lists together, so any one may be null or empty while the others are filled. The class
 * carries data only, as public fields with no behaviour.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class IndicatorBean {

    public List<IllnessListBean> illnessList;
    public List<AdviseListBean> adviseList;
    public List<VoiceProductListBean> voiceProductList;
    public List<VideoProductListBean> videoProductList;
    public List<PhoneProductListBean> phoneProductList;

    /**
     * Pairs a name with its value, both kept as text, so no numeric parsing happens here.
     */
    public static class IllnessListBean {
        public String illnessName;
        public String illnessValue;

    }

    public static class AdviseListBean {
        public String linkUrl;
        public String productId;

    }

    /**
     * Item of the audio list. Counts and duration are ints and the price is a double. buyFlag and
     * mediaPlayerType are plain int codes whose values this class does not define.
     */
    public static class VoiceProductListBean {
        public String voiceSignUrl;
        public String relevantContent;
        public String productName;
        public String voiceProductId;
        public int listenNum;
        public String doctorId;
        public String paperWork;
        public String title;
        public String hospital;
        public String voiceLabel;
        public String doctorIcon;
        public String doctorName;
        public String abnormalKeyWord;
        public int voiceTime;
        public String voiceCategory;
        public double productPrice;
        public String voiceUrl;
        public int buyFlag;
        public int mediaPlayerType;

    }

    /**
     * Item of the video list. price and originPrice are separate doubles with no rule linking
     * them. Tags appear both as a single tag string and as tagList, and the two are filled
     * independently.
     */
    public static class VideoProductListBean {

        /**
         * topicInfo{
         *     topicId:专题ID
         *     topicName:专题名称
         *     topicPicture：专题图片
         * }
         */

        public String contentId;
        public String title;
        public String coverPhoto;
        public String source;
        public String category;
        public String tag;
        public String date;
        public int type;
        public int readNum;
        public int collectionNum;
        public double price;
        public double originPrice;
        public String onlineTime;
        public String updateDate;
        public String sharePicture;
        public List<String> tagList;
        public TopicInfoBean topicInfo;
        public int isPay;


        public static class TopicInfoBean {
            public String topicId;
            public String topicName;
            public String topicPicture;

        }
    }

    /**
     * productPrice and couponPrice are separate doubles, and nothing here subtracts one from the
     * other.
     */
    public static class PhoneProductListBean {
        public String productId;
        public double productPrice;
        public int productType;
        public String productName;
        public String productDesc;
        public double couponPrice;
    }
}
