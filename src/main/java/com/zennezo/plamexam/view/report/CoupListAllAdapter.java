/*
 * Shows the full list of available coupons as RecyclerView rows, one per entry of the bean's
 * couponList. Rows come from the all-coupons item layout, and onBindViewHolder fills each one with
 * description, name, formatted couponMoney and a validity line. Clicks on the row container reach
 * the listener given to setOnItemClickListener, together with the item and its position.
 * getItemCount is derived from the same list.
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
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

/**
 *
 * 优惠劵数据适配
 *
 */



public class CoupListAllAdapter extends RecyclerView.Adapter<CoupListAllAdapter.MyViewHolder> {

  /**
   * Source of all rows; while it or couponList is null, the adapter reports no items.
   */
  private ReceiveDefaultCouponBean receiveDefaultCouponBean;
  private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;


  public CoupListAllAdapter(ReceiveDefaultCouponBean iValidCouponBean) {
    this.receiveDefaultCouponBean = iValidCouponBean;
  }

  public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener1){
     this.onItemClickListener = onItemClickListener1;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The parent is passed for layout params only; RecyclerView attaches the row.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_item_all_layout, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
    if (receiveDefaultCouponBean!=null){
      List<ReceiveDefaultCouponBean.CouponListBean> couponList = receiveDefaultCouponBean.couponList;
      if (couponList!=null&&couponList.size()>0){
        // position is always below couponList.size(), because getItemCount returns that size.
        final ReceiveDefaultCouponBean.CouponListBean dataItem = couponList.get(position);
        holder.textDes.setText(dataItem.description);
        holder.textName.setText(dataItem.name);
        holder.textPrice.setText(UIHelper.getFormatPrice(dataItem.couponMoney));
        // deadtimeType 1 shows a day count from deadDay; otherwise endTime is formatted by
        // DateUtil with the yyyy.MM.dd pattern.
        if (dataItem.deadtimeType==1){
          holder.textTime.setText("有效期"+dataItem.deadDay+"天");
        }else {
          holder.textTime.setText("有效期至"+ DateUtil.getStandardTime(dataItem.endTime, "yyyy.MM.dd"));
        }
        // The listener is replaced on each bind and captures the current item and position, so a
        // reused holder reports the right coupon.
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
    if (receiveDefaultCouponBean != null && receiveDefaultCouponBean.couponList!=null) {
      return receiveDefaultCouponBean.couponList.size();
    }
    return 0;
  }




  /**
   * Row views filled by ButterKnife.bind from the ids in the all-coupons item layout.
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
