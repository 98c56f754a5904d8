/*
 * Shows one card per exam booking in a RecyclerView. Each card gets the person, package,
 * institution and date, and the booking's numeric status picks the button's text and visibility
 * and the status colour. Taps on the card go to an item click listener with the whole bean, and
 * taps on the button go to the PhysicalKnowledge callback with the position. Both listeners are
 * optional and are set after construction. The list is read on every bind, so the adapter must be
 * told when it changes size.
 */
package com.zennezo.plamexam.view.healthexam;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamSingleItemBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DateUtil;

import java.util.List;

public class ExamSingleListAdapter extends RecyclerView.Adapter<ExamSingleListAdapter.MyViewHolder>
{
    /**
     * This is the caller's own list, not a copy. A null list is allowed and shows as empty.
     */
    private List<ExamSingleItemBean> myList;

    private Context mContext;

    /**
     * Receives button taps as the row position, and the fragment maps that back to a bean.
     */
    public static interface PhysicalKnowledge {
        void clickPhysicalKnowledge(int position);
    }

    private PhysicalKnowledge mClickPhysicalKnowledge;

    public void setmClickPhysicalKnowledge(PhysicalKnowledge clickPhysicalKnowledge) {
        mClickPhysicalKnowledge = clickPhysicalKnowledge;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives row taps with the bound bean and its position. While it is null, taps do nothing.
     */
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public ExamSingleListAdapter(List<ExamSingleItemBean> mList, Context context)
    {
        myList = mList;
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false, so the parent supplies layout params while RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.exam_single_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        final ExamSingleItemBean examSingleItemBean = myList.get(position);

        // isEmpty is true for both null and "". For the name "A" the title reads "A的体检预约";
        // otherwise the generic title is used.
        if (!TextUtils.isEmpty(examSingleItemBean.name)) {
            holder.examPersonName.setText(examSingleItemBean.name + "的体检预约");
        } else {
            holder.examPersonName.setText("你的体检预约");
        }
        holder.examStatusText.setText(examSingleItemBean.appointmentStatusStr);
        holder.examItemName.setText("体检套餐: " + examSingleItemBean.productName);
        holder.examInsName.setText("体检机构: " + examSingleItemBean.institutionName);
        try {
            // Any failure converting or formatting the stored time, such as a missing or
            // non-numeric value, lands in the catch. The catch shows the missing-date text, so the
            // bind does not crash.
            long times = new Long(examSingleItemBean.appointmentTime);
            String d = DateUtil.dateFormat(times, "yyyy.MM.dd");
            holder.examDate.setText("受检日期: " + d);
        } catch (Exception e) {
            holder.examDate.setText("受检日期: 缺失");
        }

        // These six status codes set the button and text colour. Any other code hides the button
        // and uses the neutral colour.
        switch (examSingleItemBean.appointmentStatus) {
            case 15://待预约
                holder.appointmentBtn.setVisibility(View.VISIBLE);
                holder.appointmentBtn.setText("预约体检时间");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 16://预约中
                holder.appointmentBtn.setVisibility(View.GONE);
                holder.appointmentBtn.setText("预约体检时间");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 17://待体检
                holder.appointmentBtn.setVisibility(View.VISIBLE);
                holder.appointmentBtn.setText("检前须知");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 18://已预约
                holder.appointmentBtn.setVisibility(View.VISIBLE);
                holder.appointmentBtn.setText("修改预约时间");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                break;
            case 10://已完成
                holder.appointmentBtn.setVisibility(View.GONE);
                holder.appointmentBtn.setText("已完成");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_six9));
                break;
            case 20://已过期
                holder.appointmentBtn.setVisibility(View.GONE);
                holder.appointmentBtn.setText("已过期");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_six9));
                break;
            default:
                holder.appointmentBtn.setVisibility(View.GONE);
                holder.appointmentBtn.setText("");
                holder.examStatusText.setTextColor(mContext.getResources().getColor(R.color.color_six9));
                break;
        }
        // New listeners are set on every bind and replace those of the item this holder showed
        // before. Each one captures this bind's bean and position.
        holder.itemWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO analytics agent before the app's own
                // handling.
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(examSingleItemBean, position);
                }
            }
        });

        holder.appointmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only the position is passed, so the receiver must read the bean from the same
                // list.
                if (mClickPhysicalKnowledge != null) {
                    mClickPhysicalKnowledge.clickPhysicalKnowledge(position);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position in it.
        return myList != null ? myList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.exam_status)
        TextView examStatusText;

        @Bind(R.id.exam_person_name)
        TextView examPersonName;

        @Bind(R.id.exam_item_name)
        TextView examItemName;

        @Bind(R.id.exam_ins_name)
        TextView examInsName;

        @Bind(R.id.appointment_btn)
        TextView appointmentBtn;

        @Bind(R.id.exam_date)
        TextView examDate;

        @Bind(R.id.item_wrap)
        LinearLayout itemWrap;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @Bind fields below through the generated holder binder. Every id must be
            // present in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
