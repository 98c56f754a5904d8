/*
 * Shows a list of recommended doctors in a RecyclerView, one row per
 * NewsDetailsBean.RecommendDoctorListBean. onCreateViewHolder inflates the row layout, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder then fills the avatar, the
 * name with title, the hospital and the specialty from the bean at that position. It also wires
 * two click targets that both open DoctorDetailsSplashActivity with that doctor's id. The
 * constructor keeps the list by reference, so the row count follows whatever the list holds when
 * getItemCount is asked.
 */
package com.zennezo.plamexam.view.information.news;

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
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;

import java.util.List;

public class PicDetailsDoctotAdapter extends RecyclerView.Adapter<PicDetailsDoctotAdapter.MyViewHolder> {

    private List<NewsDetailsBean.RecommendDoctorListBean> recommendDoctorList;
    /**
     * Used only to start DoctorDetailsSplashActivity when a row or its consult view is clicked.
     */
    private Context mContext;
    private int type;

    public PicDetailsDoctotAdapter(List<NewsDetailsBean.RecommendDoctorListBean> recommendDoctorList, Context mContext,int type) {
        this.recommendDoctorList = recommendDoctorList;
        this.mContext = mContext;
        this.type=type;
    }

    @Override
    @NonNull
    public PicDetailsDoctotAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        //链接AdapterHolder，传入对应布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_details_doctor_item_layout, parent, false);
        return new PicDetailsDoctotAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicDetailsDoctotAdapter.MyViewHolder myViewHolder, int position) {
        //给对应控件赋值或设置点击事件等
        final NewsDetailsBean.RecommendDoctorListBean recommendDoctorListBean = recommendDoctorList.get(position);
        myViewHolder.doctorContent.setText("擅长: " + recommendDoctorListBean.specialty);
        ImageLoadUtils.getInstance().displayFitXY(recommendDoctorListBean.doctorIcon, myViewHolder.doctorHeadImg);
        myViewHolder.doctorHos.setText(recommendDoctorListBean.hospital);
        // Name and title are joined with " | ", so name "A" and title "B" show as "A | B"; a null
        // field prints as the text "null" through string concatenation.
        myViewHolder.doctorName.setText(recommendDoctorListBean.doctorName + " | " + recommendDoctorListBean.doctorTitle);
        // The consult view and the whole row start the same screen with the same extra under
        // "KEY_DOCTORID", so either tap leads to the same doctor.
        myViewHolder.doctorConsule.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext,DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID",recommendDoctorListBean.doctorId));
            }
        });
        myViewHolder.linearBigClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext,DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID",recommendDoctorListBean.doctorId));
            }
        });
    }

    //返回Item数量
    @Override
    public int getItemCount() {
        // size is called directly, so the list passed to the constructor must not be null.
        return recommendDoctorList.size();
    }


    //内部类，负责装载数据和其他控件
    class MyViewHolder extends RecyclerView.ViewHolder {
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


        //构造函数
        public MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the inflated row; this has to happen before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, view);
        }

    }
}
