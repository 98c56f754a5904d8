/*
 * Defines the presenter-view pair for a goods list filtered by store and two category ids. The
 * view has separate callbacks for a first load (showPhysicalGoodsListData) and an added page
 * (loadMoreDate), plus a column list delivered through showCoulmList.
 */
package com.zennezo.plamexam.contract

import com.zennezo.plamexam.bean.PhysicalGoodsListBean
import com.zennezo.plamexam.bean.PhysicalcoumlBean
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.view.base.IBaseView

interface TargetPhysicalGoodsContract {

    interface ItargetPhysicalGoodsView : IBaseView<ItargetPhysicalGoodsPresenter> {
        fun showPhysicalGoodsListData(physicalGoodsListBeans: PhysicalGoodsListBean)
        fun loadMoreDate(physicalGoodsListBeans: PhysicalGoodsListBean,isLoad: Boolean)
        fun showEmpty(isEmpty: Boolean)
        fun showError(isError: Boolean)
        fun showCoulmList(physicalcoumlBean: PhysicalcoumlBean)
    }

    interface ItargetPhysicalGoodsPresenter : IBasePresenter {
        /**
         * The caller supplies currentPage on every call, so page tracking lies with whoever calls
         * these methods. loadMorePhysicalGoodsList takes the same five parameters.
         */
        fun getPhysicalGoodsList(storeId:String,oneCategoryId:String,secondCategoryId:String,daHashMap: Map<String,Any>,currentPage:Int)
        fun getCoulmList()
        fun loadMorePhysicalGoodsList(storeId:String,onrCategoryId:String,secondCategoryId:String,daHashMap: Map<String,Any>,currentPage:Int)
    }
}
