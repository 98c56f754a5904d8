/*
 * Shows a month as a six-week date grid styled from PhysicalTimeBean entries. The meaning of the
 * type values is the reverse of CustomNewCalendar: dateType 0 marks a selectable day and dateType
 * 1 a greyed rest or holiday day. PagerToSelect shifts the shared calendar, and rendCalendar lays
 * out 42 dates from the Sunday on or before the 1st and installs a new NewCalendarAdapter. The
 * arrow labels call PagerToSelect again with -1 or +1. Taps on selectable days go to the listener,
 * and the header shows the year before the month.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.util.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class CustomNewCalendar1 extends LinearLayout {
    /**
     * Month being shown; PagerToSelect moves it in place and rendCalendar works on a clone.
     */
    private Calendar calendar = Calendar.getInstance();
    private ChildGridView gridView;
    private NewCalendarAdapter adapter;
    private TextView centerMonth;
    private TextView leftMonth;
    private TextView rightMonth;
    /**
     * Called on each tap of a selectable day with no null check, so setListener must run before
     * the grid is tapped.
     */
    public NewCalendarListener listener;

    //接口，实现选中日期的监听
    public interface NewCalendarListener {
        void calendarLisener(Date day);

    }

    /**
     * Does nothing until PagerToSelect has created the first adapter.
     */
    public void clearSelectDate() {
        if (adapter != null) {
            adapter.clearSelectDate();
        }
    }

    public void setListener(NewCalendarListener listener) {
        this.listener = listener;
    }

    public CustomNewCalendar1(Context context) {
        super(context);
        initControl(context);
    }

    public CustomNewCalendar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public CustomNewCalendar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    /**
     * Each constructor calls this, inflating the layout into this view and caching the labels and
     * grid the other methods use.
     */
    private void initControl(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_new_calend_layout, this);
        leftMonth = (TextView) view.findViewById(R.id.left_month);
        rightMonth = (TextView) view.findViewById(R.id.right_month);
        centerMonth = (TextView) view.findViewById(R.id.center_month);
        gridView = (ChildGridView) view.findViewById(R.id.calendar_grid_view);
    }

    /**
     * An offset of 0 shows the current calendar month; the list and day passed here are captured
     * by the arrow listeners and reused on every page.
     */
    public void PagerToSelect(int modelAdd, final List<PhysicalTimeBean> daPhysicalTimeBean, final String day) {
        //设置需要显示的日期，是当前显示月份的上个月或者下个月
        calendar.add(Calendar.MONTH, modelAdd);
        //对日历进行赋值，渲染
        rendCalendar(daPhysicalTimeBean, day);
        //获取到上个月的日期
        leftMonth.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //点击上个月，月份减一，表示上个月的日历
                PagerToSelect(-1, daPhysicalTimeBean, day);
                // Notifies the adapter just installed by PagerToSelect; its highlight is worked
                // out again from the captured day, not from the last tap.
                adapter.notifyDataSetChanged();
            }
        });
        //获取到下个月的日期
        rightMonth.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //点击下个月，月份加一，表示下个月的日历
                PagerToSelect(+1, daPhysicalTimeBean, day);
                adapter.notifyDataSetChanged();
            }
        });

    }

    //显示日历
    private void rendCalendar(List<PhysicalTimeBean> daPhysicalTimeBean, String day) {
        // Year first, then month.
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月");
        centerMonth.setText(month.format(calendar.getTime()));

        ArrayList<Date> array = new ArrayList<>();
        //克隆一个对象，使此对象不随着改变
        Calendar calendarClone = (Calendar) calendar.clone();
        //每个月的第一天设置为1号
        calendarClone.set(Calendar.DATE, 1);
        //获取当前月第一天的星期，星期天为一个单位的第一天，星期一为第二天
        int day1 = calendarClone.get(Calendar.DAY_OF_WEEK);
        //根绝当前月第一天的星期算出上个月有几天需要显示
        calendarClone.add(Calendar.DATE, -(day1 - 1));

        // Always 42 cells: at most 6 leading days plus 31 days fit in six weeks. Example: a month
        // starting on a Saturday has DAY_OF_WEEK 7, the clone steps back 6 days, and day 1 lands
        // in cell 6.
        while (array.size() < (7 * 6)) {
            array.add(calendarClone.getTime());
            calendarClone.add(Calendar.DATE, 1);
        }
        // A fresh adapter per render, so the selection index is computed again from day.
        adapter = new NewCalendarAdapter(getContext(), array, daPhysicalTimeBean, day);
        gridView.setAdapter(adapter);
    }

    private class NewCalendarAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<Date> dateArrayList;
        private List<PhysicalTimeBean> daPhysicalTimeBean;
        /**
         * Grid position 0 to 41 of the highlighted cell, or -1 when none.
         */
        private int indexSelect = -1;

        public NewCalendarAdapter(Context context, ArrayList<Date> array,
                                  List<PhysicalTimeBean> daPhysicalTimeBean, String day) {
            inflater = LayoutInflater.from(context);
            dateArrayList = array;
            this.daPhysicalTimeBean = daPhysicalTimeBean;
            // Picks the first of the 42 cells whose yyyy-MM-dd text equals day, which may be a
            // neighbouring month's leading or trailing cell; no match leaves -1.
            if (day != null) {
                int size = dateArrayList.size();
                for (int i = 0; i < size; i++) {
                    if (day.equals(getTime(dateArrayList.get(i)))) {
                        indexSelect = i;
                        return;
                    }
                }
            }
        }


        /**
         * Redraws so selectable days go back to the unselected style.
         */
        public void clearSelectDate() {
            indexSelect = -1;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dateArrayList.size();
        }

        @Override
        public Date getItem(int i) {
            return dateArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // 打开指定的布局控件
            final Date date = getItem(i);
            // Sets the day number, applies the bean styles, then theToday runs last so today's
            // text colour overrides them.
            ViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.calendar_text_view_layout, null);
                holder = new ViewHolder();
                holder.tvDay = (TextView) view.findViewById(R.id.text_date);
                // The tag is rewritten on each bind because theSelectDay and theToday read it as
                // this cell's position.
                holder.tvDay.setTag(i);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
                holder.tvDay.setTag(i);
            }
            //设置Real日期 得到多少日，几号
            holder.tvDay.setText(String.valueOf(date.getDate()));
            //选中的日期
            theSelectDay(date, holder, holder.tvDay);
            //判断是不是当前的日期
            theToday(date, holder, holder.tvDay);

            return view;
        }

        /** 判断当前日期是不是今天 */
        private void theToday(final Date date, ViewHolder holder, TextView tvDay) {
            // A selected today is white against its circle; an unselected today is red.
            int position = (int) holder.tvDay.getTag();
            Date now = new Date();
            // Matches by day, month and year in local time only.
            if (now.getDate() == date.getDate() && now.getMonth() == date.getMonth()
                    && now.getYear() == date.getYear()) {
                if (position == indexSelect) {
                    holder.tvDay.setTextColor(CustomNewCalendar1.this.getResources().getColor(R.color.white));
                } else {
                    holder.tvDay.setTextColor(CustomNewCalendar1.this.getResources().getColor(R.color.color_red_62));
                }
            }
        }

        /** 根据可选日期和休息日设置日期的样式和点击事件 */
        private void theSelectDay(final Date date, ViewHolder holder, TextView tvDay) {
            // Captured by the click listener to become the new selection.
            final int p = (int) holder.tvDay.getTag();

            // A null list leaves only the number and the today colour.
            if (daPhysicalTimeBean != null) {
                String mDay = getTime(date);
                //遍历日期列表
                for (int i = 0; i < daPhysicalTimeBean.size(); i++) {
                    String day = daPhysicalTimeBean.get(i).dateRestDay;
                    int type = daPhysicalTimeBean.get(i).dateType;
                    String holiDayName = daPhysicalTimeBean.get(i).holiDayName;
                    // Type 0 is the selectable case here; its date text is trimmed before
                    // comparing, unlike the type 1 branch.
                    if (type == 0) {
                        if (mDay.equals(day.trim())) {
                            //高亮显示
                            if (indexSelect == p) {
                                holder.tvDay.setTextColor(CustomNewCalendar1.this.getResources().getColor(R.color.white));
                                holder.tvDay.setBackgroundResource(R.drawable.lanse_circle);
                            } else {
                                holder.tvDay.setTextColor(CustomNewCalendar1.this.getResources().getColor(R.color.color_six3));
                                holder.tvDay.setBackgroundColor(CustomNewCalendar1.this.getResources().getColor(R.color.white));
                            }
                            holder.tvDay.setOnClickListener(new OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    //回调选中的日期
                                    listener.calendarLisener(date);
                                    // Redraws only when the selection moves; the listener is
                                    // called on every tap.
                                    if (indexSelect != p) {
                                        indexSelect = p;
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                            //设置日期
                            holder.tvDay.setText(String.valueOf(date.getDate()));
                        }
                    } else if (type == 1) {
                        if (mDay.equals(day)) {
                            //置灰显示，不可点击
                            holder.tvDay.setTextColor(CustomNewCalendar1.this.getResources().getColor(R.color.color_six9));
                            holder.tvDay.setBackgroundColor(CustomNewCalendar1.this.getResources().getColor(R.color.white));
                            // With no click listener, a rest or holiday cell reports no taps.
                            holder.tvDay.setOnClickListener(null);
                            //休息日显示角标，其它显示节日名称
                            if (holiDayName.contains("休")) {
                                //使用QBadgeView在日期上显示“休”角标
                                if (holder.badge == null) {
                                    holder.badge = new QBadgeView(holder.tvDay.getContext());
                                }
                                // Unlike CustomNewCalendar, the badge is bound and configured
                                // again on every matching bind; only its creation is skipped once
                                // it exists.
                                holder.badge
                                        .bindTarget(holder.tvDay)
                                        .setBadgeTextSize(8, true)
                                        .setBadgeText("休")
                                        .setBadgeBackgroundColor(getResources().getColor(R.color.color_red_62))
                                        .setShowShadow(false);
                            } else {
                                // For day 12 and name H the text is "12\nH"; the spans begin at
                                // index 2, the length of "12", so the line break and H are drawn
                                // red at 10sp.
                                String string = String.valueOf(date.getDate()) + "\n" + holiDayName;
                                SpannableString spannableString = new SpannableString(string);
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_62)),
                                        String.valueOf(date.getDate()).length(), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(10)), String.valueOf(date.getDate()).length(), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                holder.tvDay.setText(spannableString);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a cell's views in the row view's tag for reuse.
     */
    class ViewHolder {
        //日期数字
        private TextView tvDay;
        //休息日角标
        private QBadgeView badge;
    }

    /** 该方法是返回日期的 yyyy-MM-dd 格式字符串 */
    private String getTime(Date date) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString1 = sDateFormat.format(date);
        return dateString1;
    }


}
