/*
 * Backs an address edit screen through one MyAddressModel. It saves or updates an address, changes
 * an address's status, and loads region lists. Each call shows the dialog, and its callback hides
 * it again, forwarding the server message on failure. Province results and lower-level region
 * results both arrive through the same showProvice view method, so the view must track which level
 * it asked for. start loads nothing, so data is fetched only when the view calls these methods.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SaveBean;
import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class EditAddressPresenter extends AbstractPresenter implements MyAddressContract.ISaveAddressPresenter{
    private MyAddressContract.SaveAddresstView mView;
    private MyAddressModel myAddressModel;

    @Inject
    public EditAddressPresenter(MyAddressContract.SaveAddresstView mView,MyAddressModel myAddressModel){
        this.mView=mView;
        this.myAddressModel=myAddressModel;
        mView.setPresenter(this);
    }

    @Override
    public void saveAddress(SaveBean bean) {
        mView.showDialog();
        myAddressModel.saveOrUpdateAddressInfo(bean, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
               mView.hideDialog();
               mView.saveBeanSucess(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void CanuserFristAddress(String addressId, int status) {
        mView.showDialog();
        myAddressModel.updateStatusAddressInfo(addressId, status, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.CanUserFristAddressSucess(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getProviceList() {
        mView.showDialog();
        myAddressModel.getProvinceRegionList(new OnHandlerResultImpl<RestResult<List<ProviceBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ProviceBean>> result) {
                mView.hideDialog();
                // A null or empty province list changes nothing in the view beyond closing the
                // dialog.
                if(result.Data!=null&&result.Data.size()>0)
                    mView.showProvice(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getCityList(String regionId) {

    }

    @Override
    public void getStreetList(int regionId, int level) {
        mView.showDialog();
        myAddressModel.getRegionInfoList(level, regionId, new OnHandlerResultImpl<RestResult<List<ProviceBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ProviceBean>> result) {
                mView.hideDialog();
                // Lower-level regions reuse showProvice, and as with provinces, an empty result
                // shows nothing.
                if(result.Data!=null&&result.Data.size()>0)
                    mView.showProvice(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void start() {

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
