/*
 * Keeps one shared handler that, once init has run, sits in front of the earlier default
 * uncaught-exception handler. Each crash is first written to a timestamped log under the files
 * dir, then passed to the handler that was installed before. init must run before any crash, since
 * saveCrashInfo reads the stored context.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.os.Build;

import com.zennezo.plamexam.BuildConfig;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception, with the app and device versions, to a file under the app's
 * files dir ("crash/"), then hands it on to the previous handler (which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler _instance;

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    /**
     * Lazily creates the single instance; it is synchronized so two threads cannot each create
     * one.
     */
    public static synchronized CrashHandler getInstance() {
        if (_instance == null) {
            _instance = new CrashHandler();
        }
        return _instance;
    }

    public void init(Context context) {
        // The application context is kept where there is one, so the handler does not hold an
        // Activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // init runs again when the app returns to the foreground; the chain is not wrapped twice.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is saved first, because the previous handler may end the process before anything
        // after it runs.
        saveCrashInfo(thread, ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
        File dir = new File(mContext.getFilesDir(), "crash");
        // If the crash directory cannot be created, nothing is written, and the crash still goes
        // on to the previous handler.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")));
            writer.println("version: " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            // A write failure is only logged, so the crash still reaches the previous handler.
            Logger.e("CrashHandler", String.valueOf(e));
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
