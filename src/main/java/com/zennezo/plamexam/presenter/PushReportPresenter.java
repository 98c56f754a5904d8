/*
 * Presenter for a report list that fetches either the current user's reports or a department's
 * reports. It drives the view's loading, error and empty states. getReportListData stores its two
 * arguments in fields, and start() replays the last request with them, so calling start() after a
 * query reloads the same list. Both branches handle state the same way: success clears the error
 * splash and then shows either the list or the empty splash; failure shows the error splash and
 * hides the dialog with the message.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class PushReportPresenter extends AbstractPresenter implements TabMessageContract.IPushReportPresenter {

    private TabMessageContract.IPushReportView mView;

    private ReportModel mReportModel;

    /**
     * Arguments of the last query, written only by getReportListData and read by start(). Before
     * the first call they are null and false.
     */
    private String departCode;
    private boolean isMyDepartCode;

    @Inject
    public PushReportPresenter(@NonNull TabMessageContract.IPushReportView mView, @NonNull ReportModel mReportModel) {
        this.mView = mView;
        this.mReportModel = mReportModel;
        this.mView.setPresenter(this);
    }


    @Override
    public IBaseView getBaseView() {
        return this.mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mReportModel};
    }

    @Override
    public void start() {
        // With no earlier call, this runs the department branch with a null department code.
        getReportListData(isMyDepartCode, departCode);
    }

    @Override
    public void getReportListData(final boolean isMyDepartCode, String departCode) {
        this.isMyDepartCode = isMyDepartCode;
        this.departCode = departCode;

        mView.showDialog(false);
        // True selects the user's own reports, keyed by cspCustomId from the logged-in user's
        // info. departCode is still stored but is not sent on this branch.
        if (isMyDepartCode) {
            String cspCustomId = UserManager.getInstance().getUserInfo().cspCustomId;
            mReportModel.getReportList(cspCustomId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
                @Override
                public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                    mView.hideDialog();
                    mView.showErrorSplash(false);
                    // Null or empty Data counts as empty: the empty splash is shown and
                    // showReportListData is not called.
                    if(result.Data != null && result.Data.size() > 0){
                        mView.showReportListData(result.Data);
                        mView.showEmptySplash(false);
                    }else {
                        mView.showEmptySplash(true);
                    }

                }

                @Override
                public void handlerResultError(int errorCode, String errorMessage) {
                    // The error splash is shown before the dialog is hidden, and the empty splash
                    // is left as it was.
                    mView.showErrorSplash(true);
                    mView.hideDialog(errorMessage);
                }
            });
        } else {
            mReportModel.getDepartReportList(departCode, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
                @Override
                public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                    mView.hideDialog();
                    mView.showErrorSplash(false);
                    if(result.Data != null && result.Data.size() > 0){
                        mView.showReportListData(result.Data);
                        mView.showEmptySplash(false);
                    }else {
                        mView.showEmptySplash(true);
                    }
                }

                @Override
                public void handlerResultError(int errorCode, String errorMessage) {
                    mView.showErrorSplash(true);
                    mView.hideDialog(errorMessage);
                }
            });

        }
    }
}
