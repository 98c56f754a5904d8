/*
 * Holds an image URL and an app version string as plain public fields.
 */
package com.zennezo.plamexam.bean;

public class JsDownloadParams {
    public String imageUrl;
    public String appVersion;

}
