package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.login.TollgleEnvironmentActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start extras: the splash's version check (optional and forced update), the tester's
 * environment switch and links that open an H5 page.
 */
public class StartExtrasTest extends ScreenSteps {

    private JsonObject seededVersion;

    @After
    public void seededVersionAndH5Base() throws Exception {
        if (seededVersion != null) {
            JsonObject version = version();
            synchronized (store()) {
                for (String key : seededVersion.keySet()) version.add(key, seededVersion.get(key));
            }
        }
        SysConfig.setWebappBaseUrl(base + "h5/");
    }

    /** An optional update (status 2) shows 发现新版本 and holds the start; 以后再说 goes on to the login screen. */
    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        publish(2, "修复已知问题\\n提升稳定性", base + "h5/download.html");
        signedOutAfterGuide();
        Activity splash = launch(SplashActivity.class);
        View later = waitForDialog(R.id.tv_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题\n提升稳定性", ((TextView) dialog.findViewById(R.id.tv_subtitle)).getText().toString());
        assertEquals("以后再说", ((TextView) later).getText().toString());
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(later);
        AccountTest.started(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    /**
     * A forced update (status 3) shows 检测到更新 with no way past it (no 以后再说 or close,
     * back does not close it); 手动升级 opens the server's downLink in the browser and ends the start.
     */
    @Test
    public void forcedUpdateOnlyLeadsToTheDownload() throws Exception {
        String page = base + "h5/download.html";
        publish(3, "必须升级后使用", page);
        signedOutAfterGuide();
        Activity splash = launch(SplashActivity.class);
        View manual = waitForDialog(R.id.tv_middle);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        assertEquals("检测到更新", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("手动升级", ((TextView) manual).getText().toString());
        assertTrue(text(window, "自动升级") != null);
        assertNull("the forced dialog offers 取消", text(window, "取消"));
        assertFalse(dialog.findViewById(R.id.img_close).getVisibility() == View.VISIBLE);
        dialog.onBackPressed();
        settle();
        settle();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(manual);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** A user who leaves the splash and comes back while it waits to go on is taken on once. */
    @Test
    public void splashLeftAndResumedGoesOnOnce() throws Exception {
        signedOutAfterGuide();
        HZApp.flag = 0;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        splash.pause().resume();
        AccountTest.started(LoginActivity.class);
        for (int i = 0; i < 3; i++) settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * On the login screen the tester's entry (hidden, as the app ships) opens the switch; the
     * addresses are edited to another stand-in on loopback (a malformed pay address is refused
     * first) and saved: the H5 pages move, the same login screen signs in on the edited server,
     * and MainActivity's calls go there too, also after the app has been in the background.
     */
    @Test
    public void environmentSwitchMovesTheAppToTheEditedServer() throws Exception {
        BackendServer other = BackendServer.start(0);
        String otherBase = "http://127.0.0.1:" + other.getPort() + "/";
        try {
            UserManager.getInstance().clear();
            HZApp.flag = 0;
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            settle();
            assertEquals(View.GONE, login.get().findViewById(R.id.text_environment).getVisibility());
            tap(login.get().findViewById(R.id.text_environment));
            Intent opened = AccountTest.started(TollgleEnvironmentActivity.class);
            login.pause();
            ActivityController<TollgleEnvironmentActivity> env = Robolectric.buildActivity(
                    TollgleEnvironmentActivity.class, opened).setup();
            login.stop();
            Activity switcher = env.get();
            type(switcher, R.id.text3, otherBase + "h5/");
            type(switcher, R.id.text4, otherBase);
            type(switcher, R.id.text5, "127.0.0.1:" + other.getPort());
            tap(switcher.findViewById(R.id.text_baocun));
            waitForToast("你修改的云平台支付域名不符合规范，请核查");
            assertFalse(switcher.isFinishing());

            type(switcher, R.id.text5, otherBase);
            Thread.sleep(850); // the app drops a second tap within 800 ms
            tap(switcher.findViewById(R.id.text_baocun));
            waitForToast("当前环境已自动切换为测试环境");
            assertTrue(switcher.isFinishing());
            env.pause();
            login.restart().resume();
            env.stop().destroy();
            assertEquals(otherBase + "h5/", SysConfig.WEBAPP_BASE_URL_H5);
            assertEquals(otherBase + "h5/AppDepart.html#/home/", SysConfig.StrConstants.HOME_DEPART);

            String phone = "13712349002";
            type(login.get(), R.id.phone, phone);
            tap(login.get().findViewById(R.id.btn_getAuthCode));
            waitFor(() -> BackendServer.lastSmsCode(phone) != null, "the SMS code");
            type(login.get(), R.id.et_authCode, BackendServer.lastSmsCode(phone));
            Thread.sleep(850);
            tap(login.get().findViewById(R.id.btn_login));
            Intent toMain = AccountTest.started(MainActivity.class);
            String token = UserManager.getInstance().getUserInfo().accessToken;
            assertEquals(200, postTo(otherBase, "app/api/user/getBindThirdPartTypes", token));
            assertEquals(401, postTo(base, "app/api/user/getBindThirdPartTypes", token));

            login.pause();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
            login.stop().destroy();
            TextView unread = main.get().findViewById(R.id.text_unread_count);
            waitFor(() -> "2".equals(unread.getText().toString()), "the home tab's unread count (the welcome messages)");

            // the app goes to the background and comes back; a screen opened then still reaches the edited server
            main.pause().stop();
            main.restart().resume();
            tap(main.get().findViewById(R.id.text_message));
            waitForText(AccountTest.open(TabMessageActivity.class), "查看体检报告、预约体检、咨询医生，尽在掌上体检。");
        } finally {
            other.stop();
        }
    }

    /** A link with rootType 34 opens the app's own H5 page with the user's id; a page elsewhere is not opened. */
    @Test
    public void h5LinkOpensOnlyTheAppsOwnPages() throws Exception {
        String customer = signIn("13712349003").cspCustomId;
        String page = base + "h5/AppActivity.html#/a34";
        launch(MainActivity.class, h5Link(page));
        assertEquals(page + "/" + customer,
                AccountTest.started(TeamIntroductionActivity.class).getStringExtra("KEY_DOINTENTSTRING_URL"));

        AccountTest.clearStarted();
        launch(MainActivity.class, h5Link("http://pages.other.example/a34"));
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(i.getStringExtra("KEY_DOINTENTSTRING_URL"),
                    i.getComponent() != null && TeamIntroductionActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    private static Intent h5Link(String page) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("plamexam://main").buildUpon()
                .appendQueryParameter("rootType", "34").appendQueryParameter("contentId", page).build())
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /** The launcher's path for a signed-out user who has seen the guide leads to the login screen. */
    private static void signedOutAfterGuide() {
        UserManager.getInstance().clear();
        PreferenceManager.getInstance().writeGuideState();
    }

    /** The release the server offers (its config "version"), as its operator publishes it. */
    private void publish(int status, String message, String downLink) throws Exception {
        JsonObject version = version();
        synchronized (store()) {
            seededVersion = version.deepCopy();
            version.addProperty("status", status);
            version.addProperty("message", message);
            version.addProperty("downLink", downLink);
        }
    }

    private static Object store() throws Exception {
        Field field = BackendServer.class.getDeclaredField("store");
        field.setAccessible(true);
        return field.get(server);
    }

    private static JsonObject version() throws Exception {
        Object store = store();
        Method config = store.getClass().getDeclaredMethod("config");
        config.setAccessible(true);
        synchronized (store) {
            return ((JsonObject) config.invoke(store)).getAsJsonObject("version");
        }
    }

    /** The envelope code of a call with this token to the server at serverBase. */
    private static int postTo(String serverBase, String path, String token) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("accessToken", token);
        Request request = new Request.Builder().url(serverBase + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                        new com.google.gson.Gson().toJson(body)))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.Gson().fromJson(response.body().string(), JsonObject.class).get("code").getAsInt();
        }
    }
}
