package com.zennezo.plamexam;

import com.facebook.soloader.SoLoader;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.HZUtils;

import java.lang.reflect.Field;

/**
 * The application Robolectric starts (named in robolectric.properties): the app's own HZApp with the
 * host's settings. Robolectric leaves nativeLibraryDir null, so SoLoader (Fresco) runs in its test mode.
 * Each test starts the app afresh, but in the same JVM: the preferences singleton, which keeps the
 * first application's SharedPreferences, is dropped as a new process would start without it; so is the
 * double-tap guard's last tap, which an earlier test's clock set (each test's clock starts anew), and
 * the event bus, whose tags still name an earlier test's screens (Robolectric leaves their activities
 * alive) until a new screen registers them.
 */
public class TestHZApp extends HZApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field instance = PreferenceManager.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field lastClick = HZUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
            Field bus = RxBus.class.getDeclaredField("rxBus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
