/*
 * Declares an address list pair and an address edit pair, each bound through IBaseView's type
 * parameter. The list presenter loads the list and sets an address by id. The edit presenter loads
 * province, city and street data and saves a SaveBean. Both views declare a
 * CanUserFristAddressSucess method with different parameters, which is allowed because they are
 * separate interfaces.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.bean.SaveBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface MyAddressContract {
    interface MyAddressListView extends IBaseView<IMyAddressListPresenter>{
        void showError(boolean isError);
        void showEmpty(boolean isEmpty);
        void showAddressListData(List<AdressListBean> data);

        void CanUserFristAddressSucess(Object result, int type, int position);
    }

    interface IMyAddressListPresenter extends IBasePresenter{
        void getAddressListData();

        void CanuserFristAddress(String addressId, int type, int position);
    }
    interface SaveAddresstView extends IBaseView<ISaveAddressPresenter>{

        void showProvice(List<ProviceBean> data);

        void saveBeanSucess(Object result);

        void CanUserFristAddressSucess(Object result);
    }

    interface ISaveAddressPresenter extends IBasePresenter{

        void getProviceList();

        void getCityList(String id);

        /**
         * Takes int ids, while getCityList takes its id as a String.
         */
        void getStreetList(int provinceId, int cityId);

        void saveAddress(SaveBean saveBean);

        void CanuserFristAddress(String addressId, int distrctId);
    }
}
