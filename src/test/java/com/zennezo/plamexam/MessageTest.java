package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.PlatformConfig;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.message.OrderListMessageActivity;
import com.zennezo.plamexam.view.message.PushNotifactionActivity;
import com.zennezo.plamexam.view.message.SystemNotifactionActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.mine.settings.TwoCodeActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;
import com.zennezo.plamexam.view.share.ShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zennezo.plamexam.MineTest.clickIn;
import static com.zennezo.plamexam.MineTest.clickText;
import static com.zennezo.plamexam.MineTest.decode;
import static com.zennezo.plamexam.MineTest.dialogView;
import static com.zennezo.plamexam.MineTest.find;
import static com.zennezo.plamexam.MineTest.mineTab;
import static com.zennezo.plamexam.MineTest.started;
import static com.zennezo.plamexam.MineTest.tap;
import static com.zennezo.plamexam.MineTest.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The messages (centre, lists) and sharing (invitation, QR card, articles). */
public class MessageTest extends JobTest {

    /** 我的 -> message centre lists the boxes with unread counts; the system message is read and opens 取报告. */
    @Test
    public void messageCentreToSystemMessage() throws Exception {
        signIn("13900005505");
        Activity centre = messageCentre();
        waitForText(centre, "查看体检报告、预约体检、咨询医生，尽在掌上体检。");
        View system = ((android.view.ViewGroup) centre.findViewById(R.id.linear_messages)).getChildAt(0);
        assertEquals(View.VISIBLE, system.findViewById(R.id.text_unread_count).getVisibility());
        system.performClick();
        Activity list = launch(SystemNotifactionActivity.class, started(SystemNotifactionActivity.class));
        waitForText(list, "欢迎使用掌上体检");
        clickText(list, "欢迎使用掌上体检");
        started(ReportGetOnLineActivity.class);
        waitFor(() -> unread(1) == 0, "system message read on the server");
        // the centre reloads its rows: the system box has no unread mark any more
        waitFor(() -> ((android.view.ViewGroup) centre.findViewById(R.id.linear_messages)).getChildAt(0)
                .findViewById(R.id.text_unread_count).getVisibility() == View.GONE, "centre refreshed");
    }

    /** 服务消息 lists the service message; tapping it marks it read and opens the free chat with the manager. */
    @Test
    public void serviceMessageOpensChat() throws Exception {
        signIn("13900005509");
        Activity list = box(messageCentre(), "服务提醒", DoctorConsuleActivity.class);
        waitForText(list, "您的专属健康管家已上线，有问题随时咨询。");
        assertEquals(1, unread(3));
        clickText(list, "健康管家");
        next(ConsultDetailActivity.class);
        waitFor(() -> unread(3) == 0, "service message read on the server");
    }

    /**
     * 互动消息 says 暂无数据 until the other side writes one; then it lists the message, and
     * tapping it marks it read and opens its page for this user.
     */
    @Test
    public void interactionMessageOpensPage() throws Exception {
        String uid = signIn("13900005522").cspCustomId;
        Activity centre = messageCentre();
        waitForText(box(centre, "互动消息", DoctorConsuleActivity.class), "暂无数据");
        server.otherSide().message("13900005522", "box", "invite", "subType", "51", "tittle", "健康讲座",
                "msgContent", "本周六体检报告解读讲座开始报名", "h5Url", base + "h5/AppHelp.html#/lecture");
        Activity list = box(centre, "互动消息", DoctorConsuleActivity.class);
        waitForText(list, "本周六体检报告解读讲座开始报名");
        clickText(list, "本周六体检报告解读讲座开始报名");
        Intent page = started(TeamIntroductionActivity.class);
        assertEquals(base + "h5/AppHelp.html#/lecture/" + uid, page.getStringExtra("KEY_DOINTENTSTRING_URL"));
        waitFor(() -> unread(4) == 0, "interaction message read on the server");
    }

