/*
 * Loads the service orders for one tab at a time and fetches the appended exam details for a
 * single order line. Order lists come from YunDoctorModel and are keyed by a 1-based tab category.
 * That category is remembered so start reloads the last tab, and the view receives a 0-based tab
 * index with every update. Exam details come from PhysicalModel and are returned with the caller's
 * list position.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ServiceOrderListPresenter extends AbstractPresenter implements DoctorContract.IServiceOrderListPresenter {
    private DoctorContract.IServiceOrderListView mView;
    private YunDoctorModel doctorModel;
    private PicAndNewsConsuleModel model;
    private PhysicalModel physicalModel;
    /**
     * Defaults to 1, so a start before any explicit load requests the first tab, view index 0.
     */
    private int tabCategory = 1;

    @Inject
    public ServiceOrderListPresenter(DoctorContract.IServiceOrderListView mView, YunDoctorModel doctorModel,
                                     PicAndNewsConsuleModel model, PhysicalModel physicalModel) {
        this.mView = mView;
        this.doctorModel = doctorModel;
        this.model = model;
        this.physicalModel = physicalModel;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{doctorModel, model,physicalModel};
    }

    @Override
    public void start() {
        getServiceOrderList(tabCategory);
    }

    @Override
    public void getServiceOrderList(final int tabCategory) {
        // Saved before the request so that start retries this tab even if the load fails.
        this.tabCategory = tabCategory;
        mView.showDialog(false);
        doctorModel.getServiceOrderList(tabCategory, new OnHandlerResultImpl<RestResult<List<ServiceOrderListBean>>>() {

            @Override
            public void handlerResultSuccess(RestResult<List<ServiceOrderListBean>> result) {
                mView.hideDialog();
                if (result.Data != null && result.Data.size() > 0) {
                    // The view index is tabCategory - 1, so category 2 updates tab index 1. The
                    // callback reads the final parameter, not the field, so a later call for
                    // another tab cannot redirect this result.
                    mView.ShowEmptySplash(false, tabCategory - 1);
                    mView.showServiceOrderListData(result.Data, tabCategory - 1);
                    mView.finishRefresh(true,tabCategory - 1);
                } else {
                    mView.ShowEmptySplash(true, tabCategory - 1);
                }
                // The error splash is cleared on both the filled and the empty branch, while
                // finishRefresh is called only on the filled one.
                mView.ShowErrorSplash(false, tabCategory - 1);

            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
                // Failure raises the error splash and calls errorRefresh for the same tab index;
                // the empty splash is left as it was.
                mView.ShowErrorSplash(true, tabCategory - 1);
                mView.errorRefresh(true,tabCategory - 1);

            }
        });
    }

    @Override
    public void getExamSingleId(String tradeDetailId, final int pos) {
        mView.showDialog();
        physicalModel.getTradeDetailAppendInfoByTradeDetailId(tradeDetailId, new OnHandlerResultImpl<RestResult<IncreaseAppendInfo>>() {
            @Override
            public void handlerResultSuccess(RestResult<IncreaseAppendInfo> result) {
                mView.hideDialog();
                if(result.Data!=null){
                    // pos is passed back unchanged so the view can match the details to the row
                    // that asked; a null Data closes the dialog with no further call.
                    mView.showExamSingleId(result.Data,pos);
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
