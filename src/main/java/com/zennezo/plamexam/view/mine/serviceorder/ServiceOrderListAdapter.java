/*
 * Shows service orders as RecyclerView rows, each with the order code, a status text, the total
 * price, an item count, a nested product list and up to three action buttons. onBindViewHolder
 * reads one ServiceOrderListBean and maps each code in bean.buttons to one of three fixed slots
 * with a label. It also maps orderStatus to the status text. Taps on the row or the nested list
 * open the order detail screen. Each slot's click handler scans the button codes again to choose
 * the screen to start, but codes 22 and 23 are handed to the registered onClickIntentExamsinle
 * listener instead.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.companyappointment.GoodsListAdapter;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;

import java.util.List;

/**
 * 服务订单列表
 */

public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount treats null as zero rows, and onBindViewHolder
     * indexes straight into it.
     */
    private List<ServiceOrderListBean> daServiceOrderListBeen;


    /**
     * Optional; while it is unset, taps on codes 22 and 23 in slot three do nothing.
     */
    public void setOnClickIntentExamsinle(onClickIntentExamsinle onClickIntentExamsinle) {
        this.onClickIntentExamsinle = onClickIntentExamsinle;
    }
    private onClickIntentExamsinle onClickIntentExamsinle;
    /**
     * Callback for the appointment codes 22 and 23. Its orderId parameter receives the first
     * product's tradeDetailId.
     */
    interface onClickIntentExamsinle
    {
        void onClickIntentListener(String orderId);
    }

    public ServiceOrderListAdapter(Context context, List<ServiceOrderListBean> daServiceOrderListBeen) {
        mContext = context;
        this.daServiceOrderListBeen = daServiceOrderListBeen;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself. The
        // viewType argument is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_service_order_list, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, int i) {
        // Captured as final so the click lambdas below act on the order bound now. When the holder
        // is recycled, the next bind replaces these listeners.
        final ServiceOrderListBean bean = daServiceOrderListBeen.get(i);
        viewHolder.tvOrderId.setText(String.format("订单号:%s", bean.orderCode));
        List<ServiceOrderListBean.ProductInfoListBean> productInfoList = bean.productInfoList;
        // A new nested adapter and layout manager are made on every bind, so the inner list always
        // shows this row's productInfoList. Its item clicks are routed to the detail screen
        // further down.
        GoodsListAdapter goodsListAdapter = new GoodsListAdapter(productInfoList, null, mContext);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(goodsListAdapter);
        viewHolder.tvPayPrice.setText(String.format("合计：￥%s", UIHelper.getFormatPrice(bean.totalPrice)));
        // Plain concatenation shows totalNum as is; for example, 3 gives 共3件商品.
        viewHolder.tvTotalCount.setText("共" + bean.totalNum + "件商品");
        /*显示 按钮*/
        final List<ServiceOrderListBean.ButtonsBean> buttons = bean.buttons;

        // Holders are recycled, so all three slots are hidden first. Without this, a button shown
        // for an earlier order would stay visible on this one.
        viewHolder.btnStateThree.setVisibility(View.GONE);
        viewHolder.btnStateTwo.setVisibility(View.GONE);
        viewHolder.btnStateOne.setVisibility(View.GONE);
        // A null or empty button list leaves all three slots hidden.
        if (null != buttons && buttons.size() > 0) {
            for (int j = 0; j < buttons.size(); j++) {
                // Codes 10–13, 22 and 23 go to slot three, 20 and 21 to slot two, and 30, 31 and
                // 40 to slot one; unknown codes are ignored. When several codes share a slot, the
                // later one overwrites the label. For example, [10, 20, 11] shows 再次购买 in slot
                // three, 联系医生 in slot two, and leaves slot one hidden.
                int showLabelId = buttons.get(j).showLabelId;
                /*20=联系医生
                 21=查看小结
                 10=立即支付
                 11=再次购买
                 12=退款进度
                 13=立即收听
                 30=查看评价
                 31=去评价
                 40	联系客服*/
                switch (showLabelId) {
                    case 10:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("立即支付");
                        break;
                    case 11:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("再次购买");
                        break;
                    case 12:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("退款进度");
                        break;
                    case 20:
                        viewHolder.btnStateTwo.setVisibility(View.VISIBLE);
                        viewHolder.btnStateTwo.setText("联系医生");
                        break;
                    case 21:
                        viewHolder.btnStateTwo.setVisibility(View.VISIBLE);
                        viewHolder.btnStateTwo.setText("查看小结");
                        break;
                    // Codes 22 and 23 do not appear in the list above but still use slot three.
                    // Their taps go to the listener rather than starting a screen.
                    case 22:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("去预约");
                        break;
                    case 23:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("查看预约");
                        break;
                    case 13:
                        viewHolder.btnStateThree.setVisibility(View.VISIBLE);
                        viewHolder.btnStateThree.setText("立即收听");
                        break;
                    case 30:
                        viewHolder.btnStateOne.setVisibility(View.VISIBLE);
                        viewHolder.btnStateOne.setText("查看评价");
                        break;
                    case 31:
                        viewHolder.btnStateOne.setVisibility(View.VISIBLE);
                        viewHolder.btnStateOne.setText("去评价");
                        break;
                    case 40:
                        viewHolder.btnStateOne.setVisibility(View.VISIBLE);
                        viewHolder.btnStateOne.setText("联系客服");
                        break;
                }
            }
        }
        /*订单状态(0.待付款，1.已取消，2.已付款，3.已完成，4.退款申请中，5.退款申请中,6.退款成功，7.退款拒绝)*/
        switch (bean.orderStatus) {
            // Codes 4 and 5 both show the refund-requested text. Any value outside 0–7 falls to
            // the error text in default.
            case 0:
                viewHolder.tvState.setText("待付款");
                break;
            case 1:
                viewHolder.tvState.setText("已取消");
                break;
            case 2:
                viewHolder.tvState.setText("已付款");
                break;
            case 3:
                viewHolder.tvState.setText("已完成");
                break;
            case 4:
                viewHolder.tvState.setText("退款申请中");
                break;
            case 5:
                viewHolder.tvState.setText("退款申请中");
                break;
            case 6:
                viewHolder.tvState.setText("退款成功");
                break;
            case 7:
                viewHolder.tvState.setText("退款拒绝");
                break;
            default:
                viewHolder.tvState.setText("订单状态错误！");
                break;
        }
        /*二级列表点击*/
        goodsListAdapter.setOnItemClickListener((view, position) -> {
            /*进入详情页*/
            detailsOrderSkip(bean);
        });
        /*点击跳转 详情*/
        viewHolder.convterview.setOnClickListener(view -> {
            /*进入详情页*/
            detailsOrderSkip(bean);
        });

        // Each slot handler walks the button list captured at bind time from its end and runs only
        // the last code that belongs to its slot, whose label is shown.
        viewHolder.btnStateOne.setOnClickListener(view -> {
            List<ServiceOrderListBean.ButtonsBean> buttons1 = bean.buttons;
            if (null != buttons && buttons.size() > 0) {
                for (int j = buttons.size() - 1; j >= 0; j--) {
                    int showLabelId = buttons.get(j).showLabelId;
                    /*30=查看评价
                     31=去评价
                     40	联系客服*/
                    switch (showLabelId) {
                        case 30:
                            // Both evaluation codes open the same screen, keyed by the first
                            // product's tradeDetailId. As in every handler here that calls get(0),
                            // productInfoList must hold at least one entry.
                            mContext.startActivity(new Intent(mContext, PicAndNewsEvaluateActivity.class).putExtra("ORDERID", bean.productInfoList.get(0).tradeDetailId));
                            break;
                        case 31:
                            mContext.startActivity(new Intent(mContext, PicAndNewsEvaluateActivity.class).putExtra("ORDERID", bean.productInfoList.get(0).tradeDetailId));
                            break;
                        case 40:
                            if (bean.productInfoList.get(0).itemType.equals("40")) {
                                HZUtils.turnHZCall(mContext);
                            } else {
                                HZUtils.turnHZCall(mContext);
                            }
                            break;
                        default:
                            // Codes that belong to slots two or three land here, and the scan
                            // moves on to the previous entry.
                            continue;
                    }
                    // This is reached only after a slot-one case has run, so no earlier code in
                    // the list also fires.
                    return;
                }
            }
        });

        viewHolder.btnStateTwo.setOnClickListener(view -> {
            List<ServiceOrderListBean.ButtonsBean> buttons1 = bean.buttons;
            if (null != buttons && buttons.size() > 0) {
                for (int j = buttons.size() - 1; j >= 0; j--) {
                    int showLabelId = buttons.get(j).showLabelId;
                    /*20=联系医生
                     21=查看小结*/
                    switch (showLabelId) {
                        case 20:
                            // Opens chat keyed by orderId and the first product's doctor userId,
                            // so that product's doctorInfo must be present.
                            mContext.startActivity(new Intent(mContext, PicAndNewsChatActivity.class).putExtra("ORDERNO", bean.orderId).putExtra("KEY_DOCTOR_ID", bean.productInfoList.get(0).doctorInfo.userId));

                            break;
                        case 21:
                            // providerType is concatenated with an empty string, so SERVICETYPE is
                            // put into the Intent as a String.
                            mContext.startActivity(new Intent(mContext, MedicineFeedBackActivity.class).putExtra("ORDERID", bean.orderId).putExtra("PROVIDERID",bean.productInfoList.get(0).doctorInfo.providerId).putExtra("SERVICETYPE",bean.productInfoList.get(0).doctorInfo.providerType+""));
                            break;
                        default:
                            continue;
                    }
                    return;
                }
            }
        });
        viewHolder.btnStateThree.setOnClickListener(view -> {
            List<ServiceOrderListBean.ButtonsBean> buttons1 = bean.buttons;
            if (null != buttons && buttons.size() > 0) {
                for (int j = buttons.size() - 1; j >= 0; j--) {
                    int showLabelId = buttons.get(j).showLabelId;
                    /*10=立即支付
                     11=再次购买
                     12=退款进度
                     13=立即收听
                     22=去预约
                     23=查看预约*/
                    switch (showLabelId) {
                        case 10://立即支付
                            // Paying goes through the same detail screen that taps on the row
                            // open.
                            detailsOrderSkip(bean);
                            break;
                        case 11://再次购买
                            mContext.startActivity(new Intent(mContext, PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", bean.productInfoList.get(0).productId));
                            break;
                        case 12://退款进度
                            // Refund progress is keyed by orderId. Evaluation and appointment use
                            // the first product's tradeDetailId, and the detail screen uses
                            // tradeId.
                            mContext.startActivity(new Intent(mContext, ServiceBackMoneyStepActivity.class).putExtra("KEY_ORDER_ID",bean.orderId));
                            break;
                        // With no listener registered, the tap does nothing. Break still reaches
                        // the return, so earlier codes in the list are not tried.
                        case 23:
                            if (null != onClickIntentExamsinle) {
                                onClickIntentExamsinle.onClickIntentListener(bean.productInfoList.get(0).tradeDetailId);
                            }
                            break;
                        case 13://立即收听
                            // The extra named ORDERID carries the first product's productId.
                            mContext.startActivity(new Intent(mContext, OneMoneyListActivity.class).putExtra("ORDERID", bean.productInfoList.get(0).productId));
                            break;
                        case 22:
                            if (null != onClickIntentExamsinle) {
                                onClickIntentExamsinle.onClickIntentListener(bean.productInfoList.get(0).tradeDetailId);
                            }
                            break;
                        default:
                            continue;
                    }
                    return;
                }
            }
        });

    }

    /*点击事件 - 跳转详情*/
    private void detailsOrderSkip(final ServiceOrderListBean bean) {
        // Only the first product's itemType is read, so the detail screen opens with that
        // product's type together with the order's tradeId.
        String itemType = bean.productInfoList.get(0).itemType;
        mContext.startActivity(new Intent(mContext, TelphoneOrderDetailsActivity.class).putExtra("TRADID",bean.tradeId).putExtra("KEY_TYPE", itemType));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before data arrives shows no rows
        // instead of failing.
        return daServiceOrderListBeen != null ? daServiceOrderListBeen.size() : 0;
    }

    /**
     * Static, so it holds no reference to the adapter. The fields are package-visible so that the
     * ViewBinder in this package can assign them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvOrderId)
        TextView tvOrderId;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvPayPrice)
        TextView tvPayPrice;
        @Bind(R.id.btnState_one)
        TextView btnStateOne;
        @Bind(R.id.btnState_two)
        TextView btnStateTwo;
        @Bind(R.id.btnState_three)
        TextView btnStateThree;
        @Bind(R.id.tvCount)
        TextView tvTotalCount;
        @Bind(R.id.linear_state)
        LinearLayout linearLayout;
        @Bind(R.id.convter_view)
        LinearLayout convterview;
        @Bind(R.id.recycle_view)
        RecyclerView recyclerView;


        MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through ServiceOrderListAdapter$MyViewHolder$$ViewBinder; no
            // field is usable before this call.
            ButterKnife.bind(this, view);
        }

    }
}
