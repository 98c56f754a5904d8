/*
 * Carries one page of evaluations: four paging counters plus a list of entries. Each entry holds
 * the customer, an image, text, a grade and an evaluation type with its display string.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class DepartEvaluateListBean implements Serializable{

    public int totalCount;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public String customerName;
        public String imgSrc;
        /**
         * A string here, while DoctorEvaluateBean keeps its createTime as a long.
         */
        public String createTime;
        public String content;
        public String evaluateType;
        public int grade;
        public String evaluateTypeStr;
    }
}
