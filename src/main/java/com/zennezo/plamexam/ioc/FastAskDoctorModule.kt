/*
 * Dagger module that hands the IFastAskDoctorView given to its constructor to whatever in the
 * component asks for that view type.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.DepartJoinContract
import dagger.Module
import dagger.Provides

@Module
class FastAskDoctorModule(private val mView: DepartJoinContract.IFastAskDoctorView) {
    @Provides
    fun providesFastAskDoctorView(): DepartJoinContract.IFastAskDoctorView {
        return mView
    }
}
