/*
 * Lists a doctor's product entries as cards showing the name, the price and one of two icons, and
 * passes taps to an optional listener. Each card is bound from the entry at its position. The
 * first card gets a 12 dp left margin, while the others keep the margin from the layout, which
 * each holder records when it is created. The click listener can be set or replaced at any time
 * and is read only when a tap happens.
 */
package com.zennezo.plamexam.view.depart;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class HeadSplashAdapter extends RecyclerView.Adapter<HeadSplashAdapter.MyViewHolder> {
    private List<DoctorDetailsBean.ProductInfoListVOsBean> daHeadServiceBeen;
    private Context mContext;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public HeadSplashAdapter(Context context, List<DoctorDetailsBean.ProductInfoListVOsBean> daHeadServiceBeen) {
        this.daHeadServiceBeen = daHeadServiceBeen;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_doctor_splash_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DoctorDetailsBean.ProductInfoListVOsBean appDoctorServiceInfomationVOSBean = daHeadServiceBeen.get(position);
        holder.textService.setText(appDoctorServiceInfomationVOSBean.productName);
        // If the formatted price is "99", the text is "99元/次". The span below then covers
        // characters 0 to 2 and draws the number at 24 dp, while the unit keeps the view's own
        // size.
        String price = UIHelper.getFormatPrice(appDoctorServiceInfomationVOSBean.productPrice) + "元/次";
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, UIHelper.getFormatPrice(appDoctorServiceInfomationVOSBean.productPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textPrice.setText(spannableString);
        // modelType "10" picks the first resource URI and any other value picks the second.
        // modelType must not be null for this equals call.
        if (appDoctorServiceInfomationVOSBean.modelType.equals("10")) {
            Uri uri = Uri.parse("res:///2131558458");
            holder.imgIcon.setImageURI(uri);
        } else {
            Uri uri = Uri.parse("res:///2131558459");
            holder.imgIcon.setImageURI(uri);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.relativeLayout.getLayoutParams();
        // Recycled holders can move between position 0 and other positions, so every bind sets
        // leftMargin: 12 dp for the first card and the saved layout value for the rest.
        layoutParams.leftMargin = position == 0 ? DisplayUtil.dip2px(12) : holder.defaultLeftMargin;
        holder.relativeLayout.setLayoutParams(layoutParams);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks. It gets the entry and the position captured at bind time.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(appDoctorServiceInfomationVOSBean, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return daHeadServiceBeen.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_service)
        TextView textService;
        @Bind(R.id.img_icon)
        SimpleDraweeView imgIcon;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.relative_layout)
        RelativeLayout relativeLayout;
        /**
         * The leftMargin as inflated from the layout. It is saved before any bind changes it, so
         * cards other than the first can be set back to it.
         */
        int defaultLeftMargin;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after ButterKnife.bind because relativeLayout is null until then. The cast
            // requires the card's parent to be a LinearLayout.
            defaultLeftMargin = ((LinearLayout.LayoutParams) relativeLayout.getLayoutParams()).leftMargin;
        }
    }

}
