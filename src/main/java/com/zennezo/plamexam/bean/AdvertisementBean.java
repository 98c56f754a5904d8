package com.zennezo.plamexam.bean;

/**
 * 启动页广告bean
 */

public class AdvertisementBean {

    /**
     * isShow : true
     * type : 1
     * description : Test
     * activityId : 00000000-0000-0000-0000-000000000000
     * appendInfo : null
     * id : 123
     */

    public boolean isShow;
    /**
     * Boxed Integer, so an absent type stays null rather than 0; unbox with care.
     */
    public Integer type;
    public String description;
    public String bannerImage;
    public String h5Url;
    public String activityId;
    public Object appendInfo;
    public String id;
}
