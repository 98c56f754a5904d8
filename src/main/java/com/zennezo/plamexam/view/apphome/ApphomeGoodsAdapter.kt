/*
 * Binds a list of shop products to item cards in a RecyclerView, one card per list entry.
 * onCreateViewHolder inflates the card layout, MyViewHolder looks up its image, text and container
 * views once, and onBindViewHolder fills them from the product at that position. Each bind sets
 * the card's margins, shows the image, sale count, price, title and an optional struck-through
 * original price. It also attaches a click handler that hands the tapped view, the details
 * activity class and a map holding the product id to ObjectAnimatorUtils.ScaleXyAnimator.
 */
package com.zennezo.plamexam.view.apphome

import android.content.Context
import android.graphics.Paint
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.AppHomeBean
import com.zennezo.plamexam.common.objectanimator.ObjectAnimatorUtils
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.util.DisplayUtil
import com.zennezo.plamexam.util.ImageLoadUtils
import com.zennezo.plamexam.util.UIHelper
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity

import java.util.HashMap

class ApphomeGoodsAdapter
    (private var mContext: Context, private val appShopProductInfoList: List<AppHomeBean.AppShopProductInfoList>)
    : RecyclerView.Adapter<ApphomeGoodsAdapter.MyViewHolder>() {
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>? = null

    // Replaces any listener stored earlier; passing null clears it.
    fun setOnMyIntemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mChargeHolder = LayoutInflater.from(parent.context).inflate(R.layout.shouye_goods_single_item_layout, parent, false)
        return MyViewHolder(mChargeHolder)
    }

    override fun getItemCount(): Int {
        return appShopProductInfoList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding a recycled holder does no repeated
         * findViewById calls.
         */
        val simpleView: SimpleDraweeView = itemView.findViewById(R.id.simpe_view)
        val textsaleCount: TextView = itemView.findViewById(R.id.text_sale_count)
        val textprice: TextView = itemView.findViewById(R.id.text_price)
        val textOrignPrice: TextView = itemView.findViewById(R.id.text_orign_price)
        val textTitle: TextView = itemView.findViewById(R.id.text_name)
        val constraintlayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val appShopProductInfo = appShopProductInfoList.get(position)
        val params = holder.constraintlayout.layoutParams
        // The cast only succeeds while the container's parent in the item layout is a
        // LinearLayout; any other parent throws ClassCastException here.
        val lp = params as LinearLayout.LayoutParams
        // The first item gets an extra left margin
        if (position == 0) {
            // Both branches set all four margins, so a holder first bound at position 0 and later
            // recycled loses its 15dp left margin instead of keeping it.
            lp.setMargins(DisplayUtil.dip2px(15f), 0, DisplayUtil.dip2px(10f), 0)
        } else {
            lp.setMargins(0, 0, DisplayUtil.dip2px(10f), 0)
        }
        ImageLoadUtils.getInstance().display(appShopProductInfo.productIcon, holder.simpleView)
        holder.textsaleCount.text = String.format("已售%s件", appShopProductInfo.saleQuantity)
        holder.textprice.text = String.format("￥%s", UIHelper.getFormatPrice(appShopProductInfo.productPrice))
        holder.textTitle.text = appShopProductInfo.productName
        // A zero or negative original price counts as none, so nothing is struck through.
        if (appShopProductInfo.originPrice > 0) {
            // Original price is shown struck through
            val tp = holder.textOrignPrice.paint
            tp.isAntiAlias = true
            // OR-ing the flag keeps the paint's existing flags and only adds strike-through.
            tp.flags = tp.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.textOrignPrice.text = String.format("￥%s", UIHelper.getFormatPrice(appShopProductInfo.originPrice))

        } else {
            holder.textOrignPrice.text = " "

        }
        // The handler captures this bind's product, and each new bind replaces it, so a recycled
        // card opens the product it currently shows.
        holder.constraintlayout.setOnClickListener {
            val map = HashMap<String, Any>()
            // The product id goes under the key "PRODUCTID", so that key is part of the map passed
            // on with the details activity class.
            map["PRODUCTID"] = appShopProductInfo.productId
            ObjectAnimatorUtils.ScaleXyAnimator(mContext, it, 150, PhysicalGoodsListDetailsActivity::class.java, map)

        }
    }
}
