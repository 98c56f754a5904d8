/*
 * Fetches one health pack's details by ID, shows them in an IHealthPackDetailView, and shows a
 * retry layer on failure. getData remembers the last ID it was given, so start() can repeat the
 * same request.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.HealthPackDetailBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class HealthPackDetailPresenter extends AbstractPresenter implements HealthPackContract.IHealthPackDetailPresenter {
    private HealthPackContract.IHealthPackDetailView mView;
    private HealthPackModel mHealthPackModel;
    /**
     * Holds the last ID passed to getData. It stays 0 until getData runs, so calling start()
     * before that requests ID 0.
     */
    private int mID;

    @Inject
    public HealthPackDetailPresenter(@NonNull HealthPackModel mHealthPackModel
            , @NonNull HealthPackContract.IHealthPackDetailView mView) {
        this.mHealthPackModel = mHealthPackModel;
        this.mView = mView;
        this.mView.setPresenter(this);
    }
    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mHealthPackModel};
    }

    @Override
    public void start() {
        getData(mID);
    }

    @Override
    public void getData(int ID) {
        // The ID is stored before the request, so start() repeats it even if this call fails.
        mID = ID;
        mView.showDialog();
        mHealthPackModel.getHealthPackDetail(ID, new OnHandlerResultImpl<RestResult<HealthPackDetailBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<HealthPackDetailBean> result) {
                // The content is updated before the dialog is hidden and the retry layer cleared.
                // Data is passed on even when it is null.
                mView.updateContent(result.Data);
                mView.hideDialog();
                mView.toggleRetryLayer(false);
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
                mView.toggleRetryLayer(true);
            }
        });
    }
}
