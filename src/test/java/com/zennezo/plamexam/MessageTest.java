package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.umeng.socialize.PlatformConfig;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.message.OrderListMessageActivity;
import com.zennezo.plamexam.view.message.SystemNotifactionActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.mine.settings.TwoCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zennezo.plamexam.MineTest.clickIn;
import static com.zennezo.plamexam.MineTest.clickText;
import static com.zennezo.plamexam.MineTest.decode;
import static com.zennezo.plamexam.MineTest.dialogView;
import static com.zennezo.plamexam.MineTest.find;
import static com.zennezo.plamexam.MineTest.started;
import static com.zennezo.plamexam.MineTest.tap;
import static com.zennezo.plamexam.MineTest.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area I: the messages (centre, lists) and sharing (invitation, QR card, articles). */
public class MessageTest extends JobTest {

    /** I13/I16: message centre lists the boxes with unread counts; reading the system message marks it read. */
    @Test
    public void messageCentreToSystemMessage() throws Exception {
        signIn("13900005505");
        Activity centre = launch(TabMessageActivity.class);
        waitForText(centre, "系统通知");
        waitForText(centre, "查看体检报告、预约体检、咨询医生，尽在掌上体检。");
        View system = ((android.view.ViewGroup) centre.findViewById(R.id.linear_messages)).getChildAt(0);
        assertEquals(View.VISIBLE, system.findViewById(R.id.text_unread_count).getVisibility());
        system.performClick();
        Activity list = next(SystemNotifactionActivity.class);
        waitForText(list, "欢迎使用掌上体检");
        clickText(list, "欢迎使用掌上体检");
        waitFor(() -> unread(1) == 0, "system message read on the server");
        // the centre reloads its rows: the system box has no unread mark any more
        waitFor(() -> ((android.view.ViewGroup) centre.findViewById(R.id.linear_messages)).getChildAt(0)
                .findViewById(R.id.text_unread_count).getVisibility() == View.GONE, "centre refreshed");
    }

    /** I14: 服务消息 lists the service message; tapping it marks it read and opens the free chat with the manager. */
    @Test
    public void serviceMessageOpensChat() throws Exception {
        signIn("13900005509");
        Activity list = launch(DoctorConsuleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoctorConsuleActivity.class).putExtra(DoctorConsuleActivity.KEY_TITLE_TYPE, 1));
        waitForText(list, "您的专属健康管家已上线，有问题随时咨询。");
        assertEquals(1, unread(3));
        clickText(list, "健康管家");
        next(ConsultDetailActivity.class);
        waitFor(() -> unread(3) == 0, "service message read on the server");
    }

    /** I15: 订单消息 lists the order message; tapping it marks it read and opens the order's details. */
    @Test
    public void orderMessageOpensOrder() throws Exception {
        signIn("13800000000");
        Activity list = launch(OrderListMessageActivity.class);
        waitForText(list, "您的图文咨询订单已支付成功");
        clickText(list, "订单支付成功");
        Activity order = next(TelphoneOrderDetailsActivity.class);
        assertEquals("tr01", order.getIntent().getStringExtra("TRADID"));
        waitFor(() -> unread(2) == 0, "order message read on the server");
    }

    /** I19: sharing an article fetches its share page and offers the platforms; picking one closes the sheet. */
    @Test
    public void shareArticle() throws Exception {
        signIn("13900005512");
        PlatformConfig.setSinaWeibo("wbkey", "wbsecret");
        Activity news = launch(InformationDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InformationDetailsActivity.class).putExtra("DETAILS_ID", "c01"));
        waitForText(news, "体检报告里的血糖怎么看");
        tap(news.findViewById(R.id.img_actionbar_right));
        waitFor(() -> find(dialogView(), "分享到") != null, "share sheet");
        clickIn(dialogView(), "微博");
        assertTrue(dialogView() == null);
    }

    /** I8/I9/J8: 邀请好友 opens the invitation from the server; 二维码 shows a QR card of its link. */
    @Test
    public void inviteFriendsQrCard() throws Exception {
        signIn("13900005508");
        Activity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("loginToMain", true));
        main.findViewById(R.id.tab_project).performClick();
        idle();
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

    /** J9 (invitation by SMS): with SEND_SMS granted, 短信 opens the SMS app with the invitation text. */
    @Test
    public void inviteBySms() throws Exception {
        signIn("13900005518");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS);
        Activity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("loginToMain", true));
        main.findViewById(R.id.tab_project).performClick();
        idle();
        tap(main.findViewById(R.id.layout_pull_friend));
        waitFor(() -> find(dialogView(), "邀请好友领体检优惠券") != null, "invitation dialog");
        dialogView().findViewById(R.id.btn_sms).performClick();
        Intent sms = started(null);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("我在用掌上体检查看体检报告，注册即送优惠券", sms.getStringExtra("sms_body"));
    }
}
