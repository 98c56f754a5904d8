/*
 * Carries one page of consult messages: four paging counters plus a list of ListBean entries. Each
 * entry turns its raw fields into display values. getContent restores newlines, getAppendInfo and
 * getImages split appendInfo, getType parses the type string, and getDate formats createTime
 * through DateUtil.
 */
package com.zennezo.plamexam.bean;

import android.text.TextUtils;

import com.zennezo.plamexam.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsultDetailBean implements Serializable{

    public int totalCount;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String content;
        public int whetherReplay;
        public String appendInfo;
        public String customId;
        public String healthLogo;
        public String healthId;
        public String type;
        public long updateTime;
        public String customLogo;
        public String consultId;
        public String healthName;
        public String customName;
        /**
         * A value of 0 marks the time as unset; getDate then falls back to the current time.
         */
        public long createTime = 0L;
        public int flag = 0;
        public int source = 0;


        public String getContent() {

            if (content != null && !TextUtils.isEmpty(content)) {
                // Trims the text, then turns each two-character backslash-n sequence into a real
                // line break. For example, a stored value of " a\\nb " becomes "a", a newline,
                // then "b". Null or empty content gives "" rather than null.
                return content.trim().replace("\\n", "\n");
            }
            return "";
        }

        public String[] getAppendInfo() {

            if (appendInfo != null && !TextUtils.isEmpty(appendInfo)) {
                // Splits on semicolons; null or empty appendInfo yields null, so callers must
                // null-check the result.
                return appendInfo.split(";");
            }
            return null;
        }

        public List<String> getImages() {
            if (appendInfo != null && !TextUtils.isEmpty(appendInfo)) {
                // Splits the same appendInfo field as getAppendInfo, but trims first and splits on
                // commas. For example, "x.jpg,y.jpg" gives two entries. Arrays.asList returns a
                // fixed-size list, so add or remove on it throws; the empty case instead returns a
                // new, growable ArrayList.
                return Arrays.asList(appendInfo.trim().split(","));
            }
            return new ArrayList<>();
        }

        public void setDate(){
            // Overwrites createTime with the current millisecond clock; getDate then formats that
            // moment.
            createTime = System.currentTimeMillis();
        }

        public int getType(){
            int type ;
            try {
                // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
                // text. Each of those cases falls to 0, so "3" gives 3 and "abc" gives 0.
                type = Integer.parseInt(this.type);
            }catch (NumberFormatException e){
                type = 0;
            }
            return type;
        }

        public String getDate(){
            if(createTime > 0){
                // Converts the millisecond time to a "yyyy-MM-dd HH:mm:ss" string, then hands that
                // string and the same pattern to DateUtil.TimeFormatByWeek.
                return DateUtil.TimeFormatByWeek(DateUtil.getStandardTime(createTime,"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
            }
            return DateUtil.TimeFormatByWeek(DateUtil.getStandardTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
        }

    }
}
