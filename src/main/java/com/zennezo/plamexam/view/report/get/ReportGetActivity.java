/*
 * Hosts ReportGetFragment in frameContent and injects ReportGetPresenter through a Dagger
 * component built around that fragment. When no consent is stored, it first opens
 * ReportAuthorizeActivity on top and closes itself if the failure tag arrives. On consent nothing
 * more is needed, because this screen is already open underneath.
 */
package com.zennezo.plamexam.view.report.get;

import android.content.Intent;
import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportGetComponent;
import com.zennezo.plamexam.ioc.ReportGetModule;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.presenter.ReportGetPresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ReportGetActivity extends BaseActivity {
    public static final String KEY_APPLAY_REPORT_BEAN = "KEY_APPLAY_REPORT_BEAN";
    @Inject
    ReportGetPresenter mPresenter;
    public static final String KEY_FROM_WHERE = "FROM_WHERE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.getInstance().readCanAddReport()) {
            Intent intent = new Intent(this, ReportAuthorizeActivity.class);
            startActivity(intent);
            // Listening starts only in this branch, so the failure tag closes this screen only
            // when consent was actually asked for.
            registerRxBus("REPORTGETAUTHORIZE_FAIL");
        }
        setContentView(R.layout.content_acty);
        ReportGetFragment fragment = (ReportGetFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);

        // After recreation the fragment manager restores the fragment, so the existing one is
        // reused instead of adding a second copy to frameContent.
        if (fragment == null) {
            fragment = ReportGetFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // Injection comes last because ReportGetModule takes the fragment instance that was found
        // or added above.
        DaggerReportGetComponent.builder().appComponent(getAppComponent()).reportGetModule(new ReportGetModule(fragment)).build().inject(this);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if (rxParam != null && "REPORTGETAUTHORIZE_FAIL".equals(rxParam.getTag())) {
            finish();
        }
    }
}
