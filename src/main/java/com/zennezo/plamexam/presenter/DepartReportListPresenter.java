/*
 * Presenter that loads the reports of one department and keeps the last code requested, so start()
 * can repeat that load. getDepartReportListData stores the code, shows the dialog and asks
 * ReportModel for the list. On success it fills the list or shows the empty splash, then hides the
 * dialog and clears the error splash. On failure it shows the error splash and passes the message
 * to hideDialog. departCode is null until the first explicit call, so start() before that requests
 * a null code.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class DepartReportListPresenter extends AbstractPresenter implements ReportContract.IDepartReportListPresenter {

    private ReportContract.IDepartReportListView mView;
    private ReportModel mReportModel;
    /**
     * Last code passed to getDepartReportListData; start() reloads with it.
     */
    private String departCode;

    @Inject
    public DepartReportListPresenter(@NonNull ReportContract.IDepartReportListView view, @NonNull ReportModel reportModel) {
        this.mView = view;
        this.mReportModel = reportModel;
        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{
                mReportModel
        };
    }

    @Override
    public void start() {
        getDepartReportListData(departCode);
    }

    @Override
    public void getDepartReportListData(String departCode) {
        // Stored before the request, so a later start() retries this code even if this request
        // fails.
        this.departCode = departCode;
        mView.showDialog(false);
        mReportModel.getDepartReportList(departCode, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> baseResult) {
                // Null or empty Data shows only the empty splash and never calls
                // ShowDepartReportListData.
                if (baseResult.Data != null && baseResult.Data.size() > 0) {
                    mView.ShowDepartReportListData(baseResult.Data);
                    mView.ShowEmptySplash(false);
                } else {
                    mView.ShowEmptySplash(true);
                }
                // The dialog is hidden after the list or empty splash is set. On failure the error
                // splash is set before hideDialog gets the message.
                mView.hideDialog();
                mView.ShowErrorSplash(false);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.ShowErrorSplash(true);
                mView.hideDialog(message);
            }
        });
    }
}
