package com.zennezo.plamexam;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionFragment;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.message.SystemNotifactionActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.zennezo.plamexam.AccountTest.shown;
import static com.zennezo.plamexam.MessageTest.box;
import static com.zennezo.plamexam.MineTest.clickText;
import static com.zennezo.plamexam.MineTest.started;
import static com.zennezo.plamexam.MineTest.tap;
import static com.zennezo.plamexam.MineTest.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report's related videos, the launcher badge. */
public class MiscJobsTest extends JobTest {

    /**
     * The home tab shows the news and videos on the abnormal results of the user's latest
     * report, and a row opens its item as its type says; 更多 lists them all, and 更多 there opens
     * the Headlines tab.
     */
    @Test
    public void reportRelatedVideosAndMore() throws Exception {
        signIn("13800000000");
        MainActivity home = launch(MainActivity.class);
        RecyclerView shown = home.findViewById(R.id.recycler_news);
        waitFor(() -> shown.getAdapter().getItemCount() == 7, "the report's news and videos"); // not 甲状腺, not among its results
        waitForText(home, "控糖课堂"); // the topic of a video on blood sugar
        tap(ScreenSteps.row(shown, 0).findViewById(R.id.shouye_linear_click));
        assertEquals("c01", started(InformationDetailsActivity.class).getStringExtra("DETAILS_ID"));
        tap(ScreenSteps.row(shown, 5).findViewById(R.id.shouye_linear_click)); // an album
        assertEquals("t01", started(TopicDetailsActivity.class).getStringExtra("CONTENTID"));
        tap(ScreenSteps.row(shown, 6).findViewById(R.id.shouye_linear_click)); // a topic page
        Intent topic = started(TeamIntroductionActivity.class);
        assertEquals(26, topic.getIntExtra(TeamIntroductionFragment.KEY_DOINTENT_TYPE, 0));
        assertTrue(topic.getStringExtra(TeamIntroductionFragment.KEY_DOINTENTSTRING_URL).contains("AppTopic.html#/detail/t02/"));

        tap(home.findViewById(R.id.text_news_more));
        Activity more = launch(VideoAndNewsMoreActivity.class, started(VideoAndNewsMoreActivity.class));
        assertEquals("W1001", more.getIntent().getStringExtra(VideoAndNewsMoreActivity.KEY_WORKNO));
        waitForText(more, "体检报告里的血糖怎么看");
        RecyclerView list = more.findViewById(R.id.recycle_view);
        assertEquals(8, list.getAdapter().getItemCount()); // 7 and the load-more footer
        tap(more.findViewById(R.id.text_more));
        MainActivity main = launch(MainActivity.class, started(MainActivity.class));
        idle();
        assertTrue(shown(main) instanceof PalmarHeadlineFragment);
    }

    /** A launcher's badge provider: keeps the badges it gets (Huawei's by a call, Nova's by an insert). */
    public static class LauncherBadges extends ContentProvider {
        final List<Bundle> calls = new ArrayList<>();
        final List<ContentValues> inserts = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("change_badge".equals(method)) calls.add(extras);
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { inserts.add(values); return uri; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * On a Huawei phone the launcher icon's badge shows the unread count the home tab shows,
     * and both follow it when the user comes back from reading a message in 消息; on a phone with
     * another launcher ShortcutBadger knows (Nova), a message's push brings the new count to that
     * launcher and the app leaves the Huawei launcher alone.
     */
    @Test
    public void launcherBadgeFollowsTheUnreadCount() throws Exception {
        LauncherBadges huawei = Robolectric.setupContentProvider(LauncherBadges.class, "com.huawei.android.launcher.settings");
        homeLauncher("com.huawei.android.launcher", "HUAWEI");
        signIn("13900005702"); // a new user: the welcome messages are unread

        HZApp.flag = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView count = main.findViewById(R.id.text_unread_count);
        waitFor(() -> "2".equals(count.getText().toString()), "the home tab's unread count");
        Bundle last = huawei.calls.get(huawei.calls.size() - 1);
        assertEquals(2, last.getInt("badgenumber"));
        assertEquals("com.zennezo.plamexam", last.getString("package"));
        assertEquals(SplashActivity.class.getName(), last.getString("class"));

        // 消息 on the home tab, the system message read there, then back to the home tab
        tap(main.findViewById(R.id.text_message));
        controller.pause().stop();
        Activity centre = launch(TabMessageActivity.class, started(TabMessageActivity.class));
        waitForText(centre, "系统通知");
        Activity list = box(centre, "系统通知", SystemNotifactionActivity.class);
        waitForText(list, "欢迎使用掌上体检");
        clickText(list, "欢迎使用掌上体检");
        waitFor(() -> unread(1) == 0, "the message read on the server");
        controller.restart().resume();
        waitFor(() -> "1".equals(count.getText().toString()), "the home tab's count to follow");
        assertEquals(1, huawei.calls.get(huawei.calls.size() - 1).getInt("badgenumber"));

        // 我的's message icon, the service message read there, then back to 我的: its dot and the badge follow
        tap(main.findViewById(R.id.tab_project));
        waitFor(() -> main.findViewById(R.id.img_right_circle) != null && main.findViewById(R.id.img_right_circle).isShown(), "我的's dot");
        View dot = main.findViewById(R.id.img_right_circle);
        tap(main.findViewById(R.id.img_message));
        controller.pause().stop();
        Activity service = box(launch(TabMessageActivity.class, started(TabMessageActivity.class)), "服务提醒", DoctorConsuleActivity.class);
        clickText(service, "健康管家");
        waitFor(() -> unread(3) == 0, "the service message read on the server");
        controller.restart().resume();
        waitFor(() -> dot.getVisibility() == View.INVISIBLE, "我的's dot to follow");
        assertEquals(0, huawei.calls.get(huawei.calls.size() - 1).getInt("badgenumber"));
        tap(main.findViewById(R.id.tab_main_pager));
        waitFor(() -> count.getVisibility() == View.GONE, "the home tab's count to follow"); // its refresh on coming back, before the push

        LauncherBadges nova = Robolectric.setupContentProvider(LauncherBadges.class, "com.teslacoilsw.notifier");
        homeLauncher("com.teslacoilsw.launcher", "Xiaomi");
        int calls = huawei.calls.size();
        server.otherSide().message("13900005702", "box", "system", "subType", "1", "msgContent", "您的体检报告已生成");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory("com.zennezo.plamexam").setPackage("com.zennezo.plamexam")
                .putExtra("cn.jpush.android.EXTRA", "{}"));
        waitFor(() -> "1".equals(count.getText().toString()) && count.isShown(), "the home tab's count after the push");
        ContentValues badge = nova.inserts.get(nova.inserts.size() - 1);
        assertEquals(1, (int) badge.getAsInteger("count"));
        assertEquals("com.zennezo.plamexam/" + SplashActivity.class.getName(), badge.getAsString("tag"));
        assertEquals(calls, huawei.calls.size());
    }

    /** The phone's maker and its home launcher; ShortcutBadger looks for the launcher again. */
    private static void homeLauncher(String packageName, String maker) throws Exception {
        for (String name : new String[]{"sIsBadgeCounterSupported", "sShortcutBadger"}) {
            Field cached = ShortcutBadger.class.getDeclaredField(name);
            cached.setAccessible(true);
            cached.set(null, null);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.removeResolveInfosForIntent(intent, "com.huawei.android.launcher");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = packageName;
        home.activityInfo.name = packageName + ".Launcher";
        pm.addResolveInfoForIntent(intent, home);
        ShadowBuild.setManufacturer(maker);
    }
}
