/*
 * Broadcast receiver with an empty onReceive, so incoming broadcasts are ignored. It exposes the
 * action string ACTION_STEP_ALERT as a public constant.
 */
package com.zennezo.plamexam.view.step.stepcount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StepAlertReceive extends BroadcastReceiver {

    public static final String ACTION_STEP_ALERT = "action_step_alert";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
