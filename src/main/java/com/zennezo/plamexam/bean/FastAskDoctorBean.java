package com.zennezo.plamexam.bean;

import java.util.List;

/**
 * Groups videos, audio items and keyword strings. Each video has the same fields as
 * FristSubscribeListBean.ListBean but is not Serializable. Each audio item ties a doctor, a
 * product and a voice clip together.
 */
public class FastAskDoctorBean {

    public List<VideoListBean> videoList;
    public List<AudioListBean> audioList;
    public List<String> keywordList;

    public static class VideoListBean {

        public String category;
        public int collectionNum;
        public String contentId;
        public String coverPhoto;
        public String date;
        /**
         * isPay is an int, not a boolean; this class does not define its values.
         */
        public int isPay;
        public String onlineTime;
        public double originPrice;
        public double price;
        public int readNum;
        public String sharePicture;
        public String source;
        public String tag;
        public String title;
        public TopicInfoBean topicInfo;
        public int type;
        public String updateDate;
        public List<String> tagList;

        public static class TopicInfoBean {

            public String topicId;
            public String topicName;
            public String topicPicture;
        }
    }

    public static class AudioListBean {

        public String doctorId;
        public int listenNum;
        public String doctorName;
        public String hospital;
        public int mediaPlayerType;
        public String paperWork;
        public String productId;
        public String title;
        public String unitCode;
        public String voiceSignUrl;
        /**
         * The voice length is an int, in a unit this class does not fix.
         */
        public int voiceTime;
        public String voiceUrl;
        /**
         * buyFlag is an int code, not a boolean.
         */
        public int buyFlag;
        public String workNo;
        public String accountId;
        public double productPrice;
        public String doctorIcon;
        public String productDesc;

        public String productName;
    }
}
