/*
 * Shows physical goods in a two-column grid with a tappable filter bar above it, plus
 * pull-to-refresh and endless scrolling, all driven by the presenter. After the view is built,
 * initView calls the presenter's start, and the presenter answers through showCoulmList. That call
 * stores the filter columns, asks for page 1 and builds one bar cell per column. Choosing an
 * option in a cell's popup writes the value into daHashMap under that column's queryKey and
 * requests page 1 again, so every request carries all the current filters. The presenter's answers
 * arrive in showPhysicalGoodsListData for a first page and in loadMoreDate for later pages, which
 * share currentPage, isCanLoad and the adapter wrapper.
 */
package com.zennezo.plamexam.view.intentgoods

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.PhysicalGoodsListBean
import com.zennezo.plamexam.bean.PhysicalcoumlBean
import com.zennezo.plamexam.common.CustomPopupWindow
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener
import com.zennezo.plamexam.contract.TargetPhysicalGoodsContract
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.util.DisplayUtil
import com.zennezo.plamexam.util.ScreenUtils
import com.zennezo.plamexam.view.appgoods.AppMallListAdapter
import com.zennezo.plamexam.view.base.AbstractView
import com.zennezo.plamexam.view.information.video.EndLessRecycleOnScrollListener

import java.util.Objects

class TargetPhysicalGoodFragment : AbstractView(), TargetPhysicalGoodsContract.ItargetPhysicalGoodsView {
    override fun setPresenter(presenter: TargetPhysicalGoodsContract.ItargetPhysicalGoodsPresenter?) {
        mPresenter = presenter;
    }

    override fun getPresenter(): IBasePresenter {
        // Precondition: setPresenter must have run first, otherwise the !! throws.
        return mPresenter!!
    }

    override fun getRootView(): View {
        return mRootView!!;
    }

