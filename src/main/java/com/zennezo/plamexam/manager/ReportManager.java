/*
 * Creates a single instance on first use, bound to the REPORT_INFO preferences file; the flag
 * reads false when the key is absent. clear() deletes the key and drops the instance, so the next
 * getInstance() builds a fresh one.
 */
package com.zennezo.plamexam.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennezo.plamexam.framework.HZApp;

/**
 * Report state of the signed-in account: whether it has authorised report queries. Stored, and
 * removed on logout.
 */
public class ReportManager {

    private static final String SP_NAME = "REPORT_INFO";
    private static final String ACCOUNT_AUTHORIZE_KEY = "ACCOUNT_AUTHORIZE_KEY";

    private static ReportManager _instance;

    private final SharedPreferences sharedPreferences;

    private ReportManager() {
        sharedPreferences = HZApp.shareApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static ReportManager getInstance() {
        if (_instance == null) {
            _instance = new ReportManager();
        }
        return _instance;
    }

    public boolean getAccountIsAuthroize() {
        return sharedPreferences.getBoolean(ACCOUNT_AUTHORIZE_KEY, false);
    }

    public void setAccountIsAuthroize(boolean authorize) {
        sharedPreferences.edit().putBoolean(ACCOUNT_AUTHORIZE_KEY, authorize).apply();
    }

    /**
     * commit() writes synchronously, unlike the apply() in setAccountIsAuthroize, so the key is
     * already gone when clear() returns. References to the old instance held elsewhere still work.
     */
    public void clear() {
        sharedPreferences.edit().remove(ACCOUNT_AUTHORIZE_KEY).commit();
        _instance = null;
    }
}
