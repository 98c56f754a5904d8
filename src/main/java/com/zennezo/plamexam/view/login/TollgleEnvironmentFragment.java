/*
 * Lets the user choose one of three server environments or edit their base URLs, then rebuilds the
 * app's network configuration from the three text fields. Each radio choice sets type and rewrites
 * text3, text4 and text5. toggleEnvironment uses these as the webapp base URL, the API base URL
 * and the pay API base URL. Saving checks each field with HZUtils.isReillyYuMing, then calls
 * toggleEnvironment. That call clears the logged-in state before setting SysConfig and a new
 * AppComponent. Saving then posts type on RxBus and finishes the activity. The gettext accessors
 * let the hosting activity apply the same values on Back.
 */
package com.zennezo.plamexam.view.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.ioc.AppModule;
import com.zennezo.plamexam.ioc.DaggerAppComponent;
import com.zennezo.plamexam.manager.DepartInfoManager;
import com.zennezo.plamexam.manager.HealthGroupManager;
import com.zennezo.plamexam.manager.ReportManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.JPushUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.BaseFragment;

public class TollgleEnvironmentFragment extends BaseFragment {

    @Bind(R.id.radioBtn1)
    RadioButton radioBtn1;
    @Bind(R.id.radioBtn2)
    RadioButton radioBtn2;
    @Bind(R.id.radioBtn3)
    RadioButton radioBtn3;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text3)
    EditTextWithDel text3;
    @Bind(R.id.text4)
    EditTextWithDel text4;
    @Bind(R.id.text5)
    EditTextWithDel text5;

    /**
     * Starts at 1 to match the texts preset in onCreateView, which equal the radioBtn2 branch. The
     * values 0, 1 and 2 follow radioBtn1 to radioBtn3, and the save toasts name them development,
     * test and production.
     */
    private int type = 1;

    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_tollgle_environment, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "环境切换");

        // These are the same three values the radioBtn2 branch writes.
        text3.setText("http://203.0.113.151:805/");
        text4.setText("http://203.0.113.151:8116/");
        text5.setText("http://203.0.113.151:8115/");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {

                    case R.id.radioBtn1:
                        type = 0;
                        // radioBtn1 fills all three fields with a fixed placeholder text rather
                        // than URLs.
                        text3.setText("不予提供");
                        text4.setText("不予提供");
                        text5.setText("不予提供");
                        break;
                    case R.id.radioBtn2:
                        type = 1;
                        text3.setText("http://203.0.113.151:805/");
                        text4.setText("http://203.0.113.151:8116/");
                        text5.setText("http://203.0.113.151:8115/");
                        break;
                    case R.id.radioBtn3:
                        type = 2;
                        text3.setText("http://h5.exam-host.example/");
                        text4.setText("http://appapi.exam-host.example/");
                        text5.setText("http://payapi.exam-host.example/");
                        break;


                }
            }
        });
        return mRootView;
    }


    public static TollgleEnvironmentFragment newInstance() {
        return new TollgleEnvironmentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so gettext3 to gettext5 must not be called after the
        // view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.text_baocun)
    public void onViewClicked() {
        // The outer test enters the first branch if any field fails. The nested checks then toast
        // only the first failing field, in the order text3, text4, text5, and nothing is applied.
        if (HZUtils.isReillyYuMing(text3.getText().toString()) || HZUtils.isReillyYuMing(text4.getText().toString()) || HZUtils.isReillyYuMing(text5.getText().toString())) {
            if (HZUtils.isReillyYuMing(text3.getText().toString())) {
                ToastUtils.showToast("你修改的掌上体检WebApi域名不符合规范，请核查");
                return;
            }
            if (HZUtils.isReillyYuMing(text4.getText().toString())) {
                ToastUtils.showToast("你修改的云平台域名不符合规范，请核查");
                return;
            }
            if (HZUtils.isReillyYuMing(text5.getText().toString())) {
                ToastUtils.showToast("你修改的云平台支付域名不符合规范，请核查");
                return;
            }
        } else {
            toggleEnvironment(gettext3(),
                    gettext4(),
                    gettext5());
            if (type == 0)
                ToastUtils.showToast("当前环境已自动切换为开发环境");
            else if (type == 1)
                ToastUtils.showToast("当前环境已自动切换为测试环境");
            else
                ToastUtils.showToast("当前环境已自动切换为生产环境");
            // The RxParam carries type under the LOGINFLUSH_LOGIN_ACTIVITY key. Finishing the
            // activity then closes this screen.
            RxParam param = new RxParam<Integer>("LOGINFLUSH_LOGIN_ACTIVITY", type);
            RxBus.shareInstance().postRxParam(param);
            getActivity().finish();
        }

    }

    public void toggleEnvironment(String text3, String text4, String text5) {
        // Logout runs first, so user, report, health group and department data and the push alias
        // are cleared before the URLs change.
        logOut();
        HZApp fapp = HZApp.shareApplication();
        SysConfig.setWebappBaseUrl(text3);

        // The two API URLs are set on a fresh AppModule before build(), so the new component is
        // created from a module that already holds them.
        AppModule appModule = new AppModule(fapp);
        appModule.YUN_API_BASE_URL = text4;
        appModule.YUN_API_PAY_BASE_URL = text5;
        fapp.setmAppComponent(DaggerAppComponent.builder()
                .appModule(appModule)
                .build());
    }

    public void logOut() {
        HealthGroupManager.getInstance().clear();
        UserManager.getInstance().clear();
        ReportManager.getInstance().clear();
        DepartInfoManager.getInstance().clear();
        JPushUtils.newInstance().clearAlias();
        // MAINFINISH_ACTIVITY is posted only after the managers and alias are cleared.
        RxBus.shareInstance().postRxParam("MAINFINISH_ACTIVITY");//注销
    }

    /**
     * Reads the field's current text on each call, so it reflects any edit the user made after a
     * radio choice.
     */
    public String gettext3() {
        return text3.getText().toString();
    }

    public String gettext4() {
        return text4.getText().toString();
    }

    public String gettext5() {
        return text5.getText().toString();
    }


}
