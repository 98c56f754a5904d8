/*
 * Shows the quick consultation screen: a search box, recommended keyword tags, a list of paid
 * audio items and a list of videos. When the view is created it asks the presenter for data, and
 * the presenter answers through showFastDepartData. Buying an audio item runs in steps: the
 * adapter dialog asks for a payment type, payClickListener builds the order, and the presenter
 * calls back createOrderSucess. Payment then goes through Alipay (showOrderResult) or WeChat
 * (showWeiChatOrderResult). A successful payment marks the row as bought, either from the Alipay
 * callback or from the RxBus success event.
 */
package com.zennezo.plamexam.view.depart

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.FastAskDoctorBean
import com.zennezo.plamexam.bean.PushCreaterOrderBean
import com.zennezo.plamexam.bean.ServicePayResultBean
import com.zennezo.plamexam.common.CustomNestedScrollView
import com.zennezo.plamexam.common.EditTextWithDel
import com.zennezo.plamexam.common.alipay.PayHelper
import com.zennezo.plamexam.common.tagflowlayout.FlowLayout
import com.zennezo.plamexam.common.tagflowlayout.TagAdapter
import com.zennezo.plamexam.common.tagflowlayout.TagFlowLayout
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper
import com.zennezo.plamexam.contract.DepartJoinContract
import com.zennezo.plamexam.listener.OnAliPayResultListener
import com.zennezo.plamexam.manager.PreferenceManager
import com.zennezo.plamexam.manager.UserManager
import com.zennezo.plamexam.presenter.IBasePresenter
import com.zennezo.plamexam.rxbus.RxParam
import com.zennezo.plamexam.util.RSAUtil
import com.zennezo.plamexam.util.UIHelper
import com.zennezo.plamexam.view.base.AbstractView
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity

import rx.Subscription

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

/**
 * 快速问诊列表
 */
class FastAskDoctorFragment :AbstractView(),DepartJoinContract.IFastAskDoctorView {
    companion object {
        fun newInstance(): FastAskDoctorFragment {
            return FastAskDoctorFragment()
        }
    }

