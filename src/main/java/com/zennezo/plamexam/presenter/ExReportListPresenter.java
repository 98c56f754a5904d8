/*
 * Sends a list of selected report items to ReportModel for comparison and passes the returned
 * comparison data to the view's turnActivity. The constructor registers this presenter with the
 * view through setPresenter. Each comparison request opens a dialog and closes it in both
 * callbacks, passing the server's message to hideDialog on failure. start() is empty, so nothing
 * loads until CompareListItem is called.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ExReportListPresenter extends AbstractPresenter implements ReportContract.IExReportListPresenter {

    private ReportContract.IExReportListView mView;
    private ReportModel model;

    @Inject
    public ExReportListPresenter(ReportContract.IExReportListView mView,
                                 ReportModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void CompareListItem(List<ReportComparePostBean> selcetItems) {
        // The dialog is opened before the model call and is closed in whichever callback runs.
        mView.showDialog();
        model.getReportComParison(selcetItems, new OnHandlerResultImpl<RestResult<ReportCompareBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportCompareBean> restResult) {
                // The dialog closes before turnActivity runs, and restResult.Data is handed over
                // as received.
                mView.hideDialog();
                mView.turnActivity(restResult.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {

    }
}
