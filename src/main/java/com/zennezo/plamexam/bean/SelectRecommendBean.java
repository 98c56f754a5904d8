package com.zennezo.plamexam.bean;

public class SelectRecommendBean {

    /**
     * coverUrl : 封面照片
     * title : 标题
     * newsTopicId : 健讯Id
     * isSelected : 是否选中 默认传false
     * matching:是否匹配（用于修改是否选中和匹配）
     */

    public String coverUrl;
    public String title;
    public String newsTopicId;
    /**
     * Per the doc, send false by default, which is also Java's default for a boolean.
     */
    public boolean isSelected;
    public boolean matching;
}
