/*
 * Shows the consent screen that ReportGetActivity and ReportGetOtherWayActivity open when
 * PreferenceManager has no consent stored, and reports the outcome as a tagged RxBus event.
 * Confirm stores the consent flag and posts the success tag. The title-bar arrow, Cancel and the
 * system back key all post the failure tag. Every path then closes the screen, so the waiting
 * screens learn the result only through the bus.
 */
package com.zennezo.plamexam.view.report.get;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.databinding.ActivityReportAuthorizeBinding;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.report.ReportAuthorizeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportAuthorizeActivity extends BaseActivity {

    private ActivityReportAuthorizeBinding authorizeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authorizeBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_authorize);
        setCustomerTitle(authorizeBinding.getRoot(), "报告授权");
        authorizeBinding.includeTitleBar.imgActionbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Leaving through the title arrow counts as refusal, so a waiting screen that
                // listens for this tag closes itself.
                RxBus.shareInstance().postRxParam("REPORTGETAUTHORIZE_FAIL");
                finish();
            }
        });

        // These are the two items the user is asked to allow, shown as a list through
        // ReportAuthorizeAdapter: reading the checkup report from the hospital, and opening it to
        // contracted doctors.
        List<String> tempList = new ArrayList<>();
        tempList.add("从医院调阅您的体检报告信息；");
        tempList.add("开放给掌上体检签约医生调阅您的报告。");
        authorizeBinding.allItems.setAdapter(new ReportAuthorizeAdapter(tempList));
        authorizeBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The flag is written before the success tag is posted, so a receiver that calls
                // readCanAddReport on that event already sees it set.
                PreferenceManager.getInstance().writeCanAddReport();// 将认证的标示改为true;
                RxBus.shareInstance().postRxParam("REPORTGETAUTHORIZE_SUC");
                finish();
            }
        });
        authorizeBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RxBus.shareInstance().postRxParam("REPORTGETAUTHORIZE_FAIL");
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The tag is posted before super, so a back press also tells waiting screens that consent
        // was not given.
        RxBus.shareInstance().postRxParam("REPORTGETAUTHORIZE_FAIL");
        super.onBackPressed();
    }
}
