/*
 * Dagger module that hands the CommentListContract.IServiceEvaluateListView given to its
 * constructor to whatever in the component asks for it.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.CommentListContract
import dagger.Module
import dagger.Provides

@Module
class ServiceEvaluateListModule(private val mView: CommentListContract.IServiceEvaluateListView) {
    @Provides
    fun providesServiceEvaluateListView(): CommentListContract.IServiceEvaluateListView {
        return mView
    }
}
