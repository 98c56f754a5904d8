/*
 * Shows the products of one recommendation group as cards and opens the goods detail screen when a
 * card is tapped. ChangeAppMallListAdapter creates one of these for each group row and shows it in
 * a two-column grid. onCreateViewHolder inflates the gray-background card layout. onBindViewHolder
 * refills each recycled holder from the product at that position and sizes the picture from the
 * screen width. The constructor's list is kept by reference: getItemCount reads it and
 * loadMoreData appends to it.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;

import java.util.List;

public class AppRecommendMallListAdapter extends RecyclerView.Adapter<AppRecommendMallListAdapter.MyViewHolder> {

    /**
     * May be null when a group has no product list; getItemCount then reports zero cards.
     */
    private List<AppRecommendBean.GroupListBean.ProductListBean> physicalGoodsListBean;
    private Context mContext;

    public AppRecommendMallListAdapter(List<AppRecommendBean.GroupListBean.ProductListBean> physicalGoodsListBean, Context mContext) {
        this.physicalGoodsListBean = physicalGoodsListBean;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gray_bg_app_mall_goods_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        final AppRecommendBean.GroupListBean.ProductListBean listBean=physicalGoodsListBean.get(i);

        //动态计算图片宽高
        ViewGroup.LayoutParams para =myViewHolder.simpeView.getLayoutParams();
        // Width is half of the screen width minus dip2px(40f): with a 1080 px screen and
        // dip2px(40f) = 120, (1080 - 120) / 2 = 480 px.
        para.width = (int)((ScreenUtils.getScreenWidth()- DisplayUtil.dip2px(40f))/2f);
        // Height reuses the width formula times the fixed ratio before truncating, so 480 px wide
        // gives about 357.1, stored as 357 px.
        para.height =(int) ((ScreenUtils.getScreenWidth()-DisplayUtil.dip2px(40f))/2f*0.744047619047619f);
        myViewHolder.simpeView.setLayoutParams(para);

        //动态加载网络图片
        ImageLoadUtils.getInstance().displayFitXY(listBean.productIcon,myViewHolder.simpeView);

        //name
        myViewHolder.textName.setText(listBean.productName);

        //价格
        myViewHolder.textPrice.setText("￥"+UIHelper.getFormatPrice(listBean.productPrice));
        // The cast truncates, so an origin price strictly between -1 and 1, such as 0.5, counts as
        // zero and hides the old price. Both branches set visibility because a recycled holder
        // keeps the previous product's state.
        if((int)listBean.originPrice!=0){
            myViewHolder.textOldPrice.setText("￥"+UIHelper.getFormatPrice(listBean.originPrice));
            myViewHolder.textOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            // OR-ing adds strike-through without dropping the paint's other flags; it is set again
            // every time the old price becomes visible.
            myViewHolder.textOldPrice.getPaint().setFlags (myViewHolder.textOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );   //中划线
            myViewHolder.textOldPrice.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.textOldPrice.setVisibility(View.GONE);
        }

        //已售
        myViewHolder.textCount.setText("已售"+listBean.saleQuantity+"件");

        //体检机构
        myViewHolder.inistituName.setText(listBean.institutionName);
        // The institution name and logo are set on every bind, so a recycled card never shows the
        // previous product's institution.
        ImageLoadUtils.getInstance().displayFitXY(listBean.medicalExamReportLogo,myViewHolder.inistituLogo);

        //标签状态
        if(!TextUtils.isEmpty(listBean.couponText)){
            // Only a non-empty couponText shows the tag; null or empty hides it.
            myViewHolder.textPriceStatus.setText(listBean.couponText);
            myViewHolder.textPriceStatus.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.textPriceStatus.setVisibility(View.GONE);
        }

        // Every bind replaces the listener; the final listBean it captures makes a tap open the
        // product bound last.
        myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                    // Sends the product id under "PRODUCTID" and 1 under "FROM", the same extras
                    // as AppMallListAdapter.
                    mContext.startActivity(new Intent(mContext, PhysicalGoodsListDetailsActivity.class)
                            .putExtra("PRODUCTID", listBean.productId)
                            .putExtra("FROM",1));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (physicalGoodsListBean != null) return physicalGoodsListBean.size();
        else return 0;
    }

    /**
     * Fields are filled by the ViewBinder during the constructor, so binding data needs no view
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.simpe_view)
        SimpleDraweeView simpeView;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_old_price)
        TextView textOldPrice;
        @Bind(R.id.text_count)
        TextView textCount;

        @Bind(R.id.text_price_status)
        TextView textPriceStatus;

        @Bind(R.id.card_view)
        CardView cardView;

        @Bind(R.id.inistitu_logo)
        SimpleDraweeView inistituLogo;

        @Bind(R.id.inistitu_name)
        TextView inistituName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<AppRecommendBean.GroupListBean.ProductListBean> listBeans) {
        // Appends to the list held since construction, which is the group's own productList when
        // created by ChangeAppMallListAdapter. Every row is then redrawn.
        physicalGoodsListBean.addAll(listBeans);
        notifyDataSetChanged();
    }
}
