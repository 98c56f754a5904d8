/*
 * One page of subscription items: the four int counters describe paging, and list holds that
 * page's entries.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class MySubscribleBean {

    /**
     * currentPage : 0
     * list : [{"content":"","coverUrl":"","id":"","intro":"","isSubscrible":false,"name":"","sharePicUrl":"","subscribeNum":0,"tagName":""}]
     * pageSize : 0
     * totalCount : 0
     * totalPage : 0
     */

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<ListBean> list;

    /**
     * Single entry. isSubscrible is a primitive boolean, so it reads false when not set, and
     * subscribeNum reads 0 in the same way.
     */
    public static class ListBean {
        /**
         * content :
         * coverUrl :
         * id :
         * intro :
         * isSubscrible : false
         * name :
         * sharePicUrl :
         * subscribeNum : 0
         * tagName :
         */

        public String content;
        public String coverUrl;
        public String id;
        public String intro;
        public boolean isSubscrible;
        public String name;
        public String sharePicUrl;
        public int subscribeNum;
        public String tagName;

    }
}
