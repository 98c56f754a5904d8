/*
 * Broadcast receiver whose onReceive takes no action on any intent delivered to it.
 */
package com.zennezo.plamexam.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartJpushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
