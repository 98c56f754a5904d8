/*
 * Lets the user pick an exam appointment date on a calendar paged by month, then passes the chosen
 * date on to the confirmation screen. The rules bean and a type flag arrive through the arguments,
 * and the exam request bean through a field set in newInstance. InitView builds one page per month
 * up to the last allowed date. Pages report a picked date under an RxBus tag; it is stored in date
 * and shown in tvDate, and the next button checks it against the rules' DateRange before starting
 * ReserveConfirmActivity.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.common.ClickLinearLayout;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExamDateFragment extends BaseFragment implements ClickLinearLayout.OnClickListener {
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.btnPrev)
    ClickLinearLayout btnPrev;
    @Bind(R.id.btnNext)
    ClickLinearLayout btnNext;
    @Bind(R.id.viewpager_calendar)
    ViewPager mPagerMonth;

    private View mRootView;
    private PhysicalRulesBean mRulesBean;//约检规则
    private ExamReserveRequestBean mExamBean;
    /**
     * Last date reported by a calendar page; null until the user picks one, which the next button
     * treats as no choice.
     */
    private Date date;
    /**
     * Text of the existing appointment in the yyyy年MM月dd日 pattern, or null; type 5 rejects a pick
     * whose text equals it.
     */
    private String time;
    /**
     * One page per month, filled once in InitView and read by the pager adapter and the
     * clear-selection loop.
     */
    private List<PlaceholderFragment> daFragments = new ArrayList<>();

    /**
     * 参数传递
     */
    public static ExamDateFragment newInstance(PhysicalRulesBean rulesBean, ExamReserveRequestBean examBean, int type) {
        // Only the rules bean and the type go into the Bundle, so they are restored along with the
        // fragment.
        Bundle args = new Bundle();
        args.putSerializable("PhysicalRulesBean", rulesBean);
        args.putInt("ExamDateActivity_type", type);
        ExamDateFragment fragment = new ExamDateFragment();
        fragment.setArguments(args);
        fragment.mExamBean = examBean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.exam_time_frag, container, false);
        setCustomerTitle(mRootView, "选择预约时间");
        ButterKnife.bind(this, mRootView);
        // Read from the arguments here, so a recreated fragment gets the rules back.
        mRulesBean = (PhysicalRulesBean) getArguments().getSerializable("PhysicalRulesBean");
        // Subscribes to the date-pick and finish tags that onRxEventReceiver handles.
        registerRxBus("EXAMRESERVEDATAUPDATE_DATE", "EXAMRESERVEDATAFINISH_ACTY");
        InitView();
        return mRootView;
    }

    private void InitView() {
        btnPrev.setClickListener(this);
        btnNext.setClickListener(this);
        String beginDate = null;
        // With a prior appointment, time holds the display text and beginDate the yyyy/M/d form
        // handed to every page; with none, beginDate stays null.
        if (mExamBean != null && !TextUtils.isEmpty(mExamBean.AppointDate)) {
            time = DateUtil.getStringFormatDate(mExamBean.AppointDate.replace("T", " "), "yyyy年MM月dd日");
            tvDate.setText(time);
            beginDate = DateUtil.getStringFormatDate(mExamBean.AppointDate.replace("T", " "), "yyyy/M/d");
        } else {
            tvDate.setText("未选择日期");
        }
        if (mRulesBean != null && mRulesBean.DateRange != null && mRulesBean.DateRange.size() != 0) {
            //比较跨月
            Date date1 = ConverToDate(mRulesBean.DateRange.get(mRulesBean.DateRange.size() - 1));
            Date date2 = new Date();
            int month = date1.getMonth();
            int month2 = date2.getMonth();

            // Only months are compared, not years: a last date in October (getMonth 9) seen in
            // August (7) gives i = 2 and three pages.
            int i = month - month2;
            if (i >= 0) {
                for (int index = 0; index < i + 1; index++) {
                    daFragments.add(PlaceholderFragment.newInstance(index, mRulesBean, beginDate));
                }
            } else if (i < 0) {//跨年
                // Wrapping past December: November (getMonth 10) to March (2) gives i = -8, and -8
                // + 13 = 5 pages.
                for (int index = 0; index < i + 13; index++) {
                    daFragments.add(PlaceholderFragment.newInstance(index, mRulesBean, beginDate));
                }
            } else {
                for (int index = 0; index < 5; index++) {
                    daFragments.add(PlaceholderFragment.newInstance(index, mRulesBean, beginDate));
                }
            }
            // The adapter only indexes the prepared list, so the page count equals the number of
            // months computed above.
            mPagerMonth.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return daFragments.get(i);
                }

                @Override
                public int getCount() {
                    return daFragments.size();
                }
            });
        } else {
            // With no rules or dates, the next button is hidden and the pager left blank, so the
            // user cannot go on.
            tvDate.setText("暂无可预约日期");
            btnNext.setVisibility(View.GONE);
            mPagerMonth.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        if ("EXAMRESERVEDATAUPDATE_DATE".equals(param.getTag())) {
            // The cast requires the sender to post a Date under this tag.
            date = (Date) param.getData();
            tvDate.setText(getTime(date));
            //清空选项的日期
            for (int i = 0; i < daFragments.size(); i++) {
                // Every page except the one now shown drops its selection, so the highlighted day
                // stays on the current month.
                if (mPagerMonth.getCurrentItem() != i) {
                    daFragments.get(i).calendarView.clearSelectDate();
                }
            }
        }
        // Any sender can close the hosting activity by posting this tag.
        if ("EXAMRESERVEDATAFINISH_ACTY".equals(param.getTag())) getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // mExamBean is null after the system recreates the fragment; nothing can be reserved then.
                if (mRulesBean == null || mRulesBean.DateRange == null || mExamBean == null) return;
                List<String> list = mRulesBean.DateRange;
                // The type comes from the arguments and defaults to 0, which takes the default
                // branch.
                switch (getArguments().getInt("ExamDateActivity_type", 0)) {
                    case 5:
                        //比较选择的日期 没有点击取消的上次选择日期
                        if (date != null && !getTime(date).equals(time)) {
                            // DateRange entries may or may not be zero-padded, so both forms are
                            // tried; the 2nd of March gives .../3/2 and .../03/02.
                            if (list.contains(getTime1(date)) || list.contains(getTime2(date))) {
                                // The shared bean is updated in place with the display-format date
                                // before it is sent as the intent extra.
                                mExamBean.AppointDate = getTime(date);
                                startActivity(new Intent(getActivity(), ReserveConfirmActivity.class).putExtra("RESERVE_INFO_RESERVECONFIRM", mExamBean));
                            } else
                                Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                        } else
                            Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                        break;
                    default:
                        if (date != null) {
                            if (list.contains(getTime2(date)) || list.contains(getTime1(date))) {
                                // When mExamBean.AppointDate is set, picking the date already
                                // booked is rejected.
                                if (!TextUtils.isEmpty(mExamBean.AppointDate) && DateUtil.getStringFormatDate(mExamBean.AppointDate.replace("T", " "), "yyyy/M/d").equals(getTime1(date)))
                                    Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                                else {
                                    mExamBean.AppointDate = getTime(date);
                                    startActivity(new Intent(getActivity(), ReserveConfirmActivity.class).putExtra("RESERVE_INFO_RESERVECONFIRM", mExamBean));
                                }
                            } else
                                Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                        } else
                            Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                }
                break;
            case R.id.btnPrev://点击返回
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four view fields bound in onCreateView back to null.
        ButterKnife.unbind(this);
    }

    /**
     * A new SimpleDateFormat on each call, because the class holds parse state and is not
     * thread-safe; output follows the default locale and time zone.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String time = format.format(date);
        return time;
    }

    public static String getTime1(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d");
        String time = format.format(date);
        return time;
    }

    public static String getTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String time = format.format(date);
        return time;
    }

    public static String ConverToString(Date date) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        String temp = ft.format(date);
        return temp;
    }

    /**
     * Tries the zero-padded pattern first and the unpadded one second; if both fail it returns the
     * current time, so a parse error never yields null.
     */
    public static Date ConverToDate(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd"); // 注意格式的不同
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            formatter = new SimpleDateFormat("yyyy/M/d");
            try {
                date = formatter.parse(strTime);
            } catch (ParseException e1) {
                date = new Date();
            }
        }
        return date;
    }
}
