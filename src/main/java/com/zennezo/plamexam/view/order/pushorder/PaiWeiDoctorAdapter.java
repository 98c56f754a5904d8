/*
 * Shows a list of doctors in a RecyclerView, one row per DoctorInfoListBean from the list given to
 * the constructor. onCreateViewHolder inflates the row layout into a MyViewholder, whose
 * constructor has ButterKnife bind its views. onBindViewHolder then fills in the photo, the name
 * with title, the hospital and the consultation count for the row's index.
 */
package com.zennezo.plamexam.view.order.pushorder;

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
import com.zennezo.plamexam.bean.PaiWeiDoctorBean;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class PaiWeiDoctorAdapter  extends RecyclerView.Adapter<PaiWeiDoctorAdapter.MyViewholder>{


    /**
     * The list is stored as given, not copied, so later changes to it show up after the next
     * refresh. Null is allowed and gives an empty list.
     */
    private List<PaiWeiDoctorBean.DoctorInfoListBean> doctorInfoList;

    public PaiWeiDoctorAdapter(List<PaiWeiDoctorBean.DoctorInfoListBean> doctorInfoList){
        this.doctorInfoList=doctorInfoList;
    }


    @NonNull
    @Override
    public PaiWeiDoctorAdapter.MyViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing false attaches nothing now, because the RecyclerView adds the row itself; the
        // parent still supplies the layout params.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paiwei_doctor_item_layout,viewGroup,false);
        MyViewholder myViewholder=new MyViewholder(view);
        return myViewholder;

    }

    @Override
    public void onBindViewHolder(@NonNull PaiWeiDoctorAdapter.MyViewholder myViewholder, int i) {

        PaiWeiDoctorBean.DoctorInfoListBean listBean = doctorInfoList.get(i);

        ImageLoadUtils.getInstance().displayFitXY(listBean.headPic,myViewholder.imgUser);
        // Name and title are joined with " | ", so doctorName "N" and title "T" show "N | T". A
        // null part prints as "null".
        myViewholder.textDoctor.setText(listBean.doctorName+" | "+listBean.title);
        myViewholder.textHos.setText(listBean.hospital);
        // The %s takes unscrambleNumber, so a value of 12 makes the row read 目前已有12人咨询.
        myViewholder.textCount.setText(String.format("目前已有%s人咨询", listBean.unscrambleNumber));


    }

    @Override
    public int getItemCount() {
        return doctorInfoList!=null?doctorInfoList.size():0;
    }

    static  class MyViewholder extends RecyclerView.ViewHolder{

        @Bind(R.id.img_user)
        SimpleDraweeView imgUser;
        @Bind(R.id.text_doctor)
        TextView textDoctor;
        @Bind(R.id.text_hos)
        TextView textHos;
        @Bind(R.id.text_count)
        TextView textCount;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
