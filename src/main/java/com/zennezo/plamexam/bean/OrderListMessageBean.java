/*
 * One page of order messages, with int paging counters beside the list.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class OrderListMessageBean {

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String msgContent;
        public int orderStatus;
        public String param;
        public int readStatus;
        public String tittle;
        public String tradeId;

        /**
         * Time held as a long and set to 0 up front, so an entry without a time reads 0.
         */
        public long receiveTime =0;
        public String itemType;

        public int subType;
    }
}
