package com.zennezo.plamexam;

import com.facebook.soloader.SoLoader;
import com.zennezo.plamexam.framework.HZApp;

/**
 * The application Robolectric starts (named in robolectric.properties): the app's own HZApp with the
 * host's settings. Robolectric leaves nativeLibraryDir null, so SoLoader (Fresco) runs in its test mode.
 */
public class TestHZApp extends HZApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
