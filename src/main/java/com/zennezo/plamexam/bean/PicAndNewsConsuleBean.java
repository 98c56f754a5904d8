/*
 * Serializable chat view: list holds the messages, commonInfo holds the shared consultation and
 * doctor details, and page holds the paging counters. Each message keeps its display time in a
 * separate long, sendTime, which setDate sets to the current milliseconds and getDate turns into
 * text through DateUtil. Neither method touches the string createTime field. Every nested type is
 * Serializable too, so the whole object can be serialized together.
 */
package com.zennezo.plamexam.bean;

import com.zennezo.plamexam.util.DateUtil;

import java.io.Serializable;
import java.util.List;

public class PicAndNewsConsuleBean implements Serializable{

    /**
     * list : [{"sendMsg":"","createTime":"","senderUserName":"","receiverUserName":"","receiverUserImg":"","deadTime":"","senderId":"","cspOrderId":"","sendFlag":0,"updateTime":"","whetherRead":0,"insConsultChatId":"","positionalTitles":"","msgType":0,"countUnRead":0,"receiverId":"","senderUserImg":""}]
     * commonInfo : {"docName":"","cspTradeId":"","docId":"","serviceStatus":0,"tradeDetailId":"","docLogo":"","deadTime":"","department":"","cspOrderId":"","positionalTitles":"","specialty":"","commentGrade":0,"commentContent":"","authroizeCompany":"","commentTime":"","remarks":"","itemId":""}
     * page : {"pageSize":0,"totalCount":0,"pageCount":0,"currentPage":0}
     */
    public List<ListBean> list;
    public CommonInfoBean commonInfo;
    public PageBean page;



    public static class ListBean  implements Serializable{
        /**
         * sendMsg :
         * createTime :
         * senderUserName :
         * receiverUserName :
         * receiverUserImg :
         * deadTime :
         * senderId :
         * cspOrderId :
         * sendFlag : 0
         * updateTime :
         * whetherRead : 0
         * insConsultChatId :
         * positionalTitles :
         * msgType : 0
         * countUnRead : 0
         * receiverId :
         * senderUserImg :
         */

        public String sendMsg;
        public String createTime;
        public String senderUserName;
        public String receiverUserName;
        public String receiverUserImg;
        public String deadTime;
        public String senderId;
        public String cspOrderId;
        public int sendFlag;
        public String updateTime;
        public int whetherRead;
        public String insConsultChatId;
        public String positionalTitles;
        public int msgType;
        public int countUnRead;
        public String receiverId;
        public String senderUserImg;
        /**
         * Starts at 0, so calling getDate on a message that never had setDate called passes 0 to
         * DateUtil instead of any creation time.
         */
        public long sendTime = 0;

        /**
         * Uses the same two-step conversion as the consultation entries. getStandardTime turns
         * sendTime into text with yyyy-MM-dd HH:mm:ss, and TimeFormatByWeek reformats that text
         * using the same pattern.
         */
        public String getDate() {
            return DateUtil.TimeFormatByWeek(DateUtil.getStandardTime(sendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        }

        /**
         * Stamps sendTime with the current time and leaves createTime untouched.
         */
        public void setDate() {
            sendTime = System.currentTimeMillis();
        }
    }

    /**
     * Details shared by the whole conversation. serviceStatus and commentGrade are int codes,
     * commentTime is a long, and EvaluateFlag is a primitive boolean that reads false when absent.
     */
    public static class CommonInfoBean implements Serializable {
        /**
         * docName :
         * cspTradeId :
         * docId :
         * serviceStatus : 0
         * tradeDetailId :
         * docLogo :
         * deadTime :
         * department :
         * cspOrderId :
         * positionalTitles :
         * specialty :
         * commentGrade : 0
         * commentContent :
         * authroizeCompany :
         * commentTime :
         * remarks :
         * itemId :
         */

        public String docName;
        public String cspTradeId;
        public String docId;
        public int serviceStatus;
        public String tradeDetailId;
        public String docLogo;
        public String deadTime;
        public String department;
        public String cspOrderId;
        public String positionalTitles;
        public String specialty;
        public int commentGrade;
        public String commentContent;
        public String authroizeCompany;
        /**
         * A long, unlike the other times here, which stay strings.
         */
        public long commentTime;
        public String remarks;
        public String itemId;
        public boolean EvaluateFlag;
    }

    /**
     * Paging counters; this bean uses the name pageCount where the other page beans use totalPage.
     */
    public static class PageBean implements Serializable {
        /**
         * pageSize : 0
         * totalCount : 0
         * pageCount : 0
         * currentPage : 0
         */

        public int pageSize;
        public int totalCount;
        public int pageCount;
        public int currentPage;
    }
}
