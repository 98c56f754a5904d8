/*
 * Binds a list of filter options to a single-choice RecyclerView. Each row shows an option's
 * description. The row whose description equals selectionPos is drawn red with its check image
 * shown, and the others are grey with the image hidden. Clicking a row only reports the option and
 * its position to the listener. The highlight moves only when selectionPos is assigned, which
 * redraws all rows.
 */
package com.zennezo.plamexam.view.intentgoods

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.PhysicalcoumlBean
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener

/**
 * description：体检套餐筛选条件的单选列表. The selection is the option whose description equals
 * selectionPos, not a stored index.
 */
class TargetSelectCondtionItemAdapter(val proviceBeanList: List<PhysicalcoumlBean.EnumVOSBean.EnumInfoVOSBean>, private var mContext: Context)
    : RecyclerView.Adapter<TargetSelectCondtionItemAdapter.MyViewHolder>() {

    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any?>? = null

    /**
     * The description of the selected option. Starts as one space so that no option matches
     * before it is set; setting it redraws every row so the old highlight is cleared.
     */
    var selectionPos: String = " "
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.small_condition_item_layout, parent, false)
        return MyViewHolder(view)
    }

    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any?>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return proviceBeanList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = proviceBeanList[position]
        holder.textAddress.text = bean.description
        // Options are compared by their description text, so every row whose description equals
        // selectionPos is marked, however many there are.
        if (selectionPos == bean.description) {
            holder.textAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62))
            holder.imgCondition.visibility = View.VISIBLE
        } else {
            holder.textAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_six6))
            // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not
            // shift when the selection moves.
            holder.imgCondition.visibility = View.INVISIBLE
        }
        // The click listener is set again on every bind, replacing the one from the row's previous
        // item, so a recycled row reports its current bean and position. With no listener set, a
        // click does nothing.
        holder.linearAddress.setOnClickListener {
            onItemClickListener?.onClick(bean, position)
        }
    }

    inner class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        /**
         * itemView!! throws if the holder is built with a null view; onCreateViewHolder always
         * passes an inflated one.
         */
        var textAddress: TextView = itemView!!.findViewById(R.id.text_address)
        var imgCondition: ImageView = itemView!!.findViewById(R.id.img_condition)
        var linearAddress: LinearLayout = itemView!!.findViewById(R.id.linear_address)
    }
}
