/*
 * Declares an empty reserve confirm view and presenter pair that adds nothing to IBaseView and
 * IBasePresenter but binds the two types together.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface HealthExamContract {
    interface IReserveConfirmView extends IBaseView<IReserveConfirmPresenter>{}
    interface IReserveConfirmPresenter extends IBasePresenter{}
}
