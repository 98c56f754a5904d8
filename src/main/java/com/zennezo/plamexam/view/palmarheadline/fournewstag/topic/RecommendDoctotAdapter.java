/*
 * Lists recommended doctors, one row per entry of the list given to the constructor. Each bind
 * sets the specialty, photo, department, and name with title. It also makes both the consult text
 * and the whole card open DoctorDetailsSplashActivity with the doctor's insDoctorId. The stored
 * context is used only to start that activity.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;

import java.util.List;

public class RecommendDoctotAdapter extends RecyclerView.Adapter<RecommendDoctotAdapter.MyViewHolder>{
    private List<TopicDetailsBean.DoctorsBean> recommendDoctorList;
    /**
     * Used for startActivity on clicks, so it must be able to start activities. Each intent adds
     * no extra flags.
     */
    private Context mContext;
    public RecommendDoctotAdapter(List<TopicDetailsBean.DoctorsBean> recommendDoctorList, Context mContext){
        this.recommendDoctorList=recommendDoctorList;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_details_doctor_item_layout, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final TopicDetailsBean.DoctorsBean doctorBean = recommendDoctorList.get(position);
        holder.doctorContent.setText("擅长: "+doctorBean.specialty);
        // Uses displayFitXY for the head image, where MuLuTopicAdapter's cover uses display.
        ImageLoadUtils.getInstance().displayFitXY(doctorBean.logoUrl, holder.doctorHeadImg);
        holder.doctorHos.setText(doctorBean.department);
        // Name and positional title are joined with " | ".
        holder.doctorName.setText(doctorBean.name+" | "+doctorBean.positionalTitles);

        holder.doctorConsule.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The extra key is a literal repeated in the second handler as well, so both must
                // change together.
                mContext.startActivity(new Intent(mContext, DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID", doctorBean.insDoctorId));
            }
        });

        // The whole card is a second target with the same action as the consult text, so either
        // tap opens the same doctor's page.
        holder.linearBigClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mContext.startActivity(new Intent(mContext, DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID", doctorBean.insDoctorId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads a null list.
        return recommendDoctorList != null ? recommendDoctorList.size() : 0;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Fields stay package-private
     * because the ButterKnife binder assigns them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.doctor_head_img)
        SimpleDraweeView doctorHeadImg;
        @Bind(R.id.doctor_name)
        TextView doctorName;
        @Bind(R.id.doctor_hos)
        TextView doctorHos;
        @Bind(R.id.doctor_consule)
        TextView doctorConsule;
        @Bind(R.id.doctor_content)
        TextView doctorContent;
        @Bind(R.id.linear_big_click)
        RelativeLayout linearBigClick;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
