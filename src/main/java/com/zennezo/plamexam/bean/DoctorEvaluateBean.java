/*
 * Carries one page of doctor comments: four paging counters plus a list of entries holding a long
 * createTime and an int grade.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class DoctorEvaluateBean {

    public int totalCount;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public List<ListBean> list;

    public static class ListBean {

        public String customerName;
        public String imgSrc;
        public long createTime;
        public String content;
        public int grade;
    }
}
