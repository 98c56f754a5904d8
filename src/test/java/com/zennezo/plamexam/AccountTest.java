/*
 * Robolectric tests of sign-in, third-party binding, log-out and deep links, run against
 * BackendServer. Each test first fixes the account state with signedOut or signIn. It then drives
 * screens by tapping views, waits on the backend or the looper, and checks which activity the app
 * started next. The helpers here read Robolectric's queue of started activity intents and walk
 * view trees for text. started removes intents from that queue as it searches, so a test that
 * wants only later intents calls clearStarted first. Taps too close together are dropped, so
 * several tests sleep 850 ms or settle between taps.
 */
package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.PlatformConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.login.RegistActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.MineFragment;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.mine.settings.DisclaimerActivity;
import com.zennezo.plamexam.view.mine.settings.SysSetActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static com.zennezo.plamexam.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, account and shell past the first start: third-party login and binding a phone to
 * it, the disclaimer, the main tabs and links, logging out and being signed out by the server.
 */
public class AccountTest extends JobTest {

    /**
     * A test that sets the property to pick a platform account identity must not pass it on to the
     * next test, so it is cleared after every test.
     */
    @After
    public void defaultPlatformUser() {
        System.clearProperty("plamexam.oauth.uid");
    }

    /** An unknown QQ account binds a phone (SMS code) and lands on Main; next time QQ signs straight in. */
    @Test
    public void qqLoginBindsAPhoneOnceThenSignsInDirectly() throws Exception {
        // Each test uses its own phone number, so the accounts the backend keeps for one test do
        // not affect another.
        String phone = "13712340001";
        // Sets the QQ account identity. The first login with it finds no linked phone, so the app
        // opens RegistActivity instead of MainActivity.
        System.setProperty("plamexam.oauth.uid", "ab-qq");
        signedOut();
        Activity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.btn_login_qq));

        // open waits until the app has started RegistActivity, then launches it with that same
        // intent.
        Activity regist = open(RegistActivity.class);
        ((TextView) regist.findViewById(R.id.phone)).setText(phone);
        tap(regist.findViewById(R.id.btn_getAuthCode));
        // The code request is asynchronous, so the test waits until the backend has recorded a
        // code for this number before reading it.
        smsTo(phone);
        ((TextView) regist.findViewById(R.id.et_authCode)).setText(BackendServer.lastSmsCode(phone));
        settle(); // the code request's answer opens the button again; a tap within 800 ms of the last is dropped
        tap(regist.findViewById(R.id.btn_login));
        started(MainActivity.class);
        assertEquals(phone, UserManager.getInstance().getUserInfo().mobile);
        // Asks the backend which platforms the account that is now signed in has bound. qq true
        // and weChat false show that the binding went to the platform that was used.
        JsonObject bound = post("app/api/user/getBindThirdPartTypes", new HashMap<String, Object>()).getAsJsonObject("data");
        assertTrue(bound.get("qq").getAsBoolean());
        assertFalse(bound.get("weChat").getAsBoolean());

        signedOut();
        Activity again = launch(LoginActivity.class);
        // The same identity is now linked to the phone, so this login goes straight to
        // MainActivity without RegistActivity.
        tap(again.findViewById(R.id.btn_login_qq));
        started(MainActivity.class);
        assertEquals(phone, UserManager.getInstance().getUserInfo().mobile);
    }

    /** Binding a WeChat account refuses a wrong SMS code with the server's message, and a retry binds it. */
    @Test
    public void bindingRefusesAWrongCodeAndCanBeRetried() throws Exception {
        String phone = "13712340006";
        System.setProperty("plamexam.oauth.uid", "ab-wx");
        signedOut();
        tap(launch(LoginActivity.class).findViewById(R.id.btn_login_weixin));
        Activity regist = open(RegistActivity.class);
        ((TextView) regist.findViewById(R.id.phone)).setText(phone);
        tap(regist.findViewById(R.id.btn_getAuthCode));
        smsTo(phone);
        String right = BackendServer.lastSmsCode(phone);
        TextView code = (TextView) regist.findViewById(R.id.et_authCode);
        // Picks a code that is certain to be wrong: "000000", unless the real code is "000000", in
        // which case "111111".
        code.setText(right.equals("000000") ? "111111" : "000000");
        settle();
        tap(regist.findViewById(R.id.btn_login));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        }, "the wrong-code message");
        // After a refused code, the bind screen stays open so the user can retry.
        assertFalse(regist.isFinishing());

        code.setText(right);
        settle();
        tap(regist.findViewById(R.id.btn_login));
        started(MainActivity.class);
        // A successful bind closes the bind screen as well as starting MainActivity.
        assertTrue(regist.isFinishing());
        JsonObject bound = post("app/api/user/getBindThirdPartTypes", new HashMap<String, Object>()).getAsJsonObject("data");
        assertTrue(bound.get("weChat").getAsBoolean());
    }

    /** The notice under the login button opens the disclaimer page. */
    @Test
    public void loginNoticeOpensTheDisclaimer() throws Exception {
        signedOut();
        Activity login = launch(LoginActivity.class);
        TextView warning = (TextView) login.findViewById(R.id.tv_warning);
        Spanned text = (Spanned) warning.getText();
        // Collects every clickable span in the notice; only the first one is checked and clicked.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户免责声明条款》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calls the span's onClick directly with the TextView, the same call a tap on that text
        // would make.
        links[0].onClick(warning);

        Activity disclaimer = open(DisclaimerActivity.class);
        assertTrue(screenText(disclaimer).contains("免责声明"));
        WebView page = (WebView) disclaimer.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which shows which
        // page the disclaimer screen asked for.
        assertEquals("http://resources.healthapp.example/common/disclaimer.html", shadowOf(page).getLastLoadedUrl());
    }

    /** The bottom tabs switch the shown tab; a link with rootType 12 opens that article. */
    @Test
    public void mainTabsSwitchAndLinksOpenTheirScreen() throws Exception {
        signIn("13712340002");
        MainActivity main = launch(MainActivity.class);
        BottomNavigationView tabs = (BottomNavigationView) main.findViewById(R.id.bottom_navigation_view);
        tap(tabs.findViewById(R.id.tab_project));
        // idle lets the fragment transaction run, so that shown sees the new tab's fragment as
        // visible.
        idle();
        assertTrue(shown(main) instanceof MineFragment);
        tap(tabs.findViewById(R.id.tab_knowledge_hierarchy));
        idle();
        assertTrue(shown(main) instanceof PalmarHeadlineFragment);

        // Drops the intents started so far, so the search below can only match an intent started
        // by the link launch.
        clearStarted();
        // The view intent is pinned to MainActivity with setClass, so it reaches that activity
        // without intent resolution, the way a deep link would.
        launch(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("plamexam://main?rootType=12&contentId=c42"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals("c42", started(InformationDetailsActivity.class).getStringExtra("DETAILS_ID"));
    }

    /** A link's encoded plus and percent reach the opened article as they are, decoded once. */
    @Test
    public void linkKeepsAnEncodedPlusAndPercent() throws Exception {
        signIn("13712340009");
        launch(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("plamexam://main?rootType=12&contentId=c%2B4%25"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The link's %2B decodes to + and %25 to %, so "c%2B4%25" must arrive as "c+4%"; decoding
        // a second time would change the value.
        assertEquals("c+4%", started(InformationDetailsActivity.class).getStringExtra("DETAILS_ID"));
    }

    /** Settings, 退出登录: 取消 keeps the user; confirmed, the user is gone and the login screen opens. */
    @Test
    public void logOutFromSettings() throws Exception {
        signIn("13712340003");
        Activity settings = launch(SysSetActivity.class);
        // Waiting for the bind state shows that the presenter's first answer has arrived before
        // the test starts tapping.
        waitForText(settings, "未绑定");
        tap(settings.findViewById(R.id.text_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(screenText(dialog).contains("确定要退出当前账号吗？"));
        tap(dialog.findViewById(R.id.tv_cancel)); // 取消 keeps the user
        assertFalse(dialog.isShowing());
        assertTrue(UserManager.getInstance().exist());
        // Waits past the 800 ms window in which a repeated tap is dropped, so the second tap on
        // 退出登录 counts.
        Thread.sleep(850);
        tap(settings.findViewById(R.id.text_logout));
        dialog = ShadowDialog.getLatestDialog();
        // Confirming runs the log-out, clears the stored user and starts LoginActivity.
        tap(dialog.findViewById(R.id.tv_confirm));
        started(LoginActivity.class);
        assertFalse(UserManager.getInstance().exist());
    }

    /** A link opened while nobody is signed in goes to the login screen instead. */
    @Test
    public void linkWhileSignedOutOpensLogin() throws Exception {
        signedOut();
        // rootType 13 is a link the app would open for a signed-in user; with nobody signed in,
        // MainActivity sends the user to login and finishes.
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("plamexam://main?rootType=13&contentId=v7"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /**
     * Signed in again on another phone, the old sign-in gets the server's logout answer on
     * Main's home tab: dialog, then the login screen, with Main closed under it.
     */
    @Test
    public void signInElsewhereSignsThisAppOut() throws Exception {
        String phone = "13712340004";
        signIn(phone);
        String token = UserManager.getInstance().getUserInfo().accessToken;
        // Registers the same mobile again through the raw API with a new SMS code and an empty
        // accessToken, which the backend treats as a sign-in from another phone.
        Map<String, Object> sms = new HashMap<>();
        sms.put("sendPhone", phone);
        post("app/api/user/sendSMS", sms);
        Map<String, Object> other = new HashMap<>();
        other.put("mobile", phone);
        other.put("validCode", BackendServer.lastSmsCode(phone));
        other.put("accessToken", "");
        assertEquals(200, post("app/api/user/register", other).get("code").getAsInt());

        MainActivity main = launch(MainActivity.class);
        // The stored token is still the old one, so the sign-out must come from the server's
        // answer to a request Main makes, not from anything done locally.
        assertEquals(token, UserManager.getInstance().getUserInfo().accessToken);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && screenText(d).contains("您已退出登录，请重新登录");
            }
        }, "the logout dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(screenText(dialog).contains("重新登录"));
        // Confirming the dialog clears the user, starts LoginActivity and finishes MainActivity.
        tap(dialog.findViewById(R.id.tv_confirm));
        started(LoginActivity.class);
        assertFalse(UserManager.getInstance().exist());
        assertTrue(main.isFinishing());
    }

    /** A bad number gets no code; missing or wrong codes are refused with their message, and a retry with the right code signs in. */
    @Test
    public void loginRefusesBadInputAndLetsAWrongCodeBeRetried() throws Exception {
        String phone = "13712340005";
        signedOut();
        Activity login = launch(LoginActivity.class);
        TextView number = (TextView) login.findViewById(R.id.phone);
        TextView code = (TextView) login.findViewById(R.id.et_authCode);
        // Seven digits is not a valid mobile number, so no code is requested; lastSmsCode stays
        // null for it.
        number.setText("1371234");
        tap(login.findViewById(R.id.btn_getAuthCode));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.lastSmsCode("1371234"));
        // Logging in with the same bad number is refused with a message of its own, which differs
        // from the one for requesting a code.
        tap(login.findViewById(R.id.btn_login));
        assertEquals("手机号码错误。", ShadowToast.getTextOfLatestToast());

        number.setText(phone);
        // Each sleep of 850 ms clears the window in which a repeated tap is dropped, since these
        // taps follow each other quickly.
        Thread.sleep(850);
        tap(login.findViewById(R.id.btn_getAuthCode));
        smsTo(phone);
        Thread.sleep(850);
        tap(login.findViewById(R.id.btn_login));
        assertEquals("验证码不能为空。", ShadowToast.getTextOfLatestToast());

        String right = BackendServer.lastSmsCode(phone);
        code.setText(right.equals("000000") ? "111111" : "000000");
        Thread.sleep(850);
        tap(login.findViewById(R.id.btn_login));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        }, "the wrong-code message");
        // A refused code must leave nobody signed in.
        assertFalse(UserManager.getInstance().exist());

        code.setText(right);
        Thread.sleep(850);
        tap(login.findViewById(R.id.btn_login));
        started(MainActivity.class);
        assertEquals(phone, UserManager.getInstance().getUserInfo().mobile);
    }

    /**
     * 收不到验证码 stays hidden until 20 s of the code's resend timer remain; it then opens
     * the complaint screen for the typed phone.
     */
    @Test
    public void noCodeEntryShowsLateInTheResendTimer() throws Exception {
        String phone = "13712340007";
        signedOut();
        Activity login = launch(LoginActivity.class);
        View noCode = login.findViewById(R.id.btn_no_code);
        // The entry is hidden before any code has been requested.
        assertEquals(View.GONE, noCode.getVisibility());
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        tap(login.findViewById(R.id.btn_getAuthCode));
        final TextView resend = (TextView) login.findViewById(R.id.btn_getAuthCode);
        // Waits until the button has turned into a countdown, which marks the start of the resend
        // timer.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return resend.getText().toString().endsWith("秒后重新获取");
            }
        }, "the resend timer");
        // After 35 s the button reads 25 s left. That is still more than 20, so the entry stays
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertEquals("25秒后重新获取", resend.getText().toString());
        assertEquals(View.GONE, noCode.getVisibility());
        // Six more seconds leaves 19 s, which is within the last 20, so the entry becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, noCode.getVisibility());
        tap(noCode);
        // The complaint screen gets the typed phone as its KEY_SOURCE_FROM extra.
        assertEquals(phone, started(AdviceActivity.class).getStringExtra(AdviceActivity.KEY_SOURCE_FROM));
    }

    /** Nobody signed in, with the platform keys the launcher screen sets at every start. */
    private static void signedOut() {
        // Clearing the stored user first makes the next launch see nobody signed in.
        UserManager.getInstance().clear();
        PlatformConfig.setSinaWeibo(RuntimeEnvironment.getApplication().getString(R.string.SINA_APP_ID),
                RuntimeEnvironment.getApplication().getString(R.string.SINA_APP_KEY));
        PlatformConfig.setQQZone(RuntimeEnvironment.getApplication().getString(R.string.QQ_APP_ID),
                RuntimeEnvironment.getApplication().getString(R.string.QQ_APP_KEY));
        PlatformConfig.setWeixin(RuntimeEnvironment.getApplication().getString(R.string.WEIXIN_APP_ID),
                RuntimeEnvironment.getApplication().getString(R.string.WEIXIN_APP_KEY));
    }

    private static void smsTo(final String phone) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the backend until it has recorded an SMS code for this number.
                return BackendServer.lastSmsCode(phone) != null;
            }
        }, "the SMS code to " + phone);
    }

    /** Waits for the app to start an activity of the type (skipping others it starts, such as a permission request). */
    static Intent started(final Class<? extends Activity> type) throws Exception {
        // A one-element array lets the anonymous Callable hand the matching intent out to the
        // caller.
        final Intent[] found = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent i;
                // Drains the started-activity queue. Intents that do not match are thrown away, so
                // later calls never see them.
                while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    // Intents with no component, such as an implicit permission request, are
                    // skipped without touching their class name.
                    if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                        return true;
                    }
                }
                return false;
            }
        }, type.getSimpleName());
        return found[0];
    }

    /** Waits for the app to start the activity and opens it. */
    static Activity open(Class<? extends Activity> type) throws Exception {
        Intent intent = started(type);
        // Launches the activity with the intent the app built, so its extras are the ones the app
        // chose.
        return launch(type, intent);
    }

    static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment in the manager's list, or null when none is
            // visible.
            if (f.isVisible()) return f;
        }
        return null;
    }

    private static String screenText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        // Reads every TextView in the dialog's window, so that contains checks can match text
        // anywhere in the dialog.
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        // Buttons and other TextView subclasses count too. Each text ends with a newline, and
        // children are visited depth-first in order.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
