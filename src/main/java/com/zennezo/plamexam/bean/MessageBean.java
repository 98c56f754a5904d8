/*
 * Message entry whose creation time is stored as a private string and read back only through
 * DateUtil, as a month-and-day label.
 */
package com.zennezo.plamexam.bean;

import com.zennezo.plamexam.util.DateUtil;

import java.util.Date;

public class MessageBean {
    public int ID;
    public String Html5Url;
    public String Title;
    public String TitleImageUrl;
    private String CreateDate;

    public String getDate() {
        return DateUtil.getStringFormatDate(CreateDate, "MM月dd日");
    }

    /**
     * Ignores any received value and stamps the current time, formatted with a literal T between
     * date and time.
     */
    public void setDate() {
        Date date=new Date();
        CreateDate=DateUtil.date2Str(date  , "yyyy-MM-dd'T'HH:mm:ss");
    }
}
