/*
 * Lets the user pick a bookable day on a month-by-month calendar and go on to book it.
 * onCreateView reads three things from the activity's intent: the bookable range, an optional
 * existing appointment and a login bean. Initview then builds one CompanyDateFragment page per
 * month, up to the month of the last bookable day. A COMPANYAPPLYUPDATE_DATE bus event carries the
 * picked Date, which is stored and shown, and selections on the other pages are cleared. The next
 * button checks that date against the range and the existing appointment before starting
 * PushIncreaseActivity with the login bean.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppointmentDetailsBean;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.bean.CompanyLoginTimeBean;
import com.zennezo.plamexam.common.ClickLinearLayout;
import com.zennezo.plamexam.common.MarqueeTextView;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类描述: 预约日期选择
 */
public class ChooseDateFragment extends BaseFragment implements ClickLinearLayout.OnClickListener {
    private View mRootView;
    /**
     * One page per calendar month; null until Initview finds a non-empty range.
     */
    private List<CompanyDateFragment> dateFragments;
    private CompanyLoginTimeBean companyLoginTimeBean;//预约时段
    private CompanyLoginMessageBean companyLoginMessageBean;//本地缓存登录信息
    private AppointmentDetailsBean appointmentDetailsBean;//体验或详情选中的日期bean
    private Date date; //当前选中的日期
    /**
     * Existing appointment's day as yyyy年MM月dd日; onClick refuses a pick that formats the same.
     */
    private String time;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.viewpager_calendar)
    ViewPager viewpagerCalendar;
    @Bind(R.id.btnPrev)
    ClickLinearLayout btnPrev;
    @Bind(R.id.btnNext)
    ClickLinearLayout btnNext;
    @Bind(R.id.message)
    MarqueeTextView text_message;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.linear_message)
    LinearLayout linearMessage;
    @Bind(R.id.circle)
    View circle;
    @Bind(R.id.tv_label_top)
    TextView tvLabelTop;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.choose_date_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "选择预约时间");
        // Both extras are optional; without KEY_CHOOSEDATE the range stays null and Initview shows
        // the no-dates state.
        if(getActivity().getIntent().getSerializableExtra(ChooseDateActivity.KEY_CHOOSEDATE) != null){
            companyLoginTimeBean = (CompanyLoginTimeBean) getActivity().getIntent().getSerializableExtra(ChooseDateActivity.KEY_CHOOSEDATE);
        }
        if(getActivity().getIntent().getSerializableExtra(ChooseDateActivity.KEY_PHYSICAL_CHOOSEDATE) != null){
            appointmentDetailsBean = (AppointmentDetailsBean)getActivity().getIntent().getSerializableExtra(ChooseDateActivity.KEY_PHYSICAL_CHOOSEDATE);
        }
        // The reservation the picked date is booked for, as the company login listed it.
        companyLoginMessageBean = (CompanyLoginMessageBean) getActivity().getIntent().getSerializableExtra("LOGIN_BEAN");
        // Events under these two tags reach onRxEventReceiver.
        registerRxBus("COMPANYAPPLYUPDATE_DATE", "COMPANYCHANGEOLDTIMEFINISH_DATE_ACTIVITY");
        Initview();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        if(param.getTag().equals("COMPANYAPPLYUPDATE_DATE")){
            date= (Date) param.getData();
            tvDate.setText(getTime(date));

            // Pages other than the visible one drop their selection, so only one day stays
            // highlighted across all months.
            if (dateFragments != null) {
                for(int page = 0;page < dateFragments.size();page ++){
                    if(viewpagerCalendar.getCurrentItem() != page)
                        dateFragments.get(page).companyCalendar.clearSelectDate();
                }
            }
        }else if(param.getTag().equals("COMPANYCHANGEOLDTIMEFINISH_DATE_ACTIVITY")){
            getActivity().finish();
        }
    }

    private void Initview() {
        // Starts the scroll view at its top.
        scrollView.smoothScrollTo(0, 0);
        String beginDate = null;
        if(appointmentDetailsBean != null){
            // AppointDate has a T between date and time; a space replaces it before formatting.
            // The value is formatted twice: for display and the onClick comparison, and as
            // yyyy/M/d to seed the calendar pages.
            time = DateUtil.getStringFormatDate(appointmentDetailsBean.AppointDate.replace("T"," "),"yyyy年MM月dd日");
            tvDate.setText(time);
            beginDate = DateUtil.getStringFormatDate(appointmentDetailsBean.AppointDate.replace("T"," "),"yyyy/M/d");
            // With an existing appointment shown, the message banner is hidden.
            linearMessage.setVisibility(View.GONE);
        }else{
            tvDate.setText("未选择预约日期");
        }

        btnPrev.setClickListener(this);
        btnNext.setClickListener(this);
        if (companyLoginTimeBean != null && companyLoginTimeBean.AppointmentRange != null && companyLoginTimeBean.AppointmentRange.size() != 0) {
            // One calendar page a month, from this month to the month of the last open day, as
            // ExamDateFragment builds its pages (across a year end the difference is negative).
            int month = ConverToDate(companyLoginTimeBean.AppointmentRange.get(companyLoginTimeBean.AppointmentRange.size() - 1)).getMonth()
                    - new Date().getMonth();
            dateFragments = new ArrayList<>();
            // Example: getMonth runs 0 to 11; last day in month 2 with the current month 10 gives
            // -8, so 5 pages (10, 11, 0, 1, 2); last day in month 5 with the current month 3 gives
            // 2, so 3 pages.
            for (int index = 0; index < (month >= 0 ? month + 1 : month + 13); index++) {
                dateFragments.add(CompanyDateFragment.newInstance(index, companyLoginTimeBean, beginDate));
            }
            // The adapter hands out the prebuilt pages by index through the child fragment
            // manager, tying them to this fragment.
            viewpagerCalendar.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return dateFragments.get(i);
                }

                @Override
                public int getCount() {
                    return dateFragments.size();
                }
            });
        } else {
            // An absent or empty range hides the next button and the calendar, leaving only this
            // message.
            tvDate.setText("暂无可预约日期");
            btnNext.setVisibility(View.GONE);
            viewpagerCalendar.setVisibility(View.INVISIBLE);
        }
    }

    public static ChooseDateFragment newInstance() {
        return new ChooseDateFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(text_message != null){
            // The marquee is stopped while the field is still bound, before unbind nulls it.
            text_message.stopScroll();
        }
        ButterKnife.unbind(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btnPrev:
                getActivity().finish();
                break;
            case R.id.btnNext:
                // A new open day goes on to be booked for the reservation, shown fixed on the
                // booking screen.
                if (date != null && !getTime(date).equals(time) && companyLoginTimeBean.AppointmentRange.contains(
                        ConverToString(date).replace("-", "/"))) {
                    // Reached only when a day was picked, it differs from the existing
                    // appointment's day, and its yyyy/MM/dd form is in the range; checkDate stores
                    // the dash form of the same day.
                    companyLoginMessageBean.checkDate = ConverToString(date);
                    startActivity(new Intent(getActivity(), PushIncreaseActivity.class).putExtra("LOGIN_BEAN", companyLoginMessageBean));
                } else {
                    // Any failed check, including no pick yet, only shows this hint.
                    Snackbar.make(btnPrev, "请选择预约体检日期", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Zero-padded dash form, which onClick turns into the slash form stored in the range.
     */
    private static String ConverToString(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * Tries the zero-padded pattern, then the unpadded one, and returns the current date when
     * neither parses, so an unreadable entry counts as this month.
     */
    private static Date ConverToDate(String stringDate) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return df.parse(stringDate);
        } catch (ParseException e) {
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy/M/d");
            try {
                return df2.parse(stringDate);
            } catch (ParseException e1) {
            }
        }

        return new Date();
    }

    /**
     * Also the form time is stored in, so equal strings mean the same day.
     */
    private static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        // Only hides the message banner.
        linearMessage.setVisibility(View.GONE);
    }
}
