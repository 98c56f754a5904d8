/*
 * Holds the string keys under which handlers register on RxBus and events are posted. Each nested
 * class groups the keys for one screen or feature. Most values are that class's TAG prefix joined
 * to a suffix, so equal suffixes in different groups still give distinct keys. Dispatch keeps one
 * handler per key string, so two constants with the same value would share a single slot.
 */
package com.zennezo.plamexam.rxbus;

public class Tags {

    /**
     * Each value is "MAIN" plus the suffix, so GET_LOCATION is "MAINGET_LOCATION".
     */
    public static class Main {
        private static final String TAG = "MAIN";


        public static final String SHOW_MESSAGE_MARK = TAG + "SHOW_MESSAGE_MARK";
        public static final String SET_CITY_INFO = TAG + "SET_CITY_INFO";
        public static final String SHOW_MESSAGE_MARK_TAB  = TAG + "SHOW_MESSAGE_MARK_TAB";
        public static final String SHOW_MESSAGE_MARK_GOODS = TAG + "SHOW_MESSAGE_MARK_GOODS";
        public static final String GET_LOCATION = TAG + "GET_LOCATION";
        public static final String SET_DEPART_INFO  = TAG + "SET_DEPART_INFO";
        public static final String WATCH_WHERE_CAN_MORE = TAG + "WATCH_WHERE_CAN_MORE";
        public static final String FLUSH_AUTHORIZE_STATES = TAG + "FLUSH_AUTHORIZE_STATES";
        /**
         * The value "MAINFINISH_ACTIVITY" differs from Splash.FINISH_ACTIVITY
         * ("SPLASHFINISH_ACTIVITY") only by its prefix, so handlers for the two do not replace
         * each other.
         */
        public static final String FINISH_ACTIVITY = TAG + "FINISH_ACTIVITY";
    }

    public static class Login {
        private static final String TAG = "LOGIN";


        public static final String FLUSH_LOGIN_ACTIVITY = TAG + "FLUSH_LOGIN_ACTIVITY";
        /**
         * The suffix is FINISH_ACTIVITY, so the value is "LOGINFINISH_ACTIVITY". Posts and
         * registrations must use this constant rather than a string built from its name.
         */
        public static final String FINISH_LOGIN_ACTIVITY = TAG + "FINISH_ACTIVITY";
    }


    public static class ConsultDetail {
        private static final String TAG = "CONSULTDETAIL";


        /**
         * The value is "CONSULTDETAILREFRESH_LIST". Lookup compares only the string, not the
         * constant name.
         */
        public static final String REFRESH_COSULTD_LIST = TAG + "REFRESH_LIST";
        /**
         * The value is "CONSULTDETAILREFRESH_CONCLUE_LIST".
         */
        public static final String REFRESH_COSULTE_LIST = TAG + "REFRESH_CONCLUE_LIST";
    }


    /**
     * Four keys with the prefix "MINE", e.g. REFRESH_USER_IMG is "MINEREFRESH_USER_IMG".
     */
    public static class Mine {
        private static final String TAG = "MINE";


        public static final String REFRESH_USER = TAG + "REFRESH_USER";
        public static final String REFRESH_USER_NAME = TAG + "REFRESH_USER_NAME";
        public static final String REFRESH_USER_IMG = TAG + "REFRESH_USER_IMG";
        public static final String REFRESH_USER_ORDER = TAG + "REFRESH_USER_ORDER";
    }


    public static class ReportList {
        private static final String TAG = "REPORTLIST";


        public static final String SELECT_SIZE = TAG + "SELECT_SIZE";
        public static final String REMOVE_SELECT_SIZE = TAG + "REMOVE_SELECT_SIZE";

        public static final String FLUSH_REPORT_CALENDAR_STATUS = TAG + "FLUSH_REPORT_CALENDAR_STATUS";

        public static final String FLUSH_REPORT_DETAILS = TAG + "FLUSH_REPORT_DETAILS";

