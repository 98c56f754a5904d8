/*
 * Holds three Serializable boolean flags: weiBo, weChat and qq.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class BindMessageBean implements Serializable {
    public boolean weiBo;
    public boolean weChat;
    public boolean qq;
}
