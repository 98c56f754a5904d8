/*
 * Registers a user from a phone number and an SMS auth code, together with a third-party user id,
 * image and platform taken from the hosting activity's intent, and opens MainActivity on success.
 * The isClickable flag blocks both buttons while a code request or registration is in flight, and
 * the presenter reopens it through resetView or gotoMainPage. One TextWatcher on both fields
 * enables login only when neither field is empty. A 60-second TimeCount relabels the auth-code
 * button. setPresenter has to run before any click or onStop, because mPresenter is used without a
 * null check.
 */
package com.zennezo.plamexam.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CountDownTimer;
import com.zennezo.plamexam.contract.RegistContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.JPushUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.main.MainActivity;

public class RegistFragment extends AbstractView implements RegistContract.IRegistView {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.et_authCode)
    EditText etAuthCode;
    @Bind(R.id.btn_getAuthCode)
    TextView btnGetAuthCode;
    @Bind(R.id.btn_login)
    Button btnLogin;
    /**
     * Set to false when a code request or registration starts, and set back to true only by
     * resetView and gotoMainPage. While it is false, every onClick returns early.
     */
    private boolean isClickable = true;
    private RegistContract.IRegistPresenter mPresenter;
    private TimeCount time;
    private View rootView;

    private String mUserID;
    private String mUserImg;
    /**
     * Set to -1 when the intent carries no platform extra.
     */
    private int mPlatform;


    public static RegistFragment newInstance() {
        return new RegistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.regist_frag, container, false);

        setCustomerTitle(rootView, getString(R.string.bind_phone));
        ButterKnife.bind(this, rootView);
        // Login depends on both fields, so the same watcher is added to etAuthCode and to phone.
        etAuthCode.addTextChangedListener(textWatch);
        etAuthCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Enter submits only when the input method is active. The Enter key-down is
                    // consumed by returning true either way, and this path does not look at
                    // isClickable.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                        String phoneNum = phone.getText().toString();
                        String authCode = etAuthCode.getText().toString();
                        Login(phoneNum, authCode);

                    }
                    return true;
                }
                return false;

            }
        });
        phone.addTextChangedListener(textWatch);

        // A missing string extra leaves mUserID or mUserImg null, and that value is passed as-is
        // to oAuthRegister.
        mUserID = getActivity().getIntent().getStringExtra(RegistActivity.THREE_PART_USERINFO_USERID);
        mUserImg = getActivity().getIntent().getStringExtra(RegistActivity.THREE_PART_USERINFO_USERIMG);
        mPlatform = getActivity().getIntent().getIntExtra(RegistActivity.THREE_PART_USERINFO_PLATFORM, -1);

        return rootView;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStop() {
        // Pending presenter requests are cancelled every time the fragment stops.
        mPresenter.cancelRequest();
        super.onStop();
    }

    @Override
    public void gotoMainPage() {
        // Reopens clicks, sets the push alias from the stored user's cspCustomId, starts
        // MainActivity, posts LOGINFINISH_ACTIVITY on RxBus, then finishes the current activity.
        isClickable = true;
        JPushUtils.newInstance().setAlias(UserManager.getInstance().getUserInfo().cspCustomId);
        startActivity(new Intent(getActivity(), MainActivity.class));
        RxBus.shareInstance().postRxParam("LOGINFINISH_ACTIVITY");
        getActivity().finish();
    }

    @Override
    public void setPresenter(RegistContract.IRegistPresenter presenter) {
        mPresenter = presenter;
    }

    @Instrumented
    @OnClick({R.id.btn_getAuthCode, R.id.btn_login})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The fast double-click check runs before the isClickable gate, so rapid repeats are
        // dropped even when clicks are allowed.
        if (HZUtils.isFastDoubleClick()) {
            return;
        }
        if (!isClickable) {
            return;
        }
        String phoneNum = phone.getText().toString();
        String authCode = etAuthCode.getText().toString();
        switch (view.getId()) {
            case R.id.btn_getAuthCode:
                if (!StringUtil.isMobile(phoneNum)) {
                    ToastUtils.showToast(getString(R.string.error_input_phone));
                    return;
                }
                // Further clicks are blocked before the request is sent. The countdown runs 60000
                // ms in 1000 ms steps.
                isClickable = false;
                mPresenter.getAuthCode(phoneNum);
                time = new TimeCount(60000, 1000);
                time.start();
                break;

            case R.id.btn_login:
                Login(phoneNum, authCode);
                break;

            default:
                break;
        }

    }

    /**
     * Only the phone number is validated here; the auth code is passed on as typed. The login
     * button is enabled only for non-empty input, but the Enter-key path has no such guard.
     */
    public void Login(String phoneNum, String authCode) {
        if (!StringUtil.isMobile(phoneNum)) {
            ToastUtils.showToast(getString(R.string.error_input_phone));
            return;
        }
        isClickable = false;
        mPresenter.oAuthRegister(phoneNum, authCode, mUserImg, mUserID, mPlatform);
    }

    @Override
    public void resetView() {
        isClickable = true;
    }

    // 自定义倒计时类
    private class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the original label and clickability, but only while btnGetAuthCode is still
         * bound.
         */
        @Override
        public void onFinish() {// 计时完毕时触发
            if (btnGetAuthCode != null) {
                btnGetAuthCode.setText(getString(R.string.get_authcode));
                btnGetAuthCode.setClickable(true);
            }
        }


        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // getString needs an attached fragment, so the timer cancels itself once the fragment
            // has no activity.
            if (getActivity() == null) {
                this.cancel();
                return;
            }
            if (btnGetAuthCode != null) {
                btnGetAuthCode.setClickable(false);
                // With 45500 ms left, the label shows 45 followed by the reget text, because the
                // division truncates.
                btnGetAuthCode.setText((millisUntilFinished / 1000) + getString(R.string.reget_authcode));
            }
        }
    }

    private TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Login is enabled only when both fields are non-empty. For example, a phone number
            // with an empty code keeps it disabled.
            if (StringUtil.isEmpty(phone.getText().toString()) || StringUtil.isEmpty(etAuthCode.getText().toString())) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        }
    };
}