        public static final String  FLUSH_REPORT_DETAILS_BOTTOM = TAG + "FLUSH_REPORT_DETAILS_BOTTOM";
        /**
         * The value is "REPORTLISTREFRESH_HEALTHREPORTLIST". The FILTER_ part of the constant name
         * is not in the string.
         */
        public static final String  FILTER_REFRESH_HEALTHREPORTLIST = TAG + "REFRESH_HEALTHREPORTLIST";
        /**
         * The value is "REPORTLISTREFRESH_REPORTLIST".
         */
        public static final String  FILTER_REFRESH_REPORTLIST = TAG + "REFRESH_REPORTLIST";
    }


    public static class ReportGet {
        private static final String TAG = "REPORTGET";


        public static final String FINISH_REPORT_GET = TAG + "FINISH_REPORT_GET";
        /**
         * AUTHORIZE_FAIL and AUTHORIZE_SUC are separate keys. A handler gets both outcomes only if
         * it is registered under both tags, which register's varargs allow in one call.
         */
        public static final String AUTHORIZE_FAIL = TAG + "AUTHORIZE_FAIL";
        public static final String AUTHORIZE_SUC = TAG + "AUTHORIZE_SUC";
    }


    public static class Splash {
        private static final String TAG = "SPLASH";


        public static final String FINISH_ACTIVITY = TAG + "FINISH_ACTIVITY";
    }


    public static class ExamReserve {
        private static final String TAG = "EXAMRESERVE";


        /**
         * The value is "EXAMRESERVEYUYUE_SURE". The text FINISH_ACTIVITY does not appear in it.
         */
        public static final String FINISH_ACTIVITY = TAG + "YUYUE_SURE";
    }

    public static class ExamReserveData {
        private static final String TAG = "EXAMRESERVEDATA";


        public static final String FINISH_ACTY = TAG + "FINISH_ACTY";
        /**
         * The value is "EXAMRESERVEDATAUPDATE_DATE", a key distinct from CompanyApply.UPDATE_DATE
         * ("COMPANYAPPLYUPDATE_DATE").
         */
        public static final String UPDATE_DATE = TAG + "UPDATE_DATE";

    }


    public static class CompanyApply {
        private static final String TAG = "COMPANYAPPLY";


        public static final String UPDATE_DATE = TAG + "UPDATE_DATE";
    }


    public static class CompanyChangOldTime {
        /**
         * The prefix is spelled "COMPANYCHANGEOLDTIME", so the key is
         * "COMPANYCHANGEOLDTIMEFINISH_DATE_ACTIVITY".
         */
        private static final String TAG = "COMPANYCHANGEOLDTIME";


        public static final String FINISH_DATE_ACTIVITY = TAG + "FINISH_DATE_ACTIVITY";
    }


    /**
     * Three update keys, each paired with a _CANCLE key of the same number, e.g.
     * UPDATE_POSITION_BEAN_01 is "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_01".
     */
    public static class ChooseReportList {
        private static final String TAG = "CHOOSEREPORTLIST";


        public static final String UPDATE_POSITION_BEAN = TAG + "UPDATE_POSITION_BEAN";
        public static final String UPDATE_POSITION_BEAN_CANCLE = TAG + "UPDATE_POSITION_BEAN_CANCLE";
        public static final String UPDATE_POSITION_BEAN_01 = TAG + "UPDATE_POSITION_BEAN_01";
        public static final String UPDATE_POSITION_BEAN_CANCLE_01 = TAG + "UPDATE_POSITION_BEAN_CANCLE_01";
        public static final String UPDATE_POSITION_BEAN_02 = TAG + "UPDATE_POSITION_BEAN_02";
        public static final String UPDATE_POSITION_BEAN_CANCLE_02 = TAG + "UPDATE_POSITION_BEAN_CANCLE_02";
    }


    public static class ServiceOrderList {
        private static final String TAG = "SERVICEORDERLIST";


