/*
 * Holds a department's code, name, image and a banner image with its link.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class DepartInfoBean implements Serializable {

    public String departCode;
    public String imageSrc;
    public String bannerImageUrl;
    public String bannerLinkUrl;
    public String departName;

}
