/*
 * Renders one of two coupon lists in a RecyclerView using the same item layout. Product coupons
 * each get a use button whose clicks go to an item click listener. Order coupons each get a
 * checkbox, and at most one of them can be selected. Which list is shown depends only on whether
 * the product list is non-null. Expand state and selection live on the bean objects themselves,
 * and every toggle calls notifyDataSetChanged so all visible rows rebind from those flags.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class SelectCouponListAdapter  extends RecyclerView.Adapter<SelectCouponListAdapter.MyViewholder> {

    /**
     * Product coupons. When this list is non-null it takes precedence in both onBindViewHolder and
     * getItemCount, and the order list is ignored.
     */
    private List<PhysicalGoodsCouponListBean> physicalGoodsCouponListBeanList;
    /**
     * Order coupons, used only when the product list is null. detailsCbClick changes isSelected on
     * its elements.
     */
    private List<OrderCouponBean> daOrderCouponBean;
    private Context mContext;
    /**
     * Receives use-button clicks on product coupons, together with the bean and its bound
     * position. It may be null, in which case those clicks are dropped.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Either list may be null. With both null, getItemCount returns 0, so no rows are bound.
     */
    public SelectCouponListAdapter(List<PhysicalGoodsCouponListBean> physicalGoodsCouponListBeanList, List<OrderCouponBean> orderCouponBeanList, Context mContext) {
        this.physicalGoodsCouponListBeanList = physicalGoodsCouponListBeanList;
        this.daOrderCouponBean = orderCouponBeanList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //将布局转化为View对象
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_coupon_item_layout, viewGroup, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewholder viewholder, final int i) {
        // This check must agree with getItemCount: a non-null product list is indexed here even if
        // the order list is also set.
        if (physicalGoodsCouponListBeanList != null) {
            final PhysicalGoodsCouponListBean physicalGoodsCouponListBean = physicalGoodsCouponListBeanList.get(i);
            String money = UIHelper.getFormatPrice(physicalGoodsCouponListBean.money);
            String currentMoneyText = money;
            // The size span covers only index 0 to 1, so the formatted price must be at least one
            // character long. Only its first character is drawn at 20sp converted to pixels.
            SpannableString styledText =
                    new SpannableString(currentMoneyText);
            styledText.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(20)), 0,
                    1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            viewholder.moneyCount.setText(styledText);
            viewholder.useBtn.setVisibility(View.VISIBLE);
            viewholder.title.setText(physicalGoodsCouponListBean.name);
            viewholder.useTerms.setText(physicalGoodsCouponListBean.fullMoneyFmt);
            // deadtimeType 1 shows a lifetime in days; for example, deadDay 30 puts 30 between the
            // prefix and the day suffix. Any other value shows startTime and endTime unformatted,
            // joined by a dash.
            if (physicalGoodsCouponListBean.deadtimeType == 1) {
                viewholder.dateAble.setText("有效期" + physicalGoodsCouponListBean.deadDay + "天");
            } else {
                viewholder.dateAble.setText(physicalGoodsCouponListBean.startTime + "-" + physicalGoodsCouponListBean.endTime);
            }
            viewholder.couponType.setVisibility(View.GONE);

            // Status 0 gets the active background, button and dark text colors, and any other
            // status gets the disabled set. Both branches set all four properties, so a recycled
            // holder never keeps the previous row's styling.
            if (physicalGoodsCouponListBeanList.get(i).status == 0) {
                viewholder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg));
                viewholder.useBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.get_btn));
                viewholder.title.setTextColor(ContextCompat.getColor(mContext, R.color.color_six3));
                viewholder.dateAble.setTextColor(ContextCompat.getColor(mContext, R.color.color_six6));
            } else {
                viewholder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg_disable));
                viewholder.useBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.has_get_btn));
                viewholder.title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_cc));
                viewholder.dateAble.setTextColor(ContextCompat.getColor(mContext, R.color.gray_cc));
            }

            viewholder.extendPart.setText(physicalGoodsCouponListBean.remarks);
            // Visibility is read from the bean's isShow flag rather than from the holder, so the
            // expanded state follows the data when views are recycled.
            viewholder.extendPart.setVisibility(physicalGoodsCouponListBean.isShow ? View.VISIBLE : View.GONE);

            //展开收缩按钮点击时间
            viewholder.upDownBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //展开收缩
                    if (!physicalGoodsCouponListBean.isShow) {
                        // Flipping the flag and then refreshing the whole list makes the rebind
                        // apply the new visibility. Nothing else tracks this state.
                        physicalGoodsCouponListBean.isShow = true;
                    } else {
                        physicalGoodsCouponListBean.isShow = false;
                    }
                    //刷新列表
                    notifyDataSetChanged();
                }
            });

            //优惠券点击时间
            viewholder.useBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks. The position i is the one captured at bind time, and
                    // it is renewed whenever the list rebinds.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(physicalGoodsCouponListBean, i);
                    }
                }
            });

        } else {
            // Order rows never show the use button; selection goes through cbCheck instead.
            viewholder.useBtn.setVisibility(View.GONE);
            final OrderCouponBean orderCouponBean = daOrderCouponBean.get(i);
            String money = UIHelper.getFormatPrice(orderCouponBean.couponMoney);
            String currentMoneyText = money;
            SpannableString styledText =
                    new SpannableString(currentMoneyText);
            styledText.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(20)), 0,
                    1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            viewholder.moneyCount.setText(styledText);
            viewholder.title.setText(orderCouponBean.name);
            viewholder.useTerms.setText(orderCouponBean.fullMoneyFmt);
            // Both times are parsed from strings as long values, and a null or non-numeric string
            // throws NumberFormatException here. A startTime of 0 blanks the date line; any other
            // value formats both ends as yyyy.MM.dd.
            long startTime = Long.parseLong(orderCouponBean.startTime);
            long endTime = Long.parseLong(orderCouponBean.endTime);
            if (startTime != 0) {
                viewholder.dateAble.setText("有效期：" + DateUtil.getStandardTime(startTime, "yyyy.MM.dd") + "-" + DateUtil.getStandardTime(endTime, "yyyy.MM.dd"));
            } else {
                viewholder.dateAble.setText("");
            }
            // The checkbox mirrors isSelected on every bind, which is how changes made in
            // detailsCbClick reach the screen.
            if (orderCouponBean.isSelected) {
                viewholder.cbCheck.setChecked(true);
            } else {
                viewholder.cbCheck.setChecked(false);
            }


            // checkUse 1 gives active styling and a visible checkbox. Other values dim the row and
            // make the checkbox INVISIBLE, which keeps its layout space (unlike GONE) and stops it
            // from receiving taps.
            if (orderCouponBean.checkUse == 1) {
                viewholder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg));
                viewholder.cbCheck.setVisibility(View.VISIBLE);
                viewholder.title.setTextColor(ContextCompat.getColor(mContext, R.color.color_six3));
                viewholder.dateAble.setTextColor(ContextCompat.getColor(mContext, R.color.color_six6));
            } else {
                viewholder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg_disable));
                viewholder.cbCheck.setVisibility(View.INVISIBLE);
                viewholder.title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_cc));
                viewholder.dateAble.setTextColor(ContextCompat.getColor(mContext, R.color.gray_cc));
            }
            viewholder.extendPart.setText(orderCouponBean.remarks);
            viewholder.extendPart.setVisibility(orderCouponBean.isShow ? View.VISIBLE : View.GONE);

            //展开收缩按钮点击时间
            viewholder.upDownBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //展开收缩
                    if (!orderCouponBean.isShow) {
                        orderCouponBean.isShow = true;
                    } else {
                        orderCouponBean.isShow = false;
                    }
                    //刷新列表
                    notifyDataSetChanged();
                }
            });

            viewholder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the bean and its bind-time position to detailsCbClick, which enforces
                    // the single-selection rule.
                    detailsCbClick(orderCouponBean, i);
                }
            });


        }



    }

    /**
     * Toggles the tapped coupon. Selecting it posts the bean on the RxBus under two tag strings,
     * while deselecting posts nothing. For example, with rows 0, 1 and 2 and row 0 selected,
     * tapping row 2 marks it, posts both events, and the loop below clears row 0. Tapping row 2
     * again only unmarks it, leaving nothing selected.
     */
    private void detailsCbClick(OrderCouponBean currentOrderCouponBean,int currentIndex){
        if(currentOrderCouponBean.isSelected){
            currentOrderCouponBean.isSelected=false;
        }else{
            currentOrderCouponBean.isSelected=true;

            RxParam rx = new RxParam<>("COUPONDETAILSTAGSELECT_COUPON_POS", currentOrderCouponBean);
            RxParam rxPhysicalCoupon = new RxParam<>("COUPONDETAILSTAGSELECT_PHYSICALCOUPON_POS", currentOrderCouponBean);

            RxBus.shareInstance().postRxParam(rx);
            RxBus.shareInstance().postRxParam(rxPhysicalCoupon);
        }
        // Matches by index, so currentIndex must be the row's position in daOrderCouponBean. The
        // tapped row is skipped whether it was just selected or just deselected.
        for(int i=0; i<daOrderCouponBean.size(); i++){
            if(daOrderCouponBean.get(i).isSelected){
                if(i!=currentIndex) {
                    daOrderCouponBean.get(i).isSelected=false;
                }
            }
        }

        // The CheckBox has already toggled its own checked state; rebinding every row makes all
        // boxes match the isSelected flags again.
        notifyDataSetChanged();

    }



    @Override
    public int getItemCount() {
        // Uses the same precedence as onBindViewHolder: the product list first, then the order
        // list, and 0 when both are null.
        if (physicalGoodsCouponListBeanList != null) {
            return physicalGoodsCouponListBeanList.size();
        } else if (daOrderCouponBean != null) {
            return daOrderCouponBean.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the ten item views, which ButterKnife.bind fills in the constructor. The fields are
     * package-visible so the binder in the same package can assign them.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.money_count)
        TextView moneyCount;
        @Bind(R.id.use_terms)
        TextView useTerms;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.date_able)
        TextView dateAble;
        @Bind(R.id.extend_part)
        TextView extendPart;
        @Bind(R.id.coupon_left)
        LinearLayout couponLeft;
        @Bind(R.id.coupon_type)
        TextView couponType;
        @Bind(R.id.up_down_btn)
        TextView upDownBtn;
        @Bind(R.id.use_btn)
        TextView useBtn;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
