package com.zennezo.plamexam.bean;

/**
 * 检查产品列表轮播图
 */
public class AppGoodsBannerBean {

    /**
     * type : 2
     * h5url : http://www.baidu.com
     * productId : http://www.baidu.com
     */

    public int type;
    /**
     * The sample carries h5url only; url stays null when absent.
     */
    public String url;
    public String h5url;
    public String productId;
    public String name;
}
