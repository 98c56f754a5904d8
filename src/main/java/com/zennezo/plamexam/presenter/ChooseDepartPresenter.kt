/*
 * Backs a department-choosing screen with two loads. One load fetches the institutions of the city
 * stored in PreferenceManager. The other fetches the provinces, then one region request per
 * province. Each load opens the view's dialog first, and failures hand their message to
 * hideDialog. The per-province requests share one BatchRequest and one result list, so the view
 * receives the cities once, after the batch reports that every request succeeded. start triggers
 * only the institution load.
 */
package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.bean.ProviceBean
import com.zennezo.plamexam.bean.RestResult
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.listener.OnBatchRequestAllFinishedListener
import com.zennezo.plamexam.manager.PreferenceManager
import com.zennezo.plamexam.model.AbstractModel
import com.zennezo.plamexam.model.DepartJoinModel
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.model.MyAddressModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

/**
 * Registers itself with the view in init, and exposes its models through baseModelList, so
 * AbstractPresenter sees them all.
 */
class ChooseDepartPresenter @Inject
constructor(private val model: DepartJoinModel, private var mView: DepartJoinContract.IChooseDepartView, private val addressModel: MyAddressModel) : AbstractPresenter(), DepartJoinContract.IChooseDepartPresenter {

    override val baseView: IBaseView<*>
        get() = mView

    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(model, addressModel)

    init {
        mView.setPresenter(this)
    }

    override fun getDepartListData() {
        mView.showDialog()
        // The stored city's institutions: every group's institutionList in one list.
        model.getDepartJoinListData(PreferenceManager.getInstance().cityInfo, object : OnHandlerResultImpl<RestResult<List<DepartJoinItemBean>>>() {
            override fun handlerResultSuccess(resultData: RestResult<List<DepartJoinItemBean>>) {
                mView.hideDialog()
                // Groups with a null institutionList, or a null Data, add nothing, so any of these
                // cases ends in an empty list rather than an error.
                val institutions = ArrayList<DepartJoinItemBean.InstitutionListBean>()
                resultData.Data?.forEach { group -> group.institutionList?.let { institutions.addAll(it) } }
                mView.showDepartListData(institutions)
                // The list is handed over even when empty, and showEmpty is then set from the same
                // list so both calls agree.
                mView.showEmpty(institutions.isEmpty())
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
            }
        })
    }

    override fun getCityList() {
        mView.showDialog()
        // The region lists the address screens read: the provinces, then the cities of each.
        addressModel.getProvinceRegionList(object : OnHandlerResultImpl<RestResult<List<ProviceBean>>>() {
            override fun handlerResultSuccess(resultData: RestResult<List<ProviceBean>>) {
                // The per-province callbacks below all append into this one list, and the batch
                // listener reads it only after they finish.
                val cities = ArrayList<ProviceBean>()
                // A batch that reports a failure does nothing here, because the failing request's
                // own handlerResultError has already closed the dialog with its message.
                val batch = AbstractModel.BatchRequest(OnBatchRequestAllFinishedListener { isAllSuccess ->
                    if (isAllSuccess) {
                        mView.hideDialog()
                        mView.showCityList(cities)
                    }
                }, true)
                // With no provinces, no request is pushed into the batch, so the dialog is closed
                // directly.
                if (resultData.Data.isNullOrEmpty()) {
                    mView.hideDialog()
                }
                resultData.Data?.forEach { province ->
                    addressModel.getRegionInfoList(2, province.id, batch.pushRequest(object : OnHandlerResultImpl<RestResult<List<ProviceBean>>>() {
                        override fun handlerResultSuccess(resultData: RestResult<List<ProviceBean>>) {
                            resultData.Data?.let { cities.addAll(it) }
                        }

                        override fun handlerResultError(logicCode: Int, message: String?) {
                            // Each failing province closes the dialog with its own message, so
                            // several failures call hideDialog several times.
                            mView.hideDialog(message)
                        }
                    }))
                }
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
            }
        })
    }

    override fun start() {
        getDepartListData()
    }
}
