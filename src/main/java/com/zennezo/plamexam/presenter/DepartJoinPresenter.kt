/*
 * Loads the institution groups for a code and shows them on the join view, toggling its error
 * state on each reply. The code from the most recent request is stored so that start can repeat
 * that request. start therefore depends on getDepartData having run at least once.
 */
package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.bean.RestResult
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.model.DepartJoinModel
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

class DepartJoinPresenter @Inject
constructor(private var mView: DepartJoinContract.IDepartJoinView, private val model: DepartJoinModel) : AbstractPresenter(), DepartJoinContract.IDepartJoinPresenter {

    // Null until the first getDepartData call, and overwritten by each later call before its reply
    // arrives.
    private var code: String? = null

    override val baseView: IBaseView<*>
        get() = mView

    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(model)

    init {
        mView.setPresenter(this)
    }

    override fun getDepartData(code: String, pos: Int) {
        mView.showDialog()
        this.code = code
        model.getDepartJoinListData(code, object : OnHandlerResultImpl<RestResult<List<DepartJoinItemBean>>>() {
            override fun handlerResultSuccess(resultData: RestResult<List<DepartJoinItemBean>>) {
                mView.hideDialog()
                // A success with null Data shows nothing new but still clears the error state.
                if (resultData.Data != null)
                    mView.showDepartData(resultData.Data)
                mView.showError(false)
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
                mView.showError(true)
            }
        })
    }

    override fun start() {
        // Calling start before any getDepartData call throws here instead of sending a request
        // without a code.
        if (code == null) throw NullPointerException()
        getDepartData(code!!, 0)
    }
}
