package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.view.companyappointment.ChooseDateActivity;
import com.zennezo.plamexam.view.companyappointment.CompanyActivity;
import com.zennezo.plamexam.view.companyappointment.CompanyLoginActivity;
import com.zennezo.plamexam.view.companyappointment.PhysicalIncreaseActivity;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveInfoActivity;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.PhysicalListActivity;
import com.zennezo.plamexam.view.healthexam.ExamItemActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam booking: the individual exam booking and the group exam path, and
 * the package browser. The stand-in settles no payment, so the paid exam order an individual
 * booking needs is the seed account's (13800000000, order line td02); its roster entries are the
 * group exams the company login finds.
 */
public class ExamBookingTest extends JobTest {

    static final String PHONE = "13800000000";
    static final String ID_CARD = "11010519491231002X";

    @Before
    public void signInSeedUser() throws Exception {
        signIn(PHONE);
    }

    /**
     * From the order list (去预约): fill the person, pick a day, apply; the booking awaits the
     * hospital (the order now offers 查看预约). Refused, it is moved to another day; accepted, it
     * is booked.
     */
    @Test
    public void booksAnIndividualExam() throws Exception {
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.tab_project);
        AccountTest.clearStarted();
        tap(main, R.id.linear_order);
        Activity orders = AccountTest.open(ServiceOrderListActivity.class);
        TextView exam = orderButton(orders);
        assertEquals("去预约", exam.getText().toString());
        tap(exam);
        Activity a = next(ExamSingleDetailActivity.class);
        waitForText(a, "待预约");
        assertTrue(screenText(a).contains("杭州健康体检中心"));
        type(a, R.id.edit_person_name, "李四");
        type(a, R.id.edit_phone_number, "13912345678");
        type(a, R.id.edit_IDCard_number, ID_CARD);
        String day = pickFirstOpenDay(a);
        tap(a, R.id.text_apply);
        waitForText(a, "预约待审核");
        assertTrue(screenText(a).contains("李四") && screenText(a).contains(day));
        // a booking under review is read-only
        assertFalse(a.findViewById(R.id.text_apply).isShown());
        assertFalse(a.findViewById(R.id.edit_person_name).isShown());
        JsonObject detail = reserveDetail("td02");
        assertEquals(16, detail.get("appointmentStatus").getAsInt());
        assertEquals(ID_CARD, detail.get("idCard").getAsString());
        waitFor(() -> "查看预约".equals(orderButton(orders).getText().toString()), "the order to offer 查看预约");

