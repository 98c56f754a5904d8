/*
 * Adapter that lists department names, each row showing the name and a label made from its first
 * character by UIHelper.converterToFirst. Taps report the name and position to the listener given
 * in setOnItemClickListener. notifyItemData swaps the whole list and redraws every row. A listener
 * must be set before any row is tapped, since the click handler in onBindViewHolder unwraps it
 * with !!.
 */
package com.zennezo.plamexam.view.report.get

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.util.UIHelper

class DepartListAdapter(private var daDepartNameBean: List<String>, private var mContext: Context) : RecyclerView.Adapter<DepartListAdapter.MyViewHolder>() {
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.depart_list_item_layout, parent, false)
        return MyViewHolder(view)
    }


    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>?) {
        this.onItemClickListener = onItemClickListener


    }

    override fun getItemCount(): Int {
        return daDepartNameBean.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val departName = daDepartNameBean[position]
        holder.textDepartName.text = departName
        // substring(0,1) throws StringIndexOutOfBoundsException on an empty name; for "Cardiology"
        // it passes "C" to the converter.
        holder.textNumber.text = UIHelper.converterToFirst(departName.substring(0,1))
        // A new listener is attached on each bind and captures that row's name and position, while
        // onItemClickListener is read only at tap time, so a listener set later still takes
        // effect.
        holder.constraintLayout.setOnClickListener(View.OnClickListener {
            onItemClickListener!!.onClick(departName, position)
        })
    }

    /**
     * Keeps the given list reference without copying, and notifyDataSetChanged rebinds all visible
     * rows without item animations.
     */
    fun notifyItemData(daStrings: List<String>) {
        this.daDepartNameBean = daStrings
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its views once and reuses them across binds; itemView!! throws if the
     * view is null.
     */
    inner class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        var textNumber: TextView = itemView!!.findViewById(R.id.text_number)
        var textDepartName: TextView = itemView!!.findViewById(R.id.text_depart_name)
        var constraintLayout: ConstraintLayout = itemView!!.findViewById(R.id.constraint_layout)
    }


}
