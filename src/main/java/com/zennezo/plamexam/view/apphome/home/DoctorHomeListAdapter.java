/*
 * Shows a list of doctors in a RecyclerView, with one row for each entry of the list passed to the
 * constructor. Each bind fills in the doctor's photo, name and title, hospital, department and
 * specialty. It then shows the image-text panel and the phone panel only for products whose
 * modelType is "10" or "20". A click on the image-text panel records an analytics event and passes
 * the row position to the DetailsClickEvent set through setDetailsClickEvent. A click on the phone
 * panel records an event and opens PushOrderActivity, and a click anywhere else on the row opens
 * DoctorDetailsSplashActivity. The constructor keeps the caller's list reference, so later changes
 * to that list appear only after the owner notifies the adapter.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DoctorHomeListAdapter extends RecyclerView.Adapter<DoctorHomeListAdapter.MyViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private List<HomeDepartBean.InsDoctorInfoListBean> insDoctorInfoList;

    /**
     * Optional; while it is null, an image-text click only records the analytics event.
     */
    private DetailsClickEvent detailsClickEvent;

    public void setDetailsClickEvent(DetailsClickEvent detailsClickEvent) {
        this.detailsClickEvent = detailsClickEvent;
    }

    /**
     * Used as the source of startActivity for the phone-service and row clicks.
     */
    private Context mContext;
    public DoctorHomeListAdapter(List<HomeDepartBean.InsDoctorInfoListBean> insDoctorInfoList, Context mContext) {
        this.insDoctorInfoList = insDoctorInfoList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is captured by the image-text listener, so the callback receives the position
        // as it was when this row was last bound.
        final HomeDepartBean.InsDoctorInfoListBean insDoctorInfoListBean = insDoctorInfoList.get(position);
        ImageLoadUtils.getInstance().display(insDoctorInfoListBean.logoUrl,holder.doctorHeadImg);
        // Java string concatenation turns a null name or title into the text "null".
        holder.textName.setText(insDoctorInfoListBean.name + " | " + insDoctorInfoListBean.positionalTitles);
        holder.textHosptial.setText(insDoctorInfoListBean.authenticationCompany);
        holder.textType.setText(insDoctorInfoListBean.department);

        //擅长
        holder.text_good.setText(String.format("擅长：%s",insDoctorInfoListBean.specialty));

        // Each entry is one product on sale for this doctor; its modelType decides which panel it
        // fills.
        List<HomeDepartBean.InsDoctorInfoListBean.AppPersonalOnShelfProductInfoVOSBean> appPersonalOnShelfProductInfoVOS =insDoctorInfoListBean.appPersonalOnShelfProductInfoVOS;

        // Rows are recycled, so both panels and the divider are hidden first; without this, a
        // doctor with no products could show the previous doctor's services.
        holder.telService.setVisibility(View.GONE);
        holder.imgService.setVisibility(View.GONE);
        holder.verticalLine.setVisibility(View.GONE);

        // A null or empty product list leaves both panels and the divider hidden.
        if (appPersonalOnShelfProductInfoVOS!=null&&appPersonalOnShelfProductInfoVOS.size()>0){
            // The divider depends only on the count, not on the types: with products of types "10"
            // and "30", the divider is shown but only the image-text panel appears.
            if(appPersonalOnShelfProductInfoVOS.size()>1)
                holder.verticalLine.setVisibility(View.VISIBLE);
            // When two products share a modelType, the later one overwrites the panel's text and
            // listener.
            for (int index=0;index<appPersonalOnShelfProductInfoVOS.size();index++){
                final HomeDepartBean.InsDoctorInfoListBean.AppPersonalOnShelfProductInfoVOSBean onShelfProductInfoVOListSBean = appPersonalOnShelfProductInfoVOS.get(index);
                // A switch on a String throws a NullPointerException when modelType is null;
                // values other than "10" and "20" are skipped.
                switch (onShelfProductInfoVOListSBean.modelType) {
                    case "10":
                        holder.imgService.setVisibility(View.VISIBLE);
                        // The price goes through UIHelper.getFormatPrice and is then followed by
                        // the yuan sign.
                        holder.imgServicePrice.setText(UIHelper.getFormatPrice(onShelfProductInfoVOListSBean.productPrice) + "元");
                        holder.imgServiceName.setText(onShelfProductInfoVOListSBean.productName);
                        // A new listener is set on every bind and replaces the one left from the
                        // row's previous item.
                        holder.imgService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Type 3 marks the image-text service in the analytics event.
                                GrowIoEvent(3);
                                if (detailsClickEvent!=null)
                                    detailsClickEvent.checkImage(position);
                            }
                        });
                        break;
                    case "20":
                        holder.telService.setVisibility(View.VISIBLE);
                        holder.telServicePrice.setText(UIHelper.getFormatPrice(onShelfProductInfoVOListSBean.productPrice) + "元");
                        holder.telServiceName.setText(onShelfProductInfoVOListSBean.productName);
                        holder.telService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Type 1 marks the phone service in the analytics event.
                                GrowIoEvent(1);
                                // The order screen receives this product's id under PROCULTID and
                                // the fixed source value 31 under WHERE_FROM.
                                mContext.startActivity(new Intent(mContext, PushOrderActivity.class)
                                        .putExtra("PROCULTID",onShelfProductInfoVOListSBean.productId)
                                        .putExtra("WHERE_FROM",31));
                            }
                        });
                        break;
                }
            }
        }
        // Set on every bind, so a recycled row always opens the details of the doctor it now
        // shows, looked up by insDoctorId.
        holder.doctorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext, DoctorDetailsSplashActivity.class)
                        .putExtra("KEY_DOCTORID",insDoctorInfoListBean.insDoctorId));
            }
        });
    }

    /**
     * @param type 1：电话服务 3：图文服务
     * */
    private void GrowIoEvent(int type) {
        // Builds a single-attribute map, wraps it in a JSONObject and sends it as the
        // Health_askDoctor_service_e event.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Product_type", type);// 类型：文字图片，电话咨询等。
        GrowingIO.getInstance().track("Health_askDoctor_service_e",new JSONObject(attributes));
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0 instead of throwing.
        return insDoctorInfoList != null ? insDoctorInfoList.size() : 0;
    }

    /**
     * The fields are package-private so that the ButterKnife binder in the same package can assign
     * them directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.doctor_head_img)
        SimpleDraweeView doctorHeadImg;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_hosptial)
        TextView textHosptial;
        @Bind(R.id.text_type)
        TextView textType;
        @Bind(R.id.doctor_item)
        LinearLayout doctorItem;
        @Bind(R.id.text_good)
        TextView text_good;
        @Bind(R.id.tel_service)
        LinearLayout telService;
        @Bind(R.id.tel_service_price)
        TextView telServicePrice;
        @Bind(R.id.tel_service_name)
        TextView telServiceName;
        @Bind(R.id.img_service)
        LinearLayout imgService;
        @Bind(R.id.img_service_price)
        TextView imgServicePrice;
        @Bind(R.id.img_service_name)
        TextView imgServiceName;
        @Bind(R.id.vertical_line)
        View verticalLine;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @Bind field before onBindViewHolder uses them; a missing id in
            // doctor_item_layout fails here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the image-text panel; the adapter does its own navigation for phone and row
     * clicks.
     */
    public interface DetailsClickEvent {
        /**
         * Receives the adapter position of the row whose image-text panel was tapped.
         */
        void checkImage(int position);
    }
}
