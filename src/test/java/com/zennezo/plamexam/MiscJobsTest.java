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

import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionFragment;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.zennezo.plamexam.AccountTest.shown;
import static com.zennezo.plamexam.MineTest.started;
import static com.zennezo.plamexam.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Areas G and J: the report's related videos, the launcher badge. */
public class MiscJobsTest extends JobTest {

    /**
     * G9: the home tab shows the news and videos on the abnormal results of the user's latest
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
        tap(FgSteps.row(shown, 0).findViewById(R.id.shouye_linear_click));
        assertEquals("c01", started(InformationDetailsActivity.class).getStringExtra("DETAILS_ID"));
        tap(FgSteps.row(shown, 5).findViewById(R.id.shouye_linear_click)); // an album
        assertEquals("t01", started(TopicDetailsActivity.class).getStringExtra("CONTENTID"));
        tap(FgSteps.row(shown, 6).findViewById(R.id.shouye_linear_click)); // a topic page
        Intent topic = started(TeamIntroductionActivity.class);
        assertEquals(26, topic.getIntExtra(TeamIntroductionFragment.KEY_DOINTENT_TYPE, 0));
        assertTrue(topic.getStringExtra(TeamIntroductionFragment.KEY_DOINTENTSTRING_URL).contains("AppTopic.html#/detail/t02/"));

        tap(home.findViewById(R.id.text_news_more));
        Activity more = launch(VideoAndNewsMoreActivity.class, started(VideoAndNewsMoreActivity.class));
        assertEquals("W1001", more.getIntent().getStringExtra(VideoAndNewsMoreActivity.KEY_WORKNO));
        waitForText(more, "体检报告里的血糖怎么看");
        RecyclerView list = more.findViewById(R.id.recycle_view);
        assertEquals(7, list.getAdapter().getItemCount());
        tap(more.findViewById(R.id.text_more));
        MainActivity main = launch(MainActivity.class, started(MainActivity.class));
        idle();
        assertTrue(shown(main) instanceof PalmarHeadlineFragment);
    }

    /** The Huawei launcher's badge provider: keeps the badge calls it gets. */
    public static class HuaweiBadges extends ContentProvider {
        final List<Bundle> calls = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("change_badge".equals(method)) calls.add(extras);
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * J7: on a Huawei phone the launcher icon's badge shows the unread count the home tab shows,
     * and follows it when a push notification arrives after a message was read; on another
     * maker's phone the app leaves the Huawei launcher alone.
     */
    @Test
    public void launcherBadgeFollowsTheUnreadCount() throws Exception {
        // ShortcutBadger looks for the phone's launcher once per process; this test installs one
        for (String name : new String[]{"sIsBadgeCounterSupported", "sShortcutBadger"}) {
            Field cached = ShortcutBadger.class.getDeclaredField(name);
            cached.setAccessible(true);
            cached.set(null, null);
        }
        HuaweiBadges launcher = Robolectric.setupContentProvider(HuaweiBadges.class, "com.huawei.android.launcher.settings");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.huawei.android.launcher";
        home.activityInfo.name = "com.huawei.android.launcher.unihome.UniHomeLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ShadowBuild.setManufacturer("HUAWEI");
        signIn("13900005702"); // a new user: the welcome messages are unread

        MainActivity main = launch(MainActivity.class);
        TextView count = main.findViewById(R.id.text_unread_count);
        waitFor(() -> "2".equals(count.getText().toString()), "the home tab's unread count");
        Bundle last = launcher.calls.get(launcher.calls.size() - 1);
        assertEquals(2, last.getInt("badgenumber"));
        assertEquals("com.zennezo.plamexam", last.getString("package"));
        assertEquals(SplashActivity.class.getName(), last.getString("class"));

        readAMessageThenNotify();
        waitFor(() -> "1".equals(count.getText().toString()), "the home tab's count to follow");
        assertEquals(1, launcher.calls.get(launcher.calls.size() - 1).getInt("badgenumber"));

        ShadowBuild.setManufacturer("Xiaomi");
        int calls = launcher.calls.size();
        readAMessageThenNotify();
        waitFor(() -> count.getVisibility() == View.GONE, "the home count to clear");
        assertEquals(calls, launcher.calls.size());
    }

    /** The user reads a message (as the message screens mark it), then a push notification arrives. */
    private static void readAMessageThenNotify() throws Exception {
        JsonObject unread = null;
        for (String box : new String[]{"SystemMessageList", "serviceMessageList"}) {
            for (JsonElement m : post("app/api/customermessage/" + box, new HashMap<>())
                    .getAsJsonObject("data").getAsJsonArray("list")) {
                if (m.getAsJsonObject().get("readStatus").getAsInt() == 0) unread = m.getAsJsonObject();
            }
        }
        Map<String, Object> read = new HashMap<>();
        read.put("msgId", unread.get("id").getAsString());
        post("app/api/customermessage/updateReadStatus", read);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory("com.zennezo.plamexam").setPackage("com.zennezo.plamexam")
                .putExtra("cn.jpush.android.EXTRA", "{}"));
        idle();
    }
}
