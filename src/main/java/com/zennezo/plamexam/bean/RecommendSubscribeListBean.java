package com.zennezo.plamexam.bean;

public class RecommendSubscribeListBean {

    /**
     * id : 0AFF6BBA931E432B9742EC160A0BE5D2
     * name : 标题
     * coverUrl : 封面图片地址
     * subscribeNum : 60
     * tagName : 通用
     */

    public String id;
    public String name;
    public String coverUrl;
    public int subscribeNum;
    public String tagName;
    /**
     * isSubscrible and sharePicUrl are outside the sample above. isSubscrible starts false when
     * not set.
     */
    public boolean isSubscrible;
    public String sharePicUrl;

}
