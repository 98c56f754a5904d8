/*
 * Holds an id, image, title and text content; it is not Serializable.
 */
package com.zennezo.plamexam.bean;

public class HealthPackDetailBean {

    public int id;
    public String image;
    public String title;
    public String content;
}
