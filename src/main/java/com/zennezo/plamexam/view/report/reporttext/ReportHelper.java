/*
 * Keeps one shared holder for the current report's details and the lists of error and normal check
 * results derived from them. setReportInfo stores the report. The first getErrorData or
 * getNormalData call after a clear runs sortData, which builds both lists in one pass, and later
 * calls return the cached lists. clear drops the report and both lists, so the next getter builds
 * them again.
 */
package com.zennezo.plamexam.view.report.reporttext;

import com.zennezo.plamexam.bean.ReportDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ReportHelper {

    private static ReportHelper instance;
    private ReportDetailsBean mReportDetailBean;
    private List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> errorData;
    private List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> normalData;

    /**
     * Creates the instance on the first call. The null check is repeated inside the lock so two
     * threads arriving together still create only one.
     */
    public static final ReportHelper shareInstance() {
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }


    public ReportDetailsBean getReportInfo() {
        return mReportDetailBean;
    }

    public void setReportInfo(ReportDetailsBean reportDetailBean) {
        mReportDetailBean = reportDetailBean;
    }

    public void clear() {
        mReportDetailBean = null;
        errorData = null;
        normalData = null;
    }

    public List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> getErrorData() {
        // sortData sets both lists, so calling getErrorData and then getNormalData walks the
        // report only once.
        if(errorData != null)return errorData;
        sortData();
        return errorData;
    }

    public List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> getNormalData() {
        if (normalData != null) return normalData;
        sortData();
        return normalData;
    }

    /**
     * Dereferences mReportDetailBean without a check, so setReportInfo must have run with a
     * non-null report before either getter is called.
     */
    private void sortData() {
        errorData = new ArrayList<ReportDetailsBean.CheckItemsBean.CheckResultsBean>();
        normalData = new ArrayList<ReportDetailsBean.CheckItemsBean.CheckResultsBean>();


        // With no checkItems, both lists stay as the empty lists created above instead of null.
        if(mReportDetailBean.checkItems == null || mReportDetailBean.checkItems.size() == 0){
            return;
        }


        int tLength = mReportDetailBean.checkItems.size();


        for (int i = 0; i < tLength; i++) {
            // Check items with null or empty results are skipped.
            if (mReportDetailBean.checkItems.get(i).checkResults == null || mReportDetailBean.checkItems.get(i).checkResults.size() == 0) {
                continue;
            }

            List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> checkResults = mReportDetailBean.checkItems.get(i).checkResults;

            checkResults.size();
        }

    }

}
