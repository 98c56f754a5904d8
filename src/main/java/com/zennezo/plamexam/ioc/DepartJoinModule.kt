/*
 * Dagger module that returns its constructor's IDepartJoinView each time the component needs that
 * view type.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.DepartJoinContract
import dagger.Module
import dagger.Provides

@Module
class DepartJoinModule(private val mView: DepartJoinContract.IDepartJoinView) {
    @Provides
    fun providesDepartJoinView(): DepartJoinContract.IDepartJoinView {
        return mView
    }

}
