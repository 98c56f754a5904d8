/*
 * Fills a list of purchasable service products for one report, showing each product's name,
 * formatted price, an optional coupon price with the amount in red, a description and an icon
 * chosen by product type. Both the buy button and the row open another screen and pass the
 * report's work number. Product types 1 and 3 are handled alike; type 2 also passes the abnormal
 * check result at the fixed index currentPos, which is chosen once for the whole adapter. Only
 * types 1, 2 and 3 react to clicks.
 */
package com.zennezo.plamexam.view.report.indicator

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.IndicatorBean
import com.zennezo.plamexam.bean.ReportDetailsBean
import com.zennezo.plamexam.util.UIHelper
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity

/**
 * currentPos is not a row index; it selects one entry of reportDetailsBean.abnormalCheckResultList
 * and must be in range whenever a type 2 product is tapped.
 */
class ReportServiceAdapter(private var daServiceBean: List<IndicatorBean.PhoneProductListBean>, private var reportDetailsBean: ReportDetailsBean, private var currentPos : Int,
                           private var mContext: Context)
    : RecyclerView.Adapter<ReportServiceAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.report_service_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return daServiceBean.size
    }

    /**
     * Every field is set on each bind because holders are reused for other rows, so any field left
     * unset would show the previous row's value.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val telConsultProductsBean = daServiceBean[position]
        holder.textServiceName.text = telConsultProductsBean.productName
        holder.textServicePrice.text = String.format("%s元", UIHelper.getFormatPrice(telConsultProductsBean!!.productPrice))
        // The coupon line appears only for a positive couponPrice and shows productPrice minus
        // couponPrice.
        if (telConsultProductsBean.couponPrice > 0) {
            val tempString = String.format("券后价%s元", UIHelper.getFormatPrice(telConsultProductsBean.productPrice - telConsultProductsBean.couponPrice))
            val spannableString = SpannableString(tempString)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red_62))
            // Index 3 skips the three-character prefix and length - 1 stops before the trailing
            // unit character, so only the number turns red; if the formatted price is "80", the
            // text "券后价80元" has length 6 and the span covers indexes 3 to 5, which is "80".
            spannableString.setSpan(colorSpan, 3, tempString.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.textServiceCoupon.text = spannableString
        } else holder.textServiceCoupon.text = " "

        holder.textServiceDes.text = telConsultProductsBean.productDesc
        // Types 1 and 3 share one image; any other type sets no image, so the holder keeps
        // whatever it showed before.
        when (telConsultProductsBean.productType) {
            2 -> holder.imgIcon.setImageResource(R.drawable.single_report_img)
            3 -> holder.imgIcon.setImageResource(R.drawable.double_report_img)
            1 -> holder.imgIcon.setImageResource(R.drawable.double_report_img)
        }
        holder.textServiceBuy.setOnClickListener(View.OnClickListener {
            when (telConsultProductsBean.productType) {
                // Types 1 and 3 go to the order screen with source code 24 and no abnormal result.
                1, 3 -> mContext.startActivity(Intent(mContext, PushOrderActivity::class.java).putExtra("PROCULTID", telConsultProductsBean.productId)
                        .putExtra("WHERE_FROM", 24)
                        .putExtra("KEY_SELECT_WHAT", reportDetailsBean.workNo)
                )
                // Type 2 uses source code 23 and also passes the abnormal result chosen by
                // currentPos.
                2 -> mContext.startActivity(Intent(mContext, PushOrderActivity::class.java).putExtra("PROCULTID", telConsultProductsBean.productId)
                        .putExtra("KEY_SELECT_WHAT", reportDetailsBean.workNo)
                        .putExtra("WHERE_FROM", 23)
                        .putExtra("ABNORBEAN", reportDetailsBean.abnormalCheckResultList[currentPos]))
            }
        })
        // Tapping the row opens the product details screen instead of the order screen, also with
        // the check unit code, and uses the same type split as the buy button.
        holder.constraintLayout.setOnClickListener(View.OnClickListener {
            when (telConsultProductsBean.productType) {
                1, 3 -> mContext.startActivity(Intent(mContext, PhysicalGoodsListDetailsActivity::class.java).putExtra("PRODUCTID", telConsultProductsBean.productId)
                        .putExtra("KEY_WORKNO", reportDetailsBean.workNo)
                        .putExtra("KEY_CHECKUNITCODE", reportDetailsBean.checkUnitCode))
                2 -> mContext.startActivity(Intent(mContext, PhysicalGoodsListDetailsActivity::class.java).putExtra("PRODUCTID", telConsultProductsBean.productId)
                        .putExtra("KEY_WORKNO", reportDetailsBean.workNo)
                        .putExtra("KEY_CHECKUNITCODE", reportDetailsBean.checkUnitCode)
                        .putExtra("KEY_ABNORMALCHECKRESULTLISTBEAN", reportDetailsBean.abnormalCheckResultList[currentPos]))
            }
        })
    }



    /**
     * Looks up each child view once when the holder is created, so binding does not repeat the
     * searches.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textServiceName : TextView = itemView!!.findViewById(R.id.text_service_name)
        val textServicePrice : TextView = itemView.findViewById(R.id.text_service_price)
        val textServiceCoupon : TextView = itemView.findViewById(R.id.text_service_coupon)
        val textServiceBuy : TextView = itemView.findViewById(R.id.text_service_buy)
        val textServiceDes : TextView = itemView.findViewById(R.id.text_service_des)
        val imgIcon : ImageView = itemView.findViewById(R.id.img_icon)
        val constraintLayout : ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
    }

}
