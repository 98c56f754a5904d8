/*
 * Binds a list of institutions to data-bound rows, each showing a name, a level remark and a logo.
 * A tap on a row passes the institution and its position to the listener given through
 * setOnItemClickListener. The list is supplied to the constructor and is not replaced afterwards.
 */
package com.zennezo.plamexam.view.healthexam

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener
import com.zennezo.plamexam.databinding.DepartChooseListItemLayoutBinding
import com.zennezo.plamexam.util.ImageLoadUtils

/**
 * description：机构选择列表
 */
class ChooseDepartAdapter(private var departList: List<DepartJoinItemBean.InstitutionListBean>, private var mContext: Context)
    : RecyclerView.Adapter<ChooseDepartAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called. Rows bound before then still get a click
     * handler, and that handler reads this field with !! when tapped.
     */
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates the row with its parent for layout params but does not attach it, as
        // RecyclerView requires.
        val view: DepartChooseListItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.depart_choose_list_item_layout, parent, false)
        return MyViewHolder(view)
    }

    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Any>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return departList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val departInfo = departList.get(position)
        holder.itemBinding.textDepartName.text = departInfo.institutionName
        holder.itemBinding.textDepartLevel.text = departInfo.levelRemark
        // Loads the logo asynchronously into the row image through the shared ImageLoadUtils
        // instance.
        ImageLoadUtils.getInstance().display(departInfo.institutionLogo, holder.itemBinding.ivImg)

        // Captures this row's institution and position when the row is bound.
        holder.itemBinding.root.setOnClickListener { onItemClickListener!!.onClick(departInfo, position) }
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can reach the row's views without
     * findViewById.
     */
    inner class MyViewHolder(itemViewBinding: DepartChooseListItemLayoutBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        var itemBinding: DepartChooseListItemLayoutBinding

        init {
            itemBinding = itemViewBinding
        }
    }
}
