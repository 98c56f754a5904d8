/*
 * Shows add-on items in a RecyclerView with name and formatted price, and lets the user tick items
 * while selection mode is on. The adapter keeps the caller's list reference, and ticking writes
 * isSelected back into those beans. Each tick also records the row position in daIntegers and
 * posts "PHYSICALINCREASELISTUPDATE_PRICE" on RxBus so a listener can recompute the total.
 * ShowCbAndPrice switches selection mode and redraws every row.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class PhysicalIncreaseListAdapter extends RecyclerView.Adapter<PhysicalIncreaseListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Read by position for item count and row content; selection state is written back into these
     * beans.
     */
    private List<IncreaseListBean> daExpandItemBeans;

    /**
     * Positions ticked through selectedClick, in tick order; getDaIntegers hands out this same
     * list, not a copy.
     */
    private List<Integer> daIntegers = new ArrayList<>();;
    public List<Integer> getDaIntegers() {
        return daIntegers;
    }

    public PhysicalIncreaseListAdapter(Context mContext, List<IncreaseListBean> daExpandItemBeans) {
        this.mContext = mContext;
        this.daExpandItemBeans = daExpandItemBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_list_item_layout_02, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final IncreaseListBean expandItemBean = daExpandItemBeans.get(position);

        holder.textPrice.setText(UIHelper.getFormatPrice(expandItemBean.productPrice) + "元");
        holder.textName.setText(expandItemBean.productName);
        // Set from the bean on every bind, since a recycled holder would otherwise keep the
        // previous row's tick.
        holder.cbCheck.setChecked(expandItemBean.isSelected);

        if (isShowCbAndPrice) {
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.textPrice.setVisibility(View.VISIBLE);


            // The checkbox and the whole row toggle the same item; each listener captures this
            // bind's bean, holder and position.
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    selectedClick(expandItemBean, holder, position);
                }
            });

            holder.bigLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    selectedClick(expandItemBean, holder, position);
                }
            });
        }
        else {
            // Clearing both listeners stops a recycled row from selection mode from toggling its
            // bean while the checkbox is hidden.
            holder.cbCheck.setVisibility(View.GONE);
            holder.textPrice.setVisibility(View.GONE);
            holder.cbCheck.setOnClickListener(null);
            holder.bigLinearLayout.setOnClickListener(null);
        }
    }

    //切换选中状态，记录选中的位置，并通知更新价格
    private void selectedClick(IncreaseListBean expandItemBean, MyViewHolder holder, int position) {
        // The bean's flag decides the direction, and the checkbox is set by hand to match it.
        if (expandItemBean.isSelected) {
            holder.cbCheck.setChecked(false);
            expandItemBean.isSelected = false;
            // Boxing makes this remove(Object), which deletes the value rather than the element at
            // that index: for position 3 in [5, 3] the list becomes [5].
            daIntegers.remove(new Integer(position));
        }else {
            holder.cbCheck.setChecked(true);
            expandItemBean.isSelected = true;
            daIntegers.add(new Integer(position));
        }

        // Posted on every toggle, select or deselect, so subscribers re-read the selection.
        RxBus.shareInstance().postRxParam("PHYSICALINCREASELISTUPDATE_PRICE");
    }

    /**
     * False until ShowCbAndPrice(true), so rows start with checkbox and price hidden and no click
     * listeners.
     */
    private boolean isShowCbAndPrice;
    public void ShowCbAndPrice(boolean isShow){
        isShowCbAndPrice = isShow;
        // Rebinds all visible rows so the new visibility and listeners apply at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return daExpandItemBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_check)    CheckBox cbCheck;
        @Bind(R.id.text_name)   TextView textName;
        @Bind(R.id.text_price)  TextView textPrice;
        @Bind(R.id.big_linear_layout)   LinearLayout bigLinearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @Bind fields from the inflated row; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
