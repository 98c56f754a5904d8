/*
 * Holds one banner's title, type, contentId and coverPhoto strings.
 */
package com.zennezo.plamexam.bean;

public class TopicBannerBean {

    public String title;
    public String type;
    public String contentId;
    public String coverPhoto;



}
