package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.zennezo.plamexam.ExamBookingTest.rowOf;
import static com.zennezo.plamexam.ExamBookingTest.tap;
import static com.zennezo.plamexam.ExamBookingTest.toast;
import static com.zennezo.plamexam.ExamBookingTest.withText;
import static com.zennezo.plamexam.MallTest.PHONE;
import static com.zennezo.plamexam.MallTest.chooseWeChat;
import static com.zennezo.plamexam.MallTest.couponTemplates;
import static com.zennezo.plamexam.MallTest.openProduct;
import static com.zennezo.plamexam.MallTest.unpaidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's rules: a coupon is claimed once, banners and 查看更多 open their targets, an order needs its address and its pay app, an unknown product. */
public class MallRulesTest extends JobTest {

    /** A claimed coupon shows as claimed in the mall and in a product's coupon sheet, and isn't claimed again. */
    @Test
    public void aCouponIsClaimedOnce() throws Exception {
        signIn(PHONE);
        Activity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_navigation);
        waitForText(main, "新用户专享");
        ((RecyclerView) main.findViewById(R.id.recycle_view_coupon)).scrollToPosition(1);
        idle();
        rowOf(main, "限体检套餐").findViewById(R.id.linear_get).performClick();
        waitForText(main, "已领取");
        Thread.sleep(850);
        rowOf(main, "限体检套餐").findViewById(R.id.linear_get).performClick();
        settle();
        assertFalse("a claimed coupon was asked for again", String.valueOf(toast()).contains("已领取过"));
        assertEquals(1, count(couponTemplates(), "\"ct02\""));
        Activity product = openProduct("p601");
        waitForText(product, "个人基础体检套餐");
        tap(product, R.id.linear_get_coupon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(sheet.getWindow().getDecorView(), "体检套餐券") != null, "the coupon sheet");
        View row = withText(sheet.getWindow().getDecorView(), "体检套餐券");
        while (row.findViewById(R.id.use_btn) == null) row = (View) row.getParent();
        row.findViewById(R.id.use_btn).performClick();
        settle();
        assertFalse("a claimed coupon was asked for again", String.valueOf(toast()).contains("已领取过"));
        assertEquals(1, count(couponTemplates(), "\"ct02\""));
    }

    /**
     * An order needs what its type asks for: goods an address, a self-paid exam a name and phone,
     * WeChat pay WeChat; no order is made when one is missing.
     */
    @Test
    public void anOrderNeedsAnAddressAndThePayApp() throws Exception {
        signIn("13700000042");
        Activity a = openProduct("p401");
        waitForText(a, "家用电子血压计");
        tap(a, R.id.btnBuy);
        Activity order = next(PushPhysicalGoodsActivity.class);
        waitForText(order, "家用电子血压计");
        tap(order, R.id.btnConfirm);
        assertEquals("请选择收货地址", toast());
        assertNull(unpaidOrder("p401"));
        signIn(PHONE);
        Activity b = openProduct("p401");
        waitForText(b, "家用电子血压计");
        tap(b, R.id.btnBuy);
        Activity withAddress = next(PushPhysicalGoodsActivity.class);
        waitForText(withAddress, "文三路100号");
        chooseWeChat(withAddress);
        tap(withAddress, R.id.btnConfirm);
        assertEquals("请先安装微信客户端", toast());
        settle();
        assertNull(unpaidOrder("p401"));
        // a self-paid exam service names the person it is for
        Activity c = openProduct("p501");
        waitForText(c, "超声波洁牙");
        tap(c, R.id.btnBuy);
        Activity exam = next(PushPhysicalGoodsActivity.class);
        assertEquals(PHONE, ((TextView) exam.findViewById(R.id.edit_phone)).getText().toString());
        ((TextView) exam.findViewById(R.id.edit_name)).setText("张");
        tap(exam, R.id.btnConfirm);
        assertEquals("姓名或联系人填写错误。", toast());
        settle();
        assertNull(unpaidOrder("p501"));
    }

    /**
     * A shop banner opens what its type names (2 its product, 1 its H5 page for the user),
     * and 查看更多 shows for a group of more than two products only, opening its category's page.
     */
    @Test
    public void bannersAndMoreOpenTheirTargets() throws Exception {
        UserBean user = signIn(PHONE);
        Activity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_navigation);
        waitForText(main, "超声波洁牙");
        ViewGroup banner = main.findViewById(R.id.banner);
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); // a finger holds it still
        ViewPager pictures = (ViewPager) banner.getChildAt(0);
        AccountTest.clearStarted();
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            pictures.setCurrentItem(pictures.getCurrentItem() + i, false);
            idle();
            for (int c = 0; c < pictures.getChildCount(); c++) {
                if (pictures.getChildAt(c).getLeft() == pictures.getScrollX()) pictures.getChildAt(c).performClick();
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("banner " + i + " opened nothing", started);
            opened.add(started.getComponent().getShortClassName() + " " + started.getStringExtra("PRODUCTID")
                    + " " + started.getStringExtra("KEY_DOINTENTSTRING_URL"));
        }
        assertEquals(new HashSet<>(Arrays.asList(".view.physicalgoods.PhysicalGoodsListDetailsActivity p601 null",
                ".view.consult.TeamIntroductionActivity null " + base + "h5/AppActivity.html#/telphone/" + user.cspCustomId)), opened);
        RecyclerView groups = main.findViewById(R.id.recycle_view_goods);
        assertFalse(group(groups, "体检套餐").findViewById(R.id.linear_more).isShown());
        group(groups, "健康好物").findViewById(R.id.linear_more).performClick();
        idle();
        View mall = AccountTest.shown((MainActivity) main).getView();
        int page = ((ViewPager) mall.findViewById(R.id.view_pager)).getCurrentItem();
        assertEquals("健康好物", ((TabLayout) mall.findViewById(R.id.tab_layout)).getTabAt(page).getText().toString());
    }

    /** The recommend group (a row of the list) titled so. */
    static View group(RecyclerView groups, String title) {
        View v = withText(groups, title);
        while (v.getParent() != groups) v = (View) v.getParent();
        return v;
    }

    /** A product the server doesn't know shows its answer and the retry layer, with no buy bar. */
    @Test
    public void anUnknownProductCannotBeBought() throws Exception {
        signIn(PHONE);
        Activity a = openProduct("p999");
        waitFor(() -> toast().contains("商品不存在"), "the server's answer");
        assertFalse(a.findViewById(R.id.linear_bottom).isShown());
        assertTrue(screenText(a), !screenText(a).contains("立即购买"));
    }

    static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }
}
