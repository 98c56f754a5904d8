/*
 * Loads the report application record list through ReportModel and maps the asynchronous result
 * onto the view's loading dialog, empty state and error state. start() triggers the load. The
 * constructor registers the presenter on its view, so the view can call back into it once the
 * object is built. The models listed in getBaseModelList are exposed to the presenter base class
 * along with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ApplyRecordListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ReportGetRecordPresenter extends AbstractPresenter implements ReportContract.IReportGetRecordPresenter {

    private ReportContract.IReportGetRecordView mView;

    private ReportModel reportModel;

    @Inject
    public ReportGetRecordPresenter(ReportContract.IReportGetRecordView view,ReportModel reportModel) {
        mView = view;
        this.reportModel=reportModel;
        // This runs inside the constructor, so the view holds a reference to this presenter before
        // any request is made.
        view.setPresenter(this);
    }

    @Override
    public void getReportRecordList() {
        // The dialog opened here is closed in both callbacks, so each request ends with exactly
        // one hide call.
        mView.showDialog();
        reportModel.reportApplyRecords(new OnHandlerResultImpl<RestResult<List<ApplyRecordListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ApplyRecordListBean>> bean) {
                mView.hideDialog();
                // A null Data and an empty list are handled the same way: the empty state is shown
                // and showReportRecordListData is not called.
                if (bean.Data!=null&&bean.Data.size()>0){
                    mView.showEmpty(false);
                    mView.showReportRecordListData(bean.Data);
                }else {
                    mView.showEmpty(true);
                }
                // The error flag is cleared on every successful response, including an empty one.
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int statusCode, String message) {
                // On failure the server message goes to hideDialog. The empty state is not changed
                // here; only the error flag is set.
                mView.hideDialog(message);
                mView.showError(true);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return  new IBaseModel[]{reportModel};
    }

    @Override
    public void start() {
        getReportRecordList();
    }
}
