package com.zennezo.plamexam.bean;

import java.util.List;

public class ServiceListBean {


    /**
     * currentPage : 1
     * totalPage : 1
     * pageSize : 10
     * totalCount : 2
     * list : List<ListBean>
     */

    public int currentPage;
    /**
     * Paging: totalCount 2 at pageSize 10 fits on one page, so totalPage is 1.
     */
    public int totalPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 0300e6d1c88345888c6ab28a512e9438
         * examReserveId : 0300e6d1c88345888c6ab28a512e9438
         * orderStatus : 120
         * receiveTime : 1544697600000
         * tittle : 【二次关怀】0856通知-您已超过七个工作日未就诊
         * msgContent : 消息内容
         * checkUnitName : 体检机构名称
         * checkUnitLogo : 体检机构logo
         * unitCode : 9191919
         * subType : 2
         * itemType : 1
         */

        public String id;
        public String examReserveId;
        public int orderStatus;
        /**
         * The doc sample has 13 digits and the trailing note 10, so the time unit cannot be taken
         * from these samples.
         */
        public long receiveTime; //1634654234
        public String tittle;
        public String msgContent;
        public String imgSrc;//标题图片
        /**
         * itemType is a String here although its sample is the digit 1.
         */
        public String itemType;
        public String guidGroupReservation;
        public String checkUnitName;
        public String checkUnitLogo;
        public String unitCode;
        public int subType;
        /**
         * unreadCount defaults to 0 when not sent.
         */
        public int unreadCount;//未读数量
        /**
         * 保险字段 tradeId 订单iD
         * orderId 主订单id
         * serviceProviderId 服务商id
         * serviceProviderType 服务商类型
         * institutionCode 机构代码
         * workNo 检查单id
         * tradeDetailId 子订单id
         */
        public String tradeId;
        public String orderId;
        public String serviceProviderId;
        public String serviceProviderType;
        public String institutionCode;
        public String workNo;
        public String tradeDetailId;





    }
}
