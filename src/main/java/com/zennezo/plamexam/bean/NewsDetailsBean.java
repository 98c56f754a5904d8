/*
 * Detail view of one article: the main content object, a list of recommended doctors, a list of
 * tag strings and a list of related items. The related items repeat most of the main article's
 * fields, but they lack content, collectionStatus, contentTime, recommendDoctor and sharePicture,
 * and they add hotType, so the two types are not interchangeable. Any of the four members may be
 * null when not set.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class NewsDetailsBean {

    /**
     * picContentDetail : {"collectionNumber":0,"collectionStatus":0,"columnId":"","columnName":"","content":"","contentId":"","contentTime":"","contentType":"","coverPhoto":"","readingNumber":0,"recommendDoctor":"","sharePicture":"","source":"","title":""}
     * recommendDoctorList : [{"doctorIcon":"","doctorId":"","doctorName":"","doctorTitle":"","hospital":"","specialty":""}]
     * tagInfoList : [""]
     * picTextInfoList : [{"collectionNumber":0,"columnId":"","columnName":"","contentId":"","contentType":"","coverPhoto":"","hotType":0,"readingNumber":0,"source":"","title":""}]
     */

    public PicContentDetailBean picContentDetail;
    public List<RecommendDoctorListBean> recommendDoctorList;
    public List<String> tagInfoList;
    public List<PicTextInfoListBean> picTextInfoList;

    /**
     * Main article. collectionNumber and readingNumber are int counts and collectionStatus is an
     * int flag. contentTime stays text, with no parsing here.
     */
    public static class PicContentDetailBean {
        /**
         * collectionNumber : 0
         * collectionStatus : 0
         * columnId :
         * columnName :
         * content :
         * contentId :
         * contentTime :
         * contentType :
         * coverPhoto :
         * readingNumber : 0
         * recommendDoctor :
         * sharePicture :
         * source :
         * title :
         */

        public int collectionNumber;
        public int collectionStatus;
        public String columnId;
        public String columnName;
        public String content;
        public String contentId;
        public String contentTime;
        public String contentType;
        public String coverPhoto;
        public int readingNumber;
        /**
         * A single string, kept apart from the recommendDoctorList on the outer class.
         */
        public String recommendDoctor;
        public String sharePicture;
        public String source;
        public String title;
    }

    /**
     * Doctor summary in which every field is a string, the id included.
     */
    public static class RecommendDoctorListBean {
        /**
         * doctorIcon :
         * doctorId :
         * doctorName :
         * doctorTitle :
         * hospital :
         * specialty :
         */

        public String doctorIcon;
        public String doctorId;
        public String doctorName;
        public String doctorTitle;
        public String hospital;
        public String specialty;

    }

    /**
     * Related item. hotType is an int code that the main article lacks, and readingNumber and
     * collectionNumber read 0 when absent.
     */
    public static class PicTextInfoListBean {
        /**
         * collectionNumber : 0
         * columnId :
         * columnName :
         * contentId :
         * contentType :
         * coverPhoto :
         * hotType : 0
         * readingNumber : 0
         * source :
         * title :
         */

        public int collectionNumber;
        public String columnId;
        public String columnName;
        public String contentId;
        public String contentType;
        public String coverPhoto;
        public int hotType;
        public int readingNumber;
        public String source;
        public String title;
    }
}
