/*
 * Fills the horizontal coupon strip, one row per coupon bean, from a list shared with the owning
 * fragment. Each bind builds the price with a smaller currency sign and picks a claimed or
 * unclaimed style from the bean's used flag. A click on the claim area is passed to an optional
 * item listener, which the fragment uses to request the coupon. When the fragment marks a bean as
 * used and calls notifyDataSetChanged, the row switches to the claimed style.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class AppMallCouponListAdapter extends RecyclerView.Adapter<AppMallCouponListAdapter.MyViewHolder> {

    /**
     * Not copied; the fragment changes used flags in this same list.
     */
    private List<AppRecommendBean.CouponListBean> appMallCouponListBeanList;
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AppMallCouponListAdapter(List<AppRecommendBean.CouponListBean> appMallCouponListBeanList, Context mContext) {
        this.appMallCouponListBeanList = appMallCouponListBeanList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached; the RecyclerView adds it
        // itself.
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_mall_coupon_item_layout, parent, false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final AppRecommendBean.CouponListBean appGoodsCouponBean = appMallCouponListBeanList.get(position);
        // For example, if getFormatPrice returns "10", the text is "￥10". Span range 0..1 covers
        // only the sign, which is set to 14sp in pixels while the digits keep the TextView's size.
        String giftMoney = "￥" + UIHelper.getFormatPrice(appGoodsCouponBean.money);
        SpannableString styledText = new SpannableString(giftMoney);
        styledText.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(14)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.textPrice.setText(styledText);
        holder.textDes.setText(appGoodsCouponBean.note);
        // Only 1 means claimed. Any other value gets the white "立即领取" style, although the fragment
        // sends a claim request only for 0.
        if (appGoodsCouponBean.used == 1){
            holder.textPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_six9));
            holder.textDes.setTextColor(ContextCompat.getColor(mContext,R.color.color_six9));
            holder.textGet.setTextColor(ContextCompat.getColor(mContext,R.color.color_six9));
            holder.textGet.setText("已领取");
            holder.linearGet.setBackground(ContextCompat.getDrawable(mContext,R.drawable.used_coupon_img));
        }else {
            holder.textPrice.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.textDes.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.textGet.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            holder.textGet.setText("立即领取");
            holder.linearGet.setBackground(ContextCompat.getDrawable(mContext,R.drawable.unused_coupon_img));
        }
        // A new listener is made on each bind, capturing this row's bean and position at bind
        // time.
        holder.linearGet.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the VdsAgent SDK before the item listener runs.
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null){
                    onItemClickListener.onClick(appGoodsCouponBean,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; the fragment creates this adapter only with a non-empty one.
        return appMallCouponListBeanList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.text_get)
        TextView textGet;
        @Bind(R.id.linear_get)
        LinearLayout linearGet;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated holder binder; a missing id fails
            // here, when the row is created.
            ButterKnife.bind(this,itemView);
        }
    }
}
