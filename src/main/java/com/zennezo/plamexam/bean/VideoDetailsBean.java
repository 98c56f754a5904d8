/*
 * Groups everything shown for one video: its content detail, the related topic, tag entries,
 * recommended doctors, further videos and plain tag names. Every nested class is static and
 * Serializable, so the whole object graph serializes along with the outer bean.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class VideoDetailsBean implements Serializable {

    public VideoContentDetailBean videoContentDetail;
    public RelateTopicBean relateTopic;
    public List<TagInfoListBean> tagInfoList;
    public List<RecommendDoctorListBean> recommendDoctorList;
    public List<VideoInfoListBean> videoInfoList;
    public List<String> tagNames;

    /**
     * whetherPay is a boolean but whetherFree is an int, so the two flags are checked differently.
     * collectionStatus is an int as well.
     */
    public static class VideoContentDetailBean  implements Serializable{

        public String columnId;
        public String columnName;
        public String contentId;
        public String coverPhoto;
        public String videoAddress;
        public String sharePicture;
        public String title;
        public String summary;
        public String contentTime;
        public String source;
        public String recommendDoctor;
        public double originPrice;
        public double price;
        public String productId;
        public String contentType;
        public int collectionStatus;
        public int collectionNumber;
        public int readingNumber;
        public boolean whetherPay;
        public int whetherFree;
    }

    /**
     * Has the same fields as TopicListBean but is a separate type, so converting between them
     * means copying field by field.
     */
    public static class RelateTopicBean implements Serializable{

        public String id;
        public String name;
        public String coverUrl;
        public String sharePicUrl;
        public String content;
        public String intro;
        public String tagName;
        public int subscribeNum;
        public boolean isSubscribed;
    }

    /**
     * Pairs an id with each tag name. The outer tagNames list carries names only.
     */
    public static class TagInfoListBean implements Serializable{

        public String tagId;
        public String tagName;
    }

    /**
     * Holds a doctor's id, name, title, icon, specialty and hospital as strings.
     */
    public static class RecommendDoctorListBean implements Serializable{

        public String doctorId;
        public String doctorName;
        public String doctorTitle;
        public String doctorIcon;
        public String specialty;
        public String hospital;
    }

    /**
     * Has the same field set as TopicDetailsBean.VideosBean but is a distinct class with its own
     * TopicInfoBean.
     */
    public static class VideoInfoListBean implements Serializable {

        public TopicInfoBean topicInfo;
        public String category;
        public String tag;
        public String coverPhoto;
        public String contentId;
        public int type;
        public String title;
        public String date;
        public String onlineTime;
        public String updateDate;
        public int isPay;
        public double price;
        public double originPrice;
        public int readNum;
        public int collectionNum;
        public String source;
        public String sharePicture;
        public List<String> tagList;

        public static class TopicInfoBean implements Serializable {
            public String topicId;
            public String topicName;
            public String topicPicture;
        }
    }
}
