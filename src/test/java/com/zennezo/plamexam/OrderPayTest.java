package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.PhysicalListActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceApplyBackActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.wxapi.JcPayActivity;
import com.zennezo.plamexam.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native order pay / details screen (from the order's service message), and paying
 * exam add-ons natively with WeChat and on the H5 pay page. The native screen's tests make their own order with an
 * account of their own; the add-on tests buy add-ons for the seed account's two company reservations.
 */
public class OrderPayTest extends ScreenSteps {

    /** The other side's service message on the order (subtype 14, 15 or 18). */
    private static void orderMessage(String phone, JsonObject order, String subType) {
        server.otherSide().message(phone, "box", "service", "subType", subType, "tittle", "订单提醒",
                "msgContent", "您的订单有新进展", "orderId", order.get("orderId").getAsString());
    }

    /** 我的 -> message centre -> 服务提醒 -> the order's message: its native screen (WXPayEntryActivity knows it by its class name). */
    private static Activity orderScreen() throws Exception {
        Activity list = MessageTest.box(MessageTest.messageCentre(), "服务提醒", DoctorConsuleActivity.class);
        waitForText(list, "订单提醒");
        MineTest.clickText(list, "订单提醒");
        return next(ServiceOrderStateActivity.class);
    }

    private static int payChannel(JsonObject order) throws Exception {
        return data("trade/getTradeDetailByTradeId", "tradeId", order.get("tradeId").getAsString())
                .getAsJsonObject("data").get("payChannel").getAsInt();
    }

    /**
     * An unpaid phone order shows natively; 确定 with WeChat passes the pay check and sends the pay request;
     * WeChat's success reloads it as paid. An exam package's order message opens the telephone order screen.
     */
    @Test
    public void paysOrderOnNativeScreen() throws Exception {
        signIn("13700000061");
        JsonObject order = order("p201", "20", "doc01");
        orderMessage("13700000061", order, "15");
        Activity screen = orderScreen();
        waitForText(screen, order.get("tradeCode").getAsString());
        String shown = screenText(screen);
        assertTrue(shown, shown.contains("订单支付") && shown.contains("待付款") && shown.contains("￥99.00"));
        tap(screen.findViewById(R.id.btnConfirm));
        waitFor(() -> payChannel(order) == 2, "the WeChat pay request");
        // the pay provider settles the order, and WeChat hands its answer to the app
        pay(order);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        launch(WXPayEntryActivity.class).onResp(resp);
        waitForText(screen, "已付款");
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.btnConfirm).getVisibility());
        // a message on an order that isn't a doctor's service (an exam package) opens its telephone order screen
        JsonObject exam = order("p601", "60", "doc01");
        server.otherSide().message("13700000061", "box", "service", "subType", "14", "tittle", "套餐订单提醒",
                "msgContent", "您的订单有新进展", "orderId", exam.get("orderId").getAsString());
        Activity list = MessageTest.box(MessageTest.messageCentre(), "服务提醒", DoctorConsuleActivity.class);
        waitForText(list, "套餐订单提醒");
        MineTest.clickText(list, "套餐订单提醒");
        Activity details = next(TelphoneOrderDetailsActivity.class);
        assertEquals(exam.get("tradeId").getAsString(), details.getIntent().getStringExtra("TRADID"));
        assertEquals("60", details.getIntent().getStringExtra("KEY_TYPE"));
    }

    /** A phone order no longer payable when 确定 is tapped (paid meanwhile) is refused by the pay check; no pay request goes out. */
    @Test
    public void refusedPhoneOrderSendsNoPayRequest() throws Exception {
        signIn("13700000062");
        JsonObject order = order("p201", "20", "doc01");
        orderMessage("13700000062", order, "18");
        Activity screen = orderScreen();
        waitForText(screen, "待付款");
        pay(order);
        tap(screen.findViewById(R.id.btnConfirm));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing(), "the pay check");
        settle();
        settle();
        // a pay request for the paid order would come back as the server's "订单状态不可支付"
        assertFalse(loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * A paid image-text order's service message opens its screen with the order's
     * values; ⋯ -> 申请退款 sends the refund, which the stand-in stores: the message opens 退款申请中 now.
     */
    @Test
    public void refundsPaidOrderFromServiceMessage() throws Exception {
        signIn("13700000063");
        JsonObject order = order("p101", "10", "doc01");
        pay(order);
        orderMessage("13700000063", order, "14");
        Activity screen = orderScreen();
        waitForText(screen, order.get("tradeCode").getAsString());
        String shown = screenText(screen);
        assertTrue(shown, shown.contains("已付款") && shown.contains("图文咨询-李华") && shown.contains("￥29.90") && shown.contains("联系医生"));
        tap(screen.findViewById(R.id.img_actionbar_right));
        TextView refund = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tuikuan);
        assertEquals("申请退款", refund.getText().toString());
        tap(refund);
        Activity apply = next(ServiceApplyBackActivity.class);
        type(apply, R.id.etContent, "医生一直未回复");
        tap(apply.findViewById(R.id.btnConfirm));
        waitFor(() -> OrderTest.trade(order.get("tradeId").getAsString())
                .getAsJsonArray("orderDetailList").get(0).getAsJsonObject().getAsJsonObject("orderInfo").get("orderStatus").getAsInt() == 4, "the refund");
        Activity back = orderScreen();
        waitForText(back, "退款申请中");
        assertTrue(screenText(back).contains("医生一直未回复"));
    }

    /**
     * A company package awaiting its date takes the steps; with add-ons ticked,
     * 支付 books the day picked on the calendar, then pays with WeChat (the default choice);
     * WeChat's success goes on to the reservation, booked and with its add-ons (查看加项).
     */
    @Test
    public void addOnsBookTheDayAndPay() throws Exception {
        signIn("13800000000");
        weChatInstalled();
        Activity packages = ExamBookingTest.companyPackages();
        ExamBookingTest.tapText(packages, "体检套餐：员工深度体检套餐");
        Activity items = AccountTest.open(PhysicalListActivity.class);
        waitForText(items, "胸部CT");
        tap(items.findViewById(R.id.text_apply));
        Activity pay = addOn(AccountTest.open(PhysicalIncreaseActivity.class), "幽门螺杆菌呼气试验");
        waitForText(pay, "支付80");
        ExamBookingTest.tap(pay, R.id.btnConfirm);
        waitForToast("请选择预约时间。");
        tap(pay.findViewById(R.id.linear_select_report));
        tap(ExamBookingTest.firstClickable(ShadowDialog.getLatestDialog().findViewById(R.id.calendar_grid_view)));
        String day = ((TextView) pay.findViewById(R.id.tv_report_name)).getText().toString();
        ExamBookingTest.tap(pay, R.id.btnConfirm);
        waitFor(() -> orders(2).size() == 1 && payChannel(orders(2).get(0).getAsJsonObject()) == 2, "the WeChat pay request");
        String checkDate = data("examination/appGetGroupReservation", "guidGroupReservation", "g002")
                .getAsJsonObject("data").get("checkDate").getAsString();
        assertEquals(day, checkDate.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日"));
        // the pay provider settles the order, and WeChat hands its answer to the app
        pay(orders(2).get(0).getAsJsonObject());
        PayResp resp = new PayResp();
        resp.errCode = 0;
        launch(WXPayEntryActivity.class).onResp(resp);
        Activity paid = AccountTest.open(PaySucessReserveDetailsActivity.class);
        waitForText(paid, checkDate);
        assertTrue(screenText(paid).contains("待体检") && screenText(paid).contains("查看加项"));
    }

    /**
     * Add-ons for a booked company exam at an institution that takes H5 pay: 支付 opens the pay
     * page; left unpaid, the order screen says so; paid, back goes on to the reservation, which
     * now lists the bought add-on (查看加项).
     */
    @Test
    public void h5PayGoesOnToPaidReservation() throws Exception {
        signIn("13800000000");
        weChatInstalled();
        Activity packages = ExamBookingTest.companyPackages();
        ExamBookingTest.tapText(packages, "体检套餐：员工基础体检套餐");
        Activity details = AccountTest.open(ExamReserveDetailsActivity.class);
        waitForText(details, "购买加项");
        tap(details.findViewById(R.id.text_increase_type));
        Activity pay = addOn(AccountTest.open(PhysicalIncreaseActivity.class), "甲状腺彩超");
        waitForText(pay, "支付120");
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_weixin)).isChecked());
        ExamBookingTest.tap(pay, R.id.btnConfirm);
        Activity page = AccountTest.open(JcPayActivity.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("支付"));
        // left unpaid
        tap(page.findViewById(R.id.img_actionbar_left));
        assertTrue(page.isFinishing());
        waitFor(() -> ShadowToast.getLatestToast() != null
                && "订单支付失败".equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()), "the pay failure");
        // paid on the page this time: it goes on to the return page
        ExamBookingTest.tap(pay, R.id.btnConfirm);
        Activity again = AccountTest.open(JcPayActivity.class);
        pay(orders(2).get(0).getAsJsonObject());
        WebView web = again.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "h5/AppPay.html#/success");
        tap(again.findViewById(R.id.img_actionbar_left));
        Activity paid = AccountTest.open(PaySucessReserveDetailsActivity.class);
        waitForText(paid, "查看加项");
        tap(paid.findViewById(R.id.text_increase_type));
        Activity bought = AccountTest.open(PhysicalIncreaseActivity.class);
        waitForText(bought, "甲状腺彩超");
    }

    /** WeChat is on the device (the add-on order screen checks before it orders). */
    private static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Ticks the add-on on the add-on screen and goes on: the order screen. */
    private static Activity addOn(Activity addOns, String name) throws Exception {
        waitForText(addOns, name);
        settle();
        ExamBookingTest.rowOf(addOns, name).findViewById(R.id.cb_check).performClick();
        idle();
        tap(addOns.findViewById(R.id.text_apply));
        return AccountTest.open(PushIncreaseActivity.class);
    }
}