        public static final String UPDATE_SERVICEORDER_LIST = TAG + "UPDATE_SERVICEORDER_LIST";
        public static final String UPDATE_SERVICEORDER_FINISH = TAG + "UPDATE_SERVICEORDER_FINISH";
        public static final String UPDATE_SERVICEORDER_DETAILS = TAG + "UPDATE_SERVICEORDER_DETAILS";
    }


    public static class ServiceChatList {
        private static final String TAG = "SERVICECHATLIST";

        public static final String UPDATE_SERVICE_CHAT_LIST = TAG + "UPDATE_SERVICE_CHAT_LIST";
        /**
         * The value is "SERVICECHATLISTUPDATE_SERVICE_ORDER_LIST", a different key from
         * ServiceOrderList.UPDATE_SERVICEORDER_LIST ("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST").
         * A post under one reaches only the handler for that one.
         */
        public static final String UPDATE_SERVICE_ORDER_LIST = TAG + "UPDATE_SERVICE_ORDER_LIST";
    }


    public static class TabMessage {
        private static final String TAG = "TABMESSAGE";


        /**
         * The suffix repeats the prefix, giving "TABMESSAGETABMESSAGE_SINGLE_DATA".
         */
        public static final String UPDATE_TABMESSAGE_SINGLE_DATA = TAG + "TABMESSAGE_SINGLE_DATA";
        public static final String UPDATE_TABMESSAGE_DATA = TAG + "TABMESSAGE_DATA";

    }


    public static class PhotoAddList {
        private static final String TAG = "PHOTOADDLIST";


        public static final String ADD_ONE_PICTURE = TAG + "ADD_ONE_PICTURE";
    }


    public static class PhysicalIncreaseList {
        private static final String TAG = "PHYSICALINCREASELIST";


        public static final String UPDATE_PRICE = TAG + "UPDATE_PRICE";
    }

    /**
     * Only some keys here carry the "WEICHATFLUSH" prefix. The rest are bare strings, so PAY_END
     * is just "PAY_END", and any other literal with that text is the same key.
     */
    public static class WeiChatPayTag {
        private static final String TAG = "WEICHATFLUSH";


        public static final String PAY_END = "PAY_END";
        public static final String PAY_FAIELD = "PAY_FAIELD";


        /**
         * The value is "WEICHATFLUSHPUSH_ORDER", while PUSH_ORDER_FAILD below is the bare
         * "PUSH_ORDER_FAILD".
         */
        public static final String PUSH_ORDER = TAG + "PUSH_ORDER";


        public static final String SERVICE_ORDER_STATE = TAG + "SERVICE_ORDER_STATE";


        public static final String INFORMATION_VIDEO_DETAILS = "INFORMATION_VIDEO_DETAILS";


        public static final String  PAY_INCREASE_SUCESS = "PAY_INCREASE_SUCESS";

        public static final String PAY_INCREASE_FAILED = "PAY_INCREASE_FAILED";
        public static final String PAY_FAST_LISTENER_SUCESS = "PAY_FAST_LISTENER_SUCESS";
        public static final String PUSH_ORDER_FAILD = "PUSH_ORDER_FAILD";
        public static final String INFORMATION_VIDEO_DETAILS_CANCLE = "INFORMATION_VIDEO_DETAILS_CANCLE";

        public static final String PAY_FAST_LISTENER_FAILED = "PAY_FAST_LISTENER_FAILED";

        public static final String ONE_MONEY_LIST = TAG + "ONE_MONEY_LIST";
        public static final String REPORT_DETAILS_ORDER = TAG + "REPORT_DETAILS_ORDER";
        public static final String SEARCH_ONEMONEY_PAYSUCESS = "SEARCH_ONEMONEY_PAYSUCESS";
        public static final String SEARCH_ONEMONEY_PAYFAILD = "SEARCH_ONEMONEY_PAYFAILD";
        public static final String REPORT_DETAILS_ORDER_CANCLE = TAG + "REPORT_DETAILS_ORDER_CANCLE";
        /**
         * The value is "PUSH_PHYSICALGOODS", with no underscore between PHYSICAL and GOODS. The
         * _FAILD key below is spelled the same way.
         */
        public static final String PUSH_PHYSICAL_GOODS = "PUSH_PHYSICALGOODS";
        public static final String PUSH_PHYSICAL_GOODS_FAILD = "PUSH_PHYSICALGOODS_FAILD";
        public static final String ONELISTENERMORE = TAG + "ONELISTENERMORE";
        public static final String ONELISTENERMORE_CANCLE = TAG + "ONELISTENERMORE_CANCLE";
        /**
         * The value is "WEICHATFLUSHTELPHONE_H5".
         */
        public static final String TELPHONE_H5 = TAG + "TELPHONE_H5";


    }


