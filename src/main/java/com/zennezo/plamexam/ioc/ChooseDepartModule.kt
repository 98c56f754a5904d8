/*
 * Dagger module that hands the IChooseDepartView given to its constructor to whatever in the
 * component asks for that view type.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.DepartJoinContract
import dagger.Module
import dagger.Provides

@Module
class ChooseDepartModule(private val mView: DepartJoinContract.IChooseDepartView) {
    @Provides
    fun providesChooseDepartView(): DepartJoinContract.IChooseDepartView {
        return mView
    }
}
