/*
 * Loads the health pack list when start() runs, hands it to an IHealthPackListView and toggles a
 * retry layer by outcome. The presenter keeps no list state, so each start() makes a new request.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.model.HealthPackModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class HealthPackListPresenter extends AbstractPresenter implements HealthPackContract.IHealthPackListPresenter {

    private HealthPackContract.IHealthPackListView mView;
    private HealthPackModel mHealthPackModel;

    @Inject
    public HealthPackListPresenter(@NonNull HealthPackModel mHealthPackModel
            , @NonNull HealthPackContract.IHealthPackListView mView) {
        this.mHealthPackModel = mHealthPackModel;
        this.mView = mView;
        // Registers with the view before any request can start.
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
        mView.showDialog();
        mHealthPackModel.getHealthPackList(new OnHandlerResultImpl<RestResult<List<HealthPackItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<HealthPackItemBean>> result) {
                // A null or empty result skips refreshList, so the view keeps its current rows.
                // The request still counts as a success, and the retry layer is hidden.
                if(result.Data!=null&&result.Data.size()>0)
                    mView.refreshList(result.Data);
                mView.hideDialog();
                mView.toggleRetryLayer(false);
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                // On error the server message goes to hideDialog and the retry layer is shown. The
                // list is left untouched.
                mView.hideDialog(Message);
                mView.toggleRetryLayer(true);
            }
        });
    }
}
