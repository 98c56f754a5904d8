/*
 * One page of video content entries, with int paging counters beside the list of items.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class NewsVideoListBean {

    /**
     * currentPage : 0
     * list : [{"collectionNumber":0,"columnId":"","columnName":"","contentId":"","contentType":"","coverPhoto":"","readingNumber":0,"source":"","title":""}]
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
     * Entry with the same nine fields as the related-item type in NewsDetailsBean, minus hotType.
     * Its counts are ints and read 0 when not set.
     */
    public static class ListBean {
        /**
         * collectionNumber : 0
         * columnId :
         * columnName :
         * contentId :
         * contentType :
         * coverPhoto :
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
        public int readingNumber;
        public String source;
        public String title;
    }
}
