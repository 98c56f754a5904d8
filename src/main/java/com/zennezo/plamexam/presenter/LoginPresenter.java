/*
 * Drives the login view through UserModel: it requests the SMS code, logs in by phone and code,
 * and logs in with a third-party account id. Every successful login stores the user through
 * saveUser, in UserManager and as the saved login phone, before the view moves to the main page.
 * Phone login is the only call held to one at a time, by the canLogin flag.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.CheckUserBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.contract.LoginContract;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the login screen: SMS code, phone login (the server registers unknown numbers)
 * and third-party login.
 */
public class LoginPresenter extends AbstractPresenter implements LoginContract.ILoginPresenter {

    private LoginContract.ILoginView mLoginView;
    private UserModel mUserModel;

    /**
     * Guards against a second login while one is in flight. Reopened on error only, since a
     * successful login leaves the page.
     */
    private boolean canLogin = true;

    @Inject
    public LoginPresenter(@NonNull LoginContract.ILoginView view, @NonNull UserModel userModel) {
        mLoginView = view;
        mUserModel = userModel;
        mLoginView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mLoginView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{
                mUserModel
        };
    }

    /**
     * 三方登录：已绑定的账号直接登录，未绑定的去绑定手机号
     */
    @Override
    public void LoginWithThreePart(String userId) {
        mLoginView.showDialog();
        mUserModel.loginWithThreePart(userId, new OnHandlerResultImpl<RestResult<CheckUserBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<CheckUserBean> result) {
                mLoginView.hideDialog();
                CheckUserBean bean = result.Data;
                // A login counts only when the server confirms the account is bound (checkOAuth)
                // and returns its user. In every other case, including null Data, the view goes to
                // the binding step.
                if (bean != null && bean.checkOAuth && bean.custom != null) {
                    saveUser(toUserBean(bean.custom));
                    mLoginView.gotoMainPage();
                } else {
                    mLoginView.registTurnAction();
                }
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mLoginView.hideDialog(msg);
            }
        });
    }

    @Override
    public void getAuthCode(String phone) {
        mUserModel.getAuthCode(phone, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // On success only resetView is called; no dialog was opened for this request.
                mLoginView.resetView();
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mLoginView.hideDialog(msg);
            }
        });
    }

    @Override
    public void register(String phone, String authCode) {
        if (!canLogin) {
            ToastUtils.showToast("正在登陆...");
            return;
        }
        // The flag is cleared before the request goes out, so a second tap while it runs only
        // shows the toast.
        canLogin = false;
        mLoginView.showDialog();
        mUserModel.register(phone, authCode, new OnHandlerResultImpl<RestResult<UserBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<UserBean> result) {
                // The user is stored before the page is left, because later requests take their
                // accessToken from UserManager's user.
                saveUser(result.Data);
                mLoginView.hideDialog();
                mLoginView.gotoMainPage();
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mLoginView.hideDialog(msg);
                // The flag is reopened only here; after a success canLogin stays false.
                canLogin = true;
            }
        });
    }

    private void saveUser(UserBean user) {
        // As in RegistPresenter, a null departCode is stored as "".
        if (null == user.departCode)
            user.departCode = "";
        // setUserInfo makes this the user whose token initYunParamsMap puts into every later
        // request map.
        UserManager.getInstance().setUserInfo(user);
        PreferenceManager.getInstance().writeLoginPhone(user.mobile);
    }

    private UserBean toUserBean(CheckUserBean.CustomBean custom) {
        // Copies the third-party answer's custom fields into a UserBean one by one, so both login
        // paths store the same type. Note that custom.signIn lands in the differently cased
        // SignIn.
        UserBean user = new UserBean();
        user.mobile = custom.mobile;
        user.realName = custom.realName;
        user.os = custom.os;
        user.imageSrc = custom.imageSrc;
        user.wechatOpenid = custom.wechatOpenid;
        user.accessToken = custom.accessToken;
        user.SignIn = custom.signIn;
        user.hospitalRegName = custom.hospitalRegName;
        user.departCode = custom.departCode;
        user.departName = custom.departName;
        user.cspCustomId = custom.cspCustomId;
        return user;
    }
}
