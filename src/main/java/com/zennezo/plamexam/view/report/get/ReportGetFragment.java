/*
 * Runs the add-report screen: the user enters a phone number and a name, enters a four-character
 * code when the number is not the signed-in user's, ticks an agreement box, then confirms to
 * request a report through the presenter. Three text watchers and the checkbox click each
 * recompute one gate, the activated state of the confirm button, and onClick checks that gate
 * before calling the presenter. The view callbacks at the end react to results: prepareToNext runs
 * a resend countdown on the code button, showAuthorizeResult follows a successful authorization
 * with a report request, showReportList broadcasts refresh tags and closes the screen, and
 * showNullDialog offers help or another way to apply.
 */
package com.zennezo.plamexam.view.report.get;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.ReportManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.base.WebActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

public class ReportGetFragment extends AbstractView implements ReportContract.IReportGetView {
    @Bind(R.id.phone)                EditTextWithDel phone;
    @Bind(R.id.et_Name)              EditTextWithDel etName;
    @Bind(R.id.btn_confirm)          Button          btnConfirm;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    @Bind(R.id.et_crossword)
    EditTextWithDel etCrossword;
    @Bind(R.id.btn_getAuthCode)
    TextView btnGetAuthCode;
    @Bind(R.id.linear_crossword)
    LinearLayout linearCrossword;
    @Bind(R.id.text_report_ma)
    TextView textReportMa;
    @Bind(R.id.btn_noCode)
    TextView btnNoCode;
    @Bind(R.id.iv_check)         ImageView ivCheck;
    @Bind(R.id.tv_agreement)          TextView  tvAgreement;
    @Bind(R.id.iv_please_agree)
    ImageView       ivPleaseAgree;
    private View rootView;
    /**
     * Created by prepareToNext and kept here so onDestroyView can cancel it.
     */
    private ValueAnimator animator;
    /**
     * Read from the FROM_WHERE intent extra, defaulting to false; showReportList uses it to decide
     * whether to open the report list before finishing.
     */
    private boolean IsWhere;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    /**
     * Assigned through setPresenter; onStop and every request path dereference it, so it must be
     * set before the view is stopped or clicked.
     */
    ReportContract.IReportGetPresenter mPresenter;

