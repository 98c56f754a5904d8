package com.zennezo.plamexam.view.information.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when the screen goes on or off, so the player can stop while the screen
 * is off. It holds a receiver registered on the context only while it has observers.
 */
public class NEScreenStateObserver {

    public enum ScreenStateEnum {
        SCREEN_ON,
        SCREEN_OFF
    }

    private final Context context;
    private final List<Observer<ScreenStateEnum>> observers = new ArrayList<>();
    private BroadcastReceiver receiver;

    public NEScreenStateObserver(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Adds observer when register is true, removes it otherwise.
     */
    public void observeScreenStateObserver(Observer<ScreenStateEnum> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        if (!observers.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ScreenStateEnum state = Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                            ? ScreenStateEnum.SCREEN_OFF : ScreenStateEnum.SCREEN_ON;
                    for (Observer<ScreenStateEnum> o : new ArrayList<>(observers)) {
                        o.onEvent(state);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(receiver, filter);
        } else if (observers.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
