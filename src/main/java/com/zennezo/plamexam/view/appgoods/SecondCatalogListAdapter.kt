/*
 * Binds a list of second-level category beans to single text items, drawing the item at currentPos
 * as selected and the rest in the normal style. A click forwards the bean and its bound position
 * to the listener set by setOnItemClickListener. The click itself does not move the selection, so
 * the caller changes it through setSelectPos, which rebinds every item.
 */
package com.zennezo.plamexam.view.appgoods

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.AppGoodsCoumlBean
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.util.DisplayUtil

class SecondCatalogListAdapter(private var mContext: Context?,private var appTwoProductCategoryList: List<AppGoodsCoumlBean.AppTwoProductCategoryListBean>?) :
        RecyclerView.Adapter<SecondCatalogListAdapter.MyViewHolder>() {
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>? = null
    /**
     * Starts at 0, so the first item is shown as selected until setSelectPos is called.
     */
    private var currentPos = 0
    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>? ) {
        this.onItemClickListener = onItemClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.second_catalog_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so onBindViewHolder is not asked to index it.
        return if (appTwoProductCategoryList == null) 0 else appTwoProductCategoryList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val appTwoProductCategoryListBean = appTwoProductCategoryList!![position]
        val params = holder.textContet.layoutParams as LinearLayout.LayoutParams
        // Both branches set all four margins because holders are recycled: a holder first bound at
        // position 0 keeps its 15dp left margin unless a later bind resets it to 0. Colour and
        // background are set in both branches for the same reason.
        if (position == 0) {
            params.setMargins(DisplayUtil.dip2px(15f), DisplayUtil.dip2px(15f), DisplayUtil.dip2px(10f), DisplayUtil.dip2px(15f))
        } else {
            params.setMargins(0, DisplayUtil.dip2px(15f), DisplayUtil.dip2px(10f), DisplayUtil.dip2px(15f))
        }
        holder.textContet.text = appTwoProductCategoryListBean.categoryName
        if (currentPos == position) {
            holder.textContet.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_red_62))
            holder.textContet.setBackgroundResource(R.drawable.coupon_renclege_shape);

        } else {
            holder.textContet.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_six3))
            holder.textContet.setBackgroundResource(R.drawable.renclege_shape);

        }
        holder.textContet.setOnClickListener(View.OnClickListener {
            onItemClickListener!!.onClick(appTwoProductCategoryListBean, position)
        })
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textContet: TextView

        init {
            textContet = itemView.findViewById(R.id.text_title)
        }
    }

    fun setSelectPos(adapterPosition: Int) {
        this.currentPos = adapterPosition
        // A full refresh rebinds the previously selected item too, so its highlight is removed.
        notifyDataSetChanged()
    }


}
