/*
 * Drives the phone login screen: it checks the phone number and SMS code, asks the presenter for a
 * code or a login, and locks the get-code button with a 60-second countdown once resetView is
 * called. Third-party login runs through the inner threePartLogin, which chains two Umeng
 * callbacks (authorize, then fetch the profile). It stores the platform user ID, avatar and a
 * platform number, and passes the ID to the presenter; registTurnAction later forwards the stored
 * values to RegistActivity. Views are bound in onCreateView and unbound in onDestroyView, so
 * delayed callbacks check bound fields for null.
 */
package com.zennezo.plamexam.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CountDownTimer;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.contract.LoginContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerLoginComponent;
import com.zennezo.plamexam.ioc.LoginModule;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.JPushUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.mine.settings.DisclaimerActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.Map;

public class LoginFragment extends AbstractView implements LoginContract.ILoginView {
    /**
     * Assigned by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView; code that can run later must not assume these are set.
     */
    @Bind(R.id.phone)
    EditTextWithDel phone;

    @Bind(R.id.et_authCode)
    EditTextWithDel etAuthCode;

    @Bind(R.id.btn_getAuthCode)
    TextView btnGetAuthCode;

    @Bind(R.id.btn_login)
    TextView btnLogin;

    @Bind(R.id.tv_warning)
    TextView tvWarning;

    @Bind(R.id.btn_login_qq)
    ImageView btnLoginQq;

    @Bind(R.id.btn_login_weixin)
    ImageView btnLoginWeixin;

    @Bind(R.id.btn_login_weibo)
    ImageView btnLoginWeibo;

    @Bind(R.id.anime_bottom)
    LinearLayout animeBottom;

    @Bind(R.id.text_environment)
    TextView textEnvironment;

    @Bind(R.id.btn_no_code)
    TextView btnNoCode;

    private View rootView;

    /**
     * Set only through setPresenter, so it is null until that call; getPresenter and every click
     * path read it.
     */
    private LoginContract.ILoginPresenter mLoginPresenter;

    /**
     * Replaced by a new countdown on each resetView; null until the first call.
     */
    private TimeCount time;

    /**
     * Gate for the get-code button: resetView sets it false, and TimeCount.onFinish sets it true
     * again only while the button is still bound.
     */
    private boolean isCanClick = true;

