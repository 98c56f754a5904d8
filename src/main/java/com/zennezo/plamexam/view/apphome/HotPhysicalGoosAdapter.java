/*
 * Shows the home page's health examination entries as images in a RecyclerView, one item per list
 * element. onCreateViewHolder inflates an item and MyViewHolder binds its SimpleDraweeView.
 * onBindViewHolder sizes that view from the screen width, sets margins by position and loads
 * forPeopleTypeUrl into it. A tap opens TargetPhysicalGoodActivity with the entry's forPeopleType.
 */
package com.zennezo.plamexam.view.apphome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.common.objectanimator.ObjectAnimatorUtils;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotPhysicalGoosAdapter extends RecyclerView.Adapter<HotPhysicalGoosAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list reference, not a copy, so the item count follows that list.
     * Changes to it need the usual notify calls before they are redrawn.
     */
    private List<AppHomeBean.HealthExaminationList> healthExaminationList;

    public HotPhysicalGoosAdapter(Context context, List<AppHomeBean.HealthExaminationList> healthExaminationList) {
        this.mContext = context;
        this.healthExaminationList = healthExaminationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shouye_physical_goods_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        final AppHomeBean.HealthExaminationList bean = healthExaminationList.get(i);
        // The cast requires simpleView's parent in shouye_physical_goods_layout to be a
        // LinearLayout, or a ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.simpleView.getLayoutParams();
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(40)) / 3f);
        // The height keeps a 56:111 ratio to the width. For example, if dip2px(40) gives 120 px on
        // a 1080 px screen, the width is 960 / 3 = 320 and the height is 320 * 56 / 111 = 161.4,
        // cut to 161.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(40)) / 3f) * 56 / 111);
        // Every branch sets all four margins because holders are recycled and would otherwise keep
        // another position's margins. A one-item list takes this first branch.
        if (i==0) {
            layoutParams.setMargins(DisplayUtil.dip2px(12), 0,DisplayUtil.dip2px(9), 0);
        }else if (i==healthExaminationList.size()-1){
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(9), 0);
        }else {
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(12), 0);
        }
        holder.simpleView.setLayoutParams(layoutParams);
        ImageLoadUtils.getInstance().displayFitXY(bean.forPeopleTypeUrl, holder.simpleView);
        holder.simpleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The map carries forPeopleType under KEY_MALL_TYPE. ScaleXyAnimator receives the
                // tapped view, 150, the target activity class and this map.
                Map<String, Object> bundle = new HashMap<>(2);
                bundle.put("KEY_MALL_TYPE", bean.forPeopleType.toString());
                ObjectAnimatorUtils.ScaleXyAnimator(mContext, v, 150, TargetPhysicalGoodActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return healthExaminationList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.simpe_view)
        SimpleDraweeView simpleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
