/*
 * Loads the user's address list through MyAddressModel and drives the list view's data, empty and
 * error states; it also changes the status of one address. start reloads the list, and the
 * constructor registers the presenter with the view. Each request shows a dialog first and hides
 * it in either callback.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class MyAddressListPresenter extends AbstractPresenter implements MyAddressContract.IMyAddressListPresenter{

    private MyAddressContract.MyAddressListView mView;
    private MyAddressModel myAddressModel;

    @Inject
    public MyAddressListPresenter(MyAddressContract.MyAddressListView mView, MyAddressModel myAddressModel){
        this.mView=mView;
        this.myAddressModel=myAddressModel;
        mView.setPresenter(this);
    }
    @Override
    public void getAddressListData() {
        mView.showDialog();
        myAddressModel.listAddressInfo(new OnHandlerResultImpl<RestResult<List<AdressListBean>>>(){
            @Override
            public void handlerResultSuccess(RestResult<List<AdressListBean>> result) {
               mView.hideDialog();
               // A null or empty list only switches on the empty state, so showAddressListData is
               // called only when at least one address comes back. In both cases the error state
               // is cleared, because the request reached the success callback.
               if (result.Data!=null&&result.Data.size()>0){
                   mView.showEmpty(false);
                   mView.showAddressListData(result.Data);
               }else {
                   mView.showEmpty(true);
               }
                mView.showError(false);

            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mView.hideDialog(errmsg);
                // A failure switches on the error state but leaves the empty state as the last
                // successful load set it.
                mView.showError(true);

            }
        });

    }

    /**
     * Only id and Status are sent to the model. Status and pos are final so the callback can hand
     * them back to the view unchanged, together with result.Data.
     */
    @Override
    public void CanuserFristAddress(String id, final int Status, final int pos) {

        mView.showDialog();
        myAddressModel.updateStatusAddressInfo(id, Status, new OnHandlerResultImpl<RestResult<Object>>(){
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();

                mView.CanUserFristAddressSucess(result.Data,Status,pos);
            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                // A failed status change only hides the dialog with the message and does not touch
                // the list's error or empty state.
                mView.hideDialog(errmsg);
            }

        });

    }

    @Override
    public void start() {
        getAddressListData();
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{myAddressModel};
    }
}
