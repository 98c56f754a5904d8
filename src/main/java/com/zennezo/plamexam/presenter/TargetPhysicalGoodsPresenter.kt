/*
 * Loads a store's goods list by category in pages, and a category column list, showing a loading
 * dialog on the view around each request. Each request goes through PhysicalGoodsModel with a
 * callback. On success the callback hides the dialog and hands Data to the view. On error it hides
 * the dialog, passing the message along for the goods calls. The view is attached by the injected
 * constructor. start only triggers the column request; goods pages are requested with an explicit
 * page number.
 */
package com.zennezo.plamexam.presenter

import com.zennezo.plamexam.bean.PhysicalGoodsListBean
import com.zennezo.plamexam.bean.PhysicalcoumlBean
import com.zennezo.plamexam.bean.RestResult
import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract
import com.zennezo.plamexam.model.IBaseModel
import com.zennezo.plamexam.model.PhysicalGoodsModel
import com.zennezo.plamexam.view.base.IBaseView

import javax.inject.Inject

class TargetPhysicalGoodsPresenter(internal val physicalGoodsModel: PhysicalGoodsModel) : AbstractPresenter(), TargetPhysicalGoodsContract.ItargetPhysicalGoodsPresenter {
    private var daHashMap: Map<String, *> = HashMap<String, Any>()
    private var secondCatagryId: String? = null
    internal var mView: TargetPhysicalGoodsContract.ItargetPhysicalGoodsView? = null
    /**
     * Injected entry point: it stores the view before calling setPresenter, so the view is linked
     * to a presenter whose mView is already set.
     */
    @Inject
    constructor(physicalGoodsModel: PhysicalGoodsModel, mView: TargetPhysicalGoodsContract.ItargetPhysicalGoodsView):this(physicalGoodsModel){
        this.mView = mView
        mView.setPresenter(this)
    }

    override fun getPhysicalGoodsList(storeId: String, oneCategoryId: String, secondCategoryId: String, daHashMap:Map<String, Any>, currentPage: Int) {
        this.secondCatagryId = secondCategoryId
        this.daHashMap = daHashMap
        mView!!.showDialog()
        physicalGoodsModel.pagelistAppShopProductInfoVOByCategory(storeId,oneCategoryId,secondCategoryId,daHashMap,currentPage,object : OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>(){
            override fun handlerResultSuccess(resultData: RestResult<PhysicalGoodsListBean>) {
                mView!!.hideDialog()
                // A non-null Data with totalCount 0 goes to the else branch, where the data is
                // still passed to the view and then the empty state is shown; a null Data only
                // shows the empty state.
                if(resultData.Data!=null&&resultData.Data.totalCount>0){
                    mView!!.showPhysicalGoodsListData(resultData.Data)
                    mView!!.showEmpty(false)
                }else{
                    if(resultData.Data!=null)
                        mView!!.showPhysicalGoodsListData(resultData.Data)
                    mView!!.showEmpty(true)
                }

            }

            override fun handlerResultError(logicCode: Int,message: String?) {
                mView!!.hideDialog(message)
            }

        })
    }

    override fun loadMorePhysicalGoodsList(storeId: String, onrCategoryId: String, secondCategoryId: String, daHashMap: Map<String, Any>, currentPage: Int) {
        mView!!.showDialog()
        physicalGoodsModel.pagelistAppShopProductInfoVOByCategory(storeId,onrCategoryId,secondCategoryId,daHashMap,currentPage,object : OnHandlerResultImpl<RestResult<PhysicalGoodsListBean>>(){
            override fun handlerResultSuccess(resultData: RestResult<PhysicalGoodsListBean>) {
                mView!!.hideDialog()
                // The boolean tells the view whether more pages remain: with totalPage 5, page 3
                // passes true and page 5 passes false. A null Data passes nothing to the view once
                // the dialog is hidden.
                if(resultData.Data!=null&&resultData.Data.totalPage>currentPage){
                    mView!!.loadMoreDate(resultData.Data,true)
                }else if(resultData.Data!=null){
                    mView!!.loadMoreDate(resultData.Data,false)

                }

            }

            override fun handlerResultError(logicCode: Int,message: String?) {
                mView!!.hideDialog(message)
            }

        })
    }

    override fun getCoulmList() {
        mView!!.showDialog()
        physicalGoodsModel.examCategorySearchList(object : OnHandlerResultImpl<RestResult<PhysicalcoumlBean>>(){
            override fun handlerResultSuccess(resultData: RestResult<PhysicalcoumlBean>) {
                mView!!.hideDialog()
                if(resultData.Data!=null)
                    mView!!.showCoulmList(resultData.Data)
                // The error state is cleared even when Data is null.
                mView!!.showError(false)
            }

            override fun handlerResultError(logicCode: Int,message: String?) {
                // The dialog is hidden and the error state is set; the message is not passed to the view.
                mView!!.hideDialog()
                mView!!.showError(true)
            }

        })
    }

    override fun start() {
        getCoulmList()
    }

    override val baseView: IBaseView<*>
        get() = mView!!

    /**
     * Only the goods model is listed for the base presenter.
     */
    override val baseModelList: Array<IBaseModel>
        get() = arrayOf(physicalGoodsModel)

}
