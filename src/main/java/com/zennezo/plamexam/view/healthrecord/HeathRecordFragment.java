/*
 * Shows a health record screen as a fragment: a five-axis chart of index scores with a total, a
 * collapsing toolbar and pull-to-refresh. The injected HealthRecordPresenter loads data when
 * started and reports back through the view callbacks here (getRadarIndexData, showEmpty,
 * showError and the refresh methods), which redraw the chart and toggle overlay layers on the
 * rLayout container. A swipe gesture or an RxBus event each call mPresenter.start() again to
 * reload. The inflated root view is kept in a field, so injection and the first load run once per
 * fragment instance, while view binding is redone on every onCreateView.
 */
package com.zennezo.plamexam.view.healthrecord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.RadarIndexBean;
import com.zennezo.plamexam.common.CustomFiveDegreeView;
import com.zennezo.plamexam.contract.HealthRecordContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerHealthRecordComponent;
import com.zennezo.plamexam.ioc.HealthRecordModule;
import com.zennezo.plamexam.presenter.HealthRecordPresenter;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HeathRecordFragment extends AbstractView implements HealthRecordContract.IHealthRecordListView,
        AppBarLayout.OnOffsetChangedListener{
    @Inject
    HealthRecordPresenter mPresenter;
    /**
     * Cached inflated layout; non-null after the first onCreateView and reused afterwards instead
     * of inflating again.
     */
    private View mRootView;
    @Bind(R.id.img_news)              TextView text_more;
    @Bind(R.id.material_refresh_layout)     SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.custom_five_degree_view)     CustomFiveDegreeView customFiveDegreeView;
    @Bind(R.id.smile_view) TextView smileView;
    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.toolbar)
    Toolbar actionbarSearch;
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation only: inflate, bind, inject and start loading. Injection must come before
        // mPresenter.start(), or mPresenter would still be null.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.heath_record_frag, container, false);
            ButterKnife.bind(this, mRootView);
            setCustomerTitle(mRootView, "健康档案");
            DaggerHealthRecordComponent
                    .builder()
                    .appComponent(HZApp.shareApplication().getAppComponent())
                    .healthRecordModule(new HealthRecordModule(this))
                    .build()
                    .inject(this);
            mPresenter.start();
            // initView registers listeners, so running it only here keeps them from being added
            // twice when the view is re-created.
            initView();
        }else {
            // Later creations reuse the cached layout but still rebind, so the @Bind fields point
            // at its views again.
            ButterKnife.bind(this, mRootView);
        }
        // The toolbar and status bar setup below runs on every creation, not just the first.
        initStateImg();
        imgActionbarLeft.setVisibility(View.INVISIBLE);
        actionbarSearch.getLayoutParams().height = DisplayUtil.dip2px(72);
        initState(actionbarSearch);

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        return mRootView;
    }
    private void initView(){
        // Subscribes to the two tags handled in onRxEventReceiver; a tag not listed here is not
        // received there.
        registerRxBus("MAINFINISH_ACTIVITY", "REPORTLISTREFRESH_HEALTHREPORTLIST");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.start();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.BLACK);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // Distance of 100 that a pull has to travel before onRefresh fires and the presenter
        // reloads.
        swipeRefreshLayout.setDistanceToTriggerSync(100);
        swipeRefreshLayout.setProgressViewEndTarget(false, 200);
        // Lets onOffsetChanged react to collapsing, which toggles the toolbar and turns
        // pull-to-refresh on or off.
        appbarLayout.addOnOffsetChangedListener(this);

        customFiveDegreeView.setOnclickListner(new CustomFiveDegreeView.OnclickListner() {
            @Override
            public void onClick(int position) {

            }
        });
    }


    @Override
    public void toggleRetryLayer(boolean isToggle) {
        if (isToggle) {
            // Both the retry and the no-data layers use the rLayout container.
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        if(isEmpty){
            showNoDataLayer(R.id.rLayout, "---\u60a8\u8fd8\u6ca1\u6709\u5406\uff0c\u5feb\u53bb\u6dfb\u52a0\u5427!---", 0);
            // With no data, text_more is hidden along with the content under the no-data layer;
            // the else branch shows it again.
            text_more.setVisibility(View.GONE);
        }else{
            hideNoDataLayer(R.id.rLayout);
            text_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isPullToRefresh() {
        // True while the swipe spinner is active, so the presenter can tell a pull-to-refresh load
        // from another load.
        return swipeRefreshLayout.isRefreshing();
    }

    @Override
    public void isFinishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void isErrorRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getRadarIndexData(RadarIndexBean radarIndexBean) {
        // Without a report, the else branch draws every axis at the maximum of 20 with a total of
        // 100 and shows smileView.
        if (radarIndexBean.HasReport==true){
            // Clears the chart before new values are set.
            customFiveDegreeView.flushCustomFiveDegree();
            final List<Integer> da_integers = new ArrayList<>();
            // Each index is capped at 20 before drawing, so GLU 35 becomes 20 while GLU 12 stays
            // 12; the list order GLU, BP, TG, UA, BMI fixes which axis shows each value.
            da_integers.add(0,(radarIndexBean.GLU>20)?20:radarIndexBean.GLU);
            da_integers.add(1,(radarIndexBean.BP>20)?20:radarIndexBean.BP);
            da_integers.add(2,(radarIndexBean.TG>20)?20:radarIndexBean.TG);
            da_integers.add(3,(radarIndexBean.UA>20)?20:radarIndexBean.UA);
            da_integers.add(4,(radarIndexBean.BMI>20)?20:radarIndexBean.BMI);
            customFiveDegreeView.setDaIntegers(da_integers);
            // The total is shown as given, with no cap, unlike the five axis values.
            customFiveDegreeView.setNumberVaule(String.valueOf(radarIndexBean.Total));
            smileView.setVisibility(View.GONE);
        }else {
            customFiveDegreeView.flushCustomFiveDegree();
            final List<Integer> da_integers = new ArrayList<>();
            da_integers.add(0,20);
            da_integers.add(1,20);
            da_integers.add(2,20);
            da_integers.add(3,20);
            da_integers.add(4,20);
            customFiveDegreeView.setDaIntegers(da_integers);
            customFiveDegreeView.setNumberVaule(String.valueOf(100));
            smileView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        // Draws the same full chart as the no-report case, then replaces smileView's text with an
        // error message.
        customFiveDegreeView.flushCustomFiveDegree();
        final List<Integer> da_integers = new ArrayList<>();
        da_integers.add(0,20);
        da_integers.add(1,20);
        da_integers.add(2,20);
        da_integers.add(3,20);
        da_integers.add(4,20);
        customFiveDegreeView.setDaIntegers(da_integers);
        customFiveDegreeView.setNumberVaule(String.valueOf(100));
        smileView.setVisibility(View.VISIBLE);
        smileView.setText("网络连接错误，请连接网络");
    }

    @Override
    public void setPresenter(HealthRecordContract.IHealthRecordListPresenter presenter) {
        // The cast throws ClassCastException if any presenter other than a HealthRecordPresenter
        // is passed in.
        mPresenter = (HealthRecordPresenter) presenter;
    }

    @OnClick({R.id.text_record,R.id.text_rchang,R.id.text_other})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.text_record:

                // Of the three bound ids, only text_record starts an activity, the report list.
                startActivity(new Intent(getActivity(), ReportListActivity.class));

                break;
            case R.id.text_rchang:

                break;
            case R.id.text_other:

                break;
        }
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        switch (rxParam.getTag()) {
            case "MAINFINISH_ACTIVITY":
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case "REPORTLISTREFRESH_HEALTHREPORTLIST":
                mPresenter.start();//刷新

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's pending requests once the view is gone, so its callbacks are not
        // sent to views that have been torn down.
        mPresenter.cancelRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Binding is released in onDestroy rather than onDestroyView, so the cached root view
        // stays bound while the fragment is alive.
        ButterKnife.unbind(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing. With a
        // scroll range of 400 and a toolbar height of 200, the toolbar and title show once the
        // offset passes -200.
        if (-verticalOffset > appBarLayout.getTotalScrollRange() - actionbarSearch.getHeight()) {
            actionbarSearch.setVisibility(View.VISIBLE);
            txtActionbarTitle.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(8192);
            }
        } else {
            actionbarSearch.setVisibility(View.GONE);
            txtActionbarTitle.setVisibility(View.GONE);
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }

        // Pull-to-refresh is enabled only while fully expanded (offset 0), so a downward scroll
        // inside a collapsed header does not start a reload.
        if (verticalOffset >= 0) {
            swipeRefreshLayout.setEnabled(true);
        } else
            swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Creates the fragment with no arguments; all setup happens in onCreateView.
     */
    public static HeathRecordFragment newIntance() {
        HeathRecordFragment mFragment = new HeathRecordFragment();
        return mFragment;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown or hidden, status bar flags are reset to
        // SYSTEM_UI_FLAG_VISIBLE on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
