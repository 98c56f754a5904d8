/*
 * Holds one comment row; createDate is a long, although the sample shows a date string.
 */
package com.zennezo.plamexam.bean;

public class CommentListBean {
    /**
     *{
     "CreateDate": "2017-06-16T10:31:59+08:00",
     "Level": 3
     }
     */

    public String imageSrc;
    public String userName;
    public int level;
    public long createDate;
}
