/*
 * Shows comment rows from one of two sources, a department evaluation list or the user's own
 * comments. The department list wins whenever it is non-null, both for item count and for binding;
 * the other list is read only when it is null. Both branches fill avatar, rating, name, text and
 * date and hide the divider on the last row, and loadMoreData appends further pages to the
 * department list.
 */
package com.zennezo.plamexam.view.comment;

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
import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class CommentListAdapter  extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder>{

    /**
     * Both lists come from the constructor; callers pass one and leave the other null to choose
     * the source.
     */
    private List<DepartEvaluateListBean.ListBean> commentListBean;
    private List<MyCommentBean> daMycommentBean;

    public CommentListAdapter(List<DepartEvaluateListBean.ListBean> commentListBean,List<MyCommentBean> daMycommentBean){
        this.commentListBean = commentListBean;
        this.daMycommentBean = daMycommentBean;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A non-null department list is used even if the own-comment list is also given.
        if(commentListBean!= null){
            DepartEvaluateListBean.ListBean bean = commentListBean.get(position);
            ImageLoadUtils.getInstance().display(bean.imgSrc,holder.imgCUrl);
            holder.rating.setSelectedNumber(bean.grade);
            holder.rating.setIndicator(false);
            holder.tvCName.setText(bean.customerName);
            holder.tvContent.setText(bean.content);
            // createTime is text here; a numeric value is parsed and formatted as yyyy.MM.dd,
            // while any text that fails to parse, including null, is shown as it stands.
            try{
                long time = Long.parseLong(bean.createTime);
                holder.tvTime.setText(DateUtil.getStandardTime(time,"yyyy.MM.dd"));
            }catch (Exception ignored){
                holder.tvTime.setText(bean.createTime);
            }
            // With five rows, only position 4 hides its divider; the visible case is set
            // explicitly because recycled holders may carry GONE from an earlier last row.
            if(position == commentListBean.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }
        }else{
            // Reached only when the department list is null, so daMycommentBean must be non-null
            // here.
            MyCommentBean bean = daMycommentBean.get(position);
            ImageLoadUtils.getInstance().display(bean.imgSrc,holder.imgCUrl);
            holder.rating.setSelectedNumber(bean.grade);
            holder.rating.setIndicator(false);
            holder.tvCName.setText(bean.customerName);
            holder.tvContent.setText(bean.content);
            holder.tvType.setText(bean.evaluateTypeStr);
            // Unlike the department branch, createTime is already numeric and is formatted without
            // parsing.
            holder.tvTime.setText(DateUtil.getStandardTime(bean.createTime,"yyyy.MM.dd"));
            if(position == daMycommentBean.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Same priority as onBindViewHolder; both lists null gives zero rows.
        if(commentListBean!= null){
            return commentListBean.size();
        }else if(daMycommentBean!= null){
            return daMycommentBean.size();
        }else{
            return 0;
        }
    }

    /**
     * Needs the adapter to have been built with a department list; a full refresh also restores
     * the divider on the row that was last before the append.
     */
    public void loadMoreData(DepartEvaluateListBean bean) {
        commentListBean.addAll(bean.list);
        notifyDataSetChanged();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_CUrl)
        SimpleDraweeView imgCUrl;
        @Bind(R.id.tv_CName)
        TextView tvCName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.rating)
        CustomRatingBar rating;
        @Bind(R.id.tv_content)
        AlignTextView tvContent;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.divider)
        View divider;

        public MyViewHolder(View view) {
            super(view);
            // Binding happens once per holder through the generated MyViewHolder ViewBinder, so
            // rebinding rows reuses the same view references.
            ButterKnife.bind(this,view);
        }
    }
}
