/*
 * Shows the user's exam reports in a vertical list and lets them pick several reports to compare,
 * or open one to see its details. The presenter must be set through setPresenter before
 * onCreateView, which starts loading. Results come back through the view callbacks showReportList,
 * showExample, removeItem and turnActivity. The adapter reports selection counts through showtext,
 * which updates reportCount and the button labels. The same compare-mode reset runs in both the
 * cancel branch of onClick and in turnActivity. An RxBus tag lets other screens trigger a reload.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.TelInfoBean;
import com.zennezo.plamexam.common.ItemMaskLayout;
import com.zennezo.plamexam.common.dialog.ScreenStepDialog;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.report.compare.ReportCompareActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告-》详情列表
 */

public class ReportListFragment extends AbstractView implements ReportContract.IReportListView, ReportCardListAdapter.FulshCountListener {
    private View rootView;

    /**
     * Injected from outside via setPresenter; it is used without a null check in onCreateView,
     * onRxEventReceiver and onDestroyView.
     */
    ReportContract.IReportListPresenter mPresenter;
    @Bind(R.id.ex_china_consule)
    LinearLayout exChinaConsule;
    @Bind(R.id.china_report_compare)
    Button chinaReportCompare;
    @Bind(R.id.china_add_report)
    Button chinaAddReport;
    @Bind(R.id.recycle_report)
    RecyclerView mRecyclerView;
    private ReportCardListAdapter adapter;
    /**
     * True while compare-selection mode is on; the compare button flips it and turnActivity resets
     * it.
     */
    private boolean isTollge;
    /**
     * The list last passed to showReportList; selected adapter positions and long-press positions
     * index into it.
     */
    private List<ReportItemBean> daReportItemBeen;
    /**
     * Number of reports currently selected, pushed in by the adapter through showtext and reset to
     * 0 when selection mode ends.
     */
    private int reportCount;
    /**
     * Read from the host activity's intent; when true the example area is hidden and report taps
     * open ReportSortActivity instead of ReportActivity.
     */
    private boolean isFrom;
    /**
     * Only takes effect the next time showReportList builds an adapter, because the value is
     * passed to the adapter's constructor.
     */
    private String productId;

