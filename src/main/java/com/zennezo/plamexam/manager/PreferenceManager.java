package com.zennezo.plamexam.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennezo.plamexam.bean.DepartJoinItemBean;
import com.zennezo.plamexam.framework.HZApp;

/**
 * The app's saved flags and values that outlive a logout: guide shown, last login phone, chosen
 * city and institution, report and evaluation flags. Also keeps this run's time span, the value
 * the RSA signs are made from.
 */
public class PreferenceManager {

    private static final String SP_NAME = "HZ_PREFERENCE";
    private static final String GUIDE_STATE_KEY = "GUIDE_STATE_KEY";
    private static final String LOGIN_PHONE_KEY = "LOGIN_PHONE_KEY";
    private static final String CAN_ADD_REPORT_KEY = "CAN_ADD_REPORT_KEY";
    private static final String CAN_EVALUATE_DEPART_KEY = "CAN_EVALUATE_DEPART_KEY";
    private static final String CITY_INFO_KEY = "CITY_INFO_KEY";
    private static final String DEPART_INFO_KEY = "DEPART_INFO_KEY";

    private static Context mContext;
    private static PreferenceManager _instance;

    private SharedPreferences sharedPreferences;
    private String timeSpanRsa;

    public static void init(HZApp application) {
        mContext = application;
    }

    private PreferenceManager() {
    }

    public static PreferenceManager getInstance() {
        if (_instance == null) {
            _instance = new PreferenceManager();
        }
        return _instance;
    }

    private SharedPreferences preferences() {
        if (sharedPreferences == null) {
            // init() runs on a worker thread at start; until then the application is used directly.
            Context context = mContext != null ? mContext : HZApp.shareApplication();
            sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Takes this run's time span (the current time in ms), from which the signs are made.
     */
    public void CreateTimespanRsa() {
        timeSpanRsa = String.valueOf(System.currentTimeMillis());
    }

    public String getTimeSpanRsa() {
        if (timeSpanRsa == null) {
            CreateTimespanRsa();
        }
        return timeSpanRsa;
    }

    /*<====== guide ======>*/
    public boolean readGuideState() {
        return preferences().getBoolean(GUIDE_STATE_KEY, false);
    }

    public void writeGuideState() {
        preferences().edit().putBoolean(GUIDE_STATE_KEY, true).apply();
    }

    /*<====== login phone ======>*/
    public String readLoginPhone() {
        return preferences().getString(LOGIN_PHONE_KEY, "");
    }

    public void writeLoginPhone(String phone) {
        preferences().edit().putString(LOGIN_PHONE_KEY, phone).apply();
    }

    /*<====== report authorisation ======>*/
    public boolean readCanAddReport() {
        return preferences().getBoolean(CAN_ADD_REPORT_KEY, false);
    }

    public void writeCanAddReport() {
        preferences().edit().putBoolean(CAN_ADD_REPORT_KEY, true).apply();
    }

    /*<====== institution evaluation ======>*/
    public boolean getCanEvaluateDepart() {
        return preferences().getBoolean(CAN_EVALUATE_DEPART_KEY, false);
    }

    public void writeCanEvaluateDepart() {
        preferences().edit().putBoolean(CAN_EVALUATE_DEPART_KEY, true).apply();
    }

    /*<====== city and institution ======>*/
    public String getCityInfo() {
        return preferences().getString(CITY_INFO_KEY, "");
    }

    public void putCityInfo(String city) {
        preferences().edit().putString(CITY_INFO_KEY, city).apply();
    }

    /**
     * null until an institution is chosen.
     */
    public DepartJoinItemBean.InstitutionListBean getDepartInfo() {
        String json = preferences().getString(DEPART_INFO_KEY, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, DepartJoinItemBean.InstitutionListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putDepartInfo(DepartJoinItemBean.InstitutionListBean departInfo) {
        preferences().edit().putString(DEPART_INFO_KEY, new Gson().toJson(departInfo)).apply();
    }
}
