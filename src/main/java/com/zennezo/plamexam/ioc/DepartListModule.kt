/*
 * Dagger module that returns its constructor's IDepartListView each time the component needs that
 * view type.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.DepartJoinContract
import dagger.Module
import dagger.Provides

@Module
class DepartListModule(private val mView: DepartJoinContract.IDepartListView)
{
    @Provides
    fun providesDepartListView(): DepartJoinContract.IDepartListView {
        return mView
    }
}
