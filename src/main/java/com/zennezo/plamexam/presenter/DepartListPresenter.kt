/*
 * Loads the list of institution names for the department list view. The name list returned by the
 * model is shown directly without any reshaping. start simply runs that load.
 */
package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.bean.RestResult
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.model.DepartJoinModel
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

class DepartListPresenter @Inject
constructor(private val model: DepartJoinModel, private var mView: DepartJoinContract.IDepartListView) : AbstractPresenter(), DepartJoinContract.IDepartListPresenter {
    override val baseView: IBaseView<*>
        get() = mView

    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(model)

    init {
        mView.setPresenter(this)
    }

    override fun getDepartListData() {
        mView.showDialog()
        model.institutionNameList(object : OnHandlerResultImpl<RestResult<List<String>>>() {
            override fun handlerResultSuccess(resultData: RestResult<List<String>>) {
                mView.hideDialog()
                // Both a null list and a size of zero count as empty, and in either case the view
                // never receives the list.
                if (resultData.Data == null || resultData.Data.size <= 0)
                    mView.showEmpty(true)
                else {
                    mView.showEmpty(false)
                    mView.showDepartListData(resultData.Data)
                }
                // The error state is cleared after every successful reply, including empty ones.
                mView.showError(false)
            }

            override fun handlerResultError(logicCode: Int, message: String?) {
                mView.hideDialog(message)
                // On failure, the dialog shows the message and the error state is set, while the
                // empty state is left as it was.
                mView.showError(true)
            }
        })
    }

    override fun start() {
        getDepartListData()
    }
}
