/*
 * Renders doctor comments from one of two sources: a DoctorEvaluateBean whose list can grow
 * through loadMoreData, or a plain list of comment beans. When the evaluate bean is non-null it is
 * used for both the count and the binding, and the comment list is ignored; otherwise the comment
 * list is used. Both branches fill the same row fields in the same way.
 */
package com.zennezo.plamexam.view.depart;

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
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.bean.DoctorEvaluateBean;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class DoctorCommentAdapter extends RecyclerView.Adapter<DoctorCommentAdapter.MyViewholder> {

    /**
     * Non-null selects the paged source; its list must also be non-null, since the count and the
     * binding read it directly.
     */
    private DoctorEvaluateBean pingjiaBeans;
    private List<DoctorDetailsBean.CommentsBean> commentsBeanList;

    /**
     * Callers pass one source and null for the other; at least one must be non-null, because
     * getItemCount reads whichever one applies.
     */
    public DoctorCommentAdapter(DoctorEvaluateBean pingjiaBeans,
        List<DoctorDetailsBean.CommentsBean> commentsBeanList) {
        this.pingjiaBeans = pingjiaBeans;
        this.commentsBeanList = commentsBeanList;
    }

    @NonNull @Override public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_item_comments_layout, parent, false);
        return new MyViewholder(view);
    }

    /**
     * The two branches differ only in bean type, so a change to how a row looks must be made in
     * both.
     */
    @Override public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        if(pingjiaBeans != null){
            DoctorEvaluateBean.ListBean listBean = pingjiaBeans.list.get(position);
            holder.rating.setSelectedNumber(listBean.grade);
            holder.rating.setIndicator(false);
            holder.tvCName.setText(listBean.customerName);
            holder.tvContent.setText(listBean.content);
            // Timestamps are shown to the second, unlike the date-only format used in the report
            // list.
            holder.tvTime.setText(DateUtil.getStandardTime(listBean.createTime,"yyyy-MM-dd HH:mm:ss"));
            ImageLoadUtils.getInstance().displayFitXY(listBean.imgSrc,holder.simpleDraweeView);
        }else{
            DoctorDetailsBean.CommentsBean listBean = commentsBeanList.get(position);
            holder.rating.setSelectedNumber(listBean.grade);
            holder.rating.setIndicator(false);
            holder.tvCName.setText(listBean.customerName);
            holder.tvContent.setText(listBean.content);
            holder.tvTime.setText(DateUtil.getStandardTime(listBean.createTime,"yyyy-MM-dd HH:mm:ss"));
            ImageLoadUtils.getInstance().displayFitXY(listBean.imgSrc,holder.simpleDraweeView);
        }

    }

    @Override public int getItemCount() {
        if(pingjiaBeans != null){
            return pingjiaBeans.list.size();
        }else{
            return commentsBeanList.size();
        }
    }

    /**
     * Appends a further page to the evaluate bean's list and redraws everything. It is only usable
     * when the adapter was built with a non-null evaluate bean; for example, 10 items shown plus
     * 10 loaded give a count of 20.
     */
    public void loadMoreData(DoctorEvaluateBean data) {
        pingjiaBeans.list.addAll(data.list);
        notifyDataSetChanged();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder{

        @Bind(R.id.img_CUrl) SimpleDraweeView simpleDraweeView;
        @Bind(R.id.tv_CName) TextView tvCName;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.rating) CustomRatingBar rating;
        @Bind(R.id.tv_content) TextView tvContent;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