    /**
     * Holds the third-party profile fields between the profile callback and registTurnAction.
     */
    private threePartLogin mThreePartLogin;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.login_frag, container, false);
        ButterKnife.bind(this, rootView);
        // Only these two tags are acted on in onRxEventReceiver.
        registerRxBus("LOGINFINISH_ACTIVITY", "LOGINFLUSH_LOGIN_ACTIVITY");
        // Prefills the phone field with the last saved login number when one is stored.
        String loginPhone = PreferenceManager.getInstance().readLoginPhone();
        if (StringUtil.isNotEmpty(loginPhone)) {
            phone.setText(loginPhone);
        }
        etAuthCode.addTextChangedListener(textWatch);
        etAuthCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter submits, so one press triggers one attempt;
                // returning true consumes it, and other keys return false and reach the field as
                // usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden and login attempted only when the input method
                    // manager reports active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        String mobile = phone.getText().toString();
                        String authCode = etAuthCode.getText().toString();
                        loginPhone(mobile, authCode);
                    }
                    return true;
                }
                return false;
            }
        });
        phone.addTextChangedListener(textWatch);
        tvWarning.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpan would be drawn in red but ignore taps.
        tvWarning.setMovementMethod(LinkMovementMethod.getInstance());
        // Built here, while the fragment is attached, because its UMShareAPI field is taken from
        // getActivity() at construction.
        mThreePartLogin = new threePartLogin();
        initAnimeView();
        return rootView;
    }

    private void initAnimeView() {
        // The slide-in runs 300 ms later, possibly after the view has been destroyed.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottomAnime();
            }
        }, 300);
        textEnvironment.setVisibility(View.GONE);
    }

    private void initBottomAnime() {
        // The delayed call can run after unbind has nulled animeBottom, so the view is looked up
        // again from rootView, which is never cleared.
        if (animeBottom == null) animeBottom = (LinearLayout) rootView.findViewById(R.id.anime_bottom);
        animeBottom.setVisibility(View.VISIBLE);
        // Moves the bottom row from one screen width to the right (fromX) to its laid-out position
        // (toX 0) over 800 ms, once.
        TranslateAnimation animation = new TranslateAnimation(ScreenUtils.getScreenWidth(), 0, 0, 0);
        animation.setDuration(800);
        animation.setRepeatCount(0);//设置重复次数
        animeBottom.setAnimation(animation);
        animation.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onFinish is called directly so the button text and isCanClick are reset while
        // btnGetAuthCode is still bound; unbind therefore comes last.
        if (time != null)
            time.onFinish();
        // Pending presenter work is cancelled before the views are unbound.
        mLoginPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        if ("LOGINFINISH_ACTIVITY".equals(rxParam.getTag())) {
            getActivity().finish();
        } else if ("LOGINFLUSH_LOGIN_ACTIVITY".equals(rxParam.getTag())) {
            // The switch built a new AppComponent: the presenter moves to it, so the login goes
            // to the chosen server.
            DaggerLoginComponent.builder().loginModule(new LoginModule(this))
                    .appComponent(HZApp.shareApplication().getAppComponent())
                    .build().inject((LoginActivity) getActivity());
            // The payload must be a non-null Integer or this line throws; 0, 1 and 2 pick one of
            // three labels, and any other value leaves the text as it was.
            int select = (Integer) rxParam.getData();
            if (select == 0) {
                textEnvironment.setText("开发环境");
            } else if (select == 1) {
                textEnvironment.setText("测试环境");
            } else if (select == 2) {
                textEnvironment.setText("生产环境");
            }
        }
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }


    @Override
    public void setPresenter(LoginContract.ILoginPresenter presenter) {
        this.mLoginPresenter = presenter;
    }

    @OnClick({R.id.btn_getAuthCode, R.id.btn_login, R.id.btn_login_qq, R.id.btn_login_weixin, R.id.btn_login_weibo, R.id.text_environment, R.id.btn_no_code})
    public void onClick(View view) {
        // Both inputs are read up front for every button, even those that ignore them.
        String mobile = phone.getText().toString();
        String authCode = etAuthCode.getText().toString();
        switch (view.getId()) {
            case R.id.btn_getAuthCode:
                // A code is requested only for a number that passes isMobile while no countdown
                // runs; in every other case the invalid-phone message appears.
                if (StringUtil.isMobile(mobile) && isCanClick) {
                    mLoginPresenter.getAuthCode(mobile);
                } else {
                    ToastUtils.showToast(getString(R.string.error_input_phone));
                }
                break;
            case R.id.btn_no_code:
                // The feedback screen receives the number under SOURCE_FROM.
                if (StringUtil.isMobile(mobile))
                    startActivity(new Intent(getActivity(), AdviceActivity.class).putExtra("SOURCE_FROM", mobile));
                else
                    ToastUtils.ShowCenterToast(getActivity(), "请输入手机号码后去反馈！");
                break;
            case R.id.btn_login:
                loginPhone(mobile, authCode);
                break;
            case R.id.btn_login_qq:
            case R.id.btn_login_weixin:
            case R.id.btn_login_weibo:
                // The progress dialog opens before authorization; the not-installed, error and
                // cancel branches all close it through hideDialog.
                showDialog();
                mThreePartLogin.getPlatformInfo(view);
                break;
            case R.id.text_environment:
                Intent intent = new Intent(getActivity(), TollgleEnvironmentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: "" gets the empty-number toast, "123" the
     * wrong-number toast, and a valid number with no code gets the empty-code toast.
     */
    private void loginPhone(String mobile, String authCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("手机号码不能为空。");
            return;
        }
        if (!StringUtil.isMobile(mobile)) {
            ToastUtils.showToast("手机号码错误。");
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.showToast("验证码不能为空。");
            return;
        }
        // Only input that passes all three checks reaches the presenter, untrimmed.
        mLoginPresenter.register(mobile, authCode);
    }

    @Override
    public void resetView() {
        // 60000 ms in 1000 ms steps: the button shows the remaining seconds, counting down from
        // about 60.
        time = new TimeCount(60000, 1000);
        time.start();
        isCanClick = false;
    }

    @Override
    public void gotoMainPage() {
        // The push alias becomes the current user's cspCustomId before MainActivity opens with
        // loginToMain true; finishing the login activity keeps Back from returning to it.
        JPushUtils.newInstance().setAlias(UserManager.getInstance().getUserInfo().cspCustomId);
        startActivity(new Intent(getActivity(), MainActivity.class).putExtra("loginToMain", true));
        getActivity().finish();
    }

    @Override
    public void registTurnAction() {
        // Uses whatever profile fields the last completed profile callback stored; before any,
        // they are null, null and 0.
        mThreePartLogin.registTurnAction();
    }

    private SpannableString getClickableSpan() {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DisclaimerActivity.class));
            }
        };
        SpannableString spanableInfo = new SpannableString(getString(R.string.login_statent));
        // Characters at indexes 14 through 23 of login_statent become clickable and red; the
        // string must be at least 24 characters long, or setSpan throws.
        spanableInfo.setSpan(new Clickable(l), 14, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color_red)), 14, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanableInfo;
    }

    /**
     * Attached to both the phone and the code field.
     */
    private TextWatcher textWatch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean Sign2 = StringUtil.isEmpty(phone.getText().toString());
            boolean Sign3 = StringUtil.isEmpty(etAuthCode.getText().toString());
            if (Sign2 && Sign3) {

            } else {

            }
        }

    };

    /**
     * Forwards span clicks to the wrapped listener, which opens DisclaimerActivity.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

    }

    /**
     * Runs third-party login in two stages: doOauthVerify reports to umAuthListener, whose success
     * starts getPlatformInfo reporting to umGetPlatformInfoListener, which stores the profile
     * fields and calls the presenter.
     */
    class threePartLogin {
        private UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        private String mUserID;
        private String mUserImg;
        /**
         * Set by the profile callback: 1 for QQ, 2 for WEIXIN, 3 for SINA; 0 until one completes.
         */
        private int mPlatform;

        public void getPlatformInfo(View v) {
            switch (v.getId()) {
                case R.id.btn_login_qq:
                    // QQ and WEIXIN are checked for installation first; SINA is authorized without
                    // that check.
                    if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, umAuthListener);
                    } else {
                        hideDialog("您尚未安装QQ或QQ的版本过低！");
                    }
                    break;
                case R.id.btn_login_weibo:
                    UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.SINA, umAuthListener);
                    break;
                case R.id.btn_login_weixin:
                    if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
                    } else {
                        hideDialog("您尚未安装微信或微信的版本过低！");
                    }
                    break;
                default:
                    break;
            }
        }

        public void registTurnAction() {
            startActivity(new Intent(getActivity(), RegistActivity.class)
                    .putExtra(RegistActivity.THREE_PART_USERINFO_USERID, mUserID)
                    .putExtra(RegistActivity.THREE_PART_USERINFO_USERIMG, mUserImg)
                    .putExtra(RegistActivity.THREE_PART_USERINFO_PLATFORM, mPlatform));
        }

        /**
         * On success the authorization data is ignored; the dialog is shown again and the profile
         * is fetched with the second listener.
         */
        private UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                showDialog();
                mShareAPI.getPlatformInfo(getActivity(), platform, umGetPlatformInfoListener);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideDialog("授权登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideDialog("授权登录取消");
            }
        };


        public UMAuthListener umGetPlatformInfoListener = new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // only the keys are logged, the values may hold access tokens
                for (String key : data.keySet()) {
                    Log.e(platform + " key = " + key);
                }
                // Each platform uses its own keys: SINA gives idstr and avatar_large, QQ and
                // WEIXIN give openid and profile_image_url; a missing key stores null, and the
                // default branch keeps the earlier values.
                switch (platform) {
                    case SINA:
                        mUserID = data.get("idstr");
                        mUserImg = data.get("avatar_large");
                        mPlatform = 3;
                        break;
                    case QQ:
                        mUserID = data.get("openid");
                        mUserImg = data.get("profile_image_url");
                        mPlatform = 1;
                        break;
                    case WEIXIN:
                        mUserID = data.get("openid");
                        mUserImg = data.get("profile_image_url");
                        mPlatform = 2;
                        break;
                    default:
                        break;
                }
                hideDialog("授权登录成功");
                // Only the ID goes to the presenter; the image and platform stay in the fields for
                // registTurnAction.
                mLoginPresenter.LoginWithThreePart(mUserID);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideDialog("授权登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideDialog("授权登录取消");
            }
        };

    }

    /**
     * Updates the get-code button once per tick and restores it at the end; each callback can fire
     * after the view is gone.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // If the button is already unbound nothing is reset, isCanClick included.
            if (btnGetAuthCode != null) {
                btnGetAuthCode.setText(getString(R.string.get_authcode));
                btnGetAuthCode.setClickable(true);
                isCanClick = true;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once the fragment is detached the timer stops itself, since getString would throw on
            // a detached fragment.
            if (getActivity() == null) {
                this.cancel();
            } else {
                if (btnGetAuthCode != null) {
                    btnGetAuthCode.setClickable(false);
                    // Whole seconds by integer division: 45300 ms left shows "45" followed by the
                    // reget text.
                    btnGetAuthCode.setText(String.format("%s%s", millisUntilFinished / 1000, getString(R.string.reget_authcode)));
                    int time = (int) (millisUntilFinished / 1000);
                    // Any tick with 20000 to 20999 ms left counts as 20, which reveals the no-code
                    // button about 40 seconds after the countdown starts.
                    if (time == 20) {
                        btnNoCode.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
