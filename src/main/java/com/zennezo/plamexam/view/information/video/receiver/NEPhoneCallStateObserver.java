package com.zennezo.plamexam.view.information.video.receiver;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zennezo.plamexam.framework.HZApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the phone's call state (TelephonyManager.CALL_STATE_*) to its observers, so the player
 * can stop for a call and go on after it. It listens to the system only while it has observers.
 */
public class NEPhoneCallStateObserver {
    private static final String TAG = "NEPhoneCallState";
    private static NEPhoneCallStateObserver instance;

    private final List<Observer<Integer>> observers = new ArrayList<>();
    private PhoneStateListener phoneStateListener;

    public static synchronized NEPhoneCallStateObserver getInstance() {
        if (instance == null) {
            instance = new NEPhoneCallStateObserver();
        }
        return instance;
    }

    /**
     * Adds observer when register is true, removes it otherwise.
     */
    public void observeLocalPhoneObserver(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        TelephonyManager telephonyManager = (TelephonyManager) HZApp.shareApplication().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        try {
            if (!observers.isEmpty() && phoneStateListener == null) {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        for (Observer<Integer> o : new ArrayList<>(observers)) {
                            o.onEvent(state);
                        }
                    }
                };
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } else if (observers.isEmpty() && phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
        } catch (SecurityException e) {
            // Without the phone-state permission the player simply does not hear about calls.
            Log.w(TAG, "call state not available", e);
            phoneStateListener = null;
        }
    }
}
