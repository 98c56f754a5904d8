package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennezo.plamexam.common.dialog.PayCompleteDialog;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyStepActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.ChangPhysicalTimeActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.ServiceOrderBackH5Activity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.zennezo.plamexam.ReportTest.tap;
import static com.zennezo.plamexam.ReportTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders and payment for the seeded account, which holds paid orders: tr01 image-text
 * consult (paid), tr02 exam package (paid), tr03 phone interpretation (done), tr04 1-yuan answer
 * (paid); each test refunds its own one. New (unpaid) orders are made by accounts of their own.
 */
public class OrderTest extends JobTest {

    static final String PHONE = "13800000000";

    @Before
    public void signInUser() throws Exception {
        signIn(PHONE);
    }

    static JsonObject trade(String tradeId) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("tradeId", tradeId);
        return post("app/api/trade/getTradeDetailByTradeId", body).getAsJsonObject("data");
    }

    static Activity orderPage(String tradeId, String type) throws Exception {
        return launch(TelphoneOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TelphoneOrderDetailsActivity.class)
                .putExtra(TelphoneOrderDetailsActivity.KEY_FRAGMENT_ORDERNO, tradeId).putExtra(TelphoneOrderDetailsActivity.KEY_TYPE, type));
    }

    /** What the order page's script calls on the app (its "callFunction" interface). */
    static void pageCalls(Activity page, String method, Object... args) throws Exception {
        Object js = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("callFunction");
        for (Method m : js.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                m.invoke(js, args);
                settle();
                return;
            }
        }
        throw new AssertionError("no callFunction." + method);
    }

    /** The orders tab lists the account's orders with their states; a row opens its details. */
    @Test
    public void listsOrdersAndOpensOne() throws Exception {
        Activity orders = launch(ServiceOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceOrderListActivity.class)
                .putExtra("SELECT_PAGE", 0));
        waitForText(orders, "订单号:D202411120004");
        assertTrue(screenText(orders).contains("已完成"));
        tapText(orders, "订单号:D202411120004", R.id.convter_view);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelphoneOrderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tr04", started.getStringExtra("TRADID"));
        assertEquals("10000", started.getStringExtra("KEY_TYPE"));
    }

    /** Mine → 全部订单 → the order's row: its details page, as the app opens it. */
    static Activity openFromMine(String orderCode) throws Exception {
        Activity main = MineTest.mineTab();
        tap(main, R.id.linear_order);
        Activity orders = AccountTest.open(ServiceOrderListActivity.class);
        waitForText(orders, "订单号:" + orderCode);
        tapText(orders, "订单号:" + orderCode, R.id.convter_view);
        return next(TelphoneOrderDetailsActivity.class);
    }

    /** What the page at url shows (the stand-in's /h5/data answer its script reads). */
    static JsonObject pageData(String url) throws Exception {
        String id = url.substring(url.indexOf('#') + 1).replaceFirst("^/", "");
        return new Gson().fromJson(get(base + "h5/data/" + URLEncoder.encode(id, "UTF-8")), JsonObject.class);
    }

    static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** A tap on the page's button with this label, as its script makes it: the method and arguments from its list and data. */
    static void tapPage(Activity page, String url, String label) throws Exception {
        Matcher list = Pattern.compile("var B=(\\[.*?\\]\\]);").matcher(get(url.substring(0, url.indexOf('#'))));
        assertTrue(list.find());
        JsonObject data = pageData(url);
        for (JsonElement e : new JsonParser().parse(list.group(1)).getAsJsonArray()) {
            JsonArray b = e.getAsJsonArray();
            if (b.get(0).getAsString().equals(label)) {
                Object[] args = new Object[b.size() - 2];
                for (int i = 0; i < args.length; i++) {
                    JsonPrimitive k = b.get(i + 2).getAsJsonPrimitive();
                    JsonElement v = k.isNumber() ? null : data.get(k.getAsString());
                    args[i] = k.isNumber() ? (Object) k.getAsInt() : v == null || v.isJsonNull() ? "" : v.getAsString();
                }
                pageCalls(page, b.get(1).getAsString(), args);
                return;
            }
        }
        throw new AssertionError("no button " + label + " on " + url);
    }

    /** A call of the page's script to the stand-in (its form, the stored time slot); the page carries no token. */
    static JsonObject pagePosts(String api, Object... kv) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("accessToken", null);
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        return post("h5/api/" + api, body);
    }

    /**
     * A phone order's page from the order list shows its appointment time; the page's time
     * panel offers the doctor's slots, and the slot chosen there is stored by the page and shown.
     */
    @Test
    public void showsOrderPageAndChangesTimeThere() throws Exception {
        Activity page = openFromMine("D202411080003");
        WebView web = page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "h5/AppOrder.html#/telphone/tr03", url);
        assertTrue(pageData(url).get("text").getAsString().contains("预约时间 "));
        tapPage(page, url, "预约通话时间");
        waitFor(() -> "预约时间已经过期，重新选择服务时间。".equals(ShadowToast.getTextOfLatestToast()), "the doctor's slots");
        tap(ReportTest.inDialog(R.id.text_pay_dialog));
        // the app hands the slot to the page's updateTimeFnAndroid, which stores it
        Matcher slot = Pattern.compile("javascript:updateTimeFnAndroid\\('(.+) (\\d\\d:\\d\\d):00,(.+):00'\\)")
                .matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl(), slot.matches());
        assertEquals(200, pagePosts("trade/updatePhoneAppointmentTime", "tradeId", "tr03", "appointmentStartTime",
                slot.group(1) + " " + slot.group(2) + ":00", "appointmentEndTime", slot.group(3) + ":00").get("code").getAsInt());
        String shown = pageData(url).get("text").getAsString();
        assertTrue(shown, shown.contains("预约时间 " + slot.group(1) + " " + slot.group(2) + "-" + slot.group(3).substring(11, 16)));
    }

    /** A day and slot picked in the time panel and then closed away are not what the reopened panel hands on. */
    @Test
    public void reopenedTimePanelHandsOnItsFirstSlot() throws Exception {
        Activity page = openFromMine("D202411080003");
        WebView web = page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        tapPage(page, url, "预约通话时间");
        tap(ScreenSteps.row((RecyclerView) ScreenSteps.waitForDialog(R.id.recycle_view_date), 2).findViewById(R.id.linear_data));
        tap(ScreenSteps.row((RecyclerView) ScreenSteps.inDialog(R.id.recycle_view_time), 3).findViewById(R.id.tv_time));
        tap(ScreenSteps.inDialog(R.id.img_close));
        tapPage(page, url, "预约通话时间");
        String date = ((TextView) ScreenSteps.row((RecyclerView) ScreenSteps.waitForDialog(R.id.recycle_view_date), 0)
                .findViewById(R.id.tv_data)).getText().toString();
        String slot = ((TextView) ScreenSteps.row((RecyclerView) ScreenSteps.inDialog(R.id.recycle_view_time), 0)
                .findViewById(R.id.tv_time)).getText().toString();
        tap(ScreenSteps.inDialog(R.id.text_pay_dialog));
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .startsWith("javascript:updateTimeFnAndroid('" + date + " " + slot.substring(0, 5) + ":00,"));
    }

    /** 再次预约 on the order's page opens the reschedule screen with the order; it saves the first slot, which the page then shows. */
    @Test
    public void changesAppointmentTime() throws Exception {
        Activity page = openFromMine("D202411080003");
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        tapPage(page, url, "再次预约");
        Activity change = next(ChangPhysicalTimeActivity.class);
        waitForText(change, "电话解读-李华");
        assertTrue(screenText(change).contains("2024年度体检报告"));
        String chosen = ((android.widget.TextView) change.findViewById(R.id.text_time)).getText().toString();
        tap(change, R.id.text_apply);
        waitFor(change::isFinishing, "the screen to close");
        assertEquals("预约时间更新成功。", ShadowToast.getTextOfLatestToast());
        long start = trade("tr03").getAsJsonArray("orderDetailList").get(0).getAsJsonObject().getAsJsonArray("tradeDetailList")
                .get(0).getAsJsonObject().getAsJsonObject("orderDetailInfo").get("appointmentStartTime").getAsLong();
        assertTrue(chosen + " was not saved", start > System.currentTimeMillis());
        String shown = pageData(url).get("text").getAsString();
        assertTrue(shown + " / " + chosen, shown.contains("预约时间 " + chosen.replaceAll("\\s+", " ")));
    }

    /** 申请退款 on the order's page opens the refund page; its form sends the refund, and 退款进度 shows it, still applied for. */
    @Test
    public void requestsRefundAndTracksIt() throws Exception {
        Activity details = openFromMine("D202411050002");
        tapPage(details, shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl(), "申请退款");
        Activity refund = next(ServiceOrderBackH5Activity.class);
        String url = shadowOf((WebView) refund.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(base + "h5/AppOrder.html#/refund/or02", url);
        // the page's form, its amount filled with the order's price, posts the refund
        JsonObject order = pageData(url);
        assertEquals(200, pagePosts("trade/applyOrderRefund", "orderId", order.get("orderId").getAsString(),
                "refundAmount", order.get("totalPrice").getAsDouble(), "refundReason", "行程有变").get("code").getAsInt());
        tapPage(refund, url, "退款进度");
        assertTrue(refund.isFinishing());
        Activity progress = next(ServiceBackMoneyStepActivity.class);
        waitForText(progress, "退款申请已提交，等待审核");
        String shown = screenText(progress);
        assertTrue(shown, shown.contains("￥399.0") && shown.contains("退款申请中"));
    }

    /** An unpaid phone-interpretation order, as the product screen creates it: {tradeId, tradeCode}. */
    static String[] newOrder() throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("productId", "p201");
        line.put("itemType", "20");
        line.put("itemNumber", 1);
        Map<String, Object> body = new HashMap<>();
        body.put("tradeDetailList", java.util.Collections.singletonList(line));
        JsonObject t = post("app/api/trade/createOrder", body).getAsJsonObject("data");
        return new String[]{t.get("tradeId").getAsString(), t.get("tradeCode").getAsString()};
    }

    /** WeChat pay from the order page; WeChat's result (success) comes back and the page reloads. */
    @Test
    public void paysWithWeChatAndReceivesResult() throws Exception {
        signIn("13700000041");
        String[] order = newOrder();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity page = orderPage(order[0], "20");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        pageCalls(page, "doPay", order[1], 2);
        waitFor(() -> trade(order[0]).get("payChannel").getAsInt() == 2, "the WeChat pay request");
        web.loadUrl("about:blank");
        // WeChat hands its answer to the app's entry screen
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof PayCompleteDialog && done.isShowing());
        assertTrue(entry.isFinishing());
        waitFor(() -> !done.isShowing(), "the success dialog to close");
        waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()), "the order page to reload");
        // the order stays unpaid until the pay server says otherwise
        assertEquals(0, trade(order[0]).getAsJsonArray("orderDetailList").get(0).getAsJsonObject()
                .getAsJsonObject("orderInfo").get("orderStatus").getAsInt());
    }

    /** Alipay from the order page: the pay request reaches the pay server and Alipay's answer (failed) shows. */
    @Test
    public void paysWithAlipay() throws Exception {
        signIn("13700000042");
        String[] order = newOrder();
        Activity page = orderPage(order[0], "20");
        pageCalls(page, "doPay", order[1], 1);
        waitFor(() -> trade(order[0]).get("payChannel").getAsInt() == 1, "the Alipay pay request");
        // no Alipay here, so Alipay answers that the payment did not go through
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayCompleteDialog
                && ReportTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付失敗。") != null, "Alipay's answer");
        assertEquals(0, trade(order[0]).getAsJsonArray("orderDetailList").get(0).getAsJsonObject()
                .getAsJsonObject("orderInfo").get("orderStatus").getAsInt());
    }

    static void refund(String orderId, double amount) throws Exception {
        Map<String, Object> apply = new HashMap<>();
        apply.put("orderId", orderId);
        apply.put("refundAmount", amount);
        apply.put("refundReason", "不需要了");
        post("app/api/trade/applyOrderRefund", apply);
    }

    /** A row's buttons follow its state: 立即支付 opens the unpaid order, 退款进度 the refund. */
    @Test
    public void rowButtonsFollowState() throws Exception {
        signIn("13700000043");
        String[] unpaid = newOrder();
        Activity orders = launch(ServiceOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceOrderListActivity.class)
                .putExtra("SELECT_PAGE", 1));
        waitForText(orders, "立即支付");
        tapText(orders, "立即支付", R.id.btnState_three);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelphoneOrderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(unpaid[0], started.getStringExtra("TRADID"));
        signIn(PHONE);
        refund("or04", 1.0);
        Activity refunds = launch(ServiceOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceOrderListActivity.class)
                .putExtra("SELECT_PAGE", 4));
        waitForText(refunds, "退款申请中");
        tapText(refunds, "退款进度", R.id.btnState_three);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceBackMoneyStepActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("or04", started.getStringExtra(ServiceBackMoneyStepActivity.KEY_ORDER_ID));
    }

    /** The page's 退款进度 shows the server's reason without a refund, and the steps once there is one. */
    @Test
    public void refundInfoWithAndWithoutRefund() throws Exception {
        Activity page = orderPage("tr01", "10");
        pageCalls(page, "checkRefundInfo", "or01");
        waitFor(() -> "该订单没有退款记录".equals(ShadowToast.getTextOfLatestToast()), "the server's reason");
        refund("or01", 10.0);
        pageCalls(page, "checkRefundInfo", "or01");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ReportTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退款申请已提交，等待审核") != null, "the refund steps");
    }

    /** WeChat's cancel and failure answers show their message and no success dialog. */
    @Test
    public void cancelAndFailure() throws Exception {
        orderPage("tr01", "10");
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        resp.errCode = -1;
        entry.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof PayCompleteDialog));
    }
}
