/*
 * Robolectric tests for work the app does without its own screen: routing of opened push
 * notifications, the update download service, and an in-app web page's JavaScript bridge. A push
 * is faked by sending the broadcast the push SDK would send. The static MainActivity.isLived picks
 * the route: straight to the target screen while the app runs, or through MainActivity when it
 * does not. Tests that set the flag to true set it back to false in a finally block. Update tests
 * serve files from the test backend at base and check both the installer intent and the bytes
 * saved to disk.
 */
package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zennezo.plamexam.common.UpdateService;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.zennezo.plamexam.MineTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs without a screen of their own (push receiver, update download, call helpers). */
public class AppJobsTest extends JobTest {

    /** The JPush SDK's broadcast for a notification the user opened, with the payload's data. */
    private static Intent pushOpened(String data) {
        // The payload is quoted into a JSON string inside {"data": ...}, so the receiver finds the
        // push data as a string nested in the extra, not as a nested object.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.zennezo.plamexam")
                .setPackage("com.zennezo.plamexam")
                .putExtra("cn.jpush.android.EXTRA", "{\"data\":" + org.json.JSONObject.quote(data) + "}");
    }

    /** Opening a news push while the app is not on screen opens MainActivity, which opens the article. */
    @Test
    public void openedNewsPushOpensArticle() throws Exception {
        signIn("13900005601");
        // With the flag false the receiver takes the cold-start route through MainActivity.
        MainActivity.isLived = false;
        RuntimeEnvironment.getApplication().sendBroadcast(pushOpened("{\"rootType\":12,\"contentId\":\"c02\"}"));
        idle();
        Activity main = next(MainActivity.class);
        // MainActivity carries the push's rootType in TURN_TYPE_ACTIVITY; here 12 is the news
        // type.
        assertEquals(12, main.getIntent().getIntExtra(MainActivity.TURN_TYPE_ACTIVITY, 0));
        // Launches the article screen with the intent that MainActivity started.
        Activity news = launch(InformationDetailsActivity.class, started(InformationDetailsActivity.class));
        waitForText(news, "甘油三酯偏高的饮食建议");
    }

    /**
     * While the app runs, a news push opens the article straight away, a push type the app does
     * not know goes to MainActivity's "unsupported" notice, and one missing its ids opens nothing.
     */
    @Test
    public void pushRoutingWhileAppRuns() throws Exception {
        signIn("13900005602");
        MainActivity.isLived = true;
        try {
            routeWhileAppRuns();
        } finally {
            // The flag is static and shared by every test, so it is restored even when an
            // assertion fails.
            MainActivity.isLived = false;
        }
    }

    private void routeWhileAppRuns() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().sendBroadcast(pushOpened("{\"rootType\":12,\"contentId\":\"c01\"}"));
        idle();
        Intent news = app.getNextStartedActivity();
        assertEquals(InformationDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("c01", news.getStringExtra("DETAILS_ID"));
        // A rootType 2 push starts no activity at all.
        RuntimeEnvironment.getApplication().sendBroadcast(pushOpened("{\"rootType\":2,\"orderId\":\"o1\"}"));
        idle();
        assertNull(app.getNextStartedActivity());
        // A rootType the app does not know goes to MainActivity with TURN_TYPE_ACTIVITY 112, the
        // unsupported notice.
        RuntimeEnvironment.getApplication().sendBroadcast(pushOpened("{\"rootType\":999}"));
        idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(112, started.getIntExtra(MainActivity.TURN_TYPE_ACTIVITY, 0));
    }

    /**
     * Each push opens the same screen with the same ids whether the app runs (the
     * receiver opens it) or not (the receiver opens MainActivity, which opens it); the video
     * push's screen shows its video.
     */
    @Test
    public void pushOpensTheSameScreenWhetherTheAppRunsOrNot() throws Exception {
        signIn("13900005604");
        String[] pushes = {"{\"rootType\":14,\"contentId\":\"c04\"}",
                "{\"rootType\":19,\"orderId\":\"o19\",\"serviceProviderId\":\"d19\",\"serviceProviderType\":\"2\"}",
                "{\"rootType\":20,\"tradeDetailId\":\"td20\"}",
                "{\"rootType\":21}",
                "{\"rootType\":23,\"institutionCode\":\"HZ001\",\"guidGroupReservation\":\"g23\"}",
                "{\"rootType\":34,\"h5Url\":\"" + base + "h5/AppActivity.html#/a34\"}",
                "{\"rootType\":37,\"productId\":\"p37\"}"};
        try {
            for (String push : pushes) {
                MainActivity.isLived = true;
                // Each push is opened twice: first with the app running, then cold. The cold route
                // must produce a MainActivity intent that leads on to the same screen.
                Intent running = opened(push);
                MainActivity.isLived = false;
                Intent main = opened(push);
                assertEquals(push, MainActivity.class.getName(), main.getComponent().getClassName());
                launch(MainActivity.class, main);
                Intent fromMain = started(null);
                assertEquals(push, running.getComponent().getClassName(), fromMain.getComponent().getClassName());
                // Extras are compared as sorted maps of String.valueOf values. Key order does not
                // matter, and an int extra equals a String with the same digits.
                assertEquals(push, extras(running), extras(fromMain));
                // Only the rootType 14 push goes on to launch its screen, to check that the video
                // detail shows its title.
                if (push.contains("c04")) {
                    waitForText(launch(InformationVideoDetailActivity.class, running), "三分钟读懂血糖");
                }
            }
        } finally {
            MainActivity.isLived = false;
        }
    }

