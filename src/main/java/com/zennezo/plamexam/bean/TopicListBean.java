/*
 * One topic in a list: ids, names, text and image URLs, with subscribeNum and isSubscribed.
 */
package com.zennezo.plamexam.bean;

public class TopicListBean {

    public String content;
    public String sharePicUrl;
    public String id;
    public String intro;
    public String coverUrl;
    public String name;
    public String tagName;
    public int subscribeNum;
    public boolean isSubscribed;

}
