package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static com.zennezo.plamexam.ExamBookingTest.rowOf;
import static com.zennezo.plamexam.ExamBookingTest.tap;
import static com.zennezo.plamexam.ExamBookingTest.toast;
import static com.zennezo.plamexam.ExamBookingTest.type;
import static com.zennezo.plamexam.ExamBookingTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall (tab 2): browsing and claiming a coupon, a product's details and its
 * coupons, the institution's store, ordering goods and the consult chat, as
 * the seed account, whose shipping address an order of goods takes.
 */
public class MallTest extends JobTest {

    static final String PHONE = "13800000000";

    @Before
    public void signInSeedUser() throws Exception {
        signIn(PHONE);
    }

    /** The mall tab's recommendations; a shop coupon is claimed once. */
    @Test
    public void browsesTheMallAndClaimsACoupon() throws Exception {
        Activity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_navigation);
        waitForText(main, "新用户专享");
        waitForText(main, "超声波洁牙");
        View coupon = rowOf(main, "新用户专享");
        coupon.findViewById(R.id.linear_get).performClick();
        waitForText(main, "已领取");
        assertTrue(couponTemplates().contains("ct01"));
    }

    /** A recommended product with a coupon shows the coupon's tag on its card. */
    @Test
    public void aRecommendedProductShowsItsCouponTag() throws Exception {
        Activity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_navigation);
        waitForText(main, "超声波洁牙");
        RecyclerView groups = main.findViewById(R.id.recycle_view_goods);
        waitFor(() -> withText(groups, "个人基础体检套餐") != null, "the 体检套餐 group");
        assertNotNull("no coupon tag on the card", withText(MallRulesTest.group(groups, "体检套餐"), "满300减50"));
    }

    /** Product details with the institution; its coupon is claimed from the coupon sheet. */
    @Test
    public void viewsAProductAndClaimsItsCoupon() throws Exception {
        Activity a = openProduct("p602");
        waitForText(a, "女性专项体检套餐");
        assertTrue(screenText(a).contains("西湖体检医院"));
        tap(a, R.id.linear_get_coupon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(sheet.getWindow().getDecorView(), "体检套餐券") != null, "the coupon sheet");
        View row = withText(sheet.getWindow().getDecorView(), "体检套餐券");
        while (row.findViewById(R.id.use_btn) == null) row = (View) row.getParent();
        row.findViewById(R.id.use_btn).performClick();
        waitFor(() -> couponTemplates().contains("ct02"), "the claimed coupon");
    }

    /** The product's description shows in the app's page style: head, reset style and footer around it. */
    @Test
    public void showsTheStyledDescription() throws Exception {
        Activity a = openProduct("p602");
        waitForText(a, "女性专项体检套餐");
        String page = shadowOf((WebView) a.findViewById(R.id.webCommonExplain)).getLastLoadDataWithBaseURL().data;
        assertEquals(SysConfig.htmlHead + SysConfig.resetStyle + "<p>含乳腺彩超、妇科检查。</p>" + SysConfig.htmlfoot, page);
    }

    /** The institution's store from a product: its summary and its goods, as many as the product page counts. */
    @Test
    public void browsesTheInstitutionsStore() throws Exception {
        Activity a = openProduct("p401");
        waitForText(a, "家用电子血压计");
        assertTrue(screenText(a).contains("商品数量 2"));
        tap(a, R.id.btnTurnDepart);
        Activity store = next(PhysicalGoodStoreActivity.class);
        waitForText(store, "个人基础体检套餐");
        String shown = screenText(store);
        assertTrue(shown, shown.contains("杭州健康体检中心") && shown.contains("家用电子血压计") && shown.contains("2\n商品总数"));
        assertFalse("another institution's goods in the store", shown.contains("女性专项体检套餐"));
    }

    /**
     * Buy goods to the default address with a claimed coupon (its choice lists it with its
     * dates) and WeChat: the order reaches the server, unpaid, at the price less the coupon. Goods
     * whose price doesn't reach the coupon's threshold get no coupon.
     */
    @Test
    public void ordersGoodsToTheDefaultAddress() throws Exception {
        Map<String, Object> claim = new HashMap<>();
        claim.put("templateId", "ct01");
        post("app/api/coupon/ReceiveCouponInfo", claim); // as the mall's 领取 does (once)
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // 电子体温计 (39) doesn't reach the coupon's 满100: no coupon is applied, the full price is asked
        Activity cheap = openProduct("p402");
        waitForText(cheap, "电子体温计");
        tap(cheap, R.id.btnBuy);
        Activity cheapOrder = next(PushPhysicalGoodsActivity.class);
        waitForText(cheapOrder, "电子体温计");
        settle(); // the coupon answer
        assertEquals("支付 39.0元", ((TextView) cheapOrder.findViewById(R.id.btnConfirm)).getText().toString());
        assertFalse(screenText(cheapOrder).contains("-￥20.00"));
        Activity a = openProduct("p401");
        waitForText(a, "家用电子血压计");
        tap(a, R.id.btnBuy);
        Activity order = next(PushPhysicalGoodsActivity.class);
        waitForText(order, "文三路100号");
        waitForText(order, "-￥20.00");
        tap(order, R.id.text_coupon_state);
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View coupon = withText(choice, "新人礼券");
        while (coupon.findViewById(R.id.date_able) == null) coupon = (View) coupon.getParent();
        assertTrue(((TextView) coupon.findViewById(R.id.date_able)).getText().toString().matches("有效期：\\d{4}\\.\\d\\d\\.\\d\\d-\\d{4}\\.\\d\\d\\.\\d\\d"));
        assertTrue(((CheckBox) coupon.findViewById(R.id.cb_check)).isChecked());
        choice.findViewById(R.id.img_close).performClick();
        chooseWeChat(order);
        tap(order, R.id.btnConfirm);
        waitFor(() -> unpaidOrder("p401") != null, "the order on the server");
        JsonObject trade = unpaidOrder("p401");
        assertEquals(0, trade.get("orderStatus").getAsInt());
        JsonObject line = trade.getAsJsonArray("productInfoList").get(0).getAsJsonObject();
        assertEquals("addr01", line.get("addressId").getAsString());
        assertEquals(179.0, trade.get("totalPrice").getAsDouble(), 0.001);
    }

    /**
     * The product's customer-service chat: opening it from the product sends the product card,
     * and the service's answer is there below it when the chat is opened again. (A typed line is sent with
     * the Enter key only while the input method is active, which Robolectric never reports.)
     */
    @Test
    public void chatsWithCustomerService() throws Exception {
        Activity a = openProduct("p501");
        waitForText(a, "超声波洁牙");
        tap(a, R.id.text_consule);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity chat = next(PhysicalGoodsConsuleActivity.class);
        waitFor(() -> consultList("cs01").contains("你好，我想咨询一下此商品"), "the product card on the server");
        server.otherSide().serviceSays(PHONE, "cs01", "1", "您好，客服已收到您的咨询，请稍候。", null);
        chat.finish();
        Activity again = launch(PhysicalGoodsConsuleActivity.class, opened);
        RecyclerView rows = (RecyclerView) again.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2, "the chat");
        // oldest at the top: the card, then the answer (and the card this opening sends again)
        assertNull("the answer is above the card it answers", withText(ScreenSteps.row(rows, 0), "客服已收到您的咨询"));
        assertNotNull(withText(ScreenSteps.row(rows, 1), "客服已收到您的咨询"));
    }

    /** A shared picture line (点击[page]查看表情) typed key by key fetches nothing; pasted, its page's picture is offered once and sent. */
    @Test
    public void consultChatOffersAPastedPagesPictureOnce() throws Exception {
        signIn("13800000001"); // a chat of its own, apart from the seed account's
        String picture = base + "static/img/a.png";
        String shared = "点击[" + DoctorTest.webPage("<html><body><img src=\"" + picture + "\"></body></html>") + "]查看表情";
        Activity a = openProduct("p501");
        waitForText(a, "超声波洁牙");
        tap(a, R.id.text_consule);
        Activity chat = next(PhysicalGoodsConsuleActivity.class);
        waitFor(() -> consultList("cs01").contains("你好，我想咨询一下此商品"), "the product card on the server");
        settle();
        EditText field = (EditText) chat.findViewById(R.id.edittxt_message);
        for (char c : shared.toCharArray()) {
            field.append(String.valueOf(c));
        }
        settle();
        field.setText("");
        type(chat, R.id.edittxt_message, shared);
        TextView sure = (TextView) ScreenSteps.waitForDialog(R.id.sure_text);
        settle();
        int offered = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sure_text) != null) offered++;
        }
        assertEquals(1, offered);
        tap(sure);
        waitFor(() -> consultList("cs01").contains("\"content\":\"" + picture + "\""), "the picture on the server");
    }

    // ---- helpers ----

    static Activity openProduct(String productId) throws Exception {
        return launch(PhysicalGoodsListDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", productId).putExtra("FROM", 1));
    }

    /** Taps the WeChat row until its box shows checked (the rows flip the choice; neither starts checked). */
    static void chooseWeChat(Activity order) throws Exception {
        CheckBox wechat = (CheckBox) order.findViewById(R.id.cb_weixin);
        for (int i = 0; i < 2 && !wechat.isChecked(); i++) tap(order, R.id.linear_weixin);
        assertTrue(wechat.isChecked());
    }

    static String consultList(String serviceId) {
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("userId", serviceId);
            return post("app/api/sysConsult/getConsultList", body).get("data").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The template ids of the account's coupons. */
    static String couponTemplates() {
        try {
            StringBuilder ids = new StringBuilder();
            for (int status = 1; status <= 3; status++) {
                Map<String, Object> body = new HashMap<>();
                body.put("status", status);
                ids.append(post("app/api/coupon/getCouponList", body).get("data"));
            }
            return ids.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The account's unpaid order line for the product, or null. */
    static JsonObject unpaidOrder(String productId) {
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("tabCategory", 2);
            JsonElement data = post("app/api/trade/queryCustomerOrderList", body).get("data");
            for (JsonElement e : data.getAsJsonArray()) {
                String text = e.toString();
                if (text.contains(productId)) return e.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
