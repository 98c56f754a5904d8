/*
 * Holds one message tab's unread count, read flag, type id and name, and content. Its receiveTime
 * is 0 until set.
 */
package com.zennezo.plamexam.bean;

public class TabMessageBean {

    public String AppendInfo;
    public boolean IsRead;
    public int unreadCount;
    public int id;
    public int msgType;
    public String msgContent;
    public String msgTypeName;

    public long receiveTime = 0;
}
