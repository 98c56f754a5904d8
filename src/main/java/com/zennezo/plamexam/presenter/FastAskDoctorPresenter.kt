/*
 * Drives the fast-ask screen through three kinds of requests, one model each: the screen data
 * keyed by sign, order creation, and two payment calls. Each request shows the dialog and hides it
 * again on reply, and errors go to hideDialog with the server message. The pos and type arguments
 * are passed back unchanged with the results, so the view can tie a reply to the item that started
 * it. One payment reply is parsed from JSON into a ServicePayResultBean, while the other is passed
 * through as a raw string.
 */
package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.bean.DoctorServiceOrderBean
import com.zennezo.plamexam.bean.FastAskDoctorBean
import com.zennezo.plamexam.bean.PushCreaterOrderBean
import com.zennezo.plamexam.bean.RestResult
import com.zennezo.plamexam.bean.ServicePayResultBean
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.model.DepartJoinModel
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.model.IPhoneAndPicModel
import com.zennezo.plamexam.model.YunDoctorModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class FastAskDoctorPresenter @Inject
constructor(private var mView: DepartJoinContract.IFastAskDoctorView, private val model: DepartJoinModel, private val iPhoneAndPicModel: IPhoneAndPicModel, private val yunDoctorModel: YunDoctorModel) : AbstractPresenter(), DepartJoinContract.IFastAskDoctorPresenter {

    // Stored by getFastAskData so that start can reload with the last sign. It stays null until
    // that first call.
    private var sign: String? = null

    override val baseView: IBaseView<*>
        get() = mView

    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(model, iPhoneAndPicModel, yunDoctorModel)

    init {
        mView.setPresenter(this)
    }

    override fun getFastAskData(sign: String) {
        this.sign = sign
        mView.showDialog()
        model.getFastAskDoctorData(sign, object : OnHandlerResultImpl<RestResult<FastAskDoctorBean>>() {
            override fun handlerResultSuccess(resultData: RestResult<FastAskDoctorBean>) {
                mView.hideDialog()
                // The error state is cleared before Data is checked, so a null Data leaves the
                // screen error-free but unchanged.
                mView.showError(false)
                if (resultData.Data != null)
                    mView.showFastDepartData(resultData.Data)
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
                mView.showError(true)
            }
        })
    }

    override fun createOrder(pushCreaterOrderBean: PushCreaterOrderBean, pos: Int, type: Int) {
        mView.showDialog()
        iPhoneAndPicModel.createOrder(pushCreaterOrderBean, object : OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            override fun handlerResultSuccess(resultData: RestResult<DoctorServiceOrderBean>) {
                mView.hideDialog()
                // A success with null Data closes the dialog without any callback, so the view
                // gets neither an order nor an error.
                if (resultData.Data != null) {
                    mView.createOrderSucess(resultData.Data.tradeCode, resultData.Data.tradeId, pos, type)
                }
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
            }
        })
    }

    override fun paySpecialOrder(orderId: String, pos: Int) {
        mView.showDialog()
        // The order id and pos reach the view only if parsing succeeds.
        yunDoctorModel.payOrder(orderId, 2, object : OnHandlerResultImpl<RestResult<String>>() {
            override fun handlerResultSuccess(resultData: RestResult<String>) {
                mView.hideDialog()
                if (resultData.Data != null) {
                    try {
                        val bean = ServicePayResultBean()
                        // Data is a JSON string. Each key is read with getString, so any missing
                        // key throws JSONException. The view then gets an error text instead of a
                        // result.
                        val json = JSONObject(resultData.Data)
                        bean.appid = json.getString("appid")
                        bean.noncestr = json.getString("noncestr")
                        bean.partnerid = json.getString("partnerid")
                        bean.prepayid = json.getString("prepayid")
                        bean.timestamp = json.getString("timestamp")
                        bean.sign = json.getString("sign")
                        bean.outTradeNo = json.getString("outTradeNo")

                        // This is reached only when all seven keys are present in the JSON.
                        mView.showWeiChatOrderResult(bean, pos)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // This runs after the hideDialog call at the top of the handler, so the
                        // dialog is hidden twice, the second time with a fixed error text.
                        mView.hideDialog("支付信息获取失败")
                    }

                }
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
            }
        })
    }

    override fun payZhifubaoOrder(orderId: String, pos: Int) {
        mView.showDialog()
        // Unlike paySpecialOrder, the string in Data is handed to the view as it is, without being
        // parsed.
        yunDoctorModel.payZhifubaoOrder(orderId, 1, object : OnHandlerResultImpl<RestResult<String>>() {
            override fun handlerResultSuccess(resultData: RestResult<String>) {
                mView.hideDialog()
                if (resultData.Data != null) {
                    mView.showOrderResult(resultData.Data, pos)
                }
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
            }
        })
    }

    override fun start() {
        // Calling start before any getFastAskData call throws instead of requesting data with no
        // sign.
        if (sign == null) throw NullPointerException()
        getFastAskData(sign!!)
    }
}
