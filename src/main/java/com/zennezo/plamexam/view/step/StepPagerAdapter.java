/*
 * Pages through a list of daily step records as plain views, using the same layout as
 * StepCountFragment. Views removed in destroyItem go into a cache, and instantiateItem takes from
 * that cache before inflating a new one. The count, date and time texts are set on every bind, so
 * a reused view keeps nothing from its last page. Today's page shows the time left in the day;
 * other days show the month and day plus their gold status.
 */
package com.zennezo.plamexam.view.step;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.StepItemBean;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;

import java.sql.Time;
import java.util.ArrayList;
import java.util.List;

public class StepPagerAdapter extends PagerAdapter {

    /**
     * The list is held by reference and getCount reads its size live, so any change to it needs
     * notifyDataSetChanged.
     */
    private List<StepItemBean> mDatas;

    private List<View> mCacheViews = new ArrayList<>();

    public StepPagerAdapter(List<StepItemBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View contentView;
        if (mCacheViews.size() > 0) {
            contentView = mCacheViews.remove(0);
        } else {
            // The view is inflated with no parent and is attached by the addView call below.
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.step_count_frag, null);
        }
        TextView tvCount = (TextView) contentView.findViewById(R.id.tv_count);
        TextView tvDate = (TextView) contentView.findViewById(R.id.tv_date);
        TextView tvTime = (TextView) contentView.findViewById(R.id.tv_time);

        String date = mDatas.get(position).Date;
        tvCount.setText(mDatas.get(position).Step + "");
        if (date.equals(StepHelper.getTodayDate())) {
            tvDate.setText("今日步数");
            // Both fields come from java.sql.Time here. For example, at 08:05 the page shows "15 :
            // 54".
            Time time = new Time(System.currentTimeMillis());
            int hour = time.getHours();
            int minute = time.getMinutes();
            hour = 23 - hour;
            minute = 59 - minute;
            tvTime.setText((hour < 10 ? "0" + hour : hour + "") + " : " + (minute < 10 ? "0" + minute : minute + "") + "\n今日剩余时间");
        } else {
            tvDate.setText(StepHelper.getMonthAndDay(date + ""));
            // When StringUtil.isTrimEmpty reports Gold as empty, the page says no gold was
            // claimed; otherwise it shows the Gold value with a claimed label.
            if (StringUtil.isTrimEmpty(mDatas.get(position).Gold)) {
                tvTime.setText("未领取金币");
            } else {
                tvTime.setText(mDatas.get(position).Gold + "金币\n已领取");
            }
        }

        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View contentView = (View) object;
        container.removeView(contentView);
        // The removed view is kept for the next instantiateItem, so the cache grows by one for
        // each destroyed page.
        mCacheViews.add(contentView);
    }
}
