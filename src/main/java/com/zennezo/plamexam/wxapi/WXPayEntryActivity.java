/*
 * Receives WeChat SDK callbacks for payments and passes the result to the screen at the top of the
 * app's activity list. onCreate and onNewIntent both give the launching intent to the IWXAPI,
 * which calls back onReq or onResp on this activity. onResp acts only on responses of type 5. For
 * errCode 0 it shows a completion dialog, then three seconds later dismisses it and posts an RxBus
 * string chosen by the top screen's local class name. For -2 or any other code it shows a toast
 * and posts a cancel or failure string.
 */
package com.zennezo.plamexam.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.PayCompleteDialog;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.depart.FastAskDoctorActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;
import com.zennezo.plamexam.view.report.indicator.IndicatorActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate. onNewIntent can use it without a null check because Android delivers
	 * new intents only to an instance that has already been created.
	 */
	private IWXAPI api;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wxpay_entry);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// handleIntent reads the intent and calls onReq or onResp on this handler synchronously.
		api.handleIntent(getIntent(), this);
	}

	@Override
	@Instrumented
	protected void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);

		// Replaces the stored intent so that later calls to getIntent return this newest intent
		// rather than the one from onCreate.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Incoming requests are ignored; only payment responses matter here.
	 */
	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type leave this activity open, because finish is reached only
		// inside this branch.
		if (resp.getType() == 5) {
			List<Activity> activityList = HZApp.shareApplication().activityList;
			// Takes the last entry in the list, for example index 2 when there are three
			// activities. An empty list makes get(-1) throw IndexOutOfBoundsException.
			final Activity activity = activityList.get(activityList.size() - 1);
			// Although default is written before -2, Java still sends -2 to its own case. Every
			// other nonzero code, such as -1, goes to default.
			switch (resp.errCode) {
                case 0://支付成功
                    // Both the dialog and the activity are final so that the delayed task can
                    // capture them after this method returns.
                    final PayCompleteDialog dialog = new PayCompleteDialog(activity,1);
                    dialog.show();
					// GrowingIO tracking of the shown dialog
					boolean tracked = false;
					// Reports the dialog show to GrowingIO under the first class that matches. The
					// tracked flag stops the later checks, so at most one report is made. The
					// casts through Object run only when their class check matches.
					if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show", "()V",
							"android/app/Dialog")) {
						VdsAgent.showDialog((Dialog) dialog);
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
							"()V", "android/widget/Toast")) {
						VdsAgent.showToast((Toast) (Object) dialog);
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
							"()V", "android/app/TimePickerDialog")) {
						VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/PayCompleteDialog", "show",
							"()V", "android/widget/PopupMenu")) {
						VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
					}
					// Each success creates its own single-thread scheduler, and the task it runs
					// shuts that scheduler down.
					ScheduledExecutorService service = Executors.newScheduledThreadPool(1,new CustomThreadFactory("pay_complete_thread_Ali"));
					// The scheduler thread hands the work to the UI thread, because dismissing a
					// dialog must happen there.
					Runnable command1 =() -> {runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (activity != null) {
								dialog.dismiss();
							}
							// Each branch compares the captured screen's local class name, so at
							// most one refresh event is posted. Screens that are not listed get
							// only the dismissal.
							if (activity.getLocalClassName().equals(PushOrderActivity.LOCAL_CLASS_NAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHPUSH_ORDER");
							} else if (activity.getLocalClassName().equals(ServiceOrderStateActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHSERVICE_ORDER_STATE");
							} else if (activity.getLocalClassName().equals(ReportActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHREPORT_DETAILS_ORDER");
							} else if (activity.getLocalClassName().equals(OneMoneyListActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHONE_MONEY_LIST");
							} else if (activity.getLocalClassName().equals(TelphoneOrderDetailsActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHTELPHONE_H5");
							} else if (activity.getLocalClassName().equals(IndicatorActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("WEICHATFLUSHONELISTENERMORE");
							} else if (activity.getLocalClassName().equals(PushPhysicalGoodsActivity.LOCAL_CLASSNAME)) {
								//派实物
								RxBus.shareInstance().postRxParam("PUSH_PHYSICALGOODS");
							} else if (activity.getLocalClassName().equals(SearchOneMoneyActivity.LOCAL_CLASSNAME)) {
								//派单的搜索
								RxBus.shareInstance().postRxParam("SEARCH_ONEMONEY_PAYSUCESS");
							}
							else if (activity.getLocalClassName().equals(InformationVideoDetailActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("INFORMATION_VIDEO_DETAILS");
							} else if (activity.getLocalClassName().equals(PushIncreaseActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("PAY_INCREASE_SUCESS");
							} else if (activity.getLocalClassName().equals(FastAskDoctorActivity.LOCAL_CLASSNAME)) {
								RxBus.shareInstance().postRxParam("PAY_FAST_LISTENER_SUCESS");
							}
							// Stops the scheduler thread once its single task has run, so no
							// thread is left behind for each payment.
							if (!service.isShutdown()) {
								service.shutdownNow();
							}
						}
					});};
					 // Keeps the dialog visible for 3000 ms. This activity has already finished by
					 // then, because finish runs right after scheduling, so the task works only
					 // with the captured screen.
					 service.schedule(command1,3000, TimeUnit.MILLISECONDS);

                    break;
                default://出错
					// Screens without a matching branch below get only this toast and no bus
					// event.
					ToastUtils.showToast("支付失败");
					// PushOrderActivity receives the same PUSH_ORDER_FAILD string for failures
					// here and for cancels below, so it cannot tell the two apart.
					if (activity.getLocalClassName().equals(PushOrderActivity.LOCAL_CLASS_NAME)){
						RxBus.shareInstance().postRxParam("PUSH_ORDER_FAILD");
					}else if (activity.getLocalClassName().equals(PushPhysicalGoodsActivity.LOCAL_CLASSNAME)){
						RxBus.shareInstance().postRxParam("PUSH_PHYSICALGOODS_FAILD");
					}else if(activity.getLocalClassName().equals(SearchOneMoneyActivity.LOCAL_CLASSNAME)){
						//派单的搜索
						RxBus.shareInstance().postRxParam("SEARCH_ONEMONEY_PAYFAILD");
					} else if (activity.getLocalClassName().equals(PushIncreaseActivity.LOCAL_CLASSNAME)) {
						RxBus.shareInstance().postRxParam("PAY_INCREASE_FAILED");
					} else if (activity.getLocalClassName().equals(FastAskDoctorActivity.LOCAL_CLASSNAME)) {
						RxBus.shareInstance().postRxParam("PAY_FAST_LISTENER_FAILED");
					}
                    break;
                // Cancellation uses its own toast and, for IndicatorActivity, ReportActivity and
                // InformationVideoDetailActivity, a separate cancel string. FastAskDoctorActivity
                // has no branch here and receives nothing.
                case -2://用户取消
					ToastUtils.showToast("支付取消");
					if (activity.getLocalClassName().equals(PushOrderActivity.LOCAL_CLASS_NAME)){
						RxBus.shareInstance().postRxParam("PUSH_ORDER_FAILD");
					}else if (activity.getLocalClassName().equals(IndicatorActivity.LOCAL_CLASSNAME)){
						RxBus.shareInstance().postRxParam("WEICHATFLUSHONELISTENERMORE_CANCLE");
					}else if (activity.getLocalClassName().equals(ReportActivity.LOCAL_CLASSNAME)){
						RxBus.shareInstance().postRxParam("WEICHATFLUSHREPORT_DETAILS_ORDER_CANCLE");
					}else if (activity.getLocalClassName().equals(PushPhysicalGoodsActivity.LOCAL_CLASSNAME)){
						RxBus.shareInstance().postRxParam("PUSH_PHYSICALGOODS_FAILD");
					}else if(activity.getLocalClassName().equals(SearchOneMoneyActivity.LOCAL_CLASSNAME)){
						//派单的搜索
						RxBus.shareInstance().postRxParam("SEARCH_ONEMONEY_PAYFAILD");
					} else if (activity.getLocalClassName().equals(InformationVideoDetailActivity.LOCAL_CLASSNAME)) {
						RxBus.shareInstance().postRxParam("INFORMATION_VIDEO_DETAILS_CANCLE");
					} else if (activity.getLocalClassName().equals(PushIncreaseActivity.LOCAL_CLASSNAME)) {
						RxBus.shareInstance().postRxParam("PAY_INCREASE_FAILED");
					}
					break;
			}
			// Closes this entry screen after every type-5 outcome, without waiting for the delayed
			// success task.
			finish();
		}
	}
}
