/*
 * Holds one group: an int ID, name, delete flag, description, images, a single Tags string and
 * timestamps as strings.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;

public class GroupItemBean implements Serializable {
    public int ID;
    public String Name;
    public boolean IsDelete;
    public String Desc;
    public String HeadImageUrl;
    public String AdImageUrl;
    public String Tags;
    public String CreateTime;
    public String LastUpdateTime;
}