    public static ReportListFragment newInstance() {
        return new ReportListFragment();
    }


    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Views are bound before initView, because initView configures mRecyclerView. The presenter
     * starts last, so its callbacks find the views already in place.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.report_list_frag, container, false);
        ButterKnife.bind(this, rootView);
        setCustomerTitle(rootView, "体检报告");
        initView();
        mPresenter.start();

        return rootView;
    }

    private void initView() {

        // Reads the hosting activity's intent, not fragment arguments.
        isFrom = getActivity().getIntent().getBooleanExtra("INTENTKEY_FROM_CONSULT", false);
        // Any post with this tag reaches onRxEventReceiver below and reloads the list through
        // mPresenter.start().
        registerRxBus("REPORTLISTREFRESH_REPORTLIST");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);


    }


    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        if ("REPORTLISTREFRESH_REPORTLIST".equals(rxParam.getTag())) {
            mPresenter.start();
        }
    }

    /**
     * Pending requests are cancelled after the views are unbound, so a late result is not
     * delivered to this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mPresenter.cancelRequest();
    }

    /**
     * The compare button toggles selection mode. The add button either starts a comparison or
     * opens the add-report screen, and which one depends on its current label.
     */
    @OnClick({R.id.china_add_report, R.id.china_report_compare})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.china_report_compare:
                if (adapter != null) {
                    // Entering selection mode removes the item click listener, so tapping a card
                    // no longer opens its details.
                    if (!isTollge) {
                        adapter.openItemAnimation(true);
                        adapter.setFrist(true);
                        adapter.setOnAdapterItemClickListener(null);
                        chinaReportCompare.setText("取消");
                        // With nothing selected yet the button keeps its add label; with 2
                        // selected it reads "开始对比(2)".
                        if (reportCount == 0) {
                            chinaAddReport.setText("添加报告");
                        } else {
                            chinaAddReport.setText("开始对比(" + reportCount + ")");
                        }
                        isTollge = true;
                    } else {
                        adapter.openItemAnimation(false);
                        adapter.setSecond(true);
                        isTollge = false;
                        adapter.getDaSelectPos().clear();
                        reportCount = 0;
                        adapter.CustomerName = null;
                        chinaAddReport.setEnabled(true);
                        chinaAddReport.setText("添加报告");
                        chinaReportCompare.setText("报告对比");
                        adapter.setOnAdapterItemClickListener((item, position) -> {
                            checkCommentState((ReportItemBean) item);
                        });
                    }
                }
                break;
            case R.id.china_add_report:
                // The button's label is the only state that decides the branch: any text
                // containing "开始对比" means selection mode has a count, otherwise it is the add
                // action.
                if (chinaAddReport.getText().toString().contains("开始对比")) {
                    // With exactly one report selected the click does nothing; showtext also keeps
                    // the button disabled in that case.
                    if (reportCount > 1) {
                        List<ReportComparePostBean> daReportComparePostBeen = new ArrayList<>();
                        List<Integer> daPostion = adapter.getDaSelectPos();
                        // Each selected adapter position is looked up in daReportItemBeen to build
                        // a work-number and unit-code pair. The pairs keep the order of the
                        // selection list, so positions [0, 2] give the pairs of items 0 and 2.
                        for (int i = 0; i < daPostion.size(); i++) {
                            Integer chagePos = daPostion.get(i);
                            ReportComparePostBean comparePostBean = new ReportComparePostBean(daReportItemBeen.get(chagePos).workNo, daReportItemBeen.get(chagePos).checkUnitCode);
                            daReportComparePostBeen.add(i, comparePostBean);
                        }
                        // The presenter's answer comes back through turnActivity, which opens the
                        // comparison screen.
                        mPresenter.CompareListItem(daReportComparePostBeen);
                    }
                } else {
                    // Opens the screen for adding a report, passing FROM_WHERE as true.
                    Intent intent = new Intent(getActivity(), ReportGetActivity.class).putExtra("FROM_WHERE", true);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void setPresenter(ReportContract.IReportListPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The example area is hidden in the consult flow. An empty result swaps the list for the
     * no-data layer and disables comparing. Otherwise comparing is enabled only when the adapter
     * holds more than one report.
     */
    @Override
    public void showExample(boolean isEmpty) {
        if (isFrom) {
            exChinaConsule.setVisibility(View.GONE);
        } else {
            exChinaConsule.setVisibility(View.VISIBLE);
        }
        if (isEmpty) {
            showNoDataLayer(R.id.rLayout, "你还没有体检报告哦~", R.drawable.report_list_null);
            mRecyclerView.setVisibility(View.GONE);
            chinaReportCompare.setEnabled(false);
        } else {
            hideNoDataLayer(R.id.rLayout);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() > 1) {
                chinaReportCompare.setEnabled(true);
            } else {
                chinaReportCompare.setEnabled(false);
            }
        }
    }

    /**
     * Shows the retry layer inside the same container used for the no-data layer when true, and
     * hides it otherwise.
     */
    @Override
    public void toggleRetryLayer(boolean isEmpty) {
        if (isEmpty) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * Each result replaces the adapter, so selections held by the previous adapter are discarded.
     * This fragment registers itself to receive selection counts and restores tap-to-open.
     */
    @Override
    public void showReportList(List<ReportItemBean> daReportItemBeen) {
        this.daReportItemBeen = daReportItemBeen;
        adapter = new ReportCardListAdapter(getActivity(), daReportItemBeen, productId, isFrom);
        mRecyclerView.setAdapter(adapter);
        adapter.setFulshCountListener(this);
        adapter.setOnAdapterItemClickListener((item, position) -> checkCommentState((ReportItemBean) item));
        // A long press offers deletion only for reports whose mobilPhone differs from the
        // logged-in user's mobile. Nothing happens if the user info is missing.
        adapter.setOnItemLongClickListener((item, position) -> {
            if (daReportItemBeen != null && UserManager.getInstance().getUserInfo() != null) {
                if (!UserManager.getInstance().getUserInfo().mobile.equals(daReportItemBeen.get(position).mobilPhone)) {
                    ItemMaskLayout itemMaskLayout = (ItemMaskLayout) item;
                    if (itemMaskLayout != null) {
                        // Scales the mask horizontally from 0 to full width around its centre over
                        // 300 ms, while the height stays unchanged.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f,
                                1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(300);
                        itemMaskLayout.startAnimation(scaleAnimation);
                        itemMaskLayout.setVisibility(View.VISIBLE);
                        itemMaskLayout.setMaskItemClickListener(new ItemMaskLayout.ItemMaskClickListener() {
                            @Override
                            public void delteTheSame() {
                                // The position goes to the presenter with the report keys, and the
                                // removal is applied later in removeItem.
                                mPresenter.removeReport(daReportItemBeen.get(position).workNo, daReportItemBeen.get(position).checkUnitCode, position);
                                itemMaskLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void cancle() {
                                itemMaskLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
            // Returns false for every long press, whether or not the mask was shown.
            return false;
        });
        mRecyclerView.setVisibility(View.VISIBLE);
        if (isFrom) {
            exChinaConsule.setVisibility(View.GONE);
        } else {
            exChinaConsule.setVisibility(View.VISIBLE);
        }
        refreshList(daReportItemBeen.size());
        // The guide overlay appears only once; the flag stored in UserManager stops it on later
        // loads.
        if (!UserManager.getInstance().getReportListGuildStep()) {
            showScreenStepDialog();
            UserManager.getInstance().setReportListGuildStep(true);
        }
    }

    /**
     * 显示引导蒙版
     */
    private void showScreenStepDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.screen_dialog_layout, null);
        ImageView img = (ImageView) dialogView.findViewById(R.id.img_view);
        TextView desText = (TextView) dialogView.findViewById(R.id.text_des);
        TextView skipText = (TextView) dialogView.findViewById(R.id.text_skip);
        TextView stepText = (TextView) dialogView.findViewById(R.id.text_next_step);
        LinearLayout linear_step = (LinearLayout) dialogView.findViewById(R.id.linear_step);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.leftMargin = DisplayUtil.dip2px(107f);
        if (daReportItemBeen.get(0).whetherLocked) {
            params.topMargin = DisplayUtil.dip2px(343f);
        } else {
            params.topMargin = DisplayUtil.dip2px(96f);
        }
        img.setLayoutParams(params);
        img.setImageResource(R.mipmap.step_noreport_five_img);

        LinearLayout.LayoutParams paramsNext = (LinearLayout.LayoutParams) linear_step.getLayoutParams();
        paramsNext.leftMargin = DisplayUtil.dip2px(107f);
        linear_step.setLayoutParams(paramsNext);
        desText.setText("点击此处查看您的报告详情");
        skipText.setText("我知道了");
        skipText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_62));
        // The next-step text is made invisible because this guide has a single step; only the skip
        // text ("我知道了") closes it.
        stepText.setVisibility(View.INVISIBLE);
        ScreenStepDialog screenStepDialog = new ScreenStepDialog(getActivity(), dialogView);

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (screenStepDialog != null && screenStepDialog.isShowing()) {
                    screenStepDialog.dismiss();
                }
            }
        });

        screenStepDialog.show();
        // analytics hooks for the shown dialog
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/ScreenStepDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) screenStepDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/ScreenStepDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) screenStepDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/ScreenStepDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) screenStepDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/ScreenStepDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) screenStepDialog);
        }
        // Back presses and touches outside cannot close the overlay, so the skip text is the only
        // way out.
        screenStepDialog.setCancelable(false);
        screenStepDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Takes the number of reports. With 1 report the list and compare button are shown, but
     * comparing stays disabled; with 2 or more it is enabled; with 0 it falls back to the empty
     * state through showExample(true).
     */
    private void refreshList(int count) {
        if (count > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            chinaReportCompare.setVisibility(View.VISIBLE);
            if (count < 2) {
                chinaReportCompare.setEnabled(false);
            } else {
                chinaReportCompare.setEnabled(true);
            }
        } else {
            showExample(true);
        }
    }


    /**
     * Tells other screens through RxBus that authorisation state changed. It then removes the item
     * and rechecks the empty and compare state against the adapter's new count.
     */
    @Override
    public void removeItem(String data, int postion) {
        RxBus.shareInstance().postRxParam("MAINFLUSH_AUTHORIZE_STATES");
        adapter.removeItem(data, postion);
        refreshList(adapter.getItemCount());
    }

    /**
     * Resets selection mode the same way the cancel branch of onClick does, then opens the
     * comparison screen with the result and a DOINTENT value of 1.
     */
    @Override
    public void turnActivity(ReportCompareBean reportCompareBean) {
        adapter.getDaSelectPos().clear();
        adapter.CustomerName = null;
        isTollge = false;
        chinaReportCompare.setText("报告对比");
        adapter.setOnAdapterItemClickListener((item, position) -> {
            checkCommentState((ReportItemBean) item);
        });
        reportCount = 0;
        adapter.openItemAnimation(false);
        chinaAddReport.setEnabled(true);
        chinaAddReport.setText("添加报告");
        Intent intent = new Intent(getActivity(), ReportCompareActivity.class).putExtra("ReportCompareActivity", reportCompareBean).putExtra("ReportCompareActivity_DOINTENT", 1);
        startActivity(intent);
    }

    @Override
    public void showQueryConfigProductInfo(TelInfoBean bean) {
        // A null result leaves the previous productId in place.
        if (bean != null) {
            productId = bean.productId;
        }
    }

    private void checkCommentState(ReportItemBean report) {
        turnDetailAction(report);
    }

    /**
     * In the consult flow the report opens in ReportSortActivity with the consult flag; otherwise
     * it opens in ReportActivity under its own extra key.
     */
    private void turnDetailAction(ReportItemBean report) {
        if (isFrom) {
            Intent intent = new Intent(getActivity(), ReportSortActivity.class);
            intent.putExtra(ReportSortActivity.INTENTKEY_REPORT_ENTIY, report);
            intent.putExtra("INTENTKEY_FROM_CONSULT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ReportActivity.class);
            intent.putExtra("INTENTKEY_REPORT_INFO_REPORTACTIVITY", report);
            startActivity(intent);
        }

    }

    /**
     * Called by the adapter as selections change. A count from 2 to 5 enables starting a
     * comparison. A count of 1 or above 5 still shows the number but disables the button, so 6
     * shows "开始对比(6)" greyed out. A count of 0 restores the add label and keeps the cancel label
     * on the compare button.
     */
    @Override
    public void showtext(int reportCount) {
        this.reportCount = reportCount;
        if (reportCount > 0) {
            chinaAddReport.setText("开始对比(" + reportCount + ")");
            if (reportCount >= 2 && reportCount <= 5) {
                chinaAddReport.setEnabled(true);
            } else {
                chinaAddReport.setEnabled(false);
            }
        } else {
            chinaAddReport.setText("添加报告");
            chinaReportCompare.setText("取消");
            chinaReportCompare.setEnabled(true);
            chinaAddReport.setEnabled(true);
        }

    }

}
