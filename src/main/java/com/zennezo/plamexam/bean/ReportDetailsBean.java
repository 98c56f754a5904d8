package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and every nested type it holds also implements Serializable, as serializing the
 * whole object requires.
 */
public class ReportDetailsBean implements Serializable {

    /**
     * customerName : 客户名称
     * customerHeadImg : icon
     * customerPhone:客户电话
     * age : 20岁
     * sex : 1
     * workNo : 1234567
     * checkUnitCode : 1234
     * checkUnitName : 体检机构名称
     * birthday : 12353762634
     * checkItems : List<CheckItemsBean></>
     * abnormalCheckResultList : List<AbnormalCheckResultListBean></>
     * checkHaveRecheck : true
     * recheckDoctorInfo : RecheckDoctorInfoBean
     * singleProductId:单个复查产品id
     * allProductId:全额订阅
     * phoneProductList:List<PhoneProductListBean></>
     * whetherEvaluateReport:是否已评价,true、为评价  false未评价
     */

    public String customerName;
    public String customerHeadImg;
    public String customerPhone;
    /**
     * age is a String. Its sample carries a unit suffix after the number.
     */
    public String age;
    public int sex;
    public String workNo;
    public String checkUnitCode;
    public String checkUnitName;
    /**
     * birthday is a String even though its sample is all digits.
     */
    public String birthday;
    /**
     * checkHaveRecheck and whetherEvaluateReport default to false when not set.
     */
    public boolean checkHaveRecheck;
    public RecheckDoctorInfoBean recheckDoctorInfo;
    public String singleProductId;
    public String allProductId;
    public List<CheckItemsBean> checkItems;
    public List<AbnormalCheckResultListBean> abnormalCheckResultList;
    public List<PhoneProductListBean> phoneProductList;
    /**
     * Per the doc, true means evaluated and false means not yet evaluated. A missing value
     * therefore reads as not evaluated.
     */
    public boolean whetherEvaluateReport;
    /**
     * whetherDisplayTab and institutionIcon are outside the doc list above.
     */
    public boolean whetherDisplayTab;
    public String institutionIcon;

    public static class RecheckDoctorInfoBean implements Serializable {
        /**
         * userId : 用户id
         * doctorName : 医生名字
         * doctorId : 医生id
         * doctorHeadImg : 医生头像
         * hospital : 医院
         * department : 内分泌科
         * doctorTitle : 主任
         */

        public String userId;
        public String doctorName;
        public String doctorId;
        public String doctorHeadImg;
        public String hospital;
        public String department;
        public String doctorTitle;
    }

    public static class PhoneProductListBean implements Serializable {
        /**
         * productId : 产品id
         * productIcon : 产品icon
         * productName:产品名称
         * productPrice:产品单价
         * productDesc:产品描述
         * modelType:产品model
         * modelId:产品model的id
         * productType:产品类型
         * appendInfo:产品附加值
         * productStatus:产品状态标签(TOP,设为置顶,NEW，设为最新)
         * productUnix:产品单位
         */

        public String productId;
        public String productIcon;
        public String productName;
        /**
         * productPrice is a double, so summing prices carries binary rounding.
         */
        public double productPrice;
        public String productDesc;
        public String modelType;
        public String modelId;
        public String productType;
        public String appendInfo;
        /**
         * Per the doc, values include TOP for pinned and NEW for newest.
         */
        public String productStatus;
        public String productUnix;
    }

    public static class CheckItemsBean implements Serializable {
        /**
         * checkItemName : 肝功血脂检查
         * checkResults : [{"checkIndexCode":"","checkIndexName":"谷丙转氨酶","resultValue":"2.35","unit":"1.35~2.36kg2/m","isAbandon":false,"valueRefFormat":"","appendInfo":""}]
         */

        public String checkItemName;
        /**
         * In the sample, unit carries a range text and valueRefFormat is empty, so neither holds
         * only what its name says.
         */
        public List<CheckResultsBean> checkResults;

