/*
 * Shared constants for the order screens. Service types and report statuses are strings, while
 * order, exam, appointment, payment and content states are ints, so each must be compared with a
 * field of the matching type. Several groups reuse the same numbers: START_PHYSICAL, BUY_ADDITION
 * and SERVICE_ORDER_UNPAY are all 0, and Y_EXAM_FINISHED equals PAGE_SIZE at 10. A value therefore
 * only has meaning together with the field it is checked against.
 */
package com.zennezo.plamexam.view.order;

public interface IOrderState {
    public static final String SERVICE_TYPE_ONELISTENER = "10000";
    public static final String SERVICE_TYPE_VIDEO = "20000";
    public static final String SERVICE_TYPE_PIC = "10";//图文
    public static final String SERVICE_TYPE_PHONE = "20";//电话
    public static final String SERVICE_TYPE_INCREASE = "30";//增值服务
    public static final String SERVICE_TYPE_PHYSICALGOODS = "40";//教育产品-实物
    public static final String SERVICE_TYPE_FALSEPHYSICALGOODS = "50" ;//教育产品-虚拟增值
    public static final String SERVICE_TYPE_EXAMGOODS = "60";//体检产品服务
    /**
     * These order states are not in lifecycle order by number: unpaid is 0 and cancelled is 1.
     */
    public static final int SERVICE_ORDER_CANCLE = 1;//主动取消
    public static final int SERVICE_ORDER_UNPAY = 0;//未支付
    public static final int SERVICE_ORDER_PAY_COMPLETE = 2;//已付款
    public static final int SERVICE_ORDER_COMPLETE = 3;//交易完成
    public static final int SERVICE_ORDER_APPLY_DETAILS = 4;//申请退款
    public static final int SERVICE_ORDER_APPLY_BACK = 5;//提交退款
    public static final int SERVICE_ORDER_BACKING_SUCESS = 6;//退款成功
    public static final int SERVICE_ORDER_BACK_CLOSE = 7;//申请退款拒绝
    public static final String REPORT_STATUS_ONE = "1";//报告生成中
    public static final String REPORT_STATUS_TWO = "2";//已生成 未读
    public static final int PAGE_SIZE = 10;//每次请求列表数据的分页长度
    public static final int COUNT_DOWN_TIME = 20;//体检状态的倒计时
    public static final int Y_EXAM_FINISHED = 10;//  已付款未体检
    public static final int Y_WAIT_APPOINTMENT = 15;// 未预约结果
    public static final int Y_WAIT_AUTH = 16;// 待认证
    public static final int Y_APPOINT_SUCCESS = 17;// 预约成功
    public static final int Y_APPOINT_REFUSE = 18;// 预约驳回
    public static final int Y_EXAM_OVERDUE = 20;//  体检已过期
    public static final int BACK_MEAAURE = 10000;//预约体检请求
    public static final int START_PHYSICAL = 0;//  预约体检-未开始(支付加项)
    public static final int END_PHYSICAL = 1;//  预约体检-支付结束
    public static final int CANCLE_PHYSICAL = 2;//  预约体检-预约取消
    public static final int WAIT_PHYSICAL = 3;//  预约体检-待体检
    public static final int BUY_ADDITION = 0;//购买加项项目
    public static final int NOBUY_ADDITION = 1;//不购买加项项目
    /**
     * The special order states step in thousands, so they never clash with the single-digit order
     * states above.
     */
    public static final int SPECIAL_ORDER_UNPAY = 1000;//未付款
    public static final int SPECIAL_ORDER_PAY = 2000;//已付款
    public static final int SPECIAL_ORDER_COMPLETE = 3000;//已完成

    /**
     * The content type codes 1 to 5 overlap the order state numbers, so the two sets cannot share
     * one field.
     */
    public static final int TOPIC_VALUE = 1;//话题
    public static final int ONLY_VALUE = 2;//一问一答收听
    public static final int PAY_VIDEO_VALUE = 3;//付费视频
    public static final int FREE_VIDEO_VALUE = 4;//免费视频
    public static final int NEWS_VALUE = 5;//新闻资讯
    public static final int ORDER_PAY_TYPE_ALIBABA = 1;//支付宝支付
    public static final int ORDER_PAY_TYPE_WEICHAT = 2;//微信支付
}
