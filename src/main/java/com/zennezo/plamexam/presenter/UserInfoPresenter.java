/*
 * Backs a user info screen with two models. UserModel changes the avatar, and MyAddressModel lists
 * the user's saved addresses. On success, each result is pushed to the view and the loading dialog
 * is hidden. On failure, the dialog is hidden with the error message. start() does nothing, so no
 * data loads until the view calls one of the methods.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class UserInfoPresenter extends AbstractPresenter implements UserInfoContract.IUserInfoPresenter {

    private UserInfoContract.IUserInfoView mUserInfoView;
    private UserModel mUserModel;

    private MyAddressModel myAddressModel;

    @Inject
    public UserInfoPresenter(@NonNull UserInfoContract.IUserInfoView mUserInfoView, @NonNull UserModel mUserModel,MyAddressModel myAddressModel) {
        this.mUserInfoView = mUserInfoView;
        this.mUserModel = mUserModel;
        this.myAddressModel=myAddressModel;

        // Registers this presenter on the view once the fields are set, so the view can call back
        // into it.
        this.mUserInfoView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mUserInfoView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Exposes both models this presenter calls.
        return new IBaseModel[]{mUserModel,myAddressModel};
    }
    @Override
    public void start() {

    }


    /**
     * imgUrl is final so the callback can use it. On success the view receives the same URL that
     * was sent, not a value taken from the result. No showDialog call is made here, although both
     * callbacks hide the dialog.
     */
    @Override
    public void upLoadUserImg(final String imgUrl) {
        mUserModel.modifyAvatar(imgUrl, new OnHandlerResultImpl<RestResult<Boolean>>() {

            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {

                mUserInfoView.upDateUserImg(imgUrl);

                mUserInfoView.hideDialog();

            }

            @Override
            public void handlerResultError(int retcode, String errormsg) {
                mUserInfoView.hideDialog(errormsg);

            }


        });
    }

    @Override
    public void getMyAddress() {
        mUserInfoView.showDialog();
        myAddressModel.listAddressInfo(new OnHandlerResultImpl<RestResult<List<AdressListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<AdressListBean>> result) {
                mUserInfoView.hideDialog();
                // Addresses are shown only when the list is non-null and has at least one entry.
                // An empty list just hides the dialog and leaves the view as it was.
                if (result.Data!=null&&result.Data.size()>0){
                    mUserInfoView.showMyAddress(result.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mUserInfoView.hideDialog(msg);
            }
        });
    }
}
