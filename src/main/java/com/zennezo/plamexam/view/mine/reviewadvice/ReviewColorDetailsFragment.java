/*
 * Shows one recheck-advice record. On creation it reads a unit code and work number from the
 * launching Intent, taken either from WORKNO/UNITCODE extras or from the query of an ACTION_VIEW
 * URI, and asks the presenter for details. The presenter answers through showReviewColorDetails,
 * which fills the user, doctor and abnormal-count views and picks the button or the booked-time
 * row from status. With status 1 the button requests doctor time slots; these come back to
 * showDoctorAppointTime and open a date/time picker dialog, and confirming a slot sends it to the
 * presenter, after which upDataAppointTimeSucess shows the booked time. With status 3 the button
 * opens ReviewAdviceDetailsActivity.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ReViewColorDetailsBean;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.order.pushorder.PushDataAdapter;
import com.zennezo.plamexam.view.order.pushorder.PushTimeAdapter;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.List;

/**
 * Description :复查建议
 */
public class ReviewColorDetailsFragment extends AbstractView implements ReviewAdviceContract.ReviewColorDetailsView {

    @Bind(R.id.img_user_header)
    SimpleDraweeView imgUserHeader;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.tv_user_hos)
    TextView tvUserHos;
    @Bind(R.id.tv_user_time)
    TextView tvUserTime;
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.doctor_name_hos)
    TextView doctorNameHos;
    @Bind(R.id.doctor_title)
    TextView doctorTitle;
    @Bind(R.id.doctor_content)
    AlignTextView doctorContent;
    @Bind(R.id.text_consule)
    TextView textConsule;
    @Bind(R.id.text_exception_count)
    TextView textExceptionCount;
    @Bind(R.id.text_physical_time)
    TextView textPhysicalTime;
    @Bind(R.id.linear_physical_time)
    LinearLayout linearPhysicalTime;

    /**
     * Layout inflated in onCreateView and returned by getRootView, so it is null before then.
     */
    private View mRootView;
    /**
     * Set by setPresenter, which must run before onCreateView because that method calls the
     * presenter right away. Also used by onDestroyView and by the click handlers.
     */
    private ReviewAdviceContract.IReviewColorPresenter mPresenter;

    private PushDataAdapter pushDataAdapter;
    /**
     * Time-slot adapter for the currently chosen date. pushTimeInstance replaces it on each date
     * pick, so callers set it on the RecyclerView again after each rebuild.
     */
    private PushTimeAdapter pushTimeAdapter = null;
    /**
     * Last record received by showReviewColorDetails. onViewClicked does nothing while this is
     * null, that is, before the first answer arrives.
     */
    private ReViewColorDetailsBean reViewColorDetailsBean;

    private String unitCode;
    private String workNo;

    /**
     * Booked-time label built when a slot is confirmed. It is shown only once
     * upDataAppointTimeSucess reports that the update succeeded.
     */
    private String reViewPhysicalTime;

    /**
     * Indexes into the appointment list and into the chosen date's workTime list. Both are reset
     * to 0 when a dialog opens, and the date index is reset again after a submit.
     */
    private int dateSelectPos = 0;
    private int timeSelectPos = 0;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static ReviewColorDetailsFragment newInstance() {
        return new ReviewColorDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_review_color_details, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "复检建议");

        // Extras take priority over a deep link. A non-null WORKNO means the launcher passed both
        // keys as extras; onViewClicked sets these same keys for status 3.
        if (getActivity().getIntent().getStringExtra("WORKNO") != null) {
            workNo = getActivity().getIntent().getStringExtra("WORKNO");
            unitCode = getActivity().getIntent().getStringExtra("UNITCODE");
        } else {
            Intent intent = getActivity().getIntent();
            String action = intent.getAction();

            // Otherwise only an ACTION_VIEW intent carrying a URI supplies the ids, read from its
            // workNo and unitCode query parameters. Any other case leaves both values null, and
            // the request below is still sent with them.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Logger.e("url: " + uri.toString());
                    Logger.e("scheme: " + uri.getScheme());
                    Logger.e("host: " + uri.getHost());
                    Logger.e("host: " + uri.getPort());
                    Logger.e("path: " + uri.getPath());
                    uri.getPathSegments();
                    Logger.e("query: " + uri.getQuery());

                    workNo = uri.getQueryParameter("workNo");
                    unitCode = uri.getQueryParameter("unitCode");
                    Logger.e("goodsId: " + workNo + "===" + unitCode);
                }
            }
        }
        mPresenter.getReviewColorDetails(unitCode, workNo);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled here because ButterKnife.unbind then sets each bound
        // view field to null, and the show callbacks write to those fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showReviewColorDetails(ReViewColorDetailsBean reViewColorDetailsBean) {
        this.reViewColorDetailsBean = reViewColorDetailsBean;
        ImageLoadUtils.getInstance().displayFitXY(reViewColorDetailsBean.unitLogo,imgUserHeader);
        textName.setText(reViewColorDetailsBean.customName);
        // The prefix before the count is four characters long (three characters and a space), so
        // the red span starts at index 4 and covers the count's length. For abnormalNum "12" it
        // spans indexes 4 to 6.
        String str = "你共有 " + reViewColorDetailsBean.abnormalNum + " 个异常项\n找医生咨询";
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_red_62)),
                4, 4 + reViewColorDetailsBean.abnormalNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textExceptionCount.setText(ss);

        tvUserHos.setText(reViewColorDetailsBean.unitName);
        // checkDate is parsed as a long timestamp for DateUtil. If the text does not parse, it is
        // shown as it is.
        try {
            long checkDate = Long.parseLong(reViewColorDetailsBean.checkDate);
            tvUserTime.setText(DateUtil.getStandardTime(checkDate, "yyyy.MM.dd"));
        } catch (Exception e) {
            tvUserTime.setText(reViewColorDetailsBean.checkDate);
        }

        ImageLoadUtils.getInstance().displayFitXY(reViewColorDetailsBean.doctorHeadImg,doctorHeadImg);
        doctorNameHos.setText(reViewColorDetailsBean.doctorName + " | " + reViewColorDetailsBean.hospital);
        doctorTitle.setText(reViewColorDetailsBean.doctorTitle + "  " + reViewColorDetailsBean.department);
        doctorContent.setText(reViewColorDetailsBean.specialty);

        // status picks the action row. Cases 1 and 3 show the button with different labels and
        // hide the booked-time row, and case 2 shows the booked time instead. Any other value
        // leaves both visibilities as the layout set them.
        switch (reViewColorDetailsBean.status) {
            case 1:
                textConsule.setVisibility(View.VISIBLE);
                linearPhysicalTime.setVisibility(View.GONE);
                textConsule.setText("预约电话咨询时间");
                break;
            case 2:
                textConsule.setVisibility(View.GONE);
                linearPhysicalTime.setVisibility(View.VISIBLE);
                try {
                    long appointTime = Long.parseLong(reViewColorDetailsBean.appointmentTime);
                    // The same timestamp is formatted three times and joined by spaces: as a date,
                    // as the weekday DateUtil derives from that date text, and as hour:minute.
                    textPhysicalTime.setText(DateUtil.getStandardTime(appointTime, "yyyy-MM-dd") + " " + DateUtil.getWeekFormator(DateUtil.getStandardTime(appointTime, "yyyy-MM-dd")) + " " + DateUtil.getStandardTime(appointTime, "HH:mm"));
                } catch (Exception e) {
                    textPhysicalTime.setText(reViewColorDetailsBean.appointmentTime);
                }
                break;
            case 3:
                textConsule.setVisibility(View.VISIBLE);
                linearPhysicalTime.setVisibility(View.GONE);
                textConsule.setText("查看小结");
                break;
        }


    }

    /**
     * Reply to the getAppointTime call that onViewClicked makes for status 1.
     */
    @Override
    public void showDoctorAppointTime(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTimeBeans) {
        showTimeDialog(appointmentTimeBeans);
    }

    /**
     * Runs after the presenter accepts the slot sent by the dialog's confirm button. It switches
     * to the booked-time row as status 2 does, fills it with reViewPhysicalTime, and shows a
     * notice dialog whose listeners do nothing.
     */
    @Override
    public void upDataAppointTimeSucess(Object object) {
        textConsule.setVisibility(View.GONE);
        linearPhysicalTime.setVisibility(View.VISIBLE);
        textPhysicalTime.setText(reViewPhysicalTime);
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {

            }

            @Override
            public void onDialogMiddleListener() {

            }

            @Override
            public void onDialogCancelListener() {

            }
        }).setTitle("预约成功")
                .setSubTitleSizeOrColor(15, ContextCompat.getColor(getActivity(), R.color.color_six3)).setSubtitle("请等待医生与你联系").setConfirmText("知道了");
        versionDialog.show();
    }

    /**
     * Builds a dialog with a date list and a time list. Picking a date rebuilds the time adapter
     * for that date and resets the time index, picking a time only moves timeSelectPos, and
     * confirming turns the chosen slot into a request.
     */
    private void showTimeDialog(List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        //自定义dialog视图
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.time_dialog_layout, null);
        //创建自定义的dialog对象
        CouponDialog dialog = new CouponDialog(getActivity(),
                dialogView,
                0);

        RecyclerView dateRecycleView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_date);
        RecyclerView timeRecycleView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_time);
        ImageView closeImg = (ImageView) dialogView.findViewById(R.id.img_close);
        TextView payText = (TextView) dialogView.findViewById(R.id.text_pay_dialog);
        dateSelectPos = 0;
        timeSelectPos = 0;

        // A first date with no work slots is dropped only when there is more than one date, so
        // this step never empties the list. With no dates, no time adapter is built here.
        if (appointmentTime != null && appointmentTime.size() > 0) {
            if (appointmentTime.size() > 1 && appointmentTime.get(0).workTime.size() == 0) {
                // remove works on the caller's list itself, so the dropped entry is gone from that
                // list too.
                appointmentTime.remove(0);
            }
            pushTimeInstance(0, appointmentTime);
        }
        pushDataAdapter = new PushDataAdapter(getActivity(), appointmentTime);
        // The time list starts on the first date's slots, which matches dateSelectPos 0.
        timeRecycleView.setAdapter(pushTimeAdapter);

        dateRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dateRecycleView.setAdapter(pushDataAdapter);
        // Replacing the whole adapter on each date tap is how the time list switches dates.
        // timeSelectPos goes back to 0 so it stays in range for the new, possibly shorter list.
        pushDataAdapter.setOnItemClickListener((view, position) -> {
            dateSelectPos = position;
            timeSelectPos = 0;
            pushDataAdapter.setSelectPosItem(position);
            pushTimeInstance(position, appointmentTime);
            timeRecycleView.setAdapter(pushTimeAdapter);
        });

        closeImg.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // The dialog is closed before anything is checked, so confirming without a usable slot
        // just closes it and sends no request.
        payText.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            // An empty workTime for the chosen date yields null, which the next check rejects.
            String workText = appointmentTime.get(dateSelectPos).workTime.isEmpty() ? null
                    : appointmentTime.get(dateSelectPos).workTime.get(timeSelectPos);
            // Slots are read as "start-end" with a five-character start. For "09:00-10:00",
            // startText is "09:00" and endText is "10:00"; the request time is the date plus "
            // 09:00", and the label is the date, the weekday, then "09:00-10:00". Text of seven
            // characters or fewer is ignored.
            if (!TextUtils.isEmpty(workText) && workText.length() > 7) {
                String startText = workText.substring(0, 5);
                String endText = workText.substring(6, workText.length());
                String timeSelect = appointmentTime.get(dateSelectPos).date + " " + startText;
                String dateSelect = appointmentTime.get(dateSelectPos).date + " ";
                String weekSelect = appointmentTime.get(dateSelectPos).dayInWeek + " ";
                String timeText = startText + "-" + endText;

                reViewPhysicalTime = dateSelect + weekSelect + timeText;

                // recheckPlanTaskId comes from the record loaded by showReviewColorDetails, which
                // is already present because onViewClicked only asks for times when that record is
                // non-null.
                mPresenter.upDataAppointTime(timeSelect,reViewColorDetailsBean.recheckPlanTaskId);

                dateSelectPos = 0;
            }

        });
        dialog.show();
    }

    /**
     * Builds a fresh time adapter over the workTime list of the date at position and routes its
     * taps to timeSelectPos. The caller must attach it to the RecyclerView, and position must be a
     * valid index into appointmentTime.
     */
    private void pushTimeInstance(int position, List<PhysicalGoodsDetailsBean.AppointmentTimeBean> appointmentTime) {
        pushTimeAdapter = new PushTimeAdapter(getActivity(), appointmentTime.get(position).workTime);
        pushTimeAdapter.setOnItemClickListener((view, position1) -> {
            timeSelectPos = position1;
            pushTimeAdapter.setSelectPosItem(position1);
        });
    }


    /**
     * true shows the retry layer over the view with id rLayout, and false hides it; both helpers
     * come from AbstractView.
     */
    @Override
    public void showError(boolean error) {
        if (error) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ReviewAdviceContract.IReviewColorPresenter iReviewColorPresenter) {
        mPresenter = iReviewColorPresenter;
    }

    /**
     * The view binder routes text_consule clicks here through its debouncing listener. Status 2
     * does nothing because the button is hidden in that state. Status 3 passes the record's own
     * unitCode and workNo under the same extra keys that onCreateView reads.
     */
    @OnClick({R.id.text_consule})
    public void onViewClicked() {
        if (reViewColorDetailsBean != null) {
            switch (reViewColorDetailsBean.status) {
                case 1:
                    mPresenter.getAppointTime(reViewColorDetailsBean.doctorId);
                    break;
                case 2:
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), ReviewAdviceDetailsActivity.class).
                            putExtra("UNITCODE", reViewColorDetailsBean.unitCode).putExtra("WORKNO", reViewColorDetailsBean.workNo));
                    break;
            }
        }
    }
}
