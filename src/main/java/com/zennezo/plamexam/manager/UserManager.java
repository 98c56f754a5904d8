package com.zennezo.plamexam.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.framework.HZApp;

/**
 * The signed-in user. The UserBean is kept in memory and stored in SharedPreferences as JSON, so
 * a restart stays signed in until clear() (logout) removes it. The subscription counters live in
 * memory only.
 */
public class UserManager {

    private static final String SP_NAME = "USER_INFO";
    private static final String USER_INFO_KEY = "USER_INFO_KEY";
    private static final String REPORT_LIST_GUILD_KEY = "REPORT_LIST_GUILD_KEY";

    private static UserManager _instance;

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    private UserBean mUserInfo;
    private String contentId;
    private int contentCount;
    private int topicUnreadCount;

    private UserManager() {
        sharedPreferences = HZApp.shareApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static UserManager getInstance() {
        if (_instance == null) {
            _instance = new UserManager();
        }
        return _instance;
    }

    /**
     * 是否已登录
     */
    public boolean exist() {
        return getUserInfo() != null;
    }

    public void setUserInfo(UserBean userInfo) {
        this.mUserInfo = userInfo;
        sharedPreferences.edit().putString(USER_INFO_KEY, gson.toJson(userInfo)).commit();
    }

    /**
     * null when nobody is signed in.
     */
    public UserBean getUserInfo() {
        if (mUserInfo == null) {
            String json = sharedPreferences.getString(USER_INFO_KEY, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    mUserInfo = gson.fromJson(json, UserBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mUserInfo;
    }

    public void updateUserName(String name) {
        UserBean user = getUserInfo();
        if (user != null) {
            user.realName = name;
            setUserInfo(user);
        }
    }

    public void updateUserImg(String imgUrl) {
        UserBean user = getUserInfo();
        if (user != null) {
            user.imageSrc = imgUrl;
            setUserInfo(user);
        }
    }

    /**
     * Whether the report list's guide was already shown.
     */
    public boolean getReportListGuildStep() {
        return sharedPreferences.getBoolean(REPORT_LIST_GUILD_KEY, false);
    }

    public void setReportListGuildStep(boolean shown) {
        sharedPreferences.edit().putBoolean(REPORT_LIST_GUILD_KEY, shown).apply();
    }

    /**
     * First content of the subscribed-video list.
     */
    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public int getTopicUnreadCount() {
        return topicUnreadCount;
    }

    public void setTopicUnreadCount(int topicUnreadCount) {
        this.topicUnreadCount = topicUnreadCount;
    }

    /**
     * Logout: the stored user is removed and the next getInstance starts empty.
     */
    public void clear() {
        sharedPreferences.edit().remove(USER_INFO_KEY).commit();
        mUserInfo = null;
        _instance = null;
    }
}
