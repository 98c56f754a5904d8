package com.zennezo.plamexam.bean;

import java.util.List;

/**
 * Paged result. In the sample, 5 items at 2 per page give totalPage 3, the rounded-up quotient;
 * list stays null when absent.
 */
public class AllTopicListBean {

    /**
     * totalCount : 5
     * currentPage : 1
     * pageSize : 2
     * totalPage : 3
     */

    public int totalCount;
    public int currentPage;
    public int pageSize;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 748680b43c7d4828a55967ce105e0d59
         * name : 在未属于你的时候说过
         * content : #初取欢#
         * intro : 关注今日美食，在未属于你的时候告白时刻
         * isSubscribed : false
         * subscribeNum : 11
         * tagName : 长期
         */

        public String id;
        public String coverUrl;
        public String name;
        public String content;
        public String intro;
        public boolean isSubscribed;
        public int subscribeNum;
        public String tagName;
        public String sharePicUrl;
    }
}
