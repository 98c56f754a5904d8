/*
 * Binds each institution in one group to a row showing its logo, name and an optional level label.
 * Tapping a row opens HomeActivity, passing that institution's institutionCode under
 * HOME_DEPARTCODE. The list is fixed when the adapter is built, and getItemCount reports its size.
 */
package com.zennezo.plamexam.view.mine.settings

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zennezo.plamexam.R
import com.zennezo.plamexam.bean.DepartJoinItemBean
import com.zennezo.plamexam.util.ImageLoadUtils
import com.zennezo.plamexam.view.apphome.home.HomeActivity

class DepartJoinListAdapter(context: Context, departJoinItemBean: List<DepartJoinItemBean.InstitutionListBean>) : RecyclerView.Adapter<DepartJoinListAdapter.MyViewHolder>() {

    private var mContext: Context = context
    private var departJoinItemBean = departJoinItemBean

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val departBean = departJoinItemBean[position]
        ImageLoadUtils.getInstance().display(departBean.institutionLogo, holder.simpleView)
        // Rows with no levelRemark hide the label with INVISIBLE rather than GONE, so the label
        // keeps its space and every row lines up. The else branch also clears a label left visible
        // on a recycled holder.
        if (!TextUtils.isEmpty(departBean.levelRemark)) {
            holder.textDepartLevel.text = departBean.levelRemark
            holder.textDepartLevel.visibility = View.VISIBLE
        } else {
            holder.textDepartLevel.visibility = View.INVISIBLE
        }
        holder.textDepartName.text = departBean.institutionName
        // The click listener captures the departBean from this bind; rebinding a recycled holder
        // replaces the listener, so a tap always opens the row's current institution.
        holder.constraint_layout.setOnClickListener {
            mContext.startActivity(Intent(mContext, HomeActivity::class.java).putExtra("HOME_DEPARTCODE", departBean.institutionCode))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val parent = LayoutInflater.from(parent.context).inflate(R.layout.depart_join_item_layout, parent, false)
        return MyViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return departJoinItemBean.size
    }


    /**
     * The row's child views are looked up once per holder, so onBindViewHolder only sets content
     * on them.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val simpleView: SimpleDraweeView = itemView.findViewById(R.id.img_user)
        val textDepartName: TextView = itemView.findViewById(R.id.text_depart_name)
        val textDepartLevel: TextView = itemView.findViewById(R.id.text_depart_level)
        val constraint_layout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
    }
}
