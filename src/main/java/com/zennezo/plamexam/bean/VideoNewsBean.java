/*
 * Holds a NewsList and a VideoList. NewsListBean and VideoListBean are inner classes, not static
 * ones. Each instance therefore keeps a hidden reference to a VideoNewsBean and is built through
 * one, as in outer.new NewsListBean(). Serializing an item also serializes that enclosing bean.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

public class VideoNewsBean implements Serializable {

    public List<NewsListBean> NewsList;
    public List<VideoListBean> VideoList;

    /**
     * Each news item carries ids and counts as ints, text and time strings, and five separate
     * string lists for categories, tags and images.
     */
    public class NewsListBean implements Serializable {

        public int Id;
        public int InformationId;
        public String Title;
        public String Image;
        public int Type;
        public String Detail;
        public String Content;
        public String Source;
        public String StartTime;
        public int ViewCounts;
        public String CreateTime;
        public String LastUpdateTime;
        public List<String> Categorys;
        public List<String> ShowTag;
        public List<String> ThreeLevelTags;
        public List<String> Images;
        public List<String> BasicTags;
    }

    /**
     * Each video carries ids, TimeLen and ViewCounts as ints, URL and category strings, and two
     * tag lists.
     */
    public class VideoListBean implements Serializable {

        public int Id;
        public int VideoId;
        public String Title;
        public String Intro;
        public String PicUrl;
        public String VideoUrl;
        public int TimeLen;
        public int ViewCounts;
        public String PublishTime;
        public String SecondaryCategory;
        public String PrimartyCategory;
        public String CreateTime;
        public String LastUpdateTime;
        public List<String> BasicTags;
        public List<String> ThreeLevelTags;
    }
}
