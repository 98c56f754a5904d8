/*
 * Shared base for the app's screens. When HZApp.flag is -1, onCreate skips all setup and hands off
 * to MainActivity; otherwise the screen draws under a transparent status bar, registers with
 * HZApp's activity list, and is locked to portrait. It also hides the keyboard when a tap lands
 * outside the focused EditText, and builds the custom title bar. Subclasses can hook permission
 * results through doPermissionThing and bus events through onRxEventReceiver. onDestroy undoes the
 * HZApp registration and the bus subscriptions.
 */
package com.zennezo.plamexam.view.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.AppComponent;
import com.zennezo.plamexam.manager.DepartInfoManager;
import com.zennezo.plamexam.manager.HealthGroupManager;
import com.zennezo.plamexam.manager.ReportManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxEventSubscriber;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DrawableBuilder;
import com.zennezo.plamexam.util.JPushUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {

    private String[] busTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the flag is -1, protectApp runs and this screen finishes at once. It is never added
        // to HZApp's list, so finishAll will not see it.
        if (HZApp.flag == -1) {
            protectApp();
        } else {
            initState();
            // Registering here lets HZApp.finishAll close this screen, as logOut relies on;
            // onDestroy removes it again through finishSingle.
            HZApp.shareApplication().addActivity(this);
            StatusBarUtil.setStatusBarMode(this, true, R.color.white);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected void protectApp() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any screens above an existing MainActivity in the task,
        // and then this screen finishes itself.
        Intent mStartActivity = new Intent(this, MainActivity.class);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);

        finish();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //解決手機顯示大小「標準」時無法正常顯示畫面（字體過大、寬度至螢幕外、底部tab顯示錯誤等）
        Configuration config = new Configuration();
        // setToDefaults puts the font scale back to 1, and updateConfiguration writes that into
        // the shared Resources. Because this runs on every getResources call, a user font size
        // setting never takes effect here.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result callbacks are forwarded to UMShareAPI as well, so share flows launched from any
        // subclass get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_UP, so the keyboard hides once per tap, not during a drag.
        // The event is always passed on to super, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // The focused view is passed in, and isShouldHideInput returns true only for a
                // non-null EditText, so v is not null at this point.
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initState() {
        // From Lollipop on, the content is laid out under a transparent status bar. On KitKat the
        // translucent status flag is ORed into the window attributes instead. initState(View) pads
        // a top view to make room for the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
    }

    protected AppComponent getAppComponent() {
        return HZApp.shareApplication().getAppComponent();
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // The field's bounds are taken in window coordinates, the same frame as the event's X
            // and Y. The comparisons are strict, so a tap exactly on an edge counts as outside.
            // Example: a field at (100,200) sized 300x50 counts as hit only when 100<x<400 and
            // 200<y<250; a tap at (50,220) returns true and hides the keyboard.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
            Objects.requireNonNull(manager).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*====> When Logout success,We have to clear the user data <===*/
    public void logOut() {
        // User data is cleared before the login screen opens. The MAINFINISH_ACTIVITY event is
        // posted to whoever is registered for it, and every open screen closes: only the login
        // screen remains.
        HealthGroupManager.getInstance().clear();
        UserManager.getInstance().clear();
        ReportManager.getInstance().clear();
        DepartInfoManager.getInstance().clear();
        JPushUtils.newInstance().clearAlias();
        startActivity(new Intent(this, LoginActivity.class));
        RxBus.shareInstance().postRxParam("MAINFINISH_ACTIVITY");
        HZApp.shareApplication().finishAll();
    }

    @Override
    protected void onDestroy() {
        // Only the tags stored by the latest registerRxBus call are unregistered, because a second
        // call replaces busTags.
        super.onDestroy();
        if (busTags != null) {
            for (String tag : busTags) {
                RxBus.shareInstance().unregister(tag);
            }
        }
        HZApp.shareApplication().finishSingle(this);
    }

    /*=====> Tint theme change the base color <===*/
    public void changeThemeColor() {
        // Each icon is tinted only if the current layout has that id, so layouts without a back or
        // close button are left alone.
        ImageView  ivBack = findViewById(R.id.iv_title_left);
        if (ivBack != null)
                 ivBack.setImageDrawable(DrawableBuilder.getInstance().withTint(HZApp.shareApplication(), R.mipmap.btn_arrow_to_left_white)
                        .setTintList(Color.parseColor("#666666")).build());


        ImageView  ivClose = findViewById(R.id.iv_title_close);
        if (ivClose != null)
                   ivClose.setImageDrawable(DrawableBuilder.getInstance().withTint(HZApp.shareApplication(), R.mipmap.btn_close_small)
                        .setTintList(Color.parseColor("#666666")).build());



    }

    /*<====== Custom the  ActionBar          ======>*/
    protected void setCustomerTitle(View v) {
        setCustomerTitle(v, null, null);
    }


    protected void setCustomerTitle(View v, String text) {
        setCustomerTitle(v, text, null);
    }

    private void setCustomerTitle(View v, String text, String color) {
        TextView mText = v.findViewById(R.id.txt_actionbar_title);
        ImageView mImage = v.findViewById(R.id.img_actionbar_left);
        View mView = v.findViewById(R.id.actionbar);
        if (mText != null && text != null)
            mText.setText(text);

        if (mImage != null) {
            // On MainActivity the back image is INVISIBLE, not GONE, so the title keeps its
            // position. On every other screen the image finishes the activity.
            if (getLocalClassName().equals(MainActivity.LOCAL_CLASS_NAME)) {
                mImage.setVisibility(View.INVISIBLE);
            } else {
                mImage.setVisibility(View.VISIBLE);
                mImage.setOnClickListener(finishActivity);
            }
        }
        if (color != null && mView != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            mView.setBackgroundColor(Color.parseColor(color));
        }

    }

    private View.OnClickListener finishActivity = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The alpha dips to 0.3 and back to 1 over 300 ms. finish runs only once the animation
            // ends, so the press feedback is seen first.
            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 1F, 0.3F, 1F);
            animator.setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    finish();
                }

            });
            animator.start();
        }
    };
    /*<====== Custom the  ActionBar          ======>*/


    protected boolean hasPermission(String[] permissionGroup) {
        return PermissionsUtil.hasPermission(this, permissionGroup);
    }


    protected void doPermissionThing(Object obj) {

    }

    protected void requestPermission(String appName, final String refuseTip, String[] permissionGroup, final Object object) {
        // The four strings make up the explanation dialog the permission library shows. The grant
        // result goes to doPermissionThing with the same object, so the subclass knows which
        // request succeeded.
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", appName, "不让看", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                doPermissionThing(object);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.ShowCenterToast(BaseActivity.this, refuseTip);
            }
        }, permissionGroup, true, info);

    }

    protected void initState(View top) {
        // The top padding equals the status bar height, which keeps a header view clear of the bar
        // that initState makes transparent.
        top.setPadding(0, ScreenUtils.getStatusHeight(), 0, 0);
    }

    protected void registerRxBus(@NonNull String... tags) {
        this.busTags = tags;
        // Events posted for any of the tags are routed to onRxEventReceiver, which subclasses
        // override. Call this once per screen, because onDestroy unregisters only the last set of
        // tags.
        RxBus.shareInstance().register(new RxEventSubscriber() {
            @Override
            public void onNext(RxParam rxParam) {
                onRxEventReceiver(rxParam);
            }
        }, tags);
    }

    protected void onRxEventReceiver(RxParam rxParam) {

    }



}
