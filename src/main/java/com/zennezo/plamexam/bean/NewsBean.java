/*
 * Serializable news page: Count is a total and List holds the items, both named with capitals as
 * the fields stand.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable{

    public int Count;
    public List<ListBean> List;

    /**
     * Declared non-static, so each item holds a hidden reference to the NewsBean that created it.
     * Serializing an item therefore also writes that outer page.
     */
    public class ListBean  implements Serializable{

        public int Id;
        public int InformationId;
        public String Image;
        public int ViewCounts;
        public String StartTime;
        public String Source;
        public String Content;
        public List<String> Categorys;
        public String Detail;
        public int Type;
        public List<String> ShowTag;
        public List<String> BasicTags;
        public List<String> ThreeLevelTags;
        public List<String> Images;
        public String Title;
        public String CreateTime;
        public String LastUpdateTime;
    }
}
