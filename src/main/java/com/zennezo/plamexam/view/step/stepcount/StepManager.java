/*
 * Persists a map of dates to step counts, plus the time of the last save, in the "STEP"
 * SharedPreferences file opened in multi-process mode. insertStepMapData reads the whole map, sets
 * one entry and writes it back. writeStepMap Java-serializes the map into a string and then stamps
 * the record time, which readRecordTime returns.
 */
package com.zennezo.plamexam.view.step.stepcount;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class StepManager {
    private static final String KEY_STEP_MAP = "KEY_STEP_MAP";
    private static final String SP_NAME = "STEP";
    private static final String KEY_TIME_RECORD = "KEY_TIME_RECORD";

    private static StepManager _instance;
    /**
     * Static, so every instance writes through the editor created by the most recent constructor
     * call.
     */
    private static SharedPreferences.Editor editor;
    private SharedPreferences mSharedPreferences;

    private StepManager() {
        mSharedPreferences = HZApp.shareApplication().
                getSharedPreferences(SP_NAME, Activity.MODE_MULTI_PROCESS);
        editor = mSharedPreferences.edit();
    }

    /**
     * Each call builds a new manager and stores it in _instance. No earlier one is reused.
     */
    public static StepManager getInstance() {
        _instance = new StepManager();
        return _instance;
    }

    private void writeRecordTime(Long timeLong) {
        editor.putLong(KEY_TIME_RECORD, timeLong);
        editor.commit();
    }

    /**
     * 记录时间
     * 读取上一次的时间
     */
    public long readRecordTime() {
        /**
         * 默认记录20分钟前
         */
        long timeDefault = System.currentTimeMillis() - 1000 * 60 * 20;
        // With no record saved, this falls back to 20 minutes (1,200,000 ms) before now.
        long timeLong = mSharedPreferences.getLong(KEY_TIME_RECORD, timeDefault);
        return timeLong;
    }

    public void writeStepMap(HashMap<String, Integer> map) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(map);

            byte[] bt = byteArrayOutputStream.toByteArray();
            // readStepMap reverses this with StringUtil.StringToBytes before deserializing.
            String finaltext = StringUtil.bytesToHexString(bt);
            boolean commit = editor.putString(KEY_STEP_MAP, finaltext).commit();
            HZUtils.logE("commit", commit);
            HZUtils.logE("Today-step-count", map.get(StepHelper.getTodayDate()));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // This runs even if serialization failed, so the record time updates without a new map.
        writeRecordTime(System.currentTimeMillis());
    }

    /**
     * This overwrites any existing count for the same date key, so callers should pass dates in
     * the same "yyyy-MM-dd" form as getTodayDate.
     */
    public void insertStepMapData(String date, Integer count) {
        HashMap<String, Integer> stesMap = readStepMap();
        stesMap.put(date, count);

        writeStepMap(stesMap);
    }


    @SuppressWarnings("unchecked")
    public HashMap<String, Integer> readStepMap() {

        HashMap<String, Integer> map = null;
        try {
            String afterText = mSharedPreferences.getString(KEY_STEP_MAP, "");
            if (!StringUtil.isEmpty(afterText)) {
                byte[] bt = StringUtil.StringToBytes(afterText);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bt);
                ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
                map = (HashMap<String, Integer>) objectInputStream.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing, empty or undecodable value gives an empty map, so callers never receive null.
        if (map == null)
            return new HashMap<String, Integer>();
        return map;
    }

    /**
     * Only the static reference is dropped. The shared editor and the preferences keep their data.
     */
    public void clear() {
        _instance = null;
    }

}
