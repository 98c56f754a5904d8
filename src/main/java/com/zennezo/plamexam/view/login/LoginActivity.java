/*
 * Shows the login screen by putting a LoginFragment into the frameContent container and then using
 * Dagger to inject a LoginPresenter built from that fragment and the app-wide component. If the
 * app's permission set is not already held, it asks for it and shows a toast on the result. The
 * back key is intercepted to post an RxBus event before the activity finishes.
 */
package com.zennezo.plamexam.view.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerLoginComponent;
import com.zennezo.plamexam.ioc.LoginModule;
import com.zennezo.plamexam.presenter.LoginPresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class LoginActivity extends  BaseActivity{

    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // Looking for an existing fragment first keeps a second LoginFragment from being stacked
        // into the container when the activity is recreated.
        FragmentManager fragmentManager = getSupportFragmentManager();
        LoginFragment loginFragment = (LoginFragment)fragmentManager.
                                     findFragmentById(R.id.frameContent);
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    fragmentManager,loginFragment,R.id.frameContent);
        }
        // This must run after the fragment is resolved, because LoginModule is built from that
        // instance, so the presenter is tied to the fragment actually on screen.
        DaggerLoginComponent.builder().loginModule(new LoginModule(loginFragment))
                .appComponent(HZApp.shareApplication().getAppComponent())
                .build().inject(this);
        // The request runs only when the permissions are not already granted, so no dialog appears
        // for a user who has granted them.
        if(!PermissionsUtil.hasPermission(this, HZUtils.belongAppPermission())){
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {

                    ToastUtils.showToast("权限打开成功");
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtils.showToast("你刚刚拒绝了某些权限，可能app的某些功能无法使用哦。");
                }
            }, HZUtils.belongAppPermission());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The event is posted before finish(). Keys other than back fall through to the
            // default handling.
            RxBus.shareInstance().postRxParam("SPLASHFINISH_ACTIVITY");
            this.finish();
            //返回true 拦截按键消息 不询问用户直接结束activity：
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
