/*
 * Shows a list of doctors in a RecyclerView, one row per list entry, and routes clicks on each
 * row. onBindViewHolder fills the doctor's text fields, then reveals the "10" and "20" product
 * panels only for the products that doctor has, each panel showing a price and a name. A panel
 * click logs a GrowingIO event and passes the row position to the DetailsClickEvent set by the
 * owner. A tap on the row itself opens DoctorDetailsSplashActivity with the doctor id. Panel
 * clicks only log until setDetailsClickEvent is called.
 */
package com.zennezo.plamexam.view.depart;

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
import com.zennezo.plamexam.bean.YunDoctorListBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.MyViewHolder> {
    /**
     * Read when a panel is clicked, not when the row is bound, so setting it after binding still
     * takes effect.
     */
    private DetailsClickEvent detailsClickEvent;
    private Context mContext;
    private List<YunDoctorListBean.InsDoctorInfoListBean> daDoctorListBeen;

    public void setDetailsClickEvent(DetailsClickEvent detailsClickEvent) {
        this.detailsClickEvent = detailsClickEvent;
    }

    /**
     * Keeps the given list itself rather than a copy; it must be non-null, since getItemCount
     * reads its size.
     */
    public DoctorListAdapter(List<YunDoctorListBean.InsDoctorInfoListBean> daDoctorListBeen, Context context) {
        this.daDoctorListBeen = daDoctorListBeen;
        this.mContext = context;
    }

    @Override
    public DoctorListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(DoctorListAdapter.MyViewHolder holder, final int position) {
        final YunDoctorListBean.InsDoctorInfoListBean insDoctorInfoListBean = daDoctorListBeen.get(position);
        ImageLoadUtils.getInstance().display(insDoctorInfoListBean.logoUrl, holder.doctorHeadImg);
        // Name and title are joined with " | ", e.g. a name "A" and a title "B" show as "A | B".
        holder.textName.setText(insDoctorInfoListBean.name + " | " + insDoctorInfoListBean.positionalTitles);
        holder.textHosptial.setText(insDoctorInfoListBean.authenticationCompany);
        holder.textType.setText(insDoctorInfoListBean.department);
        holder.text_good.setText(String.format("擅长：%s", insDoctorInfoListBean.specialty));
        List<YunDoctorListBean.InsDoctorInfoListBean.OnShelfProductInfoVOListSBean> appPersonalOnShelfProductInfoVOS = insDoctorInfoListBean.appPersonalOnShelfProductInfoVOS;

        // All three are hidden first because holders are reused: a row last bound to a doctor with
        // products would otherwise keep showing panels this doctor lacks.
        holder.telService.setVisibility(View.GONE);
        holder.imgService.setVisibility(View.GONE);
        holder.verticalLine.setVisibility(View.GONE);

        // A null or empty product list leaves both panels and the line hidden.
        if (appPersonalOnShelfProductInfoVOS != null && appPersonalOnShelfProductInfoVOS.size() > 0) {
            // The line appears whenever there are two or more products. For example, products "10"
            // and "20" show both panels and the line, one product shows one panel and no line, and
            // two "10" products show one panel but still the line.
            if (appPersonalOnShelfProductInfoVOS.size() > 1)
                holder.verticalLine.setVisibility(View.VISIBLE);

            // Each product overwrites the panel for its modelType, so if a type occurs twice, the
            // last one's price, name and listener win; other types are skipped. modelType must be
            // non-null, since a switch on a null String throws NullPointerException.
            for (int productIndex = 0; productIndex < appPersonalOnShelfProductInfoVOS.size(); productIndex++) {
               final YunDoctorListBean.InsDoctorInfoListBean.OnShelfProductInfoVOListSBean onShelfProductInfoVOListSBean = appPersonalOnShelfProductInfoVOS.get(productIndex);
                switch (onShelfProductInfoVOListSBean.modelType) {
                    case "10": //图文
                        holder.imgService.setVisibility(View.VISIBLE);
                        holder.imgServicePrice.setText(UIHelper.getFormatPrice(onShelfProductInfoVOListSBean.productPrice) + "元");
                        holder.imgServiceName.setText(onShelfProductInfoVOListSBean.productName);
                        holder.imgService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Product_type 3 marks a click on the "10" panel.
                                GrowIoEvent(3);
                                if (detailsClickEvent != null) {
                                    // Only the position is passed on, captured when the row was
                                    // bound; the fragment looks up the "10" product again in its
                                    // own list.
                                    detailsClickEvent.checkImage(position);
                                }
                            }
                        });
                        break;
                    case "20"://电话
                        holder.telService.setVisibility(View.VISIBLE);
                        holder.telServicePrice.setText(UIHelper.getFormatPrice(onShelfProductInfoVOListSBean.productPrice) + "元");
                        holder.telServiceName.setText(onShelfProductInfoVOListSBean.productName);
                        holder.telService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Product_type 1 marks a click on the "20" panel.
                                GrowIoEvent(1);
                                // The phone product goes through the fragment's report check first.
                                if (detailsClickEvent != null) {
                                    detailsClickEvent.checkPhone(position, onShelfProductInfoVOListSBean.productId);
                                }
                            }
                        });
                        break;
                }
            }
        }


        // Set on every bind so a reused row opens the doctor it now shows, not the one it was
        // first bound to.
        holder.doctorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext, DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID", insDoctorInfoListBean.insDoctorId));
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per doctor, whether or not that doctor has any products.
        return daDoctorListBeen.size();
    }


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


        public MyViewHolder(View mView) {
            super(mView);
            // Throws if the row layout lacks any bound id or holds a view of the wrong type.
            ButterKnife.bind(this, mView);
        }

    }


    /**
     * Implemented by the list's owner: checkImage gets only the row position, while checkPhone
     * also gets the id of the clicked "20" product.
     */
    public interface DetailsClickEvent {
        void checkImage(int position);

        void checkPhone(int position, String productId);
    }

    /**
     * Sends one event with a single Product_type property, e.g. {"Product_type":3} from the "10"
     * panel or {"Product_type":1} from the "20" panel.
     */
    private void GrowIoEvent(int type) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("Product_type", type);
        GrowingIO.getInstance().track("Health_askDoctor_service_e", new JSONObject(properties));
    }
}
