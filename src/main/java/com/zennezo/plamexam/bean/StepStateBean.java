/*
 * Holds a FirstGoldState int, YesterdayGold as a float and a prompt text Msg.
 */
package com.zennezo.plamexam.bean;

public class StepStateBean {
    public int FirstGoldState;
    public float YesterdayGold;

    /**
     * 提示内容
     */
    public String Msg;

}
