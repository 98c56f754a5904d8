package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.view.base.IBaseView

/**
 * Base of every presenter. A subclass names its view and the models it calls; cancelRequest
 * cancels the pending requests of all those models. OnHandlerResultImpl receives one request's
 * result; being an inner class it reaches this presenter's view, so the logged-out answer opens
 * the view's logout dialog.
 */
abstract class AbstractPresenter : IBasePresenter {

    abstract val baseView: IBaseView<*>

    abstract val baseModelList: Array<IBaseModel>

    override fun cancelRequest() {
        for (model in baseModelList) {
            model.cancelRequest()
        }
    }

    abstract inner class OnHandlerResultImpl<T> {

        /**
         * The server answered with code 200.
         */
        abstract fun handlerResultSuccess(resultData: T)

        /**
         * Any other code, or no answer at all (code -1), with the message to show.
         */
        abstract fun handlerResultError(logicCode: Int, message: String?)

        /**
         * The sign-in has expired (after handlerResultError).
         */
        open fun handlerLogOut(message: String?) {
            baseView.showLogOutDialog(message)
        }

        /**
         * The presenter this handler belongs to.
         */
        fun getPresenter(): AbstractPresenter = this@AbstractPresenter
    }
}
