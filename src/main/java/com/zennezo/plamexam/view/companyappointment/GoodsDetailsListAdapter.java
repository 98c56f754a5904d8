/*
 * Shows the trade detail lines of an order in a RecyclerView, one goods_item_layout row per entry.
 * onCreateViewHolder inflates the row and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the title, the optional doctor name, the price, a fixed count and
 * the product icon from the entry at the given position. The list passed to the constructor is
 * kept by reference and read again on every bind.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ServiceOrderListDetailsBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class GoodsDetailsListAdapter extends RecyclerView.Adapter<GoodsDetailsListAdapter.MyViewHolder> {

    private List<ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean> tradeDetailList;
    private Context mContext;

    public GoodsDetailsListAdapter(List<ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean> tradeDetailList, Context mContext) {
        this.tradeDetailList = tradeDetailList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; the RecyclerView attaches the row itself later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item_layout,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ServiceOrderListDetailsBean.OrderDetailListBean.TradeDetailListBean bean = tradeDetailList.get(position);
        holder.tvTitle.setText(bean.productInfo.itemName);
        // The doctor name is written only when doctorInfo is present; otherwise the view is
        // cleared.
        if (bean.doctorInfo!=null){
            holder.tvDoctorName.setText(bean.doctorInfo.doctorName);
        } else {
            holder.tvDoctorName.setText("");
        }
        // Price text is the yuan sign followed directly by UIHelper's formatted itemPrice, with no
        // space between them.
        holder.tvPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(bean.productInfo.itemPrice)));
        // Count is always shown as one, whatever the entry holds.
        holder.tvCount.setText("x  1");
        ImageLoadUtils.getInstance().display(bean.productInfo.productIcon, holder.imgIcon);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in that
        // case.
        return tradeDetailList==null?0:tradeDetailList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_icon)
        SimpleDraweeView imgIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_doctor_name)
        TextView tvDoctorName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
