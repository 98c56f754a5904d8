/*
 * Gives the presenter base class the reserve-confirm view, with no models and a start() that does
 * nothing. Unlike the other presenters here, its constructor does not call view.setPresenter.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.contract.HealthExamContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ReserveConfirmPresenter extends AbstractPresenter implements HealthExamContract.IReserveConfirmPresenter {

    private HealthExamContract.IReserveConfirmView mView;

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Inject
    public ReserveConfirmPresenter(@NonNull HealthExamContract.IReserveConfirmView view) {
        this.mView = view;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Returns an empty array rather than null, so callers can loop over it without a null
        // check.
        return new IBaseModel[0];
    }

    @Override
    public void start() {

    }

}