        // the hospital refuses the day: the booking asks for another one
        server.otherSide().reviewExamReserve("td02", "false");
        tap(orderButton(orders));
        Activity refused = next(ExamSingleDetailActivity.class);
        waitForText(refused, "预约拒绝");
        assertTrue(screenText(refused).contains("选择时间不可约，请修改"));
        String other = pickOpenDay(refused, 1);
        tap(refused, R.id.text_apply);
        waitForText(refused, "预约待审核");
        assertEquals(other, new java.text.SimpleDateFormat("yyyy-MM-dd").format(
                new java.util.Date(reserveDetail("td02").get("appointmentTime").getAsLong())));
        server.otherSide().reviewExamReserve("td02", "true");
        tap(orderButton(orders));
        Activity booked = next(ExamSingleDetailActivity.class);
        waitForText(booked, "预约成功");
        assertTrue(screenText(booked).contains(other));
    }

    /** The package row opens the package's exam items. */
    @Test
    public void showsThePackagesExamItems() throws Exception {
        Activity a = openSingleExam("td02");
        waitForText(a, "个人基础体检套餐");
        tap(a, R.id.exam_taocan);
        Activity items = next(ExamItemActivity.class);
        WebView web = (WebView) items.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("腹部B超"));
    }


    /** 团检登录: name and sex with the account's own phone; the company's packages for this person are listed. */
    @Test
    public void retrievesTheCompanyPackages() throws Exception {
        Activity packages = companyPackages();
        waitForText(packages, "体检套餐：员工基础体检套餐");
        assertTrue(screenText(packages).contains("体检套餐：员工深度体检套餐"));
        assertTrue(screenText(packages).contains("体检机构：西湖体检医院"));
        // the reservations are now the account's: the appointment list shows them
        Activity again = reserveList();
        waitForText(again, "员工深度体检套餐");
    }

    /**
     * My group appointments; a row opens the reservation's details. From there, 体检时间
     * of a booking awaiting its exam opens the date picker on its day; a new open day is booked and
     * the details show it. The details opened from the service message 体检预约成功 change the day
     * again: back to them, they show the new day and the picker opens on it.
     */
    @Test
    public void showsAGroupReservationsDetails() throws Exception {
        Activity details = groupReservation("员工基础体检套餐");
        waitForText(details, "R2024001");
        String shown = screenText(details);
        assertTrue(shown, shown.contains("杭州健康体检中心") && shown.contains("示例科技有限公司") && shown.contains("2030-06-01"));
        AccountTest.clearStarted();
        tap(details, R.id.text_increase_time);
        Activity choose = AccountTest.open(ChooseDateActivity.class);
        TextView date = choose.findViewById(R.id.tvDate);
        assertEquals("2030年06月01日", date.getText().toString());
        assertFalse(choose.findViewById(R.id.linear_message).isShown());
        tap(firstClickable(choose.findViewById(R.id.viewpager_calendar).findViewById(R.id.calendar_grid_view)));
        String day = date.getText().toString().replaceFirst("(\\d+)年(\\d+)月(\\d+)日", "$1-$2-$3");
        tap(choose, R.id.btnNext);
        Activity book = next(PushIncreaseActivity.class);
        tap(book, R.id.btnConfirm);
        Activity done = next(PaySucessReserveDetailsActivity.class);
        waitForText(done, day);
        assertTrue(screenText(done).contains("待体检"));

        Activity message = MessageTest.box(MessageTest.messageCentre(), "服务提醒", DoctorConsuleActivity.class);
        MineTest.clickText(message, "体检预约成功");
        ActivityController<ExamReserveDetailsActivity> fromMessage = Robolectric.buildActivity(ExamReserveDetailsActivity.class,
                MineTest.started(ExamReserveDetailsActivity.class)).setup();
        waitForText(fromMessage.get(), day);
        tap(fromMessage.get(), R.id.text_increase_time);
        fromMessage.pause().stop();
        choose = AccountTest.open(ChooseDateActivity.class);
        TextView picked = choose.findViewById(R.id.tvDate);
        tap(clickables(choose.findViewById(R.id.viewpager_calendar).findViewById(R.id.calendar_grid_view), new ArrayList<View>()).get(1));
        String other = picked.getText().toString();
        tap(choose, R.id.btnNext);
        tap(next(PushIncreaseActivity.class), R.id.btnConfirm);
        next(PaySucessReserveDetailsActivity.class);
        fromMessage.restart().resume();
        waitForText(fromMessage.get(), other.replaceFirst("(\\d+)年(\\d+)月(\\d+)日", "$1-$2-$3"));
        tap(fromMessage.get(), R.id.text_increase_time);
        assertEquals(other, ((TextView) AccountTest.open(ChooseDateActivity.class).findViewById(R.id.tvDate)).getText().toString());
    }

    /** The package's check items from the reservation's details. */
    @Test
    public void listsThePackagesCheckItems() throws Exception {
        Activity details = groupReservation("员工深度体检套餐");
        waitForText(details, "员工深度体检套餐");
        tap(details, R.id.text_increase_name);
        Activity items = next(PhysicalListActivity.class);
        waitForText(items, "胸部CT");
        assertTrue(screenText(items).contains("甲状腺彩超"));
    }

    /** Buy add-ons: the institution's add-ons for the person's sex, ticked items priced. */
    @Test
    public void choosesAddOnItems() throws Exception {
        Activity details = groupReservation("员工基础体检套餐");
        waitForText(details, "购买加项");
        tap(details, R.id.text_increase_type);
        Activity addOns = next(PhysicalIncreaseActivity.class);
        waitForText(addOns, "甲状腺彩超");
        assertTrue(screenText(addOns).contains("自主加项"));
        assertFalse("a woman-only add-on offered to a man", screenText(addOns).contains("乳腺彩超"));
        settle();
        rowOf(addOns, "甲状腺彩超").findViewById(R.id.cb_check).performClick();
        idle();
        waitForText(addOns, "总计：¥120");
        assertTrue(addOns.findViewById(R.id.text_apply).isEnabled());
        // The add-on order takes the ticked items: their count and the amount to pay
        tap(addOns, R.id.text_apply);
        Activity pay = next(PushIncreaseActivity.class);
        waitForText(pay, "共1件商品");
        assertTrue(screenText(pay), screenText(pay).contains("支付120"));
    }

    /**
     * A company package awaiting its date takes the steps: its check items, add-ons
     * (跳过), then a day from the institution's calendar, and shows the booked reservation.
     */
    @Test
    public void booksAGroupExamDay() throws Exception {
        Activity packages = companyPackages();
        tapText(packages, "体检套餐：员工深度体检套餐");
        Activity items = next(PhysicalListActivity.class);
        waitForText(items, "胸部CT");
        assertTrue(screenText(items).contains("查看检查项目"));
        tap(items, R.id.text_apply);
        Activity addOns = next(PhysicalIncreaseActivity.class);
        waitForText(addOns, "幽门螺杆菌呼气试验");
        tap(addOns, R.id.tv_addReport);
        Activity a = next(PushIncreaseActivity.class);
        assertTrue(a.findViewById(R.id.linear_select_report).isEnabled());
        tap(a, R.id.btnConfirm);
        assertEquals("请选择预约时间。", toast());
        tap(a, R.id.linear_select_report);
        View cell = firstClickable(ShadowDialog.getLatestDialog().findViewById(R.id.calendar_grid_view));
        assertNotNull("no open day on the calendar", cell);
        cell.performClick();
        idle();
        tap(a, R.id.btnConfirm);
        Activity done = next(PaySucessReserveDetailsActivity.class);
        Map<String, Object> body = new HashMap<>();
        body.put("guidGroupReservation", "g002");
        String day = post("app/api/examination/appGetGroupReservation", body).getAsJsonObject("data").get("checkDate").getAsString();
        waitForText(done, day);
        assertTrue(screenText(done).contains("待体检"));
    }

    /** Back on the add-on order asks before leaving; the order stays open meanwhile. */
    @Test
    public void backAsksBeforeLeavingTheOrder() throws Exception {
        Activity details = groupReservation("员工基础体检套餐");
        waitForText(details, "购买加项");
        tap(details, R.id.text_increase_type);
        Activity addOns = next(PhysicalIncreaseActivity.class);
        settle();
        rowOf(addOns, "甲状腺彩超").findViewById(R.id.cb_check).performClick();
        idle();
        tap(addOns, R.id.text_apply);
        Activity pay = next(PushIncreaseActivity.class);
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "亲,确定"));
        assertFalse("the order closed before the user answered", pay.isFinishing());
    }

    /** The institution on the map with its address and hours; no map app installed to navigate with. */
    @Test
    public void locatesTheInstitution() throws Exception {
        Activity a = openSingleExam("td02");
        waitForText(a, "杭州健康体检中心");
        tap(a, R.id.institution_address);
        Activity map = next(ExamReserveInfoActivity.class);
        waitForText(map, "体检地址：杭州市西湖区文三路200号");
        assertTrue(screenText(map).contains("服务时间：周一至周六 07:30-11:30"));
        tap(map, R.id.img_daohang);
        assertTrue(toast(), toast().startsWith("尚未安装高德地图或者百度地图"));
    }

    /** Leaving the institution's map destroys the map view, which then lets go of the map it showed. */
    @Test
    public void leavingTheMapReleasesIt() throws Exception {
        Activity a = openSingleExam("td02");
        waitForText(a, "杭州健康体检中心");
        tap(a, R.id.institution_address);
        ActivityController<ExamReserveInfoActivity> map = Robolectric.buildActivity(ExamReserveInfoActivity.class,
                AccountTest.started(ExamReserveInfoActivity.class)).setup();
        waitForText(map.get(), "体检地址：杭州市西湖区文三路200号");
        TextureMapView view = map.get().findViewById(R.id.map);
        AMap shown = view.getMap();
        assertNotNull(shown);
        map.get().finish();
        map.pause().stop().destroy();
        assertNotSame(shown, view.getMap());
    }

    /** With the Gaode map app installed, 导航 offers it and hands it the institution as the destination. */
    @Test
    public void navigatesWithAnInstalledMapApp() throws Exception {
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Activity a = openSingleExam("td02");
        waitForText(a, "杭州健康体检中心");
        tap(a, R.id.institution_address);
        Activity map = next(ExamReserveInfoActivity.class);
        waitForText(map, "体检地址：杭州市西湖区文三路200号");
        tap(map, R.id.img_daohang);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(toast(), shown instanceof AlertDialog);
        AlertDialog chooser = (AlertDialog) shown;
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        assertEquals("使用高德地图打开", chooser.getListView().getAdapter().getItem(0));
        AccountTest.clearStarted();
        shadowOf(chooser.getListView()).performItemClick(0);
        idle();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(route), route.getDataString().startsWith("androidamap://route?"));
    }

    /**
     * From the home tab's crowd tile (入职体检): the crowd's packages, its filter column marked;
     * another crowd picked in the column narrows the list to its packages and names the column, 全部
     * lists all again; a package opens its details.
     */
    @Test
    public void browsesExamPackagesWithFilters() throws Exception {
        MainActivity main = launch(MainActivity.class);
        RecyclerView crowds = main.findViewById(R.id.recycler_exam);
        waitFor(() -> crowds.getAdapter().getItemCount() == 2, "the crowd tiles");
        AccountTest.clearStarted();
        crowds.scrollToPosition(1);
        idle();
        crowds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.simpe_view).performClick();
        Activity a = AccountTest.open(TargetPhysicalGoodActivity.class);
        waitForText(a, "个人基础体检套餐");
        assertFalse(screenText(a).contains("女性专项体检套餐"));
        assertFalse(screenText(a).contains("家用电子血压计"));
        TextView column = a.findViewById(R.id.text_condition_one);
        assertEquals("入职体检", column.getText().toString());
        tap(a, R.id.linear_condition_one);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View option = withText(popup.getContentView(), "父母体检");
        ((View) option.getParent()).performClick();
        idle();
        waitFor(() -> !screenText(a).contains("个人基础体检套餐"), "the filtered list");
        assertTrue(screenText(a).contains("女性专项体检套餐"));
        assertEquals("父母体检", column.getText().toString());
        tap(a, R.id.linear_condition_one);
        option = withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部");
        ((View) option.getParent()).performClick();
        idle();
        waitForText(a, "个人基础体检套餐");
        assertEquals("适用人群", column.getText().toString());
        rowOf(a, "女性专项体检套餐").findViewById(R.id.card_view).performClick();
        Activity details = next(PhysicalGoodsListDetailsActivity.class);
        waitForText(details, "女性专项体检套餐");
    }

    // ---- helpers ----

    /** The exam order's button (去预约 / 查看预约) in the order list. */
    static TextView orderButton(Activity orders) throws Exception {
        View v = rowOf(orders, "个人基础体检套餐");
        while (v.findViewById(R.id.btnState_three) == null) v = (View) v.getParent();
        return v.findViewById(R.id.btnState_three);
    }

    /** Mine tab -> 体检套餐: the group appointments. */
    static Activity reserveList() throws Exception {
        Activity main = MineTest.mineTab();
        AccountTest.clearStarted();
        tap(main, R.id.layout_yuyue);
        return AccountTest.open(ExamReserveListActivity.class);
    }

    /** Mine tab -> 体检套餐 -> 团检登录 with name and sex and the account's own phone: the company's packages. */
    static Activity companyPackages() throws Exception {
        Activity list = reserveList();
        tap(list, R.id.btn_login);
        Activity company = next(CompanyActivity.class);
        assertEquals(PHONE, ((TextView) company.findViewById(R.id.edit_phone)).getText().toString());
        type(company, R.id.edit_name, "张明");
        tap(company, R.id.edit_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_man).performClick();
        idle();
        assertTrue(company.findViewById(R.id.btn_login).isEnabled());
        tap(company, R.id.btn_login);
        return next(CompanyLoginActivity.class);
    }

    /** After 团检登录, Mine -> 体检套餐 again: the package's row opens its reservation's details. */
    static Activity groupReservation(String packageName) throws Exception {
        companyPackages();
        tapText(reserveList(), packageName);
        return next(ExamReserveDetailsActivity.class);
    }

    /** Home tab -> 个性化体检 -> 个检预约: the account's booking row opens that booking. */
    static Activity openSingleExam(String reserveId) throws Exception {
        tap(ExamExtrasTest.examHub(), R.id.linear_out_1);
        Activity bookings = AccountTest.open(ExamSingleListActivity.class);
        waitForText(bookings, "体检套餐: ");
        tap(ScreenSteps.row((RecyclerView) bookings.findViewById(R.id.recycle_view), 0).findViewById(R.id.item_wrap));
        Activity a = next(ExamSingleDetailActivity.class);
        assertEquals(reserveId, a.getIntent().getStringExtra("ORDER_ID"));
        return a;
    }

    static JsonObject reserveDetail(String id) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return post("app/api/examReserve/getExamReserveDetail", body).getAsJsonObject("data");
    }

    /** Opens the appointment-time calendar and taps its first open day; returns it as yyyy-MM-dd. */
    static String pickFirstOpenDay(Activity a) throws Exception {
        return pickOpenDay(a, 0);
    }

    /** Opens the appointment-time calendar and taps its open day n (0 the first); returns it as yyyy-MM-dd. */
    static String pickOpenDay(Activity a, int n) throws Exception {
        tap(a, R.id.appointment_time_wrap);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<View> open = clickables(dialog.findViewById(R.id.calendar_grid_view), new ArrayList<View>());
        assertTrue("no open day " + n + " on the calendar", open.size() > n);
        open.get(n).performClick();
        idle();
        return ((TextView) a.findViewById(R.id.text_appointment_time_show)).getText().toString();
    }

    static View firstClickable(View v) {
        List<View> open = clickables(v, new ArrayList<View>());
        return open.isEmpty() ? null : open.get(0);
    }

    /** The text views under v that take a tap (a calendar's open days), in order. */
    static List<View> clickables(View v, List<View> out) {
        if (v instanceof TextView && MineTest.handlesClicks(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickables(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the view; a second tap on it waits out the app's 800 ms double-tap guard as a user would. */
    static void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    static void tap(View v) throws InterruptedException {
        Long last = (Long) v.getTag(R.id.btn_login);
        long wait = last == null ? 0 : last + 850 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait);
        v.setTag(R.id.btn_login, System.currentTimeMillis());
        v.performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the row or button that shows the text (its nearest clickable parent). */
    static void tapText(Activity a, final String text) throws Exception {
        final View[] found = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = withText(a.getWindow().getDecorView(), text);
                return found[0] != null;
            }
        }, "\"" + text + "\" to tap; screen shows:\n" + screenText(a));
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View rowOf(Activity a, String text) throws Exception {
        waitForText(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = withText(((ViewGroup) v).getChildAt(i), text);
                if (c != null) return c;
            }
        }
        return null;
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
