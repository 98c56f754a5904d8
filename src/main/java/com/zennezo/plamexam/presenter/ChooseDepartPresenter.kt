package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.model.DepartJoinModel
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

/**
 * Registers itself with the view in init, and exposes the one model through baseModelList, so
 * AbstractPresenter sees both.
 */
class ChooseDepartPresenter @Inject
constructor(private val model: DepartJoinModel, private var mView: DepartJoinContract.IChooseDepartView) : AbstractPresenter(), DepartJoinContract.IChooseDepartPresenter {

    override val baseView: IBaseView<*>
        get() = mView

    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(model)

    init {
        mView.setPresenter(this)
    }

    override fun getDepartListData() {
        // Only the loading dialog is opened here; no model call is made.
        mView.showDialog()
    }

    override fun start() {
        getDepartListData()
    }
}