    private var subscription : Subscription? = null
    /**
     * Stays -1 until an order button is tapped. The RxBus success event uses it to know which row
     * was paid for.
     */
    private var currentPos = -1
    private var mRootView : View? = null
    private var editSearch : EditTextWithDel? = null
    private var textSearch : TextView? = null
    private var textRecommendDes: TextView? = null
    private var tagFloaLayout: TagFlowLayout? = null
    private var linearMoreLisener: LinearLayout? = null
    private var linearMoreVideo : LinearLayout? = null
    private var customNestedScrollView: CustomNestedScrollView? = null
    private var recycleViewListener : RecyclerView? = null
    private var recycleViewVideo : RecyclerView? = null
    private var searchOneMoneyListAdapter : FastSearchOneMoneyListAdapter? = null
    private var mPresenter : DepartJoinContract.IFastAskDoctorPresenter? = null
    /**
     * Holds the RSA-encrypted, Base64-encoded sign sent with the data request.
     */
    private var sign : String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_fast_ask_doctor,container,false)
        setCustomerTitle(mRootView,"快速问医生")
        editSearch = mRootView!!.findViewById(R.id.edit_search)
        textSearch = mRootView!!.findViewById(R.id.search_text)
        textRecommendDes = mRootView!!.findViewById(R.id.text_recommend_des)
        tagFloaLayout = mRootView!!.findViewById(R.id.flowlayout)
        linearMoreLisener = mRootView!!.findViewById(R.id.linear_more_listener)
        linearMoreVideo = mRootView!!.findViewById(R.id.linear_more_video)
        customNestedScrollView = mRootView!!.findViewById(R.id.custom_scroll_view)
        recycleViewListener = mRootView!!.findViewById(R.id.recycle_view_listener)
        recycleViewVideo = mRootView!!.findViewById(R.id.recycle_view_video)
        // Subscribes to the payment result events that onRxEventReceiver handles.
        registerRxBus("PAY_FAST_LISTENER_FAILED","PAY_FAST_LISTENER_SUCESS")
        // mPresenter must already be set through setPresenter at this point, or the !! throws
        // before any request is made.
        try {
            val userName = PreferenceManager.getInstance().timeSpanRsa
            // Encrypts the stored timeSpanRsa value with the public key and Base64-encodes the
            // result. Base64.DEFAULT inserts line breaks, and the next line strips them.
            sign = Base64.encodeToString(RSAUtil.encryptByPublicKeyTo1(userName.toByteArray(),
                    RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY)), Base64.DEFAULT)
            sign = sign!!.replace("\n", "")
            mPresenter!!.getFastAskData(sign!!)
        } catch (e: Exception) {
            // If any step of building the sign throws, the data is still requested, but with an
            // empty sign.
            mPresenter!!.getFastAskData("")
        }

        return mRootView
    }

    /**
     * A success event marks the row at currentPos as bought. A failure event only closes the
     * payment dialog.
     */
    override fun onRxEventReceiver(param: RxParam<*>) {
        super.onRxEventReceiver(param)
        if ("PAY_FAST_LISTENER_SUCESS" == param.tag){
            notifyPaySucessItem(currentPos)
        }
        if ("PAY_FAST_LISTENER_FAILED" == param.tag){
            searchOneMoneyListAdapter!!.hideDialog()
        }
    }

    override fun getPresenter(): IBasePresenter {
        return mPresenter!!
    }

    override fun getRootView(): View {
        return mRootView!!
    }

    /**
     * Shows or hides the retry layer over rLayout, depending on whether loading failed.
     */
    override fun showError(isError: Boolean) {
        if (isError){
            showRetryLayer(R.id.rLayout)
        }else{
            hideRetryLayer(R.id.rLayout)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses any audio the list adapter is playing. The adapter is null if no audio list was
        // loaded, which the safe call allows for.
        searchOneMoneyListAdapter?.OnPauseMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's media player and cancels a pending Alipay subscription, if one is
        // still active.
        searchOneMoneyListAdapter?.DestoryMediaPlayer()
        if (subscription !=null){
            if (!subscription!!.isUnsubscribed){
                subscription!!.unsubscribe()
            }
        }
    }

    override fun showFastDepartData(fastAskDoctorBean: FastAskDoctorBean) {
        customNestedScrollView!!.visibility = View.VISIBLE
        // With text in the box, the search screen opens with it as SEARCH_CONTENT. With an empty
        // box, it opens with no extra.
        textSearch!!.setOnClickListener {
            if (!TextUtils.isEmpty(editSearch!!.text.toString())){
                startActivity(Intent(activity, SearchOneMoneyActivity::class.java).putExtra("SEARCH_CONTENT",editSearch!!.text.toString()))
            }else{
                startActivity(Intent(activity, SearchOneMoneyActivity::class.java))
            }
        }
        if (fastAskDoctorBean.keywordList != null && fastAskDoctorBean.keywordList.size > 0){
            textRecommendDes!!.visibility = View.VISIBLE
            // Recommended tags are limited to three lines.
            tagFloaLayout!!.setLimitLineCount(3)
            tagFloaLayout!!.setIsLimitLine(true)
            tagFloaLayout!!.adapter = object : TagAdapter<String>(fastAskDoctorBean.keywordList){
                override fun getView(parent: FlowLayout, position: Int, item: String): View {
                    val textName = LayoutInflater.from(activity).inflate(R.layout.item_tag_layout_01,tagFloaLayout!!, false) as TextView
                    textName.text = item
                    return textName
                }
            }
        }else{
            textRecommendDes!!.visibility = View.GONE
        }
        // The click listener is set even when there are no keywords. It opens the search screen
        // for the tapped keyword and returns false.
        tagFloaLayout!!.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener{
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                startActivity(Intent(activity, SearchOneMoneyActivity::class.java).putExtra("SEARCH_CONTENT",fastAskDoctorBean.keywordList[position]))
                return false
            }
        })
        if (fastAskDoctorBean.audioList !=null && fastAskDoctorBean.audioList.size > 0){
            recycleViewListener!!.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL,false)
            // Turns off the list's own nested scrolling so that the outer CustomNestedScrollView
            // scrolls the whole page.
            recycleViewListener!!.isNestedScrollingEnabled = false
            searchOneMoneyListAdapter = FastSearchOneMoneyListAdapter(activity,fastAskDoctorBean.audioList)
            recycleViewListener!!.adapter = searchOneMoneyListAdapter
            linearMoreLisener!!.visibility = View.VISIBLE
            searchOneMoneyListAdapter!!.setOnPayClick(object : FastSearchOneMoneyListAdapter.OnPayClick{
                // Remembers the tapped row and opens that row's payment dialog.
                override fun onCreateOrderClick(position: Int) {
                    currentPos = position
                    searchOneMoneyListAdapter!!.showDialog(currentPos)
                }

                // Builds an order with a single line item of quantity 1, whose item price equals
                // the order total. The type is passed through createOrder and comes back in
                // createOrderSucess, where 1 selects Alipay and 2 selects WeChat.
                override fun payClickListener(type: Int, pos: Int) {
                    val createrOrderBean = PushCreaterOrderBean()
                    createrOrderBean.customerId = UserManager.getInstance().userInfo.cspCustomId
                    createrOrderBean.totalPrice = fastAskDoctorBean.audioList[pos].productPrice
                    val list = ArrayList<PushCreaterOrderBean.TradeDetailListBean>()
                    val bean = PushCreaterOrderBean.TradeDetailListBean()
                    bean.itemName = fastAskDoctorBean.audioList[pos].productName
                    bean.itemNumber = 1
                    bean.itemType = "10000"
                    bean.itemPrice = fastAskDoctorBean.audioList[pos].productPrice
                    bean.productId = fastAskDoctorBean.audioList[pos].productId
                    list.add(bean)
                    createrOrderBean.tradeDetailList = list
                    mPresenter!!.createOrder(createrOrderBean,pos,type)
                }
            })
            //更多语音
            linearMoreLisener!!.setOnClickListener {

            }
        }else{
            linearMoreLisener!!.visibility = View.GONE
        }
        if (fastAskDoctorBean.videoList !=null && fastAskDoctorBean.videoList.size > 0){
            recycleViewVideo!!.layoutManager = LinearLayoutManager(activity,LinearLayout.VERTICAL,false)
            recycleViewVideo!!.isNestedScrollingEnabled = false
            val adapter = FastVideoListAdapter(fastAskDoctorBean.videoList,activity)
            recycleViewVideo!!.adapter = adapter
            linearMoreVideo!!.visibility = View.VISIBLE
            linearMoreVideo!!.setOnClickListener {
                //更多视频
            }
        }else{
            linearMoreVideo!!.visibility = View.GONE
        }
    }

    override fun setPresenter(presenter: DepartJoinContract.IFastAskDoctorPresenter?) {
        // Stores whatever is passed in, including null.
        mPresenter = if (presenter == null) null else presenter
    }

    override fun showOrderResult(data: String, pos: Int) {
        // The subscription is kept so that onDestroy can cancel it. The row is taken from the pos
        // passed in, not from currentPos.
        subscription = PayHelper.payV2(activity, data, object : OnAliPayResultListener{
            override fun OnPaySuccess() {
                notifyPaySucessItem(pos)
            }

            override fun onPayError() {
                searchOneMoneyListAdapter!!.hideDialog()
            }

        })
    }

    /**
     * Sets buyFlag to 1 on the adapter's item at pos, redraws only that row and closes the dialog.
     */
    private fun notifyPaySucessItem(pos :Int){
        (searchOneMoneyListAdapter!!.daoneVoicedetailsBean[pos] as FastAskDoctorBean.AudioListBean).buyFlag = 1
        searchOneMoneyListAdapter!!.notifyItemChanged(pos)
        searchOneMoneyListAdapter!!.hideDialog()
    }

    override fun showWeiChatOrderResult(servicePayResultBean: ServicePayResultBean, pos: Int) {
        // There is no result callback here. The only other success path in this class is the RxBus
        // event handled in onRxEventReceiver.
        WeiChatPayHelper.WXPayBuilder()
                .setAppId(servicePayResultBean.appid)
                .setPartnerId(servicePayResultBean.partnerid)
                .setPrepayId(servicePayResultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(servicePayResultBean.noncestr)
                .setTimeStamp(servicePayResultBean.timestamp)
                .setSign(servicePayResultBean.sign)
                .build()
                .toWXPayNotSign(activity, servicePayResultBean.appid)
    }

    override fun createOrderSucess(orderResults: String, cspTradId: String, pos: Int, type: Int) {
        // The row's count is increased as soon as the order is created, before payment.
        searchOneMoneyListAdapter!!.AddreadNumberCount(pos)
        if (type == 1){
            mPresenter!!.payZhifubaoOrder(orderResults,pos)
        }else if (type == 2){
            // WeChat payment is requested only when UIHelper.isConstantsWeiChat() is true. For any
            // type other than 1 or 2, nothing happens after the count increase.
            if (UIHelper.isConstantsWeiChat()){
                mPresenter!!.paySpecialOrder(orderResults,pos)
            }
        }
    }

}
