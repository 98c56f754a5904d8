/*
 * Loads the report list in two chained steps. start() first asks for the product config and then
 * requests the reports whether that call succeeded or failed, keeping one loading dialog open
 * across both. The list callback closes that dialog and switches between the list and the example
 * view. CompareListItem and removeReport are independent calls from the view, and each opens and
 * closes its own dialog.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.TelInfoBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the report list: loads the account's reports (and the interpretation product the
 * cards link to), compares selected reports and removes one.
 */
public class ReportListPresenter extends AbstractPresenter implements ReportContract.IReportListPresenter {

    private ReportContract.IReportListView mView;
    private ReportModel mReportModel;
    private PhysicalGoodsModel mPhysicalGoodsModel;

    @Inject
    public ReportListPresenter(ReportContract.IReportListView view, ReportModel reportModel, PhysicalGoodsModel physicalGoodsModel) {
        this.mView = view;
        this.mReportModel = reportModel;
        this.mPhysicalGoodsModel = physicalGoodsModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mReportModel, mPhysicalGoodsModel};
    }

    /**
     * The product id comes first, because the list's adapter is built with it.
     */
    @Override
    public void start() {
        mView.showDialog();
        mPhysicalGoodsModel.queryConfigProductInfo(new OnHandlerResultImpl<RestResult<TelInfoBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<TelInfoBean> result) {
                // Data may be null here and is forwarded as is.
                mView.showQueryConfigProductInfo(result.Data);
                getReportList();
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // A failed config call still loads the list. Its hint is not shown, and the dialog
                // opened in start() stays up until the list answers.
                getReportList();
            }
        });
    }

    /**
     * 体检报告列表
     */
    private void getReportList() {
        mReportModel.reportsList(new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                // getReportList is called only from start()'s two callbacks, so this always closes
                // the dialog that start() opened.
                mView.hideDialog();
                mView.toggleRetryLayer(false);
                // Null and empty lists both count as empty, which leaves the list alone and calls
                // showExample(true). For example, three reports call showReportList and then
                // showExample(false).
                boolean empty = result.Data == null || result.Data.isEmpty();
                if (!empty) {
                    mView.showReportList(result.Data);
                }
                mView.showExample(empty);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.toggleRetryLayer(true);
            }
        });
    }

    /**
     * 报告对比
     */
    @Override
    public void CompareListItem(List<ReportComparePostBean> selcetItems) {
        mView.showDialog();
        mReportModel.getReportComParison(selcetItems, new OnHandlerResultImpl<RestResult<ReportCompareBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReportCompareBean> result) {
                mView.hideDialog();
                // Data is forwarded even when null.
                mView.turnActivity(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 删除报告
     */
    @Override
    public void removeReport(final String workNo, String checkUnitCode, final int position) {
        mView.showDialog();
        mReportModel.removeReport(workNo, checkUnitCode, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // Only a true answer removes the row, passing both workNo and position to
                // removeItem; false or null closes the dialog with no message and leaves the list
                // as it was.
                if (result.Data != null && result.Data) {
                    mView.removeItem(workNo, position);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }
}
