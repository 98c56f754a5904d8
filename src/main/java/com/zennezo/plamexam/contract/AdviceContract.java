/*
 * Pairs the feedback view with its presenter: addFeedback takes an opinion and a contact string,
 * and showSuccessDialog receives an untyped Object.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface AdviceContract {
    interface IAdviceView extends IBaseView<IAdvicePresenter>{
        void showSuccessDialog(Object datas);
    }
    interface IAdvicePresenter extends IBasePresenter{
        void addFeedback(String opinion,String contact);
    }
}
