/*
 * Shows the coupons a user has already received, one RecyclerView row per entry of the bean's
 * details list. onCreateViewHolder inflates the coupon item layout, and its holder gets its views
 * through ButterKnife. onBindViewHolder fills each row with description, name, formatted price and
 * a validity line, and passes a click on the row container, with the item and its position, to the
 * listener from setOnItemClickListener. getItemCount and the two remove methods read and change
 * that same details list, and each removal redraws every row.
 */
package com.zennezo.plamexam.view.report;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

/**
 *
 * 已领优惠劵数据适配
 *
 */



public class CoupListAdapter extends RecyclerView.Adapter<CoupListAdapter.MyViewHolder> {

  /**
   * Holds the data for all rows; while it or its details list is null, getItemCount returns 0 and
   * nothing is bound.
   */
  private ValidCouponBean validCouponBean;
  /**
   * Optional; row clicks are ignored while this is null.
   */
  private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;


  public CoupListAdapter(ValidCouponBean iValidCouponBean) {
    this.validCouponBean = iValidCouponBean;
  }

  public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener1){
     this.onItemClickListener = onItemClickListener1;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; passing the parent still
    // lets the root's layout params apply.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_item_layout, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
    if (validCouponBean!=null){
      List<ValidCouponBean.DetailsBean> details = validCouponBean.details;
      if (details!=null&&details.size()>0){
        // position is below getItemCount, which is details.size(), so the lookup stays in range.
        final ValidCouponBean.DetailsBean dataItem = details.get(position);
        holder.textDes.setText(dataItem.description);
        holder.textName.setText(dataItem.name);
        holder.textPrice.setText(UIHelper.getFormatPrice(dataItem.money));
        // Type 1 shows a length in days, e.g. deadDay 30 gives 有效期30天; any other type shows
        // endTime as it is stored, with no date formatting.
        if (dataItem.deadtimeType==1){
          holder.textTime.setText("有效期"+dataItem.deadDay+"天");
        }else {
          // When endTime is null, the time text is cleared.
          if (dataItem.endTime!=null)
          holder.textTime.setText("有效期至"+dataItem.endTime);
          else
          holder.textTime.setText("");
        }
        // A new listener is set on every bind, capturing this row's item and position, so a
        // recycled holder reports the coupon it shows now.
        holder.linearCoupon.setOnClickListener(new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if (onItemClickListener!=null){
              onItemClickListener.onClick(dataItem,position);
            }

          }
        });

      }

    }


  }


  @Override
  public int getItemCount() {
    if (validCouponBean != null && validCouponBean.details!=null) {
      return validCouponBean.details.size();
    }
    return 0;
  }


  /**
   * Removes an entry only when the bean's have flag is true; notifyDataSetChanged rebinds every
   * row, which renews the positions captured by the click listeners.
   */
  public void removeItemPos(int position){
    if (validCouponBean.have){
      validCouponBean.details.remove(position);
      notifyDataSetChanged();
    }
  }

  /**
   * Uses the same have check; after clearing, getItemCount returns 0 and the list shows no rows.
   */
  public void removeAllItemPos(){
    if (validCouponBean.have){
      validCouponBean.details.clear();
      notifyDataSetChanged();
    }
  }


  /**
   * Views of one coupon row, found by ButterKnife.bind through the matching generated binder.
   */
  static class MyViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_des)
    TextView textDes;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.linear_coupon)
    LinearLayout linearCoupon;


    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
