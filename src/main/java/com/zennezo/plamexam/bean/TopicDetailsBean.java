/*
 * Describes one topic with its subscription count and state. It also holds two lists: videos as
 * VideosBean entries, each with a TopicInfoBean, and doctors as DoctorsBean entries. Every nested
 * class is static and Serializable, so the whole tree serializes with the outer object. A field of
 * a non-Serializable type added at any level would make serialization throw
 * NotSerializableException.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetailsBean implements Serializable {

    public String id;
    public String name;
    public String description;
    public String coverUrl;
    public String sharePicUrl;
    public String labelName;
    public String doctorId;
    public String createTime;
    public int subscribeNum;
    public boolean isSubscribed;
    public List<VideosBean> videos;
    public List<DoctorsBean> doctors;

    /**
     * isPay is an int, not a boolean, so callers compare it as a number. price and originPrice are
     * doubles.
     */
    public static class VideosBean implements Serializable {

        public String contentId;
        public int type;
        public String title;
        public String updateDate;
        public String category;
        public String tag;
        public String coverPhoto;
        /**
         * Links the video back to its topic's id, name and picture.
         */
        public TopicInfoBean topicInfo;
        public String date;
        public String onlineTime;
        public int isPay;
        public double price;
        public double originPrice;
        public int readNum;
        public int collectionNum;
        public String source;
        public String sharePicture;
        public List<String> tagList;

        /**
         * A separate type from VideoDetailsBean.VideoInfoListBean.TopicInfoBean despite having the
         * same three fields, so values cannot be assigned from one to the other.
         */
        public static class TopicInfoBean implements Serializable {
            public String topicId;
            public String topicName;
            public String topicPicture;
        }
    }

    /**
     * Holds one doctor's ids, certificate URLs and hospital details. authenticationStatus and sort
     * are ints.
     */
    public static class DoctorsBean implements Serializable {

        public String name;
        public String positionalTitles;
        public String logoUrl;
        public String specialty;
        public String userId;
        public String recommendReason;
        public String insDoctorApplyId;
        public String insDoctorId;
        public int authenticationStatus;
        public String authenticationTime;
        public int sort;
        public String remarks;
        public String professionalCertificateCode;
        public String doctorJobCertificateUrl;
        public String titleCertificateUrl;
        public String department;
        public String hospital;
        public String winningDesc;
        public String institutionId;
    }
}
