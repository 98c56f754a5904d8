/*
 * Lists goods in a RecyclerView from one of two sources: the product list of a service order, or a
 * list of IncreaseListBean add-on items. When productInfoList is non-null it alone drives both the
 * item count and the binding; otherwise daIncreaseBean does, so a position always indexes the same
 * list that getItemCount measured. Order products get a click handler that reports the bean and
 * position to an optional listener, while add-on rows get no handler and hide the viewXian view.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.MyViewHolder> {
    private List<ServiceOrderListBean.ProductInfoListBean> productInfoList;
    private Context mContext;
    private List<IncreaseListBean> daIncreaseBean;

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after binding still
     * receives clicks on rows already shown.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Either list may be null; pass null for productInfoList to show the add-on list instead.
     */
    public GoodsListAdapter(List<ServiceOrderListBean.ProductInfoListBean> productInfoList, List<IncreaseListBean> daIncreaseBean, Context mContext) {
        this.productInfoList = productInfoList;
        this.daIncreaseBean = daIncreaseBean;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item_layout, parent, false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Same precedence as getItemCount: an order product list, even when empty, hides the
        // add-on list.
        if (productInfoList!=null) {
            final ServiceOrderListBean.ProductInfoListBean bean = productInfoList.get(position);
            holder.tvTitle.setText(bean.itemName);
            if (bean.doctorInfo != null) {
                holder.tvDoctorName.setText(bean.doctorInfo.doctorName);
            } else {
                holder.tvDoctorName.setText("");
            }
            holder.tvPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(bean.itemPrice)));
            // Count shows itemNumber after an x and two spaces, so 3 gives "x  3".
            holder.tvCount.setText("x  " + bean.itemNumber);
            ImageLoadUtils.getInstance().display(bean.productIcon, holder.imgIcon);

            // The handler is set on the linearGood view and captures this bean and position; a
            // null listener makes the click do nothing.
            holder.linearGood.setOnClickListener(view -> {
                if (onItemClickListener!=null){
                    onItemClickListener.onClick(bean,position);
                }
            });
        }else {
            IncreaseListBean increaseBean = daIncreaseBean.get(position);
            holder.tvTitle.setText(increaseBean.productName);
            // Add-on rows put a space after the yuan sign, use a fixed count of one and load the
            // icon through the fit-XY loader.
            holder.tvPrice.setText("￥ "+ UIHelper.getFormatPrice(increaseBean.productPrice));
            holder.tvCount.setText("x 1");
            ImageLoadUtils.getInstance().displayFitXY(increaseBean.productIcon,holder.imgIcon);
            holder.viewXian.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (productInfoList!=null){
            return productInfoList.size();
        }else if (daIncreaseBean!=null){
            return daIncreaseBean.size();
        }
        return 0;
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
        @Bind(R.id.relative_layout)
        RelativeLayout relativeLayout;
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @Bind(R.id.linear_good)
        LinearLayout linearGood;


        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
