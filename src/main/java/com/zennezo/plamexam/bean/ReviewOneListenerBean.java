/*
 * Holds one page of audio items: paging counters plus a list. Each entry has doctor details, a
 * title, a price, an audio URL and a signed URL, a purchase flag, a player type and listen stats.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

/**
 * desc:一条和一听的bean
 */

public class ReviewOneListenerBean {


    /**
     * currentPage : 1
     * totalPage : 2
     * pageSize : 10
     * totalCount : 16
     * list : List<ListBean>
     * relevantContent 关联项目
     * paperWork 文号
     * mediaPlayerType//1阿里云，3等于保利威视
     * buyFlag//0=未购买1=购买
     * voiceProductId//购买性的产品id
     * voiceTime//音频时长
     * listenNum//收听人数
     * voiceUrl//音频连接
     */

    public int currentPage;
    /**
     * The paging numbers are stored as given. For example, totalCount 16 with pageSize 10 spans
     * totalPage 2, but nothing here checks that.
     */
    public int totalPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {

        public int mediaPlayerType;
        public String paperWork;
        public int buyFlag;
        public String doctorId;
        public String doctorName;
        public String doctorIcon;
        public String productName;
        public String voiceUrl;
        public String title;
        public String abnormalKeyWord;
        public String hospital;
        public String voiceCategory;
        public String voiceLabel;
        public double productPrice;
        public String voiceSignUrl;
        public String relevantContent;
        public String voiceProductId;
        public int listenNum;
        public int voiceTime;
    }
}
