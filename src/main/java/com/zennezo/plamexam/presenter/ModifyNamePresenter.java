/*
 * Sends a new customer name through UserModel and tells the view when the server confirms it.
 * modeifyName also stores the name in a field, and start reuses that field.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ModifyNamePresenter extends AbstractPresenter implements UserInfoContract.IModifyNamePresenter{
    private UserInfoContract.IModifyNameView mView;
    private UserModel userModel;
    private String name;
    @Inject
    public ModifyNamePresenter(UserInfoContract.IModifyNameView mView,UserModel userModel){
        this.mView=mView;
        this.userModel=userModel;
        mView.setPresenter(this);
    }

    @Override
    public void modeifyName(String name) {
        // This final copy lets the anonymous callback report the name sent by this call, even if a
        // later call overwrites the field before this result arrives.
        final String realName=name;
        this.name=name;
        mView.showDialog();
        userModel.modifyCustomToName(name, new OnHandlerResultImpl<RestResult<Boolean>>(){
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // Boolean.TRUE.equals treats both null and false as not confirmed. In that case
                // the dialog is hidden but modifyNameSucess is not called.
                if (Boolean.TRUE.equals(result.Data)){
                    mView.modifyNameSucess(realName);
                }
            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mView.hideDialog(errmsg);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{userModel};
    }

    @Override
    public void start() {
        // Sends again the last name passed to modeifyName. Before any such call, that name is
        // null and nothing is sent.
        if (name != null) {
            modeifyName(name);
        }
    }
}
