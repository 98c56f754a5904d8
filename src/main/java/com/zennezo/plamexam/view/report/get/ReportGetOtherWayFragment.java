/*
 * Runs the lookup of a checkup report by its extraction code. The user types the code, ticks the
 * agreement checkbox and presses confirm, and the fragment hands the code to the presenter set
 * through setPresenter. The presenter answers through showReportGetOtherWaysData. On success the
 * report list is refreshed if it is open, or started if not, and the code-lookup and online-lookup
 * activities are finished; on failure the server message is shown. The consent state lives only in
 * ivCheck's activated flag, which the confirm handler reads.
 */
package com.zennezo.plamexam.view.report.get;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportAddBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.base.WebActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.util.List;

public class ReportGetOtherWayFragment extends AbstractView implements ReportContract.IReportGetOtherWaysView {
    @Bind(R.id.et_crossword)
    EditTextWithDel etCrossword;
    @Bind(R.id.text_report_ma)
    TextView textReportMa;
    @Bind(R.id.text_sure)
    TextView textSure;
    @Bind(R.id.iv_check)
    ImageView ivCheck;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.iv_please_agree)
    ImageView ivPleaseAgree;
    private View mRootView;
    /**
     * Set by setPresenter. onDestroyView and the confirm click use it without a null check, so it
     * must be set before either runs.
     */
    private ReportContract.IReportGetOtherWaysPresenter mPresenter;

    @Override
    protected IBasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected View getRootView() {
        return this.mRootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_report_get_other_way, container, false);
        ButterKnife.bind(this, mRootView);
        super.setCustomerTitle(mRootView, "报告码查询报告");
        // A code passed in by the starting intent under KEY_REPORT_CODE is placed in the input, so
        // the user only has to confirm.
        String stringExtra = null;
        if (null != getActivity().getIntent().getStringExtra(ReportGetOtherWayActivity.KEY_REPORT_CODE)) {
            stringExtra = getActivity().getIntent().getStringExtra(ReportGetOtherWayActivity.KEY_REPORT_CODE);
            etCrossword.setText(stringExtra);
        }

        // 协议文字可点击，跳转到协议页面
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan
        // below.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        builder.append("添加报告视为同意");
        // start and end frame the agreement title. The 8-character lead text makes start 8 and the
        // 10-character title makes end 18, so the span covers characters 8 to 17.
        int start = builder.length();
        builder.append("《掌上体检服务协议》");
        int end = builder.length();
        builder.append("，请您仔细阅读以后勾选");
        builder.setSpan(new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://resources.example/common/disclaimer.html");
                startActivity(intent);
            }

            // Draws the linked title in a fixed color and without the default underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF008AFF);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(builder);
        return mRootView;
    }

    public static ReportGetOtherWayFragment newInstance() {
        return new ReportGetOtherWayFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any pending presenter request is cancelled while the views are still bound; unbind then
        // clears the view fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.text_report_ma, R.id.text_sure, R.id.iv_check, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_report_ma:
                Intent intent = new Intent(getActivity(), ReportGetOnLineActivity.class);
                startActivity(intent);
                break;
            // Tapping either the checkbox or the agreement text flips the consent state.
            case R.id.iv_check:
            case R.id.tv_agreement:
                // Turning consent off shows the unchecked icon, shows the please-agree hint and
                // greys out confirm. Turning it on reverses all three and paints confirm with
                // color_red_62.
                if (ivCheck.isActivated()) {
                    ivCheck.setActivated(false);
                    ivCheck.setImageResource(R.drawable.img_unchecked_white);
                    ivPleaseAgree.setVisibility(View.VISIBLE);
                    textSure.setBackgroundColor(HZApp.shareApplication().getResources().getColor(R.color.gray));
                } else {
                    ivCheck.setActivated(true);
                    ivCheck.setImageResource(R.mipmap.img_check_blue);
                    ivPleaseAgree.setVisibility(View.GONE);
                    textSure.setBackgroundColor(HZApp.shareApplication().getResources().getColor(R.color.color_red_62));
                }
                break;
            case R.id.text_sure:
                // Consent is checked before the code, so when both are missing only the consent
                // toast appears.
                if (!ivCheck.isActivated()) {
                    ToastUtils.showToast("请先同意隐私政策");
                    return;
                }
                // TextUtils.isEmpty tests only length, so a code made only of spaces, such as "
                // ", is still sent to the presenter unchanged.
                if (!TextUtils.isEmpty(etCrossword.getText().toString())) {
                    mPresenter.getReportGetOtherWaysMethods(etCrossword.getText().toString());
                } else {
                    ToastUtils.showToast("请输入报告提取码");
                }
                break;
        }
    }

    @Override
    public void showReportGetOtherWaysData(ReportAddBean reportAddBean) {
        // A logicCode of 1 means success; any other value shows the server's logicMsg in a
        // centered toast.
        if (reportAddBean.logicCode == 1) {
            ToastUtils.showToast("获取报告成功");
            List<Activity> activityList = HZApp.shareApplication().activityList;
            /**
             * 判断ReportListActivity是否存在
             */
            boolean isReportListExist = false;
            // Names are compared, so any live ReportListActivity instance in the app's activity
            // list counts.
            for (Activity activity : activityList) {
                if (activity.getLocalClassName().equals(ReportListActivity.LOCAL_CLASS_NAME)) {
                    isReportListExist = true;
                    break;
                }
            }
            // An open list is told by RxBus tag to refresh and the report-get screen to finish;
            // otherwise a new list is started.
            if (isReportListExist) {
                RxBus.shareInstance().postRxParam("REPORTLISTREFRESH_REPORTLIST");
                RxBus.shareInstance().postRxParam("REPORTGETFINISH_REPORT_GET");
            } else {
                startActivity(new Intent(getActivity(), ReportListActivity.class));
            }

            // Finishes every code-lookup and online-lookup activity in the app's list. Stepping i
            // back keeps the next entry from being skipped when finishSingle removes the finished
            // activity from the list, and continue stops a handled entry from being tested again.
            // If one of these activities was never created, its static name is null, equals
            // returns false, and nothing is closed for it.
            for (int i = 0; i < activityList.size(); i++) {

                /**
                 * 关闭 报告码查询报告界面
                 */
                if (activityList.get(i).getLocalClassName().equals(ReportGetOtherWayActivity.LOCAL_CALSSNAME)) {
                    HZApp.shareApplication().finishSingle(activityList.get(i));
                    i--;
                    continue;
                }
                /**
                 * 关闭冲在线获取报告界面
                 */
                if (activityList.get(i).getLocalClassName().equals(ReportGetOnLineActivity.LOCAL_CALSSNAME)) {
                    HZApp.shareApplication().finishSingle(activityList.get(i));
                    i--;
                }
            }
        } else {
            ToastUtils.ShowCenterToast(getActivity(), reportAddBean.logicMsg);
        }
    }

    @Override
    public void setPresenter(ReportContract.IReportGetOtherWaysPresenter presenter) {
        this.mPresenter = presenter;
    }
}
