/*
 * Handles broadcasts from the JPush SDK. It first parses the "data" object inside the extras JSON
 * and reads its rootType, and posts an RxBus refresh event when the screen tied to that type
 * reports itself live through its static flag. It then branches on the intent action to log, raise
 * the unread mark, or open a detail screen through ActivityUtils.detailsAppendInfo. The parsed
 * dataJson is shared by the refresh step and the notification-opened branch.
 */
package com.zennezo.plamexam.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.zennezo.plamexam.common.CustomPushDialog;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.consult.ConsultDetailFragment;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatFragment;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJpushReceiver extends BroadcastReceiver {
	/**
	 * Dialog built by receivingNotification, kept so the next call can dismiss it while it is
	 * still showing.
	 */
	private CustomPushDialog customPushDialog;

	@Override
	public void onReceive(Context context, Intent intent) {

		JSONObject dataJson = null;
		int type = -1;

		Bundle bundle = intent.getExtras();

		// requireNonNull throws NullPointerException when the intent carries no extras, so every
		// broadcast delivered here must have a bundle.
		String extras = Objects.requireNonNull(bundle).getString("cn.jpush.android.EXTRA");

		if (extras != null) {
			// Any JSON failure leaves type at -1. If "data" parses but lacks rootType, dataJson is
			// already set while type stays -1, so no refresh is posted but an opened notification
			// still routes.
			try {
				JSONObject jb = new JSONObject(extras);
				String data = jb.getString("data");
				dataJson = new JSONObject(data);
				type = dataJson.getInt("rootType");
				Logger.e("dataJson===" + dataJson.toString());

			} catch (JSONException e1) {
				e1.printStackTrace();

			}
		}

		// This runs before the action check, so a parsable payload posts its refresh on whichever
		// action carried it, both received and opened included.
		if (type == 2 && PicAndNewsChatFragment.isRunning) {
			RxBus.shareInstance().postRxParam("SERVICECHATLISTUPDATE_SERVICE_CHAT_LIST");
		}
		// 刷新咨询列表
		else if (type == 1 && ConsultDetailFragment.isLive) {
			RxBus.shareInstance().postRxParam("CONSULTDETAILREFRESH_LIST");
		} else if (type == 26 && PhysicalGoodsConsuleActivity.isLive) {
			RxBus.shareInstance().postRxParam("PHYSICALGOODSCONSULEREFRESH_MSG");
		}
		Logger.e("我的type===" + type);

		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Logger.e("[MyReceiver] 接收Registration Id : " + regId);

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Logger.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Logger.e("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
			// Only the notification-received action raises the unread mark.
			senBroadcastToShowUnreadMark();
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			// Without extras, or with an unparsable "data" field, tapping the notification opens
			// nothing.
			if (dataJson != null) {
				// A receiver's context starts activities only in a task of their own (the routes taken
				// while MainActivity is alive start theirs without FLAG_ACTIVITY_NEW_TASK).
				ActivityUtils.detailsAppendInfo(new ContextWrapper(context) {
					@Override
					public void startActivity(Intent intent) {
						super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
				}, dataJson);
			}

		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Logger.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Logger.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Logger.e("[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Dismisses a dialog still showing from an earlier call before building a new one, so this
	 * instance shows at most one at a time, with the bundle's alert text as its message.
	 */
	private void receivingNotification(Context context, Bundle bundle) {

		if (customPushDialog != null && customPushDialog.isShowing()) {
			customPushDialog.dismiss();
		}

		customPushDialog = new CustomPushDialog(context);
		customPushDialog.setMessage(bundle.getString("cn.jpush.android.ALERT"));
		customPushDialog.setTitle("系統消息");
		customPushDialog.show();
	}

	/**
	 * Posts two separate events, so subscribers to either key are told to show the unread mark.
	 */
	private void senBroadcastToShowUnreadMark() {
		RxBus.shareInstance().postRxParam("MAINSHOW_MESSAGE_MARK");
		RxBus.shareInstance().postRxParam("MAINSHOW_MESSAGE_MARK_TAB");
	}
}