    /** 活动消息 lists the other side's activity message; tapping it marks it read and opens its page. */
    @Test
    public void activityMessageOpensPage() throws Exception {
        signIn("13900005523");
        server.otherSide().message("13900005523", "box", "activity", "subType", "1", "tittle", "春季体检季",
                "msgContent", "春季体检套餐限时八折", "param", "{\"h5LinkUrl\":\"" + base + "h5/AppHelp.html#/spring\"}");
        Activity centre = messageCentre();
        waitForText(centre, "春季体检套餐限时八折");
        Activity list = box(centre, "活动消息", PushNotifactionActivity.class);
        waitForText(list, "春季体检套餐限时八折");
        assertEquals(1, unread(5));
        clickText(list, "春季体检套餐限时八折");
        Intent page = started(TeamIntroductionActivity.class);
        assertEquals(base + "h5/AppHelp.html#/spring", page.getStringExtra("KEY_DOINTENTSTRING_URL"));
        waitFor(() -> unread(5) == 0, "activity message read on the server");
    }

    /** An unread activity message's row is dark grey; once tapped and read on the server, it turns light grey. */
    @Test
    public void activityMessageRowShowsItIsRead() throws Exception {
        signIn("13900005527");
        server.otherSide().message("13900005527", "box", "activity", "subType", "1", "tittle", "春季体检季",
                "msgContent", "春季体检套餐限时八折", "param", "{\"h5LinkUrl\":\"" + base + "h5/AppHelp.html#/spring\"}");
        Activity list = box(messageCentre(), "活动消息", PushNotifactionActivity.class);
        waitForText(list, "春季体检套餐限时八折");
        assertEquals(0xFF999999, ((TextView) find(list.getWindow().getDecorView(), "春季体检套餐限时八折")).getCurrentTextColor());
        clickText(list, "春季体检套餐限时八折");
        waitFor(() -> unread(5) == 0, "activity message read on the server");
        waitFor(() -> ((TextView) find(list.getWindow().getDecorView(), "春季体检套餐限时八折")).getCurrentTextColor() == 0xFFCCCCCC,
                "the row shown read");
    }

    /** An activity message that leads to a screen of the app opens it with the message's params. */
    @Test
    public void activityMessageOpensAppScreen() throws Exception {
        signIn("13900005524");
        server.otherSide().message("13900005524", "box", "activity", "subType", "2", "msgContent", "读懂体检报告里的血糖",
                "param", "{\"nativeAndroidClassName\":\"" + InformationDetailsActivity.class.getName()
                        + "\",\"nativeAndroidParams\":\"{\\\"DETAILS_ID\\\":\\\"c01\\\"}\"}");
        Activity list = box(messageCentre(), "活动消息", PushNotifactionActivity.class);
        waitForText(list, "读懂体检报告里的血糖");
        clickText(list, "读懂体检报告里的血糖");
        Activity article = launch(InformationDetailsActivity.class, started(InformationDetailsActivity.class));
        waitForText(article, "体检报告里的血糖怎么看");
    }

