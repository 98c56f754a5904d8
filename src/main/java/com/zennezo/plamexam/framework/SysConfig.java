package com.zennezo.plamexam.framework;

import com.zennezo.plamexam.BuildConfig;

/**
 * H5 base URL, the H5 pages under it, and the HTML frame used to show server-supplied rich text
 * in a WebView. The base is the system property "plamexam.server" + "h5/" when that is set, else
 * BuildConfig.WEB_BASE_URL; the environment switch changes it with setWebappBaseUrl, which also
 * moves every page below.
 */
public class SysConfig {

    public static String WEBAPP_BASE_URL_H5;

    static {
        String server = System.getProperty("plamexam.server");
        setWebappBaseUrl(server != null ? server + "h5/" : BuildConfig.WEB_BASE_URL);
    }

    public static void setWebappBaseUrl(String baseUrl) {
        WEBAPP_BASE_URL_H5 = baseUrl;
        StrConstants.init(baseUrl);
    }

    /*<====== rich text frame ======>*/
    public static final String htmlHead = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">";
    /**
     * Closes the head opened by htmlHead (after one of the styles) and the body.
     */
    public static final String htmlfoot = "</body></html>";
    public static final String resetStyle = "<style>body{margin:0;padding:0 15px;color:#333333;font-size:14px;line-height:1.6;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}p{margin:0;}</style></head><body>";
    public static final String resetStyleItem = "<style>body{margin:0;padding:0;color:#666666;font-size:13px;line-height:1.5;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}p{margin:0;}</style></head><body>";
    public static final String resetStyleVideo = "<style>body{margin:0;padding:0 15px;color:#333333;font-size:15px;line-height:1.7;word-wrap:break-word;}"
            + "img,video{max-width:100%;height:auto;}p{margin:0 0 8px 0;}</style></head><body>";

    /**
     * H5 pages, each a full URL under WEBAPP_BASE_URL_H5; the callers append the id they show.
     */
    public static class StrConstants {
        /**
         * 机构主页 + departCode
         */
        public static String HOME_DEPART;
        /**
         * 专题详情 + contentId + "/" + accountId
         */
        public static String ZHUANTI_DETAILS;
        /**
         * 团检报告申领说明
         */
        public static String TEAM_PHYSICAL;
        /**
         * 团检预约帮助
         */
        public static String TEAM_PHYSICAL_LISTHELP;
        public static String COMPANY_INTRODUCE;
        public static String COMPANY_JOIN;
        public static String COMPANY_LAYER;
        /**
         * 一元听报告活动
         */
        public static String TELPHONE_ACTIVITY;
        /**
         * 退款详情 + orderId
         */
        public static String ORDERBACK_CONSULE_ORDER;
        /*<订单详情 + tradeId>*/
        public static String PICANDNEWS_CONSULE_ORDER;
        public static String TELPHONEANDRNEWS_CONSULE_ORDER;
        public static String ORDER_INCREASE_DETAILS;
        public static String ORDER_PHYSICAL_GOODS_DETAILS;
        public static String ORDER_SERVICE_PHYSICAL_GOODS_DETAILS;
        public static String ORDER_SERVICE_PHYSICAL_EXAMS_DETAILS;
        public static String ONELISTENER_CONSULE_ORDER;
        public static String ORDER_VIDEO_DETAILS;
        /**
         * The page the H5 payment returns to once paid.
         */
        public static String INCREASE_WEICHAT_RETURN_URL;

        static {
            // Reading the base first initialises SysConfig when a page is the first thing read.
            init(WEBAPP_BASE_URL_H5);
        }

        static void init(String base) {
            HOME_DEPART = base + "AppDepart.html#/home/";
            ZHUANTI_DETAILS = base + "AppTopic.html#/detail/";
            TEAM_PHYSICAL = base + "AppHelp.html#/teamPhysical";
            TEAM_PHYSICAL_LISTHELP = base + "AppHelp.html#/teamPhysicalList";
            COMPANY_INTRODUCE = base + "AppCompany.html#/introduce";
            COMPANY_JOIN = base + "AppCompany.html#/join";
            COMPANY_LAYER = base + "AppCompany.html#/layer";
            TELPHONE_ACTIVITY = base + "AppActivity.html#/telphone";
            ORDERBACK_CONSULE_ORDER = base + "AppOrder.html#/refund/";
            PICANDNEWS_CONSULE_ORDER = base + "AppOrder.html#/picAndNews/";
            TELPHONEANDRNEWS_CONSULE_ORDER = base + "AppOrder.html#/telphone/";
            ORDER_INCREASE_DETAILS = base + "AppOrder.html#/increase/";
            ORDER_PHYSICAL_GOODS_DETAILS = base + "AppOrder.html#/physicalGoods/";
            ORDER_SERVICE_PHYSICAL_GOODS_DETAILS = base + "AppOrder.html#/servicePhysicalGoods/";
            ORDER_SERVICE_PHYSICAL_EXAMS_DETAILS = base + "AppOrder.html#/servicePhysicalExams/";
            ONELISTENER_CONSULE_ORDER = base + "AppOrder.html#/oneListener/";
            ORDER_VIDEO_DETAILS = base + "AppOrder.html#/video/";
            INCREASE_WEICHAT_RETURN_URL = base + "AppPay.html#/success";
        }
    }
}
