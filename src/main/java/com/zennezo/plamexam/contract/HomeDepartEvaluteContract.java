/*
 * Declares two view–presenter pairs, each view bound to its presenter through IBaseView's type
 * parameter. Presenter methods return void and take only identifiers and form values, while the
 * view methods take the result beans.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface HomeDepartEvaluteContract {
    interface IhomeView extends IBaseView<IhomePresenter>{
        void showError(boolean isEmpty);
        void showDepartDetails(HomeDepartBean data);
        void showCheckImageResult(CheckOrderBean bean, int pos);
    }

    interface IhomePresenter extends IBasePresenter {
        void getDepartDetails(String id);
        /**
         * Takes the same int pos that showCheckImageResult receives next to its CheckOrderBean.
         */
        void checkImages(String doctorId, String productId, int pos);
    }

    interface IdepartEvaluateView extends IBaseView<IdepartEvaluatePresenter> {
        void saveEvaluateSucess();
    }

    interface IdepartEvaluatePresenter extends IBasePresenter {
        void saveEvalute(String recordId, String tagId, int evaLevel, int hid, String description);
    }
}
