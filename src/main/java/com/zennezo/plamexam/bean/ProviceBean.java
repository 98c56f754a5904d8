package com.zennezo.plamexam.bean;

public class ProviceBean {

    /**
     * id : 110000
     * parentId : 0
     * regionCode : 110000
     * regionName : 北京市
     * level : 1
     */

    public int id;
    /**
     * parentId is a String while id is an int. In the sample, a level 1 region has parentId 0.
     */
    public String parentId;
    public String regionCode;
    public String regionName;
    public int level;
}