    public static ReportGetFragment newInstance() {
        ReportGetFragment fragment = new ReportGetFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.report_add_frag, container, false);
        IsWhere = getActivity().getIntent().getBooleanExtra("FROM_WHERE",false);
        setCustomerTitle(rootView, "添加报告");
        // Binding has to come before initView, which reads and wires the bound fields.
        ButterKnife.bind(this, rootView);
        // A post with this tag reaches onRxEventReceiver and closes the hosting activity.
        registerRxBus("REPORTGETFINISH_REPORT_GET");
        initView();
        return rootView;
    }

    private void initView() {
        // userInfo may be null; in that case the phone watcher never changes the code row and
        // turns the button off on every edit.
        final UserBean userInfo = UserManager.getInstance().getUserInfo();
        tvAddReport.setText("帮助");
        tvAddReport.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            phone.setText(userInfo.mobile);
        }

        // Values from the bean override the user's own mobile. These setText calls run before the
        // watchers below are attached, so prefilled text does not recompute the confirm button.
        if (getActivity().getIntent().getSerializableExtra("KEY_APPLAY_REPORT_BEAN") != null) {
            ApplyReportOnlineBean applyReportOnlineBean
                    = (ApplyReportOnlineBean) getActivity().getIntent().getSerializableExtra("KEY_APPLAY_REPORT_BEAN");
            etName.setText(applyReportOnlineBean.userNameOrIdCard);
            phone.setText(applyReportOnlineBean.mobile);
        }


        //拼接文字
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span is
        // drawn but never fires.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        builder.append("添加报告视为同意");
        // p1 and p2 bracket the agreement title: the first segment is 8 characters and the title
        // is 10, so the clickable span covers indices 8 to 18.
        int p1 = builder.length();
        builder.append("《掌上体检服务协议》");
        int p2 = builder.length();
        builder.append("，请您仔细阅读以后勾选");
        builder.setSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://resources.example/common/disclaimer.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF008AFF);
                ds.setUnderlineText(false);
            }
        }, p1, p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(builder);


        etName.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            int selectionStart;
            int selectionEnd;



            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is captured before any edit below, because the trimming step uses
                // it.
                selectionStart = etName.getSelectionStart();
                selectionEnd = etName.getSelectionEnd();

                // The button is enabled only for a name of 2 to 20 characters, a valid mobile
                // number, either a hidden code row or exactly 4 code characters, and a ticked
                // agreement. For example, a 1-character name always turns it off.
                if ((s.length() >= 2) && (s.length() <= 20) && StringUtil.isMobile(phone.getText().toString())) {
                    if (linearCrossword.getVisibility() == View.GONE) {
                        if (ivCheck.isActivated()) {
                            resetConfirmButton(true);
                        } else {
                            resetConfirmButton(false);
                        }

                    } else if (etCrossword.getText().toString().length() == 4) {
                        if (ivCheck.isActivated()) {
                            resetConfirmButton(true);
                        } else {
                            resetConfirmButton(false);
                        }

                    } else {
                        resetConfirmButton(false);
                    }
                } else {
                    resetConfirmButton(false);
                    // Past 20 characters, the span from one before the selection start to the
                    // selection end is cut and written back with setText, which runs this watcher
                    // again on the shorter text.
                    if(s.length() > 20){
                        s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionEnd;

                        resetConfirmButton(false);
                        etName.setText(s);
                        etName.setSelection(tempSelection);
                    }
                }

            }
        });

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A valid number equal to the signed-in user's mobile needs no code, so the code
                // row and its button are hidden. Any other valid number shows them, and the
                // confirm button then also needs a 4-character code.
                if (StringUtil.isMobile(s.toString()) && userInfo != null) {
                    if (s.toString().equals(userInfo.mobile)) {
                        if (ivCheck.isActivated()) {
                            resetConfirmButton(true);
                        } else {
                            resetConfirmButton(false);
                        }
                        linearCrossword.setVisibility(View.GONE);
                        btnGetAuthCode.setVisibility(View.GONE);

                    } else {
                        linearCrossword.setVisibility(View.VISIBLE);
                        btnGetAuthCode.setVisibility(View.VISIBLE);
                        if (etCrossword.getText().toString().length() == 4) {
                            if (ivCheck.isActivated()) {
                                resetConfirmButton(true);
                            } else {
                                resetConfirmButton(false);
                            }

                        } else {
                            resetConfirmButton(false);
                        }
                    }
                } else {
                    resetConfirmButton(false);
                }

                // Repeats the row visibility choice only while the account is not yet authorized;
                // once it is authorized, the choice made above stands.
                if (userInfo != null && !ReportManager.getInstance().getAccountIsAuthroize() &&
                        StringUtil.isMobile(s.toString())
                        && !s.toString().equals(userInfo.mobile)) {

                    linearCrossword.setVisibility(View.VISIBLE);
                    btnGetAuthCode.setVisibility(View.VISIBLE);
                } else if (userInfo != null && !ReportManager.getInstance().getAccountIsAuthroize()
                        && s.toString().equals(userInfo.mobile)) {
                    linearCrossword.setVisibility(View.GONE);
                    btnGetAuthCode.setVisibility(View.GONE);
                }
            }
        });

        etCrossword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the name must be 2 to 20 characters, and the code exactly 4.
                if (StringUtil.isMobile(phone.getText().toString()) && s.length() == 4
                        && etName.getText().toString().length()>=2
                        && etName.getText().toString().length()<=20
                        ) {

                    if (ivCheck.isActivated()) {
                        resetConfirmButton(true);
                    } else {
                        resetConfirmButton(false);
                    }
                } else {
                    resetConfirmButton(false);
                }
            }
        });
    }

    /**
     * Activation is the gate that onClick tests before submitting; the background color only
     * mirrors it.
     */
    private void resetConfirmButton(boolean isActivated) {
        btnConfirm.setActivated(isActivated);
        if (isActivated) {
            btnConfirm.setBackgroundColor(HZApp.shareApplication().getResources().getColor(R.color.color_red_62));
        } else {
            btnConfirm.setBackgroundColor(HZApp.shareApplication().getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void onStop() {
        // Cancels outstanding presenter requests when the screen stops, before the base class runs
        // its own onStop.
        mPresenter.cancelRequest();
        super.onStop();
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        // Closes the hosting activity when another screen posts the finish tag registered in
        // onCreateView.
        if ("REPORTGETFINISH_REPORT_GET".equals(param.getTag())) {
            getActivity().finish();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancelling stops the countdown's update listener from writing to btnGetAuthCode and
        // btnNoCode, which unbind has just set to null.
        if (animator != null) {
            animator.cancel();
        }
    }


    @OnClick({R.id.btn_confirm, R.id.tv_addReport, R.id.tv_agreement,R.id.iv_check, R.id.btn_getAuthCode,R.id.btn_noCode,R.id.text_report_ma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://确定添加
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                // The checks run in order, agreement first and then the button gate, so an
                // unticked box always shows the privacy prompt even when other fields are invalid.
                if (!ivCheck.isActivated()) {
                    ToastUtils.showToast("请先同意隐私政策");
                    return;
                }
                if (!btnConfirm.isActivated()) {
                    ToastUtils.showToast("isActivated:false");
                    return;
                }
                String Name = etName.getText().toString();
                String Phone = phone.getText().toString();
                // There are four cases. Authorized with the row hidden sends an empty code, and
                // either state with the row visible sends the typed code. Unauthorized with the
                // row hidden asks for authorization instead, and showAuthorizeResult follows a
                // success with the report request.
                if (ReportManager.getInstance().getAccountIsAuthroize()) {
                    if(linearCrossword.getVisibility()== View.GONE){
                        mPresenter.getReport(Phone,Name,"");
                    }else{
                        String code = etCrossword.getText().toString();
                        mPresenter.getReport(Phone,Name,code);
                    }
                } else {
                    if(linearCrossword.getVisibility()== View.VISIBLE){
                        String code = etCrossword.getText().toString();
                        mPresenter.getReport(Phone,Name,code);
                    }else{
                        mPresenter.getAuthorizeResult(Name,Phone);
                    }
                }
                break;

            case R.id.tv_addReport:
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                // Opens the help page as type 22 with the team physical URL constant, the same
                // target as the dialog's help button.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE", 22)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL));
                break;
            case R.id.iv_check:
            case R.id.tv_agreement:
                // A tap on the agreement link leaves the link selected. That tap only opens the page.
                if (view.getId() == R.id.tv_agreement
                        && tvAgreement.getSelectionStart() != tvAgreement.getSelectionEnd()) {
                    break;
                }
                if (ivCheck.isActivated()) {
                    ivCheck.setActivated(false);
                    ivPleaseAgree.setVisibility(View.VISIBLE);
                    ivCheck.setImageResource(R.drawable.img_unchecked_white);
                } else {
                    ivCheck.setActivated(true);
                    ivPleaseAgree.setVisibility(View.GONE);
                    ivCheck.setImageResource(R.mipmap.img_check_blue);
                }

                // Recomputes the button from phone and name, and from the code field while the
                // code row is visible.
                if (ivCheck.isActivated() && StringUtil.isMobile(phone.getText().toString())
                        && etName.getText().toString().length()>=2
                        && etName.getText().toString().length()<=20
                        && (linearCrossword.getVisibility() == View.GONE
                            || etCrossword.getText().toString().length() == 4)
                        ) {
                    resetConfirmButton(true);
                } else {
                    resetConfirmButton(false);
                }

                break;

            case R.id.btn_getAuthCode:
                 if (HZUtils.isFastDoubleClick()) {
                    return;
                 }
                 // Only a valid mobile number requests a code; the countdown in prepareToNext is
                 // what later disables this button.
                 if(StringUtil.isMobile(phone.getText().toString())){
                     mPresenter.getCrossWord(phone.getText().toString());
                 }else{
                     Snackbar.make(btnConfirm,"请先输入手机号码，才能获取验证码...",Snackbar.LENGTH_LONG).show();
                 }
                break;
            case R.id.btn_noCode:
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                // Only emptiness is checked here, not mobile format; the number goes to the
                // feedback screen as SOURCE_FROM.
                if (!TextUtils.isEmpty(phone.getText().toString())) {
                    startActivity(new Intent(getActivity(), AdviceActivity.class)
                            .putExtra("SOURCE_FROM", phone.getText().toString())
                    );
                } else {
                    ToastUtils.ShowCenterToast(getActivity(), "请输入手机号码后去反馈！");
                }
                break;
            case R.id.text_report_ma:
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                // Opens the alternative application screen, which the dialog's confirm button also
                // reaches.
                startActivity(new Intent(getActivity(), ReportGetOtherWayActivity.class));
                break;

        }
    }

    @Override
    public void setPresenter(ReportContract.IReportGetPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showReportList() {
        // Tells the report lists and the main screen's authorization state to refresh before this
        // screen leaves.
        RxBus.shareInstance().postRxParam("REPORTLISTREFRESH_REPORTLIST");
        RxBus.shareInstance().postRxParam("REPORTLISTREFRESH_HEALTHREPORTLIST");
        RxBus.shareInstance().postRxParam("MAINFLUSH_AUTHORIZE_STATES");
        // When IsWhere is true, the activity finishes and returns to its caller; when false, the
        // report list opens first and then the activity finishes.
        if (IsWhere) {
            getActivity().finish();
        } else {
            startActivity(new Intent(getActivity(), ReportListActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void showNullDialog(String msg) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.report_help_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final TextView textCanCle = (TextView) view.findViewById(R.id.text_cancle);
        final TextView textConfirm = (TextView) view.findViewById(R.id.text_confirm);
        TextView textContent = (TextView) view.findViewById(R.id.text_content);
        // msg fills the body, and the two buttons are relabelled for help and online application.
        textContent.setText(msg);
        textCanCle.setText("查看帮助");
        textConfirm.setText("在线申领");
        // The dialog is shown before the listeners are attached, and each listener dismisses it
        // before starting its activity.
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The left button opens the same help page as tv_addReport, and the right button opens the
        // alternative application screen.
        textCanCle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE", 22)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL));
            }
        });
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), ReportGetOtherWayActivity.class));
            }
        });
    }

    @Override
    public void prepareToNext(){

        // Counts from 59 down to 0 over 60000 ms, about one step per second.
        animator=ValueAnimator.ofInt(59,0);
        animator.setDuration(60000);
        // The identity interpolator keeps the steps even; without it, ValueAnimator's default
        // would accelerate and then decelerate the count.
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is an Integer truncated from the linear fraction, so at 30 s
                // elapsed it is (int)(59 - 0.5 × 59) = 29.
                int progress=Integer.parseInt(String.valueOf(animation.getAnimatedValue()));
                // 0 is reached only at the end, which re-enables the button; until then the button
                // shows the remaining seconds and stays disabled.
                if(progress==0){
                    btnGetAuthCode.setText("再次获取");
                    btnGetAuthCode.setEnabled(true);
                }else{
                    btnGetAuthCode.setText(String.format("%ss重新获取",animation.getAnimatedValue()));
                    btnGetAuthCode.setEnabled(false);
                    // The value 20 falls between about 38.6 s and 39.7 s. Every frame in that
                    // window shows the no-code button, and repeat frames just set it visible
                    // again.
                    if(progress==20){
                        btnNoCode.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void showAuthorizeResult(Boolean isSuccess){
        // Nothing happens on failure. On success the authorized flag is stored first, so a later
        // confirm takes the authorized branch, and then the report is requested with an empty
        // code.
        if (isSuccess) {
            ReportManager.getInstance().setAccountIsAuthroize(true);
            tvAddReport.setText("帮助");
            tvAddReport.setVisibility(View.VISIBLE);
            RxBus.shareInstance().postRxParam("MAINFLUSH_AUTHORIZE_STATES");
            String Name = etName.getText().toString();
            String Phone = phone.getText().toString();
            mPresenter.getReport(Phone,Name,"");
        }
    }
}
