package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionActivity;
import com.zennezo.plamexam.view.apphome.AppHomeFragment;
import com.zennezo.plamexam.view.guide.GuideActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: mvn -q test -Dtest=AppStartTest) and its test: the backend stand-in on
 * loopback, plamexam.server pointing at it, then the manifest's launcher SplashActivity as a user
 * starts the app. Each screen the app opens is followed and its visible texts printed: the guide
 * (first run), the login screen (signed in with a phone number and the code the stand-in sent),
 * MainActivity's home tab, then a second start that goes from the splash straight to MainActivity.
 * The last screen is saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private static final String PHONE = "13800138000";
    private static BackendServer server;

    private ActivityController<? extends Activity> current;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("plamexam.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("plamexam.server");
        server.stop();
    }

    @Test
    public void startsSignsInAndReachesHome() throws Exception {
        launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // first run: the splash opens the guide; its start button shows on the last page
        Activity guide = next(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        guide.findViewById(R.id.text_start_use).performClick();

        Activity login = next(LoginActivity.class);
        TextView phone = (TextView) login.findViewById(R.id.phone);
        phone.setText(PHONE);
        login.findViewById(R.id.btn_getAuthCode).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendServer.lastSmsCode(PHONE) != null;
            }
        }, "the SMS code");
        ((TextView) login.findViewById(R.id.et_authCode)).setText(BackendServer.lastSmsCode(PHONE));
        idle();
        login.findViewById(R.id.btn_login).performClick();

        home(next(MainActivity.class));

        // the next start, signed in: the splash goes straight to MainActivity
        current.pause().stop().destroy();
        launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity main = home(next(MainActivity.class));
        save(main, new File("target/start-screen.png"));
    }

    private Activity home(Activity main) {
        AppHomeFragment homeTab = null;
        for (android.support.v4.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AppHomeFragment) homeTab = (AppHomeFragment) f;
        }
        assertNotNull("MainActivity shows no home tab", homeTab);
        assertTrue("the home tab is hidden", homeTab.isVisible());
        return main;
    }

    /**
     * Creates, starts and resumes the activity as the system does, lets it load, answers a
     * permission request it makes as the user does ("allow"), and shows what it shows.
     */
    private <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        settle();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (request != null && PermissionActivity.class.getName().equals(request.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            controller.pause();
            ActivityController<PermissionActivity> dialog = Robolectric.buildActivity(PermissionActivity.class, request).setup();
            ShadowActivity.PermissionsRequest asked = shadowOf(dialog.get()).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            dialog.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            assertTrue(dialog.get().isFinishing());
            dialog.pause().stop().destroy();
            controller.resume();
            settle();
        }
        print(controller.get());
        return controller.get();
    }

    /** Waits for the app to start the next activity, checks its class and launches it. */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        }, expected.getSimpleName());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        ActivityController<? extends Activity> previous = current;
        previous.pause().stop();
        if (previous.get().isFinishing()) previous.destroy();
        return launch(expected, started[0]);
    }

    /** Runs the main looper (and the fake clock) while the app's io and timer threads answer. */
    private static void waitFor(Callable<Boolean> done, String what) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            assertTrue("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** About a second for the screen's first requests to come back and show. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) out.append("  ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getAbsolutePath());
    }
}
