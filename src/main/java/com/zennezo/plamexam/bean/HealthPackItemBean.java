/*
 * Holds an id, image and title, like HealthPackDetailBean but without content.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class HealthPackItemBean implements Serializable{
    public int id;
    public String image;
    public String title;
}
