/*
 * Holds one int field per indicator, an int Total and a HasReport flag, with no logic.
 */
package com.zennezo.plamexam.bean;

public class RadarIndexBean {
    /**
     * hasReport : true
     **/

    public int BMI;
    public int BP;
    public int GLU;
    public boolean HasReport;
    public int TG;
    public int Total;
    public int UA;
}
