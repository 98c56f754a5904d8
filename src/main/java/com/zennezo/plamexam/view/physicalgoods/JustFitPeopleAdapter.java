/*
 * Shows one image per bean in a RecyclerView, sized so four fit across the screen. Each holder
 * inflates the item layout and lets ButterKnife fill its image field. Binding then sets margins
 * and size on that image and loads the bean's forPeopleTypeUrl into it.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.List;

public class JustFitPeopleAdapter extends RecyclerView.Adapter<JustFitPeopleAdapter.MyViewHolder>{

    /**
     * Kept by reference, so later changes by the caller appear only after a notify call.
     */
    private List<PhysicalGoodsDetailsBean.IndividualSpectionDetailListBean> IndividualSpectionDetailListBean;

    public JustFitPeopleAdapter(List<PhysicalGoodsDetailsBean.IndividualSpectionDetailListBean> IndividualSpectionDetailListBean) {
        this.IndividualSpectionDetailListBean=IndividualSpectionDetailListBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.just_fit_people_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PhysicalGoodsDetailsBean.IndividualSpectionDetailListBean individualSpectionDetailListBean = IndividualSpectionDetailListBean.get(position);
        // The cast requires the image's parent in the item layout to be a LinearLayout, or binding
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.simpeView.getLayoutParams();
        params.setMargins(DisplayUtil.dip2px(15), DisplayUtil.dip2px(10), DisplayUtil.dip2px(15), DisplayUtil.dip2px(10));
        // The 120dp is four items times 15dp on each side. Example: a 1080px screen at density 3
        // gives (1080 - 360) / 4 = 180px wide, and 180 * 1.3548387 = 243.87 is cut to 243px high.
        params.width = (int) ((ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(120)) / 4f);
        params.height = (int) ((ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(120)) / 4f * 1.3548387f);
        holder.simpeView.setLayoutParams(params);
        ImageLoadUtils.getInstance().displayFitXY(individualSpectionDetailListBean.forPeopleTypeUrl, holder.simpeView);
    }

    @Override
    public int getItemCount() {
        return IndividualSpectionDetailListBean.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.simpe_view)
        SimpleDraweeView simpeView;
        public MyViewHolder(View view){
            super(view);
            // Fills simpeView through the holder's ViewBinder; a missing view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
