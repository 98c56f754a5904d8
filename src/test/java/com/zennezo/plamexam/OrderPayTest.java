package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennezo.plamexam.bean.JcResultBean;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderStateActivity;
import com.zennezo.plamexam.wxapi.JcPayActivity;
import com.zennezo.plamexam.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H3 (the native order pay / details screen) and C12 (the H5 pay page of exam add-ons). Each test
 * makes its own unpaid order with an account of its own.
 */
public class OrderPayTest extends FgSteps {

    /** The order screen as it is opened for an order (WXPayEntryActivity knows it by its class name). */
    private static Activity orderScreen(JsonObject order) throws Exception {
        return launch(ServiceOrderStateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ServiceOrderStateActivity.class)
                .putExtra(ServiceOrderStateActivity.KEY_FRAGMENT_ORDERNO, order.get("tradeId").getAsString()));
    }

    private static int payChannel(JsonObject order) throws Exception {
        return data("trade/getTradeDetailByTradeId", "tradeId", order.get("tradeId").getAsString())
                .getAsJsonObject("data").get("payChannel").getAsInt();
    }

    /** H3: an unpaid phone order shows natively; 确定 with WeChat passes the pay check and sends the pay request; WeChat's success reloads it as paid. */
    @Test
    public void h3_paysOrderOnNativeScreen() throws Exception {
        signIn("13700000061");
        JsonObject order = order("p201", "20", "doc01");
        Activity screen = orderScreen(order);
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
    }

    /** H3 rule: a phone order no longer payable when 确定 is tapped (paid meanwhile) is refused by the pay check; no pay request goes out. */
    @Test
    public void h3_refusedPhoneOrderSendsNoPayRequest() throws Exception {
        signIn("13700000062");
        JsonObject order = order("p201", "20", "doc01");
        Activity screen = orderScreen(order);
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

    /** C12: the H5 pay page (PAY_TYPE 4) shows the pay server's page; once it reaches the return URL, back goes on to the paid reservation. */
    @Test
    public void c12_h5PayGoesOnToPaidReservation() throws Exception {
        signIn("13700000063");
        JsonObject order = order("a301", "30", null);
        Map<String, Object> pay = new HashMap<>();
        pay.put("tradeCode", order.get("tradeCode").getAsString());
        pay.put("payWay", 1);
        pay.put("payType", 4);
        JcResultBean bean = new Gson().fromJson(post("pay/api/payment/payOrder", pay).get("data").getAsString(), JcResultBean.class);
        Activity page = launch(JcPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), JcPayActivity.class)
                .putExtra(JcPayActivity.KEY_PAY_TYPE, 4).putExtra(JcPayActivity.KEY_PARAMS, bean)
                .putExtra(JcPayActivity.KEY_GUIDGROUPRESERVATION, "g001").putExtra(JcPayActivity.KEY_INISCODE, "HZ001")
                .putExtra(JcPayActivity.KEY_ISSHOW, 1));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(bean.body, shadowOf(web).getLastLoadDataWithBaseURL().data);
        // the user pays on the page, which then goes to the return page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "h5/AppPay.html#/success");
        tap(page.findViewById(R.id.img_actionbar_left));
        Intent paid = AccountTest.started(PaySucessReserveDetailsActivity.class);
        assertEquals("g001", paid.getStringExtra(PaySucessReserveDetailsActivity.KEY_GUIDGROUPRESERVATION));
        assertEquals("HZ001", paid.getStringExtra(PaySucessReserveDetailsActivity.KEY_DEPARTCODE));
        assertEquals(1, paid.getIntExtra(PaySucessReserveDetailsActivity.KEY_ISSHOW, 0));
    }
}
