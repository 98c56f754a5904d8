/*
 * Declares a login view and its presenter, bound through IBaseView's type parameter. The presenter
 * takes a user id, a phone number, or a phone plus an auth code, and the view methods take no
 * arguments.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface LoginContract {

    interface ILoginView extends IBaseView<ILoginPresenter> {

        void gotoMainPage();

        void registTurnAction();

        void resetView();
    }

    interface ILoginPresenter extends IBasePresenter{
        void LoginWithThreePart(String userId);

        void getAuthCode(String phone);

        void register(String phone, String authCode);
    }
}
