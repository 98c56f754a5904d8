/*
 * Lists recommendation groups, one row per GroupListBean, each with a title, an optional "more"
 * link and a nested two-column grid of product cards. onBindViewHolder hides the title and divider
 * for groups without products. It posts the group's categoryId on RxBus when "more" is tapped, and
 * gives the inner RecyclerView a new AppRecommendMallListAdapter over that group's productList.
 * The divider decoration is attached once, when the holder is created.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.List;

public class ChangeAppMallListAdapter extends RecyclerView.Adapter<ChangeAppMallListAdapter.MyViewHolder> {

    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private List<AppRecommendBean.GroupListBean> physicalGoodsListBean;
    private Context mContext;

    public ChangeAppMallListAdapter(List<AppRecommendBean.GroupListBean> physicalGoodsListBean, Context mContext) {
        this.physicalGoodsListBean = physicalGoodsListBean;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_app_mall_goods_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        final AppRecommendBean.GroupListBean groupListBean=physicalGoodsListBean.get(i);

        // Title and divider show only for a group with at least one product; a null or empty
        // productList hides both.
        if(groupListBean.productList!=null&&groupListBean.productList.size()>0){
            myViewHolder.textType.setText(groupListBean.groupName);
            myViewHolder.linearTitle.setVisibility(View.VISIBLE);
            myViewHolder.viewXian.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.linearTitle.setVisibility(View.GONE);
            myViewHolder.viewXian.setVisibility(View.GONE);
        }


        // The link is shown and given a fresh listener only when showMoreProduct is true;
        // otherwise it is hidden, so an old listener from a recycled row cannot be tapped.
        if(groupListBean.showMoreProduct){
            myViewHolder.linearMore.setVisibility(View.VISIBLE);
            myViewHolder.linearMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Subscribers keyed on "MAINWATCH_WHERE_CAN_MORE" receive this group's
                    // categoryId.
                    RxParam rxParam = new RxParam<>("MAINWATCH_WHERE_CAN_MORE", groupListBean.categoryId);
                    RxBus.shareInstance().postRxParam(rxParam);
                }
            });
        }else{
            myViewHolder.linearMore.setVisibility(View.GONE);
        }

        // A new two-column layout manager and inner adapter are built on every bind, so a recycled
        // row never keeps the previous group's products. A null productList yields an inner
        // adapter with zero items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        myViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        AppRecommendMallListAdapter myPhysicalViewListAdapter = new AppRecommendMallListAdapter(groupListBean.productList, mContext);
        myViewHolder.recyclerView.setAdapter(myPhysicalViewListAdapter);

    }

    @Override
    public int getItemCount() {
        return physicalGoodsListBean.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
       @Bind(R.id.text_type)
        TextView textType;
       @Bind(R.id.linear_title)
       LinearLayout linearTitle;
        @Bind(R.id.recycle_view)
        RecyclerView recyclerView;
        @Bind(R.id.linear_more)
        LinearLayout linearMore;
        @Bind(R.id.diver_cc)
        View viewXian;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added here, once per holder. Doing this in onBindViewHolder would add another
            // decoration each time the row is rebound.
            recyclerView.addItemDecoration(new MyDividerItem(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10)));
        }
    }
}
