/*
 * Opens a report whose ReportItemBean arrives in the intent and hosts a ReportFragment in
 * frameContent. The example marker image is shown only when KEY_IS_EXAMPLE is true. A stored time
 * span string is then RSA-encrypted with the public key and Base64-encoded, and the result goes
 * with the report's work number, check unit code and the fragment into the Dagger component, which
 * fills mPresenter. If the intent has no report, onCreate returns early: no fragment is added and
 * no injection happens.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerReportDetailComponent;
import com.zennezo.plamexam.ioc.ReportDetailModule;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.presenter.ReportDetailPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.util.RSAUtil;
import com.zennezo.plamexam.view.base.BaseActivity;

import java.util.Objects;

import javax.inject.Inject;

public class ReportActivity extends BaseActivity {

    public static final String INTENTKEY_REPORT_INFO = "INTENTKEY_REPORT_INFO_REPORTACTIVITY";
    /**
     * Set to this activity's local class name on every onCreate, so it keeps the name of the most
     * recently created ReportActivity.
     */
    public static String LOCAL_CLASSNAME;
    public static final String KEY_IS_EXAMPLE ="IS_EXAMPLE";

    @Inject
    ReportDetailPresenter mPresenter;

    private boolean isExample;
    private ImageView imgEx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_sort_act);
        LOCAL_CLASSNAME = getLocalClassName();
        StatusBarUtil.setTranslucentStatus(this);
        // An early return here leaves mPresenter null and frameContent empty.
        if(getIntent().getSerializableExtra(INTENTKEY_REPORT_INFO) == null){
            return;
        }
        ReportItemBean entity = (ReportItemBean) getIntent().getSerializableExtra(INTENTKEY_REPORT_INFO);
        if(entity == null){
            return;
        }
        isExample = getIntent().getBooleanExtra(KEY_IS_EXAMPLE, false);
        // After recreation the fragment manager may already hold a restored ReportFragment.
        // Reusing it avoids adding a second fragment to the same container.
        ReportFragment abstractView = (ReportFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(abstractView == null){
            abstractView = ReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(),abstractView,R.id.frameContent);
        }
        imgEx = (ImageView) findViewById(R.id.img_ex);
        if (isExample) {
            Objects.requireNonNull(imgEx).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(imgEx).setVisibility(View.GONE);
        }
        try {
            // The time span value from PreferenceManager is encrypted as its bytes in the platform
            // default charset.
            byte[] timeSpanBytes = RSAUtil.encryptByPublicKeyTo1
                    (PreferenceManager.getInstance().getTimeSpanRsa().getBytes(), RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY));
            // Flag 0 is Base64.DEFAULT, which wraps output with line breaks. Stripping "\n" turns
            // the wrapped text into one line.
            String timeSpanStr = Base64.encodeToString(timeSpanBytes, 0).replace("\n", "");

            // The fragment is passed in as the view, so the component ties the presenter to it
            // while injecting this activity.
            DaggerReportDetailComponent.builder()//
                    .appComponent(getAppComponent())//
                    .reportDetailModule(new ReportDetailModule(
                            entity.workNo,
                            entity.checkUnitCode,
                            timeSpanStr,
                            abstractView
                    )).build().inject(this);
        }catch (Exception e){
            // On any failure in encryption or component building, injection is retried with an
            // empty time span so the activity still gets a presenter.
            e.printStackTrace();
            DaggerReportDetailComponent.builder()//
                    .appComponent(getAppComponent())//
                    .reportDetailModule(new ReportDetailModule(
                            entity.workNo,
                            entity.checkUnitCode,
                            "",
                            abstractView
                    )).build().inject(this);
        }
    }




}
