/*
 * Holds a named group of institutions.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class DepartJoinItemBean implements Serializable{

    public String groupName;
    /**
     * Stored separately from institutionList; nothing here keeps it equal to the list's size.
     */
    public int groupSize;
    public List<InstitutionListBean> institutionList;


    public static class InstitutionListBean implements Serializable{
        public String institutionCode;
        public String institutionName;
        public String institutionLogo;
        public String levelRemark;
    }
}
