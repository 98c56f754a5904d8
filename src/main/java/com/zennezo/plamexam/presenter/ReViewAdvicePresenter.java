/*
 * Builds the review-advice list through a chain of requests: haveSuggest first, then the report
 * list for the user's cspCustomId, then one report-detail request per report. Each detail request
 * starts only after the previous one answers. The progress dialog stays open across the whole
 * chain. It closes at a failure of haveSuggest or of the report list, or once the last report has
 * been checked. A report whose detail request fails is skipped rather than treated as an error.
 */
package com.zennezo.plamexam.presenter;

import android.util.Base64;

import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.util.RSAUtil;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the review-advice list. It asks whether the user has recheck advice and, if so,
 * lists the user's reports that have advice, each leading to its advice.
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
                // A null Data counts as no advice, so the empty state is shown without requesting
                // any reports.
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
        // This is reached only after haveSuggest says yes. It reads getUserInfo() without a null
        // check, so it needs a signed-in user.
        reportModel.getReportList(UserManager.getInstance().getUserInfo().cspCustomId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                // A null list is treated as empty, which makes withAdvice end at once with the
                // empty state.
                withAdvice(result.Data == null ? new ArrayList<ReportItemBean>() : result.Data, 0, new ArrayList<ReportItemBean>());
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    /**
     * Keeps, one report after the other, the reports that have recheck advice (checkHaveRecheck of
     * the report's details, as the report page shows its advice), then lists them.
     */
    private void withAdvice(final List<ReportItemBean> reports, final int index, final List<ReportItemBean> kept) {
        // The recursion ends when index reaches the size. For three reports the calls run with
        // index 0, 1 and 2, and the fourth call, with index 3, shows the result.
        if (index == reports.size()) {
            mView.hideDialog();
            mView.showEmpty(kept.isEmpty());
            if (!kept.isEmpty()) {
                mView.showReviewAdviceList(kept);
            }
            return;
        }
        // If signing fails, the empty sign is sent and the detail request still goes out.
        String sign = "";
        try {
            // the signed time span, as the report page sends it
            sign = Base64.encodeToString(RSAUtil.encryptByPublicKeyTo1(PreferenceManager.getInstance().getTimeSpanRsa().getBytes(), RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY)), Base64.DEFAULT).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The report is captured so that the callback adds the report this request was made for.
        final ReportItemBean report = reports.get(index);
        reportModel.getReportDetail(report.workNo, report.checkUnitCode, sign, new OnHandlerResultImpl<RestResult<ReportDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportDetailsBean> result) {
                if (result.Data != null && result.Data.checkHaveRecheck) {
                    kept.add(report);
                }
                // Each answer starts the next request, so details are fetched one at a time and
                // the kept reports stay in the report list's order.
                withAdvice(reports, index + 1, kept);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                withAdvice(reports, index + 1, kept);
            }
        });
    }
}
