/*
 * Hosts a ReportAdviceFragment and shows an example image when the intent's example flag is set.
 * It reuses a fragment the manager already holds, or adds a new one, and then injects the
 * presenter built around that fragment. The consult button is hidden in both branches.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerReportSortComponent;
import com.zennezo.plamexam.ioc.ReportSortModule;
import com.zennezo.plamexam.presenter.ReportConsultPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class ReportSortActivity extends BaseActivity {

    /**
     * Extra key under which callers pass the report to open.
     */
    public static final String INTENTKEY_REPORT_ENTIY = "INTENTKEY_REPORT_ENTIY";
    public static final String INTENTKEY_REPORT_EXAMPLE = "INTENTKEY_REPORT_EXAMPLE";

    @Inject
    ReportConsultPresenter mPresenter;
    private boolean isExample;
    @Bind(R.id.btn_consult)
    TextView btnConsult;
    @Bind(R.id.img_ex)
    ImageView imgEx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_sort_act);
        ButterKnife.bind(this);
        // Defaults to false when the extra is absent.
        isExample=getIntent().getBooleanExtra(INTENTKEY_REPORT_EXAMPLE,false);

        if(isExample)
        {
            imgEx.setVisibility(View.VISIBLE);
            btnConsult.setVisibility(View.GONE);
        }else{
            imgEx.setVisibility(View.GONE);
            btnConsult.setVisibility(View.GONE);
        }

        // After recreation the fragment manager has already restored the fragment into this
        // container, so it is reused rather than added twice.
        ReportAdviceFragment fragment =
                (ReportAdviceFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = ReportAdviceFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // Injection runs after the fragment exists because the module is built from it; mPresenter
        // stays null until this line.
        DaggerReportSortComponent.builder()
                .appComponent(getAppComponent())
                .reportSortModule(new ReportSortModule(fragment))
                .build().inject(this);
    }
}
