/*
 * Base activity for the splash flow: it draws content under a transparent status bar, locks the
 * screen to portrait, and reports resume and pause to the analytics agent. It forwards activity
 * results to the share library and hides the soft keyboard when a tap ends outside the focused
 * text field. logOut clears cached user, report, group and department data and the push alias
 * before opening the login screen. onDestroy passes the activity to the application's
 * finishSingle.
 */
package com.zennezo.plamexam.view.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.AppComponent;
import com.zennezo.plamexam.manager.DepartInfoManager;
import com.zennezo.plamexam.manager.HealthGroupManager;
import com.zennezo.plamexam.manager.ReportManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.JPushUtils;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.Objects;

public abstract class SplashBaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the window's status-bar flags before the status-bar mode and orientation are
        // applied.
        initState();

        //设置状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        //设置屏幕不旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public Resources getResources() {//force app default font
        // On every call a freshly defaulted Configuration is written into the returned Resources,
        // so lookups use default values such as a font scale of 1 instead of the system setting.
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        res.updateConfiguration(configuration,res.getDisplayMetrics());
        return res;
    }

    /**
     * Umeng Share call back
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the share library can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-up event is checked, and the event is dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    private void initState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend under the status
            // bar, which is then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // OR-ing keeps the window's existing flags; below KitKat nothing changes.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }


    protected AppComponent getAppComponent() {
        return HZApp.shareApplication().getAppComponent();
    }

    /**
     * 判断是不是需要隐藏软键盘的view
     *
     * @return 是否要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; a null or other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive. For example, a field at (0,100) sized 300x50 spans x 0..300
            // and y 100..150, so a tap at y 200 returns true, and a tap exactly on an edge also
            // counts as outside.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull throws if the input method service is unavailable.
            Objects.requireNonNull(im).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    public void logOut() {
        HealthGroupManager.getInstance().clear();
        UserManager.getInstance().clear();
        ReportManager.getInstance().clear();
        DepartInfoManager.getInstance().clear();
        // The four managers and the push alias are cleared before the login screen starts.
        JPushUtils.newInstance().clearAlias();
        startActivity(new Intent(this, LoginActivity.class));
        // This activity does not finish itself here; it posts a "MAINFINISH_ACTIVITY" event on the
        // bus after starting login.
        RxBus.shareInstance().postRxParam("MAINFINISH_ACTIVITY");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HZApp.shareApplication().finishSingle(this);
    }
}
