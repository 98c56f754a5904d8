/*
 * Dagger module that supplies the goods-list view stored in mView. Because mView is a nullable
 * var, it must be non-null when the provider runs, or the !! throws NullPointerException.
 */
package com.zennezo.plamexam.ioc

import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract
import dagger.Module
import dagger.Provides

@Module
class TargetPhysicalGoodsModule(internal var mView: TargetPhysicalGoodsContract.ItargetPhysicalGoodsView?) {
    @Provides
    fun providesTargetgoodsView(): TargetPhysicalGoodsContract.ItargetPhysicalGoodsView {
        return mView!!
    }
}
