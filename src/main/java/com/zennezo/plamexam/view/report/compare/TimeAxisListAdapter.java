/*
 * Fills a RecyclerView with one timeline row per TimeAxisBean, showing its time and a description
 * bubble. onCreateViewHolder inflates the row layout, and MyViewholder binds its views.
 * onBindViewHolder sets the texts, hides the upper connector on the first row and picks the bubble
 * style. It then starts three 800 ms entrance animations on that row. The constructor keeps the
 * list reference rather than a copy, and both the row count and the items are read from it.
 */
package com.zennezo.plamexam.view.report.compare;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.List;

public class TimeAxisListAdapter extends RecyclerView.Adapter<TimeAxisListAdapter.MyViewholder> {

    /**
     * Changes to this list appear only after the adapter is notified, because it is the same list
     * the caller holds.
     */
    private List<TimeAxisBean> daTimeAxisBeans;//数据
    private Context mContext;

    public TimeAxisListAdapter(Context context, List<TimeAxisBean> timeAxisBeans) {
        mContext = context;
        daTimeAxisBeans = timeAxisBeans;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_axis_item_layout, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewholder viewholder, int position) {

        TimeAxisBean timeAxisBean = daTimeAxisBeans.get(position);
        viewholder.textTime.setText(timeAxisBean.time);
        // The first row has nothing above it, so its top connector is hidden. The else branch is
        // needed because holders are recycled, and a reused first-row holder would otherwise keep
        // the line hidden.
        if (position == 0) {
            viewholder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            viewholder.tvTopLine.setVisibility(View.VISIBLE);
        }
        // Content of exactly five dashes marks an entry as not examined and shows 未检 in red on a
        // white bubble. Any other content, null included, is shown as-is in white on a red bubble.
        if ("-----".equals(timeAxisBean.content)) {
            viewholder.textDes.setText("未检");
            viewholder.textDes.setTextColor(mContext.getResources().getColor(R.color.main_color_red1));
            viewholder.textDes.setBackgroundResource(R.drawable.img_time_axis_white);
        } else {
            viewholder.textDes.setText(timeAxisBean.content);
            viewholder.textDes.setTextColor(mContext.getResources().getColor(R.color.white));
            viewholder.textDes.setBackgroundResource(R.drawable.img_time_axis_red);
        }
        // The animations run on every bind, so a row replays them each time it is rebound after
        // scrolling back into view.
        startItemAnimator(viewholder, 1);
        startItemAnimator(viewholder, 2);
        startItemAnimator(viewholder, 3);

    }

    /**
     * Type 1 slides the time block in from the left, and type 2 slides the content block in from
     * the screen's right edge. Any other value drops the dot-and-line column down from above the
     * screen. Each animation also scales a child view in step with the block's position.
     */
    private void startItemAnimator(final MyViewholder holder, int animatorType) {
        if (animatorType == 1) {
            // x runs from -width to 0, so value / width + 1 grows from 0 to 1. At x = -width/2,
            // for example, the time text is drawn at half size.
            final float width = DisplayUtil.dip2px(105);
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.linearTime, "x", -width, 0);
            animator.setDuration(800);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    holder.textTime.setScaleX((Float) valueAnimator.getAnimatedValue() / width
                            + 1);
                    holder.textTime.setScaleY((Float) valueAnimator.getAnimatedValue() / width
                            + 1);

                }
            });
        } else if (animatorType == 2) {
            final float width = DisplayUtil.dip2px(117);
            // x runs from the screen width down to width, and the scale width / x rises to 1 as
            // the block lands. If width is 351 px on a 1080 px screen, the text starts at about
            // 0.33 scale.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.linearContent, "x", ScreenUtils.getScreenWidth(), width);
            animator.setDuration(800);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    float fl = (float) valueAnimator.getAnimatedValue();
                    float ff = width / fl;
                    holder.textDes.setScaleX(ff);
                    holder.textDes.setScaleY(ff);
                }
            });
        } else {
            // y runs from minus the screen height to 0, so value / height + 1 scales the dot from
            // 0 up to full size as the column falls into place.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.linearDotline, "y", -ScreenUtils.getScreenHeight(), 0);
            animator.setDuration(800);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    holder.tvDot.setScaleX((Float) valueAnimator.getAnimatedValue() / ScreenUtils.getScreenHeight()
                            + 1);
                    holder.tvDot.setScaleY((Float) valueAnimator.getAnimatedValue() / ScreenUtils.getScreenHeight()
                            + 1);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and a null list throws here.
        return daTimeAxisBeans.size();
    }

    static class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.linear_time)
        LinearLayout linearTime;

        @Bind(R.id.tvTopLine)
        TextView tvTopLine;
        @Bind(R.id.tvDot)
        TextView tvDot;

        @Bind(R.id.linear_dotline)
        LinearLayout linearDotline;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.linear_content)
        LinearLayout linearContent;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
