package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionActivity;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.apphome.AppHomeFragment;
import com.zennezo.plamexam.view.guide.GuideActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: mvn -q test -Dtest=AppStartTest) and its test. With the backend stand-in on
 * loopback and plamexam.server pointing at it (JobTest), the manifest's launcher SplashActivity
 * starts as a user starts the app, and each screen the app opens is followed and its visible texts
 * printed: the guide (first run), the login screen (signed in with a phone number and the code the
 * stand-in sent), MainActivity's home tab, then a second start that goes from the splash straight
 * to MainActivity. The last screen is saved as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends JobTest {

    private static final String PHONE = "13800138000";

    private ActivityController<? extends Activity> current;

    @Test
    public void startsSignsInAndReachesHome() throws Exception {
        // a fresh install: no one is signed in (an earlier test class may have left a user in the app's singleton)
        UserManager.getInstance().clear();
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // first run: the splash opens the guide, whose start button shows on its last page
        Activity guide = follow(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        guide.findViewById(R.id.text_start_use).performClick();

        Activity login = follow(LoginActivity.class);
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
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
        homeTab(follow(MainActivity.class));

        // the next start, signed in: the splash goes straight to MainActivity
        current.pause().stop().destroy();
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        save(homeTab(follow(MainActivity.class)), new File("target/start-screen.png"));
    }

    private static Activity homeTab(Activity main) {
        Fragment home = null;
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AppHomeFragment) home = f;
        }
        assertNotNull("MainActivity shows no home tab", home);
        assertTrue("the home tab is hidden", home.isVisible());
        return main;
    }

    /**
     * Creates, starts and resumes the activity as the system does, lets it load, answers its
     * permission request as a user does ("allow"), and prints what it shows.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        settle();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (request != null && PermissionActivity.class.getName().equals(request.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            controller.pause();
            ActivityController<PermissionActivity> dialog = Robolectric.buildActivity(PermissionActivity.class, request).setup();
            ShadowActivity.PermissionsRequest asked = shadowOf(dialog.get()).getLastRequestedPermission();
            // the system's permission dialog, which the user answers
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            dialog.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            assertTrue(dialog.get().isFinishing());
            dialog.pause().stop().destroy();
            controller.resume();
            settle();
        }
        System.out.print("== " + type.getSimpleName() + " ==\n" + screenText(controller.get()));
        return controller.get();
    }

    /** Waits for the app to start the next activity, checks its class, and moves on to it. */
    private Activity follow(Class<? extends Activity> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        }, expected.getSimpleName());
        assertEquals(started[0].toString(), expected.getName(),
                started[0].getComponent() == null ? null : started[0].getComponent().getClassName());
        current.pause().stop();
        if (current.get().isFinishing()) current.destroy();
        return open(expected, started[0]);
    }

    private static Activity save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getAbsolutePath());
        return activity;
    }
}
