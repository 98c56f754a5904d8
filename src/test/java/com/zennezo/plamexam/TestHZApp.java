package com.zennezo.plamexam;

import com.facebook.soloader.SoLoader;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.zennezo.plamexam.framework.HZApp;

/**
 * The application Robolectric starts (named in robolectric.properties): the app's own HZApp with the
 * host's settings. Robolectric leaves nativeLibraryDir null, so SoLoader (Fresco) runs in its test mode;
 * LeakCanary may be installed once per JVM, so each new application clears the watcher of the one before.
 */
public class TestHZApp extends HZApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        LeakCanaryInternals.installedRefWatcher = null;
        super.onCreate();
    }
}
