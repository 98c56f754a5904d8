/*
 * Holds two lists: general advices and general summaries. Each advice carries a code, name,
 * description, display index and privacy marker.
 */
package com.zennezo.plamexam.bean;

import java.util.List;

public class ErrorAdviceBean {

    public List<GeneralAdvicesBean> generalAdvices;
    public List<GeneralSummarysBean> generalSummarys;

    public static class GeneralAdvicesBean{

        public int adviceCode;
        public String adviceDescription;
        /**
         * isPrivacy is a String in this class, but a boolean in GeneralSummarysBean.
         */
        public String isPrivacy;
        public int showIndex;
        /**
         * A single string in each advice, not a list like the outer generalSummarys field of the
         * same name.
         */
        public String generalSummarys;
        public String adviceName;
    }

    public static class GeneralSummarysBean{

        public boolean isPrivacy;
        public String reviewAdvice;
        public String summaryAdvice;
        public String summaryCode;
        public String summaryDescription;
        public String summaryMedicalExplanation;
        public String summaryName;
        public String summaryReasonResult;
    }
}
