/*
 * Loads a list of PhysicalListBean for an exam package and institution pair into the view.
 * getPhysicalList stores both ids before calling the model, and start() reruns it with them, so
 * before any call start() passes two nulls. On success a non-empty list is shown; otherwise the
 * empty layer is. A failure shows the error layer and hands the message to hideDialog.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class PhysicalListPresenter extends AbstractPresenter implements CompanyContract.IPhysicalListPresenter {

    private CompanyContract.IPhysicalListView mView;
    private CompanyModel model;
    private String examPackageID, institutionID;

    @Inject
    public PhysicalListPresenter(CompanyContract.IPhysicalListView mView, CompanyModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    /**
     * 体检列表
     */
    @Override
    public void getPhysicalList(String examPackageID, String institutionID) {
        mView.showDialog();
        this.examPackageID = examPackageID;
        this.institutionID = institutionID;
        model.physicalList(examPackageID, institutionID, new OnHandlerResultImpl<RestResult<List<PhysicalListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalListBean>> result) {
                mView.hideDialog();
                // A null or empty result only shows the empty layer; the list view is not told to
                // clear, and the error layer is hidden in both cases.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showPhysicalList(result.Data);
                    mView.showEmpty(false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                // Unlike an empty result, a failure leaves the empty layer as it was and shows the
                // error layer.
                mView.showError(true);
            }
        });
    }

    /**
     * 返回view
     *
     * @return
     */
    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    /**
     * 添加baseModelList
     *
     * @return
     */
    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {
        // This reloads with the ids of the last getPhysicalList call.
        getPhysicalList(examPackageID, institutionID);
    }

}
