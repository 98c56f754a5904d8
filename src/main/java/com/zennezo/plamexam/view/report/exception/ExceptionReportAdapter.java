/*
 * Shows a list of exception items, each with a name, a price checkbox, an image and a coupon line.
 * The checkbox expands and collapses items as an accordion, so at most one is expanded at a time;
 * each state lives in the beans' isZhanKai flags. The two coupon setters feed the coupon text:
 * productType 1 reads orderCouponBean, productType 2 reads allCouponSinglePrice, and only
 * modelType "20" rows use either. Image taps reach the listener only for modelType "40".
 */
package com.zennezo.plamexam.view.report.exception;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.SingleOrAllExceptionBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class ExceptionReportAdapter extends RecyclerView.Adapter<ExceptionReportAdapter.MyViewHolder> {

    /**
     * The list is kept by reference, and getDataList returns that same list, so expansion flags
     * written here are visible to the caller.
     */
    private List<SingleOrAllExceptionBean> dataList;
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Coupon for productType 1 items, set by setAllCouponPrice; while null, those items show no
     * coupon line.
     */
    private OrderCouponBean orderCouponBean;
    /**
     * Coupon for productType 2 items, set by setAllCouponSinglePrice.
     */
    private OrderCouponBean allCouponSinglePrice;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ExceptionReportAdapter(List<SingleOrAllExceptionBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    public List<SingleOrAllExceptionBean> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exception_report_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder vh, int i) {
        // Captured as a final value for the click lambdas; it is the index at bind time.
        final int position = i;
        final SingleOrAllExceptionBean bean = dataList.get(position);

        vh.textName.setText(bean.productName);
        vh.cb.setText(bean.productPrice+"元");
        // modelType must be non-null, since equals is called on it.
        if(bean.modelType.equals("20")){
            loadImageUrl(vh.simpeView,bean.productMainPicture);
            if(bean.productType==2 && allCouponSinglePrice!=null){
                vh.textQuan.setText("券后立减"+ UIHelper.getFormatPrice(allCouponSinglePrice.couponMoney)+"元");
            }else if (bean.productType==1 && orderCouponBean!=null){
                vh.textQuan.setText("券后立减"+UIHelper.getFormatPrice(orderCouponBean.couponMoney)+"元");
            }
        }else {
            loadImageUrl(vh.simpeView,bean.productMainPicture);
            vh.textQuan.setVisibility(View.GONE);
        }

        // For expanded rows this block decides coupon visibility again, overriding the GONE set
        // above only when the matching coupon exists.
        if(bean.isZhanKai){
            vh.cb.setChecked(true);
            vh.simpeView.setVisibility(View.VISIBLE);
            // Shown only when the coupon matching productType above is set.
            if(bean.modelType.equals("20")&&((bean.productType==2 && allCouponSinglePrice!=null) || (bean.productType==1 && orderCouponBean!=null))){
                vh.textQuan.setVisibility(View.VISIBLE);
            }else {
                vh.textQuan.setVisibility(View.GONE);
            }
        }else {
            vh.cb.setChecked(false);
            vh.simpeView.setVisibility(View.GONE);
            vh.textQuan.setVisibility(View.GONE);
        }

        // Flips this item's flag, then clears the flag on every other item. For example, with item
        // 2 expanded, tapping item 0 sets item 0 to true and item 2 to false. Tapping an expanded
        // item collapses it, leaving none expanded.
        vh.cb.setOnClickListener(v -> {
            if(!bean.isZhanKai){
                bean.isZhanKai = true;
            }else {
                bean.isZhanKai = false;
            }
            for(int j=0;j<dataList.size();j++){
                SingleOrAllExceptionBean singleOrAllExceptionBean = dataList.get(j);
                if(singleOrAllExceptionBean.isZhanKai && j!=position){
                    singleOrAllExceptionBean.isZhanKai = false;
                }
            }
            // A full refresh is used because up to two rows change: the tapped row and the one
            // that was collapsed.
            notifyDataSetChanged();
        });


        vh.simpeView.setOnClickListener(v -> {
            if(onItemClickListener!=null){
                // Taps on modelType "20" or other rows are ignored even when a listener is set.
                if (bean.modelType.equals("40")){
                    onItemClickListener.onClick(bean, position);
                }
            }
        });
    }

    /**
     * Sizes the view to the full screen width with a 16:9 height, then loads the URL; for example,
     * a width of 1080 gives 1080 × 0.5625 = 607.5, truncated to 607. url must be non-null.
     */
    private void loadImageUrl(SimpleDraweeView simpleDraweeView, String url){
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth()*0.5625f);
        simpleDraweeView.setLayoutParams(layoutParams);

        // Any URL containing ".gif" anywhere is treated as animated and loaded through a Fresco
        // controller that starts playback automatically.
        if(url.contains(".gif")){
            //显示gif动态图片
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(url))
                    .setAutoPlayAnimations(true)
                    .build();
            simpleDraweeView.setController(controller);
        }else {
            ImageLoadUtils.getInstance().displayFitXY(url,simpleDraweeView);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Its fields are filled in the constructor by ButterKnife through the generated binder, so
     * each row layout must contain all five ids.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb)
        CheckBox cb;
        @Bind(R.id.linear_single)
        LinearLayout linearSingle;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.simpe_view)
        SimpleDraweeView simpeView;
        @Bind(R.id.text_quan)
        TextView textQuan;

        MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Replaces the productType 1 coupon and redraws every row; passing null hides that coupon line
     * on expanded rows.
     */
    public void setAllCouponPrice(OrderCouponBean orderCouponBean){
        this.orderCouponBean = orderCouponBean;
        notifyDataSetChanged();
    }

    /**
     * Replaces the productType 2 coupon, with the same full redraw.
     */
    public void setAllCouponSinglePrice(OrderCouponBean allCouponSinglePrice){
        this.allCouponSinglePrice = allCouponSinglePrice;
        notifyDataSetChanged();
    }
}
