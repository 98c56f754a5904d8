/*
 * Holds image and link strings for a pop and a toast, each with its own open flag, plus an id.
 */
package com.zennezo.plamexam.bean;

public class SupriseActivityBean {

    public String popImage;
    public String popSrc;
    public String id;
    public String toastImage;
    public String toastSrc;
    public boolean isPopOpen;
    public boolean isToastOpen;
}
