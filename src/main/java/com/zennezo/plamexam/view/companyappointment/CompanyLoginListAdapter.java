/*
 * Renders reservation rows in a RecyclerView and turns taps into callbacks for the list's owner.
 * Each row shows the name, package and institution, plus the check date when there is one.
 * examedInt picks the status text and whether the action button and its divider appear. Taps on
 * the row background go to the OnItemClickListener with the bean and position. Taps on the action
 * button go to the PhysicalKnowledge callback with the position only.
 */
package com.zennezo.plamexam.view.companyappointment;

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
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;

import java.util.List;

public class CompanyLoginListAdapter extends RecyclerView.Adapter<CompanyLoginListAdapter.MyViewHolder> {

    /**
     * Stored as given. The fragment reads the same list with the positions these callbacks report.
     */
    private List<CompanyLoginMessageBean> mConverageList;
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    /**
     * Stays null until setPhysicalKnowledge is called. The button listeners read it at each tap,
     * so a callback set later takes effect without rebinding.
     */
    private PhysicalKnowledge physicalKnowledge;

    public void setPhysicalKnowledge(PhysicalKnowledge physicalKnowledge) {
        this.physicalKnowledge = physicalKnowledge;
    }

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CompanyLoginListAdapter(List<CompanyLoginMessageBean> mConverageList, Context mContext) {
        this.mConverageList = mConverageList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_physical_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CompanyLoginMessageBean companyLoginMessageBean = mConverageList.get(position);
        holder.textName.setText(companyLoginMessageBean.nameStr);
        // Hidden when checkDate is null or empty. The literal text "00:00:00" is removed wherever
        // it occurs, so a midnight stamp shows without its time while any other time is kept.
        if (!TextUtils.isEmpty(companyLoginMessageBean.checkDate)) {
            holder.textGoodsDate.setText("受检日期：" + companyLoginMessageBean.checkDate.replace("00:00:00", ""));
            holder.textGoodsDate.setVisibility(View.VISIBLE);
        } else {
            holder.textGoodsDate.setVisibility(View.GONE);
        }

        holder.textGoodsHosp.setText("体检机构：" + companyLoginMessageBean.institutionName);
        holder.textGoodsName.setText("体检套餐：" + companyLoginMessageBean.examPackageName);
        // Only values 0 to 3 are handled. Any other value leaves the status text, button and
        // divider as the reused holder last showed them.
        switch (companyLoginMessageBean.examedInt) {
            case 0:
                holder.textStatus.setText("待体检");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                // Visibility is set in every handled case because holders are reused across rows
                // with different states.
                holder.textPhysical.setVisibility(View.VISIBLE);
                holder.textPhysical.setText("检前须知");
                holder.viewXian.setVisibility(View.VISIBLE);
                // The click captures the position passed to this bind, and the callback receives
                // that index.
                holder.textPhysical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (physicalKnowledge != null) {
                            physicalKnowledge.onClickPhysicalKnowledge(position);
                        }
                    }
                });
                holder.textPhysical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (physicalKnowledge != null) {
                            physicalKnowledge.onClickPhysicalKnowledge(position);
                        }
                    }
                });
                break;
            case 1:
                holder.textStatus.setText("已完成");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                // The button is hidden rather than losing its listener, so a listener left on a
                // reused holder cannot be tapped.
                holder.textPhysical.setVisibility(View.GONE);
                holder.viewXian.setVisibility(View.GONE);
                break;
            case 2:
                holder.textStatus.setText("已过期");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                holder.textPhysical.setVisibility(View.GONE);
                holder.viewXian.setVisibility(View.GONE);
                break;
            case 3:
                holder.textStatus.setText("待预约");
                holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
                holder.textPhysical.setVisibility(View.VISIBLE);
                // Same button as case 0 with different text. The owner tells the two apart by
                // reading examedInt at the reported position.
                holder.textPhysical.setText("预约体检时间");
                holder.viewXian.setVisibility(View.VISIBLE);
                holder.textPhysical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (physicalKnowledge != null) {
                            physicalKnowledge.onClickPhysicalKnowledge(position);
                        }
                    }
                });
                break;
        }

        // Set on every bind so a reused holder reports the current row's bean and position.
        holder.linearBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO SDK before the callback runs.
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(companyLoginMessageBean, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is ever bound from it.
        return mConverageList != null ? mConverageList.size() : 0;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. All row listeners are attached in
     * onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_status)
        TextView textStatus;
        @Bind(R.id.text_goods_name)
        TextView textGoodsName;
        @Bind(R.id.text_goods_hosp)
        TextView textGoodsHosp;
        @Bind(R.id.text_goods_date)
        TextView textGoodsDate;
        @Bind(R.id.text_physical)
        TextView textPhysical;
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.linear_bg)
        LinearLayout linearBg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives only the row position. The owner looks up the bean and its examedInt itself.
     */
    public interface PhysicalKnowledge {
        void onClickPhysicalKnowledge(int position);
    }
}