    internal var mPresenter: TargetPhysicalGoodsContract.ItargetPhysicalGoodsPresenter? = null
    companion object{
        /**
         * Takes no arguments; the optional mall type is read later from the hosting activity's
         * intent, not from fragment arguments.
         */
        fun newInstance():TargetPhysicalGoodFragment{
            return TargetPhysicalGoodFragment();
        }
    }
    private var mRootView: View? = null
    private var linearCondition:LinearLayout?=null
    private var recycleViewGoods:RecyclerView?=null
    private var materialRefreshLayout: MaterialRefreshLayout?=null
    private var appMallListAdapter: AppMallListAdapter?=null
    private var loadMoreWrraper: LoadMoreWrraper?=null
    private var selectCondtionItemAdapter: TargetSelectCondtionItemAdapter?=null
    private var popupWindow: CustomPopupWindow?=null;
    private var physicalcoumlBean:PhysicalcoumlBean?=null
    /**
     * Filter values sent with every list request, keyed by the column's queryKey; picking a new
     * option for the same column replaces its earlier value.
     */
    private val daHashMap = HashMap<String,Any>(4)
    /**
     * Option index picked in the open popup; -1 means nothing has been picked since the popup
     * opened, so detailsText leaves the cell text alone.
     */
    private var selectPos = -1
    /**
     * One flag per filter column, indexed by column position. true means the cell has never opened
     * its popup, so the first tap opens it without checking clickPos.
     */
    private val popupList = ArrayList<Boolean>()
    /**
     * Column index of the last tapped cell, used to tell a second tap on the same cell (close)
     * from a tap on another cell (switch).
     */
    private var clickPos = -1;
    private var currentPage:Int=1
    /**
     * "-1" marks that no mall type came from the previous screen; any other value preselects the
     * intendedForType filter.
     */
    private  var mallType = "-1"
    private var isCanLoad:Boolean = true
    private var loadMoreListener: EndLessRecycleOnScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_target_physical_goods,container,false)
        setCustomerTitle(mRootView, "体检套餐");
        initView();
        return mRootView
    }
    private fun initView(){
        linearCondition = mRootView!!.findViewById(R.id.linear_condition)
        recycleViewGoods = mRootView!!.findViewById(R.id.recycle_view)
        materialRefreshLayout = mRootView!!.findViewById(R.id.material_refresh_layout)
        // Two items per row.
        recycleViewGoods!!.layoutManager = GridLayoutManager(activity!!,2)

        recycleViewGoods!!.isNestedScrollingEnabled = false
        val dividerSpacingLeft = DisplayUtil.dip2px(10f)
        val dividerSpacingTop = DisplayUtil.dip2px(10f)
        recycleViewGoods!!.addItemDecoration(MyDividerItem(dividerSpacingLeft, dividerSpacingTop))
        materialRefreshLayout!!.setMaterialRefreshListener(object : MaterialRefreshListener() {
             override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                currentPage = 1
                // Refreshing before the filter columns have arrived has nothing to query, so the
                // spinner is simply stopped.
                physicalcoumlBean?.let { mPresenter!!.getPhysicalGoodsList("","",it.id,daHashMap,currentPage) }
                    ?: materialRefreshLayout?.finishRefresh()
            }
        })
        materialRefreshLayout!!.setWaveColor(ContextCompat.getColor(activity!!,R.color.main_bg_gray))
         //接受上个页面传递过来的mallType
        if(activity!!.intent.getStringExtra("KEY_MALL_TYPE")!=null){
            this.mallType = activity!!.intent.getStringExtra("KEY_MALL_TYPE")
            // The map is cleared so that the passed type is the only filter on the first request.
            daHashMap.clear()
            daHashMap.put("intendedForType",this.mallType)
        }
        // Must come last: the presenter's reply reaches showCoulmList, which relies on the views
        // found above and on daHashMap holding the preselected type.
        mPresenter!!.start();
    }

    override fun showError(isError:Boolean) {
        if(isError) showRetryLayer(R.id.rLayout) else hideRetryLayer(R.id.rLayout)
    }
    override fun showEmpty(isEmpty:Boolean) {
        if(isEmpty) showNoDataLayer(R.id.rLayout,"没有符合的商品",R.drawable.mall_goods_img) else hideNoDataLayer(R.id.rLayout)
    }
    override fun showPhysicalGoodsListData(physicalGoodsListBeans: PhysicalGoodsListBean) {
        var  totalPage = physicalGoodsListBeans.totalPage
        // Each first-page response builds a new adapter and wrapper, so a refresh or filter change
        // replaces the list instead of appending to it.
        appMallListAdapter = AppMallListAdapter(physicalGoodsListBeans.list,activity)
        loadMoreWrraper = LoadMoreWrraper(appMallListAdapter)
        recycleViewGoods!!.adapter = loadMoreWrraper
        // Example: totalPage 5 with currentPage 1 gives isCanLoad true; totalPage 1 gives false
        // and the footer shows the end state at once.
        if(totalPage>currentPage){
            isCanLoad = true
        }else{
            isCanLoad = false
        }
        // The old scroll listener is removed first so that repeated refreshes or filter changes do
        // not stack listeners that would each load the next page.
        loadMoreListener?.let { recycleViewGoods!!.removeOnScrollListener(it) }
        if(totalPage>currentPage && isCanLoad){
            loadMoreWrraper!!.loadState = loadMoreWrraper!!.LOADING
            loadMoreListener = object :EndLessRecycleOnScrollListener(){
                override fun onLoadMore() {
                    // Continuing the example, scrolls request pages 2 to 5; once currentPage
                    // reaches 5, the next trigger only switches the footer to LOAD_END.
                    if(currentPage<totalPage && isCanLoad ){
                        currentPage++
                        mPresenter!!.loadMorePhysicalGoodsList("","",physicalcoumlBean!!.id,daHashMap,currentPage)
                    }else{
                        loadMoreWrraper!!.loadState = loadMoreWrraper!!.LOAD_END
                    }
                }
            }
            recycleViewGoods!!.addOnScrollListener(loadMoreListener!!)
        }else{
            loadMoreWrraper!!.loadState = loadMoreWrraper!!.LOAD_END

        }
        // Ends the pull-to-refresh spinner when this response came from a refresh.
        if (materialRefreshLayout != null) {

            if (materialRefreshLayout!!.isRefreshing) {
                materialRefreshLayout!!.finishRefresh()
            }
        }
    }

    override fun loadMoreDate(physicalGoodsListBeans: PhysicalGoodsListBean ,isLoad:Boolean) {
        // The presenter decides whether more pages remain; isCanLoad also gates the scroll
        // listener's next request.
        isCanLoad = isLoad
        if(isLoad){
            loadMoreWrraper!!.loadState = loadMoreWrraper!!.LOADING
        }else{
            loadMoreWrraper!!.loadState = loadMoreWrraper!!.LOAD_END
        }
        // Appends to the existing adapter, so this requires showPhysicalGoodsListData to have run
        // first.
        appMallListAdapter!!.loadMoreData(physicalGoodsListBeans.list)
    }

    override fun showCoulmList(physicalcoumlBean: PhysicalcoumlBean) {
        this.physicalcoumlBean = physicalcoumlBean
        // Requests whatever page currentPage holds, which is 1 unless a load-more has advanced it.
        mPresenter!!.getPhysicalGoodsList("","",physicalcoumlBean.id,daHashMap,currentPage)
        showSelectCondition(physicalcoumlBean); //条件渲染
    }
    //条件渲染
    private fun showSelectCondition(physicalcoumlBean: PhysicalcoumlBean) {
        // The bar is rebuilt from scratch for each column list.
        linearCondition!!.removeAllViews();
        val  list: List<PhysicalcoumlBean.EnumVOSBean> = physicalcoumlBean.enumVOS
        if(list!=null){
            val size = list.size
            var i=0
            while (i<size){
                val view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_meau_item_layout, null)
                val textView = view.findViewById<TextView>(R.id.text_condition_one)
                val linearConditionOne = view.findViewById<LinearLayout>(R.id.linear_condition_one)
                val linearParams = linearConditionOne.layoutParams
                if(linearParams!=null){
                    // Cells share the screen width equally; for example a 1080 px screen and 3
                    // columns give 360 px each.
                    linearParams.width = ScreenUtils.getScreenWidth() / list.size
                    linearParams.height = DisplayUtil.dip2px(44f)
                    linearConditionOne.layoutParams = linearParams
                }
                popupList.add(i,true)
                textView.text = list[i].description;
                linearConditionOne.tag = i;
                // With a type passed in, the intendedForType cell shows the label of the option
                // whose value matches, in red with a red arrow.
                if(mallType!="-1" && physicalcoumlBean.enumVOS[i].queryKey == "intendedForType" ){
                    textView.setTextColor(ContextCompat.getColor(activity!!,R.color.main_color_red))
                    val listInfo = physicalcoumlBean.enumVOS[i].enumInfoVOS
                    var k = 0
                    val infoSize = listInfo.size
                    while (k<infoSize){
                        if(listInfo[k].value ==mallType ){
                            textView.text = listInfo[k].description
                            val drawable = ContextCompat.getDrawable(activity!!, R.drawable.red_down_img)
                            drawable!!.setBounds(0, 0, Objects.requireNonNull(drawable).minimumWidth, drawable.minimumHeight)
                            textView.setCompoundDrawables(null, null, drawable, null)
                        }
                        k++
                    }
                }
                linearConditionOne.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The tag set above is the column index, so it picks the column's options,
                        // its flag in popupList and its queryKey.
                        val tag = v!!.tag as Int
                        val list = list[tag].enumInfoVOS
                        val popupFlag = popupList[tag]
                        if(popupFlag){
                            showconditionDialog(physicalcoumlBean.enumVOS[tag].queryKey,list,textView,tag)
                        }else{
                            if(popupWindow!=null && popupWindow!!.isShowing){
                                // A second tap on the cell whose popup is open closes it; a tap on
                                // another cell goes through showconditionDialog, which dismisses
                                // the open popup before showing the new one.
                                if(clickPos == tag){//相同的按钮
                                    popupWindow!!.dismiss()
                                }else{
                                    showconditionDialog(physicalcoumlBean.enumVOS[tag].queryKey,list,textView,tag)
                                }
                            }else{
                                showconditionDialog(physicalcoumlBean.enumVOS[tag].queryKey,list,textView,tag)
                            }

                        }
                        clickPos = tag

                    }

                })
                linearCondition!!.addView(view)
                i++
            }
        }
    }
    private fun showconditionDialog(queryKey:String?,list: List<PhysicalcoumlBean.EnumVOSBean.EnumInfoVOSBean>
                                    ,textView: TextView?,tag:Int){
        // Each call inflates a new popup and adapter for the tapped column.
        val view = LayoutInflater.from(activity).inflate(R.layout.select_condition_layout, null);
        //如果之前的popupWindow正在显示 先关闭
        if(popupWindow!=null && popupWindow!!.isShowing){
            popupWindow!!.dismiss()
        }
        popupWindow = CustomPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val recycleView = view.findViewById<RecyclerView>(R.id.recycle_view);
        recycleView.layoutManager = LinearLayoutManager(activity)
        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(list,activity)
        recycleView.adapter = selectCondtionItemAdapter;
        // Measuring with 0 (unspecified size) gives the list's natural height before any cap is
        // applied.
        recycleView.measure(0,0)
        val measuredHeight = recycleView.measuredHeight
        val layoutParams = recycleView.layoutParams;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        // The list is capped at a third of the screen; for example on a 1920 px screen it is at
        // most 640 px tall and scrolls beyond that.
        if(measuredHeight>ScreenUtils.getScreenHeight()/3){
            layoutParams.height = ScreenUtils.getScreenHeight()/3;
        }else{
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }

        recycleView.layoutParams = layoutParams;
        // While the cell still shows the column's own label, nothing has been picked, so the first
        // option is marked; otherwise the option whose description matches the cell text is
        // marked.
        if(textView!!.text == physicalcoumlBean!!.enumVOS[tag].description){
            selectCondtionItemAdapter!!.selectionPos = list[0].description
        }else{
            selectCondtionItemAdapter!!.selectionPos = textView.text.toString()
        }
        //选择事件
        selectCondtionItemAdapter!!.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<Any?> {
            override fun onClick(t: Any?, position: Int) {
                // A new filter always starts again from page 1.
                currentPage = 1//重置为第一页
                selectPos = position
                val selectEnumInfo = t as PhysicalcoumlBean.EnumVOSBean.EnumInfoVOSBean
                if(popupWindow!!.isShowing){
                    popupWindow!!.dismiss()
                }
                daHashMap.put(queryKey!!,selectEnumInfo.value)
                mPresenter!!.getPhysicalGoodsList("","",physicalcoumlBean!!.id,daHashMap,currentPage)
            }
        })

        // The popup ignores outside taps, so it closes only when an option is picked or when the
        // same cell is tapped again.
        popupWindow!!.isFocusable = false; // 不获取焦点
        popupWindow!!.isOutsideTouchable = false; // 点击外部不消失
        popupWindow!!.setBackgroundDrawable(ContextCompat.getDrawable(activity!!, R.drawable.zhezhao_img))
        popupWindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Option 0 resets the cell to the column label in gray; any other option shows its
                // own label in red, unless that label equals the column label, which falls back to
                // gray.
                if (selectPos == 0) {
                    detailsText(textView, R.color.color_six6, R.drawable.gray_down_img, selectCondtionItemAdapter!!,selectPos,tag);
                } else {
                    detailsText(textView, R.color.color_red_62, R.drawable.red_down_img, selectCondtionItemAdapter!!,selectPos,tag);
                    if(textView.text.toString() == physicalcoumlBean!!.enumVOS[tag].description){
                        detailsText(textView, R.color.color_six6, R.drawable.gray_down_img, selectCondtionItemAdapter!!,selectPos,tag);
                    }else{
                        detailsText(textView, R.color.color_red_62, R.drawable.red_down_img, selectCondtionItemAdapter!!,selectPos,tag);
                    }

                }
                // Reset so the styling call made when the next popup opens does not overwrite the
                // cell text.
                selectPos = -1;
                popupList[tag] = false
            }
        })

        // Marks the cell as open; selectPos is -1 here, so only the color and arrow change, not
        // the text.
        detailsText(textView, R.color.color_red_62, R.drawable.red_dow_img, selectCondtionItemAdapter!!,selectPos,tag);
        // Anchored under the whole filter bar, not under the tapped cell.
        popupWindow!!.showAsDropDown(linearCondition)
        // From now on taps on this cell go through the isShowing and clickPos checks.
        popupList[tag] = false
    }

    private fun detailsText (textView:TextView, color:Int, drawable: Int, selectCondtionItemAdapter: TargetSelectCondtionItemAdapter,couloumpos:Int, tag: Int){
        textView.setTextColor(ContextCompat.getColor(activity!!,color))
        val d = ContextCompat.getDrawable(activity!!, drawable)
        d!!.setBounds(0, 0, Objects.requireNonNull(d).minimumWidth, d.minimumHeight)
        textView.setCompoundDrawables(null, null, d, null)
        // The branch reads the field selectPos; both callers pass that same value as couloumpos,
        // which then indexes the adapter's list.
        if (selectPos != -1) {
            if (selectPos == 0) {
                // Option 0 restores the column's own label.
                textView.text = physicalcoumlBean!!.enumVOS[tag].description
            } else {
                textView.text = selectCondtionItemAdapter.proviceBeanList[couloumpos].description
            }

        }
    }

}
