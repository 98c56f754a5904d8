/*
 * One page of system messages: the paging counts plus the ListBean items on this page.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class SystemMessageListBean {

    public int pageSize;
    public int totalCount;
    public int totalPage;
    public int currentPage;
    public List<ListBean> list;

    /**
     * Each message has text fields, a subType and readStatus as ints, an h5Url string and a
     * receiveTime long that is 0 until set.
     */
    public static class ListBean {

        public String id;
        public String tittle;
        public String msgContent;
        public int subType;
        public String h5Url;
        public long receiveTime=0;
        public int readStatus;
        public String param;
    }

}
