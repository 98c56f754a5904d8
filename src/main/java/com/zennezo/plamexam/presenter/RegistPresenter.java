/*
 * Drives the registration screen by requesting a verification code and registering an account
 * linked to an external login, given as an openId plus a type. Both requests go through the
 * injected UserModel, with callbacks that update the view. A successful registration stores the
 * returned user in UserManager, saves its mobile number through PreferenceManager and opens the
 * main page. The canRegister flag allows only one registration request to be pending at a time.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.contract.RegistContract;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class RegistPresenter extends AbstractPresenter implements RegistContract.IRegistPresenter {
    private RegistContract.IRegistView mRegistView;
    private UserModel mUserModel;

    /**
     * Cleared when a registration request starts and set back to true only on failure, so once a
     * registration succeeds, later calls are stopped by the guard.
     */
    private boolean canRegister = true;

    @Inject
    public RegistPresenter(@NonNull RegistContract.IRegistView view, @NonNull UserModel userModel) {
        mRegistView = view;
        mUserModel = userModel;
        // Hands this presenter to the view as soon as it is built, so the view can call back
        // without a separate setup step.
        mRegistView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mRegistView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{
                mUserModel
        };
    }

    @Override
    public void getAuthCode(String username) {
        mUserModel.getAuthCode(username, new AbstractPresenter.OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // The Boolean inside the result is not read, so any success just resets the view.
                mRegistView.resetView();
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mRegistView.resetView();
                mRegistView.hideDialog(msg);
            }

        });
    }

    @Override
    public void oAuthRegister(String mobile ,String loginPwd, String authCode, String openId, int type) {
        // A repeated call while a request is pending only shows a toast and sends nothing to the
        // model.
        if (!canRegister) {
            ToastUtils.showToast("正在登陆...");
            return;
        }
        canRegister = false;
        mRegistView.showDialog();
        mUserModel.registWithThreePart(mobile ,loginPwd, authCode, openId, type,new AbstractPresenter.OnHandlerResultImpl<RestResult<UserBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<UserBean> result) {
                // A null departCode is replaced by an empty string before the user is stored, so
                // readers of UserManager get a non-null value for that field.
                if (null == result.Data.departCode)
                    result.Data.departCode = "";

                UserManager.getInstance().setUserInfo(result.Data);
                PreferenceManager.getInstance().writeLoginPhone(result.Data.mobile);
                mRegistView.hideDialog();
                mRegistView.gotoMainPage();
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mRegistView.hideDialog(msg);
                mRegistView.resetView();
                // Reopens the guard so the user can retry after an error.
                canRegister = true;
            }
        });
    }

}