    /**
     * The other side's activity message on inviting friends opens the invite page with the
     * user's link: 规则 shows the rules, 二维码 a QR code of the (shortened) link, QQ shares it.
     */
    @Test
    public void invitePageFromActivityMessage() throws Exception {
        signIn("13900005526");
        PlatformConfig.setQQZone("qqid", "qqkey");
        String link = post("app/api/activities/inviteRegisterDescribe", new java.util.HashMap<>())
                .getAsJsonObject("data").get("shareUrl").getAsString();
        server.otherSide().message("13900005526", "box", "activity", "subType", "2", "msgContent", "邀请好友领体检优惠券",
                "param", "{\"nativeAndroidClassName\":\"" + ShareActivity.class.getName()
                        + "\",\"nativeAndroidParams\":\"{\\\"shareUrl\\\":\\\"" + link + "\\\"}\"}");
        Activity list = box(messageCentre(), "活动消息", PushNotifactionActivity.class);
        waitForText(list, "邀请好友领体检优惠券");
        clickText(list, "邀请好友领体检优惠券");
        Activity share = launch(ShareActivity.class, started(ShareActivity.class));
        tap(share.findViewById(R.id.tv_rules));
        waitFor(() -> find(dialogView(), "活动规则") != null, "the rules");
        clickIn(dialogView(), "我知道了");
        tap(share.findViewById(R.id.btn_showQRCode));
        waitFor(() -> dialogView() != null && dialogView().findViewById(R.id.img_QRCode) != null, "the QR code");
        String shortUrl = decode(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView)
                dialogView().findViewById(R.id.img_QRCode)).getDrawable()).getBitmap());
        try (okhttp3.Response r = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new okhttp3.Request.Builder().url(shortUrl).build()).execute()) {
            assertEquals(link, r.header("Location"));
        }
        tap(share.findViewById(R.id.btn_qq));
        waitFor(() -> "QQ分享成功啦".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), "shared to QQ");
    }

    /** 订单消息 lists the order message; tapping it marks it read and opens the order's details. */
    @Test
    public void orderMessageOpensOrder() throws Exception {
        signIn("13800000000");
        Activity list = box(messageCentre(), "订单消息", OrderListMessageActivity.class);
        waitForText(list, "您的图文咨询订单已支付成功");
        clickText(list, "订单支付成功");
        assertEquals("tr01", started(TelphoneOrderDetailsActivity.class).getStringExtra("TRADID"));
        waitFor(() -> unread(2) == 0, "order message read on the server");
    }

    /** The message centre as a user opens it: 我的, then the message icon. */
    static Activity messageCentre() throws Exception {
        tap(mineTab().findViewById(R.id.img_message));
        Activity centre = launch(TabMessageActivity.class, started(TabMessageActivity.class));
        waitForText(centre, "系统通知");
        return centre;
    }

    /** The list of the centre's box of that name, opened by a tap on its row. */
    static <T extends Activity> T box(Activity centre, String name, Class<T> type) throws Exception {
        clickText(centre, name);
        return launch(type, started(type));
    }

    /** Sharing an article (from the Headlines tab) fetches its share page and offers the platforms; picking one closes the sheet. */
    @Test
    public void shareArticle() throws Exception {
        signIn("13900005512");
        PlatformConfig.setSinaWeibo("wbkey", "wbsecret");
        Activity main = launch(com.zennezo.plamexam.view.main.MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        waitForText(main, "体检报告里的血糖怎么看");
        clickText(main, "体检报告里的血糖怎么看");
        Activity news = launch(InformationDetailsActivity.class, started(InformationDetailsActivity.class));
        waitForText(news, "体检报告里的血糖怎么看");
        tap(news.findViewById(R.id.img_actionbar_right));
        waitFor(() -> find(dialogView(), "分享到") != null, "share sheet");
        clickIn(dialogView(), "微博");
        assertTrue(dialogView() == null);
    }

    /** 邀请好友 opens the invitation from the server; 二维码 shows a QR card of its link. */
    @Test
    public void inviteFriendsQrCard() throws Exception {
        signIn("13900005508");
        Activity main = mineTab();
        tap(main.findViewById(R.id.layout_pull_friend));
        waitFor(() -> find(dialogView(), "邀请好友领体检优惠券") != null, "invitation dialog");
        assertTrue(find(dialogView(), "好友注册后双方各得20元优惠券") != null);
        dialogView().findViewById(R.id.btn_two_code).performClick();
        Activity card = next(TwoCodeActivity.class);
        String link = card.getIntent().getStringExtra(TwoCodeActivity.KEY_CONTENT);
        assertTrue(link, link.startsWith(base + "h5/AppInvite.html#/invite/"));
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) card.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        assertEquals(link, decode(qr));
    }

    /** Invitation by SMS: with SEND_SMS granted, 短信 opens the SMS app with the invitation text. */
    @Test
    public void inviteBySms() throws Exception {
        signIn("13900005518");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS);
        Activity main = mineTab();
        tap(main.findViewById(R.id.layout_pull_friend));
        waitFor(() -> find(dialogView(), "邀请好友领体检优惠券") != null, "invitation dialog");
        dialogView().findViewById(R.id.btn_sms).performClick();
        Intent sms = started(null);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("我在用掌上体检查看体检报告，注册即送优惠券", sms.getStringExtra("sms_body"));
    }
}
