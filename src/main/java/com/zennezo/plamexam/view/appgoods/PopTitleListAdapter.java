/*
 * Shows a list of AppGoodsCoumlBean categories as equal-width title cells with one position drawn
 * as selected. onBindViewHolder sets each cell's width from the screen width, the column count and
 * the horizontal gap. It colours the cell by comparing its position with currentPos and forwards
 * taps to the listener with the bean and position. selectPos changes the highlighted position and
 * redraws the list, so the highlight is always driven from currentPos rather than set on views
 * directly.
 */
package com.zennezo.plamexam.view.appgoods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.List;

public class PopTitleListAdapter extends RecyclerView.Adapter<PopTitleListAdapter.MyViewHolder> {
    private Context mContext;
    private List<AppGoodsCoumlBean> appGoodsCoumlBeanList;
    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;
    private int leftRight;
    private int topBottom;
    private int spanCount;

    /**
     * -1 matches no adapter position, so nothing is highlighted until selectPos is called with a
     * real one.
     */
    private int currentPos = -1;

    /**
     * leftRight is the gap in pixels used in the width formula, and spanCount is the column count;
     * a spanCount of 0 makes the integer division throw ArithmeticException.
     */
    public PopTitleListAdapter(List<AppGoodsCoumlBean> appGoodsCoumlBeanList, Context mContext, int leftRight, int topBottom, int spanCount) {
        this.appGoodsCoumlBeanList = appGoodsCoumlBeanList;
        this.mContext = mContext;
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.spanCount = spanCount;
    }


    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_head_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The bean and position are captured by the click listener below, so a tap reports the
        // values from the bind that installed that listener.
        final AppGoodsCoumlBean appGoodsCoumlBean = appGoodsCoumlBeanList.get(i);
        final int pos = i;
        myViewHolder.textTitle.setText(appGoodsCoumlBean.categoryName);
        // Share the screen width evenly between spanCount columns and their gaps
        int width = (ScreenUtils.getScreenWidth() - leftRight * (spanCount + 1)) / spanCount;
        // Example: a 1080-pixel screen with leftRight 20 and spanCount 4 gives (1080 - 20 * 5) / 4
        // = 245 pixels, and integer division drops any remainder.
        ViewGroup.LayoutParams lpw = myViewHolder.textTitle.getLayoutParams();
        lpw.width = width;
        // The height is fixed at 28 dp converted to pixels, whatever width the columns get.
        lpw.height = DisplayUtil.dip2px(28);
        myViewHolder.textTitle.setLayoutParams(lpw);
        // Both branches set colour and background because a recycled holder keeps the look of the
        // row it last showed.
        if (currentPos == i) {
            myViewHolder.textTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62));
            myViewHolder.textTitle.setBackgroundResource(R.drawable.coupon_renclege_shape);
        } else {
            myViewHolder.textTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_six3));
            myViewHolder.textTitle.setBackgroundResource(R.drawable.renclege_shape);
        }
        myViewHolder.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(appGoodsCoumlBean, pos);
                }
            }
        });

    }

    /**
     * notifyDataSetChanged redraws both the old and the new selected rows; passing -1 clears the
     * highlight.
     */
    public void selectPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return appGoodsCoumlBeanList != null ? appGoodsCoumlBeanList.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.linear_grid)
        LinearLayout linearGrid;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
