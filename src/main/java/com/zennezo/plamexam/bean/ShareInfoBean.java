/*
 * Holds share data: picture URL, summary, title, type and target URL, all as Strings, including
 * the type.
 */
package com.zennezo.plamexam.bean;

public class ShareInfoBean {

    /**
     * sharePicUrl : 23
     * shareSummary : 23
     * shareTitle : 23
     * shareType : 1
     * shareUrl : 23
     */

    public String sharePicUrl;
    public String shareSummary;
    public String shareTitle;
    public String shareType;
    public String shareUrl;
}
