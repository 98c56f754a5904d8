/*
 * Pairs a registration screen with its presenter, which requests an auth code for a phone number
 * and registers an OAuth account; the view either opens the main page or resets itself.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface RegistContract {
    interface IRegistView extends IBaseView<IRegistPresenter>{
        void gotoMainPage();
        void resetView();
    }

    interface IRegistPresenter extends IBasePresenter{
        void getAuthCode(String phone);
        void oAuthRegister(String openId,String nickName,String headImg,String phone,int sex);
    }
}
