/*
 * Holds a short URL, its long URL and an int type, with no logic.
 */
package com.zennezo.plamexam.bean;

public class SinaUrlBean {

    public String url_short;
    public String url_long;
    public int type;
}
