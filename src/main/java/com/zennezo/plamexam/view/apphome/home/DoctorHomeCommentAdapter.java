/*
 * RecyclerView adapter that shows at most the first two entries of a department's comment list.
 * Each row is inflated from the comment item layout and bound through its holder. It then shows
 * the entry's grade as stars, the customer name, the content, the creation time and an image. The
 * count cap in getItemCount decides how many rows appear, whatever the list size.
 */
package com.zennezo.plamexam.view.apphome.home;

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
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class DoctorHomeCommentAdapter extends RecyclerView.Adapter<DoctorHomeCommentAdapter.MyViewholder>{

    private List<HomeDepartBean.CommentListVOListBean> commentListVOList;

    /**
     * The list is kept by reference, and null is allowed: it just yields zero rows.
     */
    public DoctorHomeCommentAdapter(List<HomeDepartBean.CommentListVOListBean> commentListVOList) {
        this.commentListVOList = commentListVOList;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_item_comments_layout, parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
       HomeDepartBean.CommentListVOListBean bean=commentListVOList.get(position);
       // The stars take the entry's grade.
       holder.rating.setSelectedNumber(bean.grade);
       holder.rating.setIndicator(false);
       holder.tvCName.setText(bean.customerName);
       holder.tvContent.setText(bean.content);
        try {

                // createTime is parsed as a long and formatted as yyyy.MM.dd; any exception, such
                // as a non-numeric or null value, falls back to showing the raw string.
                long time = Long.parseLong(bean.createTime);

                holder.tvTime.setText(DateUtil.getStandardTime(time, "yyyy.MM.dd"));

        } catch (Exception e) {
            holder.tvTime.setText(bean.createTime);
        }

        ImageLoadUtils.getInstance().displayFitXY(bean.imgSrc, holder.simpleDraweeView);


    }

    @Override
    public int getItemCount() {
        // Caps the count at two: 5 comments give 2 rows, 1 gives 1, and a null list gives 0.
        int count=0;
        if(commentListVOList!=null){
            count=commentListVOList.size()<=2?commentListVOList.size():2;
        }
        return count;
    }

    /**
     * Holds one row's views, bound through ButterKnife in the constructor.
     */
    public static class  MyViewholder extends RecyclerView.ViewHolder{


        @Bind(R.id.tv_CName)
        TextView tvCName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.rating)
        CustomRatingBar rating;
        @Bind(R.id.tv_content)
        AlignTextView tvContent;
        @Bind(R.id.img_CUrl)
        SimpleDraweeView simpleDraweeView;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