        public static class CheckResultsBean implements Serializable {
            /**
             * checkIndexCode :
             * checkIndexName : 谷丙转氨酶
             * resultValue : 2.35
             * unit : 1.35~2.36kg2/m
             * isAbandon : false
             * isAbnormalForamt : false 是否正常值，true为异常值  false为正常值
             * valueRefFormat :
             * appendInfo :
             */

            public String checkIndexCode;
            public String checkIndexName;
            public String resultValue;
            public String unit;
            public boolean isAbandon;
            /**
             * true marks an abnormal value and false a normal one. The default false reads as
             * normal.
             */
            public boolean isAbnormalForamt;
            public String valueRefFormat;
            public String appendInfo;
        }
    }

    public static class AbnormalCheckResultListBean implements Serializable {
        /**
         * checkIndexCode : 异常指标代码
         * checkIndexName : 异常名称
         * resultValue : 333
         * unit : 3.12-4.13mol/L
         * generalGradeStr : 轻度
         * valueRefFormat : 项目名称~项目名称~项目名称
         * appendInfo : 附属信息
         * isAbnormalForamt:是否异常值 true 为异常值 false 为正常值
         * checkHaveOneListenProduct:体检是否有对应感听的指标
         * matchYYTProductVOS:list<MatchYYTProductVOSBean></>
         */

        public String checkIndexCode;
        public String checkIndexName;
        public String resultValue;
        public String unit;
        public String generalGradeStr;
        /**
         * The sample joins several item names with ~.
         */
        public String valueRefFormat;
        public String appendInfo;
        public String descriptions;
        /**
         * Both bounds are doubles that default to 0.0 when absent, so 0 cannot tell a missing
         * bound from a real zero.
         */
        public double lowValueFormat;
        public double highValueFormat;
        public boolean isAbnormalForamt;
        public int resultRange;
        public boolean checkHaveOneListenProduct;
        public String severityGradeStr;
        /**
         * isChecked is outside the doc list and starts false.
         */
        public boolean isChecked;
        public List<MatchYYTProductVOS> matchYYTProductVOS;
        public boolean isAbandon;

        public static class MatchYYTProductVOS implements Serializable {
            /**
             * doctorId : 医生id
             * doctorName : 医生名字
             * doctorIcon : 医生头像
             * productName : 产品名称
             * voiceUrl : 音频地址
             * title : 音频标题
             * abnormalKeyWord : 异常关键字
             * relevantContent : 关联内容，多个用''隔开
             * hospital : 科室
             * voiceCategory : 音频分类
             * voiceLabel : 音频标签
             * productPrice : 产品价格
             * voiceSignUrl : 音频签名，一直有效，点击判断签名过期情况，展开后调用http接口 获取音频的真实的播放路径
             * buyFlag : 购买标识 0、未购买 1、已购买
             * voiceTime:语音时长
             * listenNum:收听人数
             * paperWork:文号
             * mediaPlayerType 0.老吉现音频声音，1。声音3声音
             * voiceProductId：声音产品id
             */

            public String doctorId;
            public String doctorName;
            public String doctorIcon;
            public String productName;
            public String voiceUrl;
            public String title;
            public String abnormalKeyWord;
            /**
             * Per the doc, several related values are joined in this one String.
             */
            public String relevantContent;
            public String hospital;
            public String voiceCategory;
            public String voiceLabel;
            public double productPrice;
            /**
             * Per the doc, this signed address stays valid. The real play path comes from a
             * separate HTTP call after the expiry check.
             */
            public String voiceSignUrl;
            /**
             * 0 means not bought and 1 means bought. An unset int is 0, so a missing flag reads as
             * not bought.
             */
            public int buyFlag;
            public int voiceTime;
            public int listenNum;
            public String paperWork;
            public int mediaPlayerType;
            public String voiceProductId;
        }
    }
}
