/*
 * Groups the model-view-presenter interfaces for the DepartJoin, FastAskDoctor, DepartList and
 * ChooseDepart screens. Each view interface is an IBaseView typed by its own presenter, and each
 * presenter extends IBasePresenter. The view calls a presenter's request method and receives the
 * outcome through its show callbacks.
 */
package com.zennezo.plamexam.contract

import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.bean.FastAskDoctorBean
import com.zennezo.plamexam.bean.ProviceBean
import com.zennezo.plamexam.bean.PushCreaterOrderBean
import com.zennezo.plamexam.bean.ServicePayResultBean
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.view.base.IBaseView

interface DepartJoinContract {

    interface IDepartJoinView : IBaseView<IDepartJoinPresenter> {
        fun showDepartData(departJoinItemBean: List<DepartJoinItemBean>)
        fun showError(isEmpty : Boolean)
    }

    interface IDepartJoinPresenter : IBasePresenter {
        fun getDepartData(code : String,pos : Int)
    }

    interface IFastAskDoctorView : IBaseView<IFastAskDoctorPresenter> {
        fun showFastDepartData(fastAskDoctorBean: FastAskDoctorBean)
        fun showError(isError : Boolean)
        /**
         * createOrder, payZhifubaoOrder and paySpecialOrder all take pos, and createOrderSucess,
         * showOrderResult and showWeiChatOrderResult all receive one, so an implementation can
         * carry the caller's position from request to callback.
         */
        fun createOrderSucess(orderResults: String, cspTradId: String,pos: Int, type: Int)
        fun showOrderResult(data : String,pos: Int)
        fun showWeiChatOrderResult(servicePayResultBean: ServicePayResultBean, pos: Int)
    }

    interface IFastAskDoctorPresenter : IBasePresenter {
        fun getFastAskData(sign: String)
        fun payZhifubaoOrder(orderId: String,pos: Int)
        fun paySpecialOrder(orderId: String,pos: Int)
        fun createOrder(pushCreaterOrderBean: PushCreaterOrderBean, pos: Int, type: Int)
    }

    interface IDepartListView : IBaseView<IDepartListPresenter> {
        fun showDepartListData(daDepartNameListBean: List<String>)
        fun showEmpty(isEmpty : Boolean)
        fun showError(isError : Boolean)
    }

    interface IDepartListPresenter : IBasePresenter {
        fun getDepartListData()
    }


    /**
     * Shares the getDepartListData name with IDepartListPresenter, but its view receives
     * DepartJoinItemBean.InstitutionListBean items instead of plain strings. It also adds a
     * city-list request, which is answered through showCityList.
     */
    interface IChooseDepartPresenter : IBasePresenter {
        fun getDepartListData()
        fun getCityList()
    }

    interface IChooseDepartView : IBaseView<IChooseDepartPresenter> {
        fun showDepartListData(daDepartNameListBean: List<DepartJoinItemBean.InstitutionListBean>)
        fun showEmpty(isEmpty : Boolean)
        fun showCityList(cityList: List<ProviceBean>)
    }


}
