package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in on loopback with plamexam.server pointing at it, a
 * signed-in user, and the steps a user takes on the app's screens (open a screen as the app opens
 * it, wait for the answers, follow the screen the app starts, read what a screen shows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {

    protected static BackendServer server;
    protected static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("plamexam.server", base);
        // SysConfig reads the setting once per process; the test classes share one, each with its own server
        SysConfig.setWebappBaseUrl(base + "h5/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("plamexam.server");
        server.stop();
    }

    /** Signs in as a user does (SMS code, then login) and keeps the user as the app does. */
    protected static UserBean signIn(String phone) throws Exception {
        Map<String, Object> sms = new HashMap<>();
        sms.put("sendPhone", phone);
        post("app/api/user/sendSMS", sms);
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", phone);
        login.put("validCode", BackendServer.lastSmsCode(phone));
        login.put("os", "Android");
        UserBean user = new Gson().fromJson(post("app/api/user/register", login).get("data"), UserBean.class);
        if (user.departCode == null) user.departCode = ""; // as the login screen stores it
        UserManager.getInstance().setUserInfo(user);
        return user;
    }

    /** One call to the backend stand-in as the app makes it; returns the whole envelope. */
    protected static JsonObject post(String path, Map<String, Object> body) throws Exception {
        if (UserManager.getInstance().exist() && !body.containsKey("accessToken")) {
            body.put("accessToken", UserManager.getInstance().getUserInfo().accessToken);
        }
        Request request = new Request.Builder().url(base + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(body)))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * Creates, starts and resumes the activity as the system does and lets its first requests answer.
     * HZApp.flag is what the splash sets when the app has started (an inner screen opened in a fresh
     * process goes back to the start otherwise).
     */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        HZApp.flag = 0;
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    protected static <T extends Activity> T launch(Class<T> type) throws Exception {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the app to start the next activity, checks its class and opens it. */
    protected static Activity next(Class<? extends Activity> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        }, expected.getSimpleName());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return launch(expected, started[0]);
    }

    /** Runs the main looper (and the fake clock) while the app's io and timer threads answer. */
    protected static void waitFor(Callable<Boolean> done, String what) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            assertTrue("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Waits until the screen shows the text. */
    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screenText(activity).contains(text);
            }
        }, "\"" + text + "\" on " + activity.getClass().getSimpleName() + ", which shows:\n" + screenText(activity));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** About a second for a screen's requests to come back and show. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The visible texts (or hints) of the activity's window, one a line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
