/*
 * Keeps one shared DepartInfoBean in memory and mirrors it into the private "DEPARTINFO"
 * preferences file. The bean is Java-serialized, turned into a string by StringUtil and stored
 * under one key. Reads use the memory copy first and decode the stored string only when that copy
 * is null. The DepartAreaItemBean list is held in memory only.
 */
package com.zennezo.plamexam.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennezo.plamexam.bean.DepartAreaItemBean;
import com.zennezo.plamexam.bean.DepartInfoBean;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class DepartInfoManager {

    private static final String SP_NAME = "DEPARTINFO";

    private static final String DEPARTINFO_INFO_KEY = "DEPARTINFO_INFO_KEY_24";

    private static DepartInfoManager _instance;

    private SharedPreferences sharedPreferences;

    private DepartInfoBean mDepartInfo;


    private List<DepartAreaItemBean> allDepart;

    private DepartInfoManager() {
        if (sharedPreferences == null) {
            sharedPreferences = HZApp.shareApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    public static DepartInfoManager getInstance() {
        if (_instance == null) {
            _instance = new DepartInfoManager();
        }
        return _instance;
    }

    /**
     * 设置地址
     *
     * @param departInfo
     */
    public void setDepartInfo(DepartInfoBean departInfo) {
        // The memory copy is set before serializing, so if writeObject throws
        // (NotSerializableException when the bean is not Serializable), getDepartInfo still
        // returns this value.
        this.mDepartInfo = departInfo;
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(departInfo);
            editor.putString(DEPARTINFO_INFO_KEY, StringUtil.bytesToHexString(bos.toByteArray()));
            editor.apply();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得当前地址
     *
     * @return
     */
    public DepartInfoBean getDepartInfo() {
        // Decoding runs only while the cache is null, so after one successful read the stored
        // string is no longer consulted.
        if (mDepartInfo == null) {
            try {
                if (sharedPreferences.contains(DEPARTINFO_INFO_KEY)) {
                    String data = sharedPreferences.getString(DEPARTINFO_INFO_KEY, "");
                    if (!StringUtil.isEmpty(data)) {
                        byte[] turnData = StringUtil.StringToBytes(data);
                        ByteArrayInputStream bis = new ByteArrayInputStream(turnData);
                        ObjectInputStream ois = new ObjectInputStream(bis);
                        mDepartInfo = (DepartInfoBean) ois.readObject();
                    }
                }
            } catch (Exception e) {
                // Any failure (unknown class, bad cast, corrupt data) is swallowed and null is
                // returned, so the next call tries again.
                e.printStackTrace();
            }
        }
        return mDepartInfo;
    }

    public void setAllDepart(List<DepartAreaItemBean> allDepart) {
        this.allDepart = allDepart;
    }

    public List<DepartAreaItemBean> getAllDepart() {
        return allDepart;
    }

    public void clear() {
        // commit() removes the key synchronously. Dropping the singleton discards both cached
        // fields, but callers still holding the old instance keep its values.
        sharedPreferences.edit().remove(DEPARTINFO_INFO_KEY).commit();
        _instance = null;
    }
}
