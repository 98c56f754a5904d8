package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the review-advice list. It asks whether the user has recheck advice and, if so,
 * lists the user's reports, each leading to its advice.
 */
public class ReViewAdvicePresenter extends AbstractPresenter implements ReviewAdviceContract.IReviewAdvicePresenter {
    private ReviewAdviceContract.ReviewAdviceView mView;
    private ReViewAdviceModel reViewAdviceModel;
    private ReportModel reportModel;

    @Inject
    public ReViewAdvicePresenter(ReviewAdviceContract.ReviewAdviceView mView, ReViewAdviceModel reViewAdviceModel, ReportModel reportModel) {
        this.mView = mView;
        this.reViewAdviceModel = reViewAdviceModel;
        this.reportModel = reportModel;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getReviewAdviceList();
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{reViewAdviceModel, reportModel};
    }

    @Override
    public void getReviewAdviceList() {
        mView.showDialog();
        reViewAdviceModel.haveSuggest(new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                if (result.Data != null && result.Data) {
                    getReports();
                } else {
                    mView.hideDialog();
                    mView.showEmpty(true);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    private void getReports() {
        reportModel.getReportList(UserManager.getInstance().getUserInfo().cspCustomId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                boolean empty = result.Data == null || result.Data.isEmpty();
                mView.showEmpty(empty);
                if (!empty) {
                    mView.showReviewAdviceList(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
