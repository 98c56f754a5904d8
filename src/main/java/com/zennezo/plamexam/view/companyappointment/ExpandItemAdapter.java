/*
 * Shows priced items whose description expands and collapses when the price is tapped. Each bean's
 * isShow flag holds the expanded state. onBindViewHolder redraws the description and arrow from
 * that flag, and the click handler flips the flag while updating the visible row. Because of this,
 * a row scrolled away and back returns in the state it was left in.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExpandItemBean;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class ExpandItemAdapter extends RecyclerView.Adapter<ExpandItemAdapter.MyViewHolder> {

    /**
     * Stored as given and emptied in place by clear(), so the caller's list is emptied too. It
     * must not be null, since getItemCount calls size() on it.
     */
    private List<ExpandItemBean> daExpandItemBeans;
    private Context mContext;

    public ExpandItemAdapter(Context mContext, List<ExpandItemBean> daExpandItemBeans) {
        this.mContext = mContext;
        this.daExpandItemBeans = daExpandItemBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expand_list_item_layout, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ExpandItemBean expandItemBean = daExpandItemBeans.get(position);
        holder.textContent.setText(expandItemBean.BriefDescription);
        holder.textName.setText(expandItemBean.Name);
        holder.textPrice.setText(UIHelper.getFormatPrice(expandItemBean.SalePrice) + "元");

        if (expandItemBean.isShow) { // 已展开时显示描述文本
            holder.textContent.setVisibility(View.VISIBLE);
        } else {
            holder.textContent.setVisibility(View.GONE);
        }
        // The arrow follows the flag: up when expanded, down when collapsed.
        Drawable arrow = mContext.getResources().getDrawable(
                expandItemBean.isShow ? R.drawable.ic_gray_up : R.drawable.ic_gray_down);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the
        // arrow has zero size and stays invisible.
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        // Puts the arrow at the right end of the price text.
        holder.textPrice.setCompoundDrawables(null, null, arrow, null);
        holder.textPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Changes the views directly instead of notifying the adapter, so the row is not
                // rebound. The flag write keeps later binds in step with what is shown.
                if (!expandItemBean.isShow) {
                    holder.textContent.setVisibility(View.VISIBLE);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_gray_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.textPrice.setCompoundDrawables(null, null, drawable, null);
                    expandItemBean.isShow = true;
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_gray_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.textPrice.setCompoundDrawables(null, null, drawable, null);
                    holder.textContent.setVisibility(View.GONE);
                    expandItemBean.isShow = false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return daExpandItemBeans.size();
    }

    /**
     * Empties the shared list and redraws, so no rows show until the list is refilled and the
     * adapter notified again.
     */
    public void clear() {
        daExpandItemBeans.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_content)
        TextView textContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
