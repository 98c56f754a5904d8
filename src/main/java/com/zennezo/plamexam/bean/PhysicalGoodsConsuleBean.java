/*
 * One page of consultation entries. Each entry keeps createTime as epoch milliseconds in a long
 * and turns it into display text on demand through DateUtil.
 */
package com.zennezo.plamexam.bean;

import com.zennezo.plamexam.util.DateUtil;

import java.util.List;

public class PhysicalGoodsConsuleBean {

    /**
     * currentPage : 0
     * list : [{"appendInfo":"","customId":"","customName":"","consultId":"","category":"","customLogo":"","type":0,"updateTime":"","userLogo":"","flag":0,"responseTime":"","whetherReplay":0,"createTime":"","source":0,"userId":"","userName":"","content":""}]
     * pageSize : 0
     * totalCount : 0
     * totalPage : 0
     */

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * appendInfo :
         * customId :
         * customName :
         * consultId :
         * category :
         * customLogo :
         * type : 0
         * updateTime :
         * userLogo :
         * flag : 0
         * responseTime :
         * whetherReplay : 0
         * createTime :
         * source : 0
         * userId :
         * userName :
         * content :
         */

        public String appendInfo;
        public String customId;
        public String customName;
        public String consultId;
        public String category;
        public String customLogo;
        public int type;
        public String updateTime;
        public String userLogo;
        public int flag;
        public String responseTime;
        public int whetherReplay;
        /**
         * A long in milliseconds, which is the unit setDate writes.
         */
        public long createTime;
        public int source;
        public String userId;
        public String userName;
        public String content;

        /**
         * Works in two steps. DateUtil.getStandardTime first converts the millisecond value to
         * text with the pattern yyyy-MM-dd HH:mm:ss. TimeFormatByWeek then takes that text with
         * the same pattern to build the label, so the two pattern arguments must stay identical.
         */
        public String getDate() {
            return DateUtil.TimeFormatByWeek(DateUtil.getStandardTime(createTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Replaces any received createTime with the current time.
         */
        public void setDate() {
            createTime = System.currentTimeMillis();
        }
    }
}
