/*
 * Holds an image URL and a link URL with capitalized field names; Serializable.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

/**
 * 体检商城中的商品轮播图bean
 */

public class BannerBean implements Serializable {
    /*
      "LinkUrl":"https://www.baidu.com/1" //待定字段
     */
    public String ImageUrl;
    public String LinkUrl;

}
