/*
 * Fills a list of recommended products from a report, with an icon loaded from the product's image
 * address, a name and an introduction per row. Tapping a row starts a screen chosen by
 * productType, which here is a string. "1" and "3" open the order screen with source code 26 and
 * the report's work number. "0" opens the consult detail screen with no extras. Any other value
 * does nothing on tap.
 */
package com.zennezo.plamexam.view.report.reporttext

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.ReportDetailsBean
import com.zennezo.plamexam.util.ImageLoadUtils
import com.zennezo.plamexam.view.consult.ConsultDetailActivity
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity

/**
 * The product list is read by position on every bind, so it must not change size without the
 * adapter being told.
 */
class RecommendBuyServiceAdapter(private var dataListBean : List<ReportDetailsBean.PhoneProductListBean>, private var reportDetailsBean: ReportDetailsBean,
                                 private var mContext : Context) : RecyclerView.Adapter<RecommendBuyServiceAdapter.MyViewholder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        return MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.recommend_service_item_layout,parent,false))
    }

    override fun getItemCount():Int=dataListBean.size


    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        val phoneProductListBean = dataListBean[position]
        // Loads the icon through the shared image loader into the image view every time a row is
        // bound, so a reused row shows the current product's icon.
        ImageLoadUtils.getInstance().display(phoneProductListBean.productIcon,holder.simpleDraweeView)
        holder.textName.text = phoneProductListBean.productName
        holder.textIntro.text = phoneProductListBean.productDesc
        // A new listener is set on each bind, capturing this row's product, so a reused holder
        // never acts for an earlier product.
        holder.constraintLayout.setOnClickListener(View.OnClickListener {
            when(phoneProductListBean.productType){
                "3","1" -> {   mContext!!.startActivity(Intent(mContext, PushOrderActivity::class.java)
                        .putExtra("PROCULTID", phoneProductListBean.productId)
                        .putExtra("WHERE_FROM", 26)
                        .putExtra("KEY_SELECT_WHAT", reportDetailsBean.workNo))
                }
                "0" -> { mContext!!.startActivity(Intent(mContext,ConsultDetailActivity::class.java))
                }
            }
        })

    }
    /**
     * itemView is declared nullable but is asserted non-null before each lookup, so a null view
     * throws here.
     */
    inner class MyViewholder(itemView : View?) : RecyclerView.ViewHolder(itemView) {
        val constraintLayout : ConstraintLayout = itemView!!.findViewById(R.id.constraint_layout)
        val simpleDraweeView : SimpleDraweeView = itemView!!.findViewById(R.id.simpe_view)
        val textName : TextView = itemView!!.findViewById(R.id.text_des)
        val textIntro : TextView = itemView!!.findViewById(R.id.text_intro)
    }
}
