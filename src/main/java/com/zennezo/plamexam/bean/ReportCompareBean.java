/*
 * Holds a side-by-side comparison of several reports: the list of reports, per-check results keyed
 * in maps, and per-check summaries. The nested classes are inner rather than static, so creating
 * one needs an enclosing instance. Serializing one also writes its enclosing object.
 */
package com.zennezo.plamexam.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReportCompareBean implements Serializable {
    public List<ReportsBean> reports;
    public List<CheckItemsBean> checkItems;
    public List<SummaryItemsBean> summaryItems;

    public class SummaryItemsBean implements Serializable {
        public String checkName;
        /**
         * Maps a string key to summary text; nothing here links these keys to the entries in
         * reports.
         */
        public Map<String, String> SummaryList;
    }

    public class CheckItemsBean implements Serializable {
        public String checkName;
        public List<CheckResultsBean> checkResults;

        public class CheckResultsBean implements Serializable {
            public String checkResultName;
            public boolean checkNumeric;
            /**
             * Holds one value per key, each with its own abnormal flag and range text;
             * checkNumeric is a separate flag for the whole row.
             */
            public Map<String, CheckResultValuesBean> checkResultValues;

            public class CheckResultValuesBean implements Serializable {
                public boolean checkAbnormal;
                public String range;
                public String value;
            }
        }
    }

    public class ReportsBean implements Serializable {
        public String workNo;
        public String reportDates;
    }
}
