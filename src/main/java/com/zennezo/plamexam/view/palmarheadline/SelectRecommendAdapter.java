/*
 * Shows recommended topics as image rows with a check box and title, and a tap toggles each row's
 * selection. onBindViewHolder draws each row from its SelectRecommendBean: entries with matching
 * set are shown checked with a red border, and others follow isSelected with a red or gray border.
 * A tap on the image or the box goes to cbDetails, which flips isSelected on the bean, restyles
 * the row, posts an RxBus event with the topic id and then redraws the list; a matching entry only
 * posts a notice event. The bean list is changed in place, so its owner sees the new flags.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.List;

public class SelectRecommendAdapter extends RecyclerView.Adapter<SelectRecommendAdapter.MyHolder> {

    private Context mContext;
    private List<SelectRecommendBean> selectRecommendBeanList;

    public SelectRecommendAdapter(Context mContext, List<SelectRecommendBean> selectRecommendBeanList) {
        this.mContext = mContext;
        this.selectRecommendBeanList = selectRecommendBeanList;
    }


    // 填充onCreateViewHolder方法返回的holder中的控件
    @Override
    public void onBindViewHolder(@NonNull final SelectRecommendAdapter.MyHolder holder, final int position) {
        final SelectRecommendBean selectRecommendBean = selectRecommendBeanList.get(position);
        // This one RoundingParams object is captured by both click listeners, so later taps edit
        // it and set it back on this row's image.
        final RoundingParams roundingParams = holder.imgUser.getHierarchy().getRoundingParams();
        ImageLoadUtils.getInstance().displayFitXY(selectRecommendBean.coverUrl, holder.imgUser);
        holder.textTitle.setText(selectRecommendBean.title);

        // matching wins over isSelected: a matching entry is checked with a red border whatever
        // isSelected holds.
        if (selectRecommendBean.matching) {
            holder.cbCheck.setChecked(true);
            // The border is always 1 dp converted to pixels; only its colour tells the states
            // apart.
            roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.color_red_62), DisplayUtil.dip2px(1f));
            holder.imgUser.getHierarchy().setRoundingParams(roundingParams);
        } else {
            holder.cbCheck.setChecked(selectRecommendBean.isSelected);
            if (selectRecommendBean.isSelected) {
                roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.color_red_62), DisplayUtil.dip2px(1f));
            } else {
                roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.gray), DisplayUtil.dip2px(1f));
            }
            holder.imgUser.getHierarchy().setRoundingParams(roundingParams);
        }

        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cbDetails(selectRecommendBean, roundingParams, holder);
            }
        });
        // A CheckBox toggles itself before its click listener runs, and cbDetails then sets it
        // from the bean. For a matching entry, the box the tap just unchecked is checked again
        // when notifyDataSetChanged rebinds the row.
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cbDetails(selectRecommendBean, roundingParams, holder);
            }
        });
    }

    private void cbDetails(SelectRecommendBean selectRecommendBean, RoundingParams roundingParams, @NonNull MyHolder holder) {
        // Matching entries cannot be toggled; only the notice event is posted.
        if (selectRecommendBean.matching) {
            RxBus.shareInstance().postRxParam("TOPICSINGLESUBSCRIBLEWEATHER_TISHI");
        } else {
            // Example: an unselected entry tapped once gets isSelected true, a checked box and a
            // red border, and posts TOPICSINGLESUBSCRIBLESINGLE_SUBSCRIBLE with its newsTopicId; a
            // second tap reverses each step and posts
            // TOPICSINGLESUBSCRIBLECANCLE_SINGLE_SUBSCRIBLE.
            if (selectRecommendBean.isSelected) {
                selectRecommendBean.isSelected = false;
                holder.cbCheck.setChecked(false);
                roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.gray), DisplayUtil.dip2px(1f));
                holder.imgUser.getHierarchy().setRoundingParams(roundingParams);
                RxParam rxParam = new RxParam<>("TOPICSINGLESUBSCRIBLECANCLE_SINGLE_SUBSCRIBLE", selectRecommendBean.newsTopicId);
                RxBus.shareInstance().postRxParam(rxParam);
            } else {
                selectRecommendBean.isSelected = true;
                holder.cbCheck.setChecked(true);
                roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.color_red_62), DisplayUtil.dip2px(1f));
                holder.imgUser.getHierarchy().setRoundingParams(roundingParams);
                RxParam rxParam = new RxParam<>("TOPICSINGLESUBSCRIBLESINGLE_SUBSCRIBLE", selectRecommendBean.newsTopicId);
                RxBus.shareInstance().postRxParam(rxParam);
            }
        }
        // Rebinds every row, which redraws this one from the bean just changed.
        notifyDataSetChanged();
    }

    // 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
    @Override
    @NonNull
    public SelectRecommendAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_recommend_item_layout, parent, false);
        SelectRecommendAdapter.MyHolder holder = new SelectRecommendAdapter.MyHolder(view);
        return holder;
    }


    // 获取数据的数量
    @Override
    public int getItemCount() {
        return selectRecommendBeanList.size();
    }


    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_user)
        SimpleDraweeView imgUser;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.text_title)
        TextView textTitle;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