    public static class ExamReserveDetailsTag {
        private static final String TAG = "EXAMRESERVEDETAILSTAG";


        /**
         * The value is "EXAMRESERVEDETAILSTAGFINISH_L".
         */
        public static final String FINISH_L = TAG + "FINISH_L";

    }


    public static class ExamSingleTag {
        private static final String TAG = "EXAMSINGLETAG";


        public static final String STATUS_CHANGE = TAG + "STATUS_CHANGE";
    }


    public static class CouponDetailsTag {
        private static final String TAG = "COUPONDETAILSTAG";


        /**
         * SELECT_COUPON_POS and SELECT_PHYSICALCOUPON_POS are separate keys, so each handler gets
         * only its own selection events.
         */
        public static final String SELECT_COUPON_POS = TAG + "SELECT_COUPON_POS";


        public static final String SELECT_PHYSICALCOUPON_POS = TAG + "SELECT_PHYSICALCOUPON_POS";
    }


    public static class AddressTag {
        private static final String TAG = "ADDRESSTAG";


        public static final String FLUSH_ADDRESS_LOCATION = TAG + "FLUSH_ADDRESS_LOCATION";
        /**
         * Lookup matches the exact string, so the value "ADDRESSTAGUPADTE_ADDRESS_LOCATION" must
         * be reached through this constant.
         */
        public static final String UPADTE_ADDRESS_LOCATION = TAG + "UPADTE_ADDRESS_LOCATION";
        public static final String UPADTE_ADDRESS_LIST = TAG + "UPADTE_ADDRESS_LIST";
    }


    public static class PhysicalGoodsConsule {
        private static final String TAG = "PHYSICALGOODSCONSULE";


        public static final String REFRESH_MSG = TAG + "REFRESH_MSG";
    }

    public static class TopicSingleSubscrible {

        private static final String TAG = "TOPICSINGLESUBSCRIBLE";
        /**
         * Keys here use the prefix "TOPICSINGLESUBSCRIBLE", e.g. READ_MORE is
         * "TOPICSINGLESUBSCRIBLEREAD_MORE".
         */
        public static final String CANCLE_SINGLE_SUBSCRIBLE = TAG + "CANCLE_SINGLE_SUBSCRIBLE";
        public static final String READ_MORE = TAG + "READ_MORE";
        public static final String SINGLE_SUBSCRIBLE = TAG + "SINGLE_SUBSCRIBLE";
        public static final String FLUSH_ALL_SUBSCRIBLE = TAG + "FLUSH_ALL_SUBSCRIBLE";
        public static final String WEATHER_TISHI = TAG + "WEATHER_TISHI";
    }

    public static class HomeDepartTag {
        /**
         * TAG is public here, so the mixed-case "HomeDepartTag" can itself be used as a key. The
         * evaluate-list key is "HomeDepartTagFLUSH_EVALUATE_LIST".
         */
        public static final String TAG = "HomeDepartTag";
        public static final String KEY_FLUSH_EVALUATE_LIST = TAG + "FLUSH_EVALUATE_LIST";
    }

    public static class ReportGetOnLine {

        /**
         * TAG is public, as in HomeDepartTag, and GET_DEPART_NAME is
         * "ReportGetOnLineTagGET_DEPART_NAME".
         */
        public static final String TAG = "ReportGetOnLineTag";
        public static final String GET_DEPART_NAME = TAG + "GET_DEPART_NAME";
    }
}
