package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SupriseActivityBean;
import com.zennezo.plamexam.contract.AppHomeContract;
import com.zennezo.plamexam.listener.OnBatchRequestAllFinishedListener;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the home tab. The dashboard comes from one batch of six requests (home data,
 * new videos in subscribed topics, report authorisation, unread messages, the floating activity
 * and the daily login record); the refresh ends once the whole batch is back.
 */
public class AppHomePresenter extends AbstractPresenter implements AppHomeContract.IAppHomePresenter {

    private AppHomeContract.IAppHomeView mView;
    private ReportModel mReportModel;
    private NewsAndVideoModel mNewsAndVideoModel;
    private TabMesageModel mTabMesageModel;
    private PhysicalModel mPhysicalModel;

    @Inject
    public AppHomePresenter(AppHomeContract.IAppHomeView view, ReportModel reportModel,
                            NewsAndVideoModel newsAndVideoModel, TabMesageModel tabMesageModel,
                            PhysicalModel physicalModel) {
        this.mView = view;
        this.mReportModel = reportModel;
        this.mNewsAndVideoModel = newsAndVideoModel;
        this.mTabMesageModel = tabMesageModel;
        this.mPhysicalModel = physicalModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mReportModel, mNewsAndVideoModel, mTabMesageModel, mPhysicalModel};
    }

    @Override
    public void start() {
        getRightConorMessageCount();
    }

    /**
     * 体检报告状态：有报告时 turnActivity(true)
     */
    @Override
    public void getReportStatus(String openId, String orderTransactionNo) {
        mView.showDialog();
        mReportModel.checkReportStatus(new OnHandlerResultImpl<RestResult<Integer>>() {
            @Override
            public void handlerResultSuccess(RestResult<Integer> result) {
                mView.hideDialog();
                mView.turnActivity(result.Data != null && result.Data > 0);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 首页聚合数据
     *
     * @param pushCode  the newest subscribed video the user has seen (sent as the topic content id)
     * @param num       the subscribed-video count last seen
     * @param lastMsgID sent with the daily login record
     */
    @Override
    public void getNewsAndVideoMessage(String pushCode, int num, String lastMsgID) {
        // A pull-to-refresh already shows its own header, so the dialog is for the first load only.
        if (!mView.isPullToRefresh()) {
            mView.showDialog();
        }
        mNewsAndVideoModel.getApphomeData(pushCode, num, lastMsgID, new OnBatchRequestAllFinishedListener() {
            @Override
            public void handlerAllSuccess(boolean isAllSuccess) {
                mView.hideDialog();
                if (isAllSuccess) {
                    mView.finishRefresh();
                } else {
                    mView.errorRefresh();
                }
            }
        }, new OnHandlerResultImpl<RestResult<AppHomeBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<AppHomeBean> result) {
                mView.showError(false);
                mView.showApphomeData(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.showError(true);
            }
        }, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                int count = parseCount(result.Data);
                mView.showUnreadMark(count > 0, count);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.showUnreadMark(false, 0);
            }
        }, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.showReportStatus(result.Data != null && result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // The stored authorisation stays as it was.
            }
        }, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.showUnreadMsgCount(parseCount(result.Data));
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // The message badge keeps its last count.
            }
        }, new OnHandlerResultImpl<RestResult<SupriseActivityBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<SupriseActivityBean> result) {
                if (result.Data != null) {
                    mView.showSupriseActyData(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // Without the floating activity the home page shows as usual.
            }
        }, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                // The daily login record only counts for the batch; nothing on screen shows it.
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // A failed record is left to the batch listener, which ends the refresh as failed.
            }
        });
    }

    /**
     * 右上角消息数
     */
    @Override
    public void getRightConorMessageCount() {
        mTabMesageModel.getTotalUnreadCount(new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.showUnreadMsgCount(parseCount(result.Data));
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // The message badge keeps its last count.
            }
        });
    }

    /**
     * Counts arrive as numeric strings; anything else counts as none.
     */
    private int parseCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
