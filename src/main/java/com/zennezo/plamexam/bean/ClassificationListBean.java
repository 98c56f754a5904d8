package com.zennezo.plamexam.bean;

/**
 * columnId is a String even though the sample value is numeric.
 */
public class ClassificationListBean {

    /**
     * columnId : 1
     * tag : 白领
     * description : 心脑血管
     * columnName : 心脑血管页面
     */

    public String columnId;
    public String tag;
    public String coverUrl;
    public String description;
    public String columnName;
}