    /** The screen the app opens for a push the user opened. */
    private static Intent opened(String data) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(pushOpened(data));
        idle();
        return started(null);
    }

    private static Map<String, String> extras(Intent intent) {
        Map<String, String> out = new TreeMap<>();
        // Every extra is turned into a string so that two intents can be compared with equals.
        for (String key : intent.getExtras().keySet()) {
            out.put(key, String.valueOf(intent.getExtras().get(key)));
        }
        return out;
    }

    /** The update service downloads the apk the server offers and hands it to the installer. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            // Each byte is i*31 cut to its low 8 bits, so for i = 9 the value 279 becomes 23. The
            // pattern varies along the file, so a truncated or shifted copy fails the equality
            // check.
            apk[i] = (byte) (i * 31);
        }
        String link = upload("plamexam-5.5.0.apk", apk);
        Robolectric.buildService(UpdateService.class, new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra(UpdateService.INTENTKEY_UPDATE_URL, link)).create().startCommand(0, 1);
        final Intent[] install = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return install[0] != null;
            }
        }, "installer");
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri uri = install[0].getData();
        // The APK is handed to the installer through the app's FileProvider authority, not as a
        // file URI.
        assertEquals("com.zennezo.plamexam.fileprovider", uri.getAuthority());
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // The download is looked for in the external cache directory, or in the internal cache
        // when there is no external one. The file name comes from the URI's last segment.
        java.io.File file = new java.io.File(dir != null ? dir : RuntimeEnvironment.getApplication().getCacheDir(),
                uri.getLastPathSegment());
        assertTrue(Arrays.equals(apk, java.nio.file.Files.readAllBytes(file.toPath())));
    }

    /** A link the server does not have downloads nothing and starts no installer. */
    @Test
    public void updateWithBrokenLinkInstallsNothing() throws Exception {
        Robolectric.buildService(UpdateService.class, new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra(UpdateService.INTENTKEY_UPDATE_URL, base + "files/missing.apk")).create().startCommand(0, 1);
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        java.io.File apk = new java.io.File(dir != null ? dir : RuntimeEnvironment.getApplication().getCacheDir(),
                "plamexam_update.apk");
        // settle gives the failed download time to finish before anything is checked.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Accepts either no file or an empty one; what matters is that no installer started.
        assertTrue(!apk.exists() || apk.length() == 0);
    }

    /** 联系客服 on an in-app H5 page opens the dialer with the service hotline. */
    @Test
    public void h5ContactServiceDials() throws Exception {
        signIn("13900005603");
        Activity page = launch(TeamIntroductionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TeamIntroductionActivity.class).putExtra("KEY_DOINTENTSTRING_URL", base + "h5/AppHelp.html#/help")
                .putExtra("DOINTENT_TYPE", 21));
        WebView web = findWebView(page.getWindow().getDecorView());
        // The page's bridge object is the one registered under the name "callFunction".
        Object js = shadowOf(web).getJavascriptInterface("callFunction");
        // the page's script calls callFunction.contactServer()
        Method contact = js.getClass().getMethod("contactServer");
        // Lets invoke succeed even when the bridge's class is not public.
        contact.setAccessible(true);
        contact.invoke(js);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only pre-fills the hotline and does not place the call.
        assertEquals("tel:" + HZUtils.HZ_SERVICE_PHONE, dial.getDataString());
    }

    private static WebView findWebView(android.view.View v) {
        // Depth-first search that returns the first WebView it finds, or null when the tree has
        // none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Puts a file on the server as the publisher of an update does; returns its download link. */
    private static String upload(String name, byte[] data) throws Exception {
        // Sends the bytes as a multipart form part named "file". The server answers with JSON
        // whose "url" is the download link.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), data)).build();
        // try-with-resources closes the response once its body has been read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(base + "upload").post(form).build()).execute()) {
            return new org.json.JSONObject(r.body().string()).getString("url");
        }
    }
}
