package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackDetailActivity;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity;
import com.zennezo.plamexam.view.apphome.home.HomeActivity;
import com.zennezo.plamexam.view.companyappointment.ChooseDateActivity;
import com.zennezo.plamexam.view.companyappointment.PushIncreaseActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartFragment;
import com.zennezo.plamexam.view.healthexam.ExamAppointmentActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ExamDateActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ReserveConfirmActivity;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;
import com.zennezo.plamexam.view.main.ChooseCityActivity;
import com.zennezo.plamexam.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the city and exam institution, the exam-tips packs, the
 * personalised-exam hub and its individual bookings, the company reservation's date picker and the
 * legacy 3-step reservation.
 */
public class ExamExtrasTest extends ScreenSteps {

    /** The chosen city and institution outlive a test (the preferences are kept in the process). */
    @After
    public void nothingChosen() {
        PreferenceManager.getInstance().putCityInfo("");
        PreferenceManager.getInstance().putDepartInfo(null);
    }

    /**
     * Mine 机构 (nothing chosen yet) opens 选择体检机构 with the city of an earlier visit, which
     * has no institution; 切换城市 lists the cities under their letters; the picked city's
     * institutions show, the picked one is kept and 我的机构 opens its home page; next time Mine
     * opens 我的机构.
     */
    @Test
    public void chooseCityAndInstitution() throws Exception {
        signIn("13900007001");
        PreferenceManager.getInstance().putCityInfo("上海市"); // picked on an earlier visit
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_project));
        AccountTest.clearStarted();
        tap(main.findViewById(R.id.layout_depart));
        Intent intent = AccountTest.started(ChooseDepartActivity.class);
        assertTrue(intent.getIntExtra("FROM", 0) == 1 && intent.getBooleanExtra("ToMyDepart", false));
        Activity choose = launch(ChooseDepartActivity.class, intent);
        waitForText(choose, "暂无数据");
        assertTrue(screenText(choose).contains("当前定位城市：\n上海市"));

        tap(choose.findViewById(R.id.tv_exchange_city));
        Activity city = AccountTest.open(ChooseCityActivity.class);
        assertTrue(screenText(city), screenText(city).contains("H\n杭州市\nN\n宁波市\nS\n上海市"));
        tap(text(city.getWindow().getDecorView(), "杭州市"));
        assertTrue(city.isFinishing());
        assertEquals("杭州市", PreferenceManager.getInstance().getCityInfo());
        waitForText(choose, "西湖体检医院");
        assertTrue(screenText(choose).contains("当前定位城市：\n杭州市"));
        RecyclerView list = choose.findViewById(R.id.recycle_view);
        row(list, 0).performClick();
        idle();
        assertEquals("HZ001", PreferenceManager.getInstance().getDepartInfo().institutionCode);
        assertTrue(choose.isFinishing());

        Intent mine = AccountTest.started(ChooseDepartActivity.class);
        assertEquals(ChooseDepartFragment.FROM_MY_DEPART, mine.getIntExtra("FROM", 0));
        Activity my = launch(ChooseDepartActivity.class, mine);
        waitForText(my, "我的机构");
        assertTrue(screenText(my).contains("当前体检机构："));
        assertFalse(screenText(my).contains("切换城市")); // the title bar's 切换 changes the institution
        assertFalse(screenText(my).contains("西湖体检医院"));
        row((RecyclerView) my.findViewById(R.id.recycle_view), 0).performClick();
        Activity home = next(HomeActivity.class);
        assertEquals("HZ001", home.getIntent().getStringExtra("HOME_DEPARTCODE"));
        waitForText(home, "提供个人体检、团体体检及报告解读服务。");

        MainActivity again = launch(MainActivity.class);
        tap(again.findViewById(R.id.tab_project));
        AccountTest.clearStarted();
        tap(again.findViewById(R.id.layout_depart));
        assertEquals(ChooseDepartFragment.FROM_MY_DEPART,
                AccountTest.started(ChooseDepartActivity.class).getIntExtra("FROM", 0));
    }

    /**
     * The location fix goes to the screen that waits for it. With no city kept yet,
     * 选择体检机构 takes it, also while the city list is open, and lists that city's institutions;
     * once a city is kept, the city list shows the located city on top.
     */
    @Test
    public void locatedCityGoesToTheWaitingScreen() throws Exception {
        signIn("13900007005");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_project));
        AccountTest.clearStarted();
        tap(main.findViewById(R.id.layout_depart));
        Activity choose = AccountTest.open(ChooseDepartActivity.class);
        tap(choose.findViewById(R.id.tv_exchange_city));
        Activity city = AccountTest.open(ChooseCityActivity.class);
        AMapLocation fix = new AMapLocation("gps"); // the device's fix, as LocationUtil's listener posts it
        fix.setCity("杭州市");
        RxBus.shareInstance().postRxParam(new RxParam<>("MAINGET_LOCATION", fix));
        waitForText(choose, "杭州健康体检中心");
        assertEquals("杭州市", PreferenceManager.getInstance().getCityInfo());
        assertTrue(city.findViewById(R.id.tv_current_city) == null);

        tap(choose.findViewById(R.id.tv_exchange_city));
        Activity again = AccountTest.open(ChooseCityActivity.class);
        RxBus.shareInstance().postRxParam(new RxParam<>("MAINGET_LOCATION", fix));
        idle();
        assertEquals("杭州市", ((TextView) again.findViewById(R.id.tv_current_city)).getText().toString());
    }

    /** 健康体检锦囊包 on the home tab lists the server's packs; a pack opens its details with its text. */
    @Test
    public void healthPacks() throws Exception {
        signIn("13900007002");
        MainActivity main = launch(MainActivity.class);
        AccountTest.clearStarted();
        tap(main.findViewById(R.id.text_health_pack));
        Activity packs = AccountTest.open(HealthPackListActivity.class);
        waitForText(packs, "降脂干预包");
        assertTrue(screenText(packs).contains("健康体检锦囊包"));
        RecyclerView list = packs.findViewById(R.id.list);
        AccountTest.clearStarted();
        row(list, 0).performClick();
        idle();
        Activity detail = next(HealthPackDetailActivity.class);
        waitForText(detail, "饮食指导、运动计划与血糖监测，为期三个月。");
        assertTrue(screenText(detail).contains("控糖干预包"));
    }

    /**
     * From the home tab's 个性化体检: the hub's tiles open the individual
     * bookings, the group appointments and the package browser; a booking row opens that booking.
     */
    @Test
    public void examHubAndIndividualBookings() throws Exception {
        signIn("13800000000");
        Activity hub = examHub();
        assertTrue(screenText(hub).contains("个性化体检"));
        AccountTest.clearStarted();
        tap(hub.findViewById(R.id.linear_out_2));
        AccountTest.started(ExamReserveListActivity.class);
        tap(hub.findViewById(R.id.linear_out_3));
        AccountTest.started(TargetPhysicalGoodActivity.class);
        tap(hub.findViewById(R.id.linear_out_1));

        Activity bookings = next(ExamSingleListActivity.class);
        waitForText(bookings, "体检套餐: 个人基础体检套餐");
        String shown = screenText(bookings);
        assertTrue(shown, shown.contains("体检机构: 杭州健康体检中心") && shown.contains("待预约")
                && shown.contains("预约体检时间"));
        row((RecyclerView) bookings.findViewById(R.id.recycle_view), 0).findViewById(R.id.item_wrap).performClick();
        Activity detail = next(ExamSingleDetailActivity.class);
        assertEquals("td02", detail.getIntent().getStringExtra("ORDER_ID"));
        waitForText(detail, "待预约");
        assertTrue(screenText(detail).contains("个人基础体检套餐"));
    }

    /**
     * A company package awaiting its date (预约体检时间 in the package list) opens the date
     * picker on the institution's open days; the picked day goes on, fixed, to be booked, and the
     * picker and the booking screen close.
     */
    @Test
    public void chooseDateBooksThePickedDay() throws Exception {
        signIn("13800000000");
        Activity packages = ExamBookingTest.companyPackages();
        waitForText(packages, "预约体检时间");
        settle();
        AccountTest.clearStarted();
        tap(text(packages.getWindow().getDecorView(), "预约体检时间"));
        Activity choose = AccountTest.open(ChooseDateActivity.class);
        TextView date = choose.findViewById(R.id.tvDate);
        assertEquals("未选择预约日期", date.getText().toString());
        assertTrue(screenText(choose).contains("下一步"));
        ExamBookingTest.tap(choose, R.id.btnNext);
        assertNull("went on without a day", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap(ExamBookingTest.firstClickable(choose.findViewById(R.id.viewpager_calendar).findViewById(R.id.calendar_grid_view)));
        String day = date.getText().toString();
        assertTrue(day, day.matches("\\d{4}年\\d{2}月\\d{2}日"));
        ExamBookingTest.tap(choose, R.id.btnNext);
        Activity book = AccountTest.open(PushIncreaseActivity.class);
        assertTrue(screenText(book), screenText(book).contains("预约时间\n" + day));
        assertFalse(book.findViewById(R.id.linear_select_report).isEnabled());
        tap(book.findViewById(R.id.btnConfirm));
        Activity done = AccountTest.open(PaySucessReserveDetailsActivity.class);
        assertTrue("the picker and the booking screen stay open", choose.isFinishing() && book.isFinishing());
        String checkDate = data("examination/appGetGroupReservation", "guidGroupReservation", "g002")
                .getAsJsonObject("data").get("checkDate").getAsString();
        assertEquals(day, checkDate.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日"));
        waitForText(done, checkDate);
        assertTrue(screenText(done).contains("待体检"));
    }

    /**
     * From the individual bookings (预约体检时间 of a paid exam awaiting its booking): the
     * person, a day of the institution's open days, the confirmation; 确认预约 books it (awaiting
     * the hospital) and closes the steps.
     */
    @Test
    public void legacyReservationBooksTheExam() throws Exception {
        signIn("13900007004");
        pay(order("p601", "60", null));
        Activity person = reservationSteps();
        assertTrue(screenText(person).contains("预约体检"));
        tap(person.findViewById(R.id.linear_guanxi));
        RecyclerView relations = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_bootom);
        tap(text(row(relations, 2), "妈妈"));
        assertEquals("妈妈", ((TextView) person.findViewById(R.id.text_guanxi)).getText().toString());
        type(person, R.id.edit_name, "李四");
        type(person, R.id.edit_person_number, ExamBookingTest.ID_CARD);
        type(person, R.id.edit_person_phone, "13912345678");
        tap(person.findViewById(R.id.woman_radiobutton));
        tap(person.findViewById(R.id.yes_radiobutton));
        tap(person.findViewById(R.id.btnNext));
        Activity dates = AccountTest.open(ExamDateActivity.class);
        TextView date = dates.findViewById(R.id.tvDate);
        assertEquals("未选择日期", date.getText().toString());
        tap(ExamBookingTest.firstClickable(dates.findViewById(R.id.viewpager_calendar).findViewById(R.id.calendar_grid_view)));
        String day = date.getText().toString();
        tap(dates.findViewById(R.id.btnNext));
        Activity confirm = AccountTest.open(ReserveConfirmActivity.class);
        String shown = screenText(confirm);
        assertTrue(shown, shown.contains("李四 ( 13912345678 )") && shown.contains("杭州市西湖区文三路200号")
                && shown.contains("营业时间 : 周一至周六 07:30-11:30") && shown.contains(day + " 星期")
                && shown.contains("个人基础体检套餐") && shown.contains("确认预约"));
        tap(confirm.findViewById(R.id.btnNext));
        waitFor(confirm::isFinishing, "the booking");
        assertTrue(dates.isFinishing() && person.isFinishing());
        JsonObject booked = data("examReserve/getExamReserveList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(16, booked.get("appointmentStatus").getAsInt());
        assertEquals("李四", booked.get("name").getAsString());
        assertEquals(2, booked.get("sex").getAsInt());
        assertEquals(day, new SimpleDateFormat("yyyy年MM月dd日").format(new Date(booked.get("appointmentTime").getAsLong())));
    }

    /**
     * The person step refuses an incomplete form, and a man for a package that is for
     * women only; no date step opens.
     */
    @Test
    public void legacyReservationChecksThePerson() throws Exception {
        signIn("13900007005");
        pay(order("p602", "60", null));
        Activity person = reservationSteps();
        AccountTest.clearStarted();
        ExamBookingTest.tap(person, R.id.btnNext);
        waitForToast("请填写完整信息或者你填写的信息有误,请检查核实!");
        type(person, R.id.edit_name, "李四");
        type(person, R.id.edit_person_number, "110105194912310011");
        type(person, R.id.edit_person_phone, "13912345678");
        tap(person.findViewById(R.id.man_radiobutton));
        tap(person.findViewById(R.id.no_radiobutton));
        ExamBookingTest.tap(person, R.id.btnNext);
        waitForToast("性别与你购买的体检套餐信息不匹配!");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** Home tab -> 个性化体检: the exam hub. */
    static Activity examHub() throws Exception {
        MainActivity main = launch(MainActivity.class);
        AccountTest.clearStarted();
        tap(main.findViewById(R.id.text_exam_appointment));
        return AccountTest.open(ExamAppointmentActivity.class);
    }

    /** Hub -> 个检预约 -> 预约体检时间 of the account's exam awaiting its booking: the person step, its rules loaded. */
    private static Activity reservationSteps() throws Exception {
        Activity hub = examHub();
        tap(hub.findViewById(R.id.linear_out_1));
        Activity bookings = AccountTest.open(ExamSingleListActivity.class);
        waitForText(bookings, "预约体检时间");
        tap(row((RecyclerView) bookings.findViewById(R.id.recycle_view), 0).findViewById(R.id.appointment_btn));
        Activity person = AccountTest.open(ExamReserveActivity.class);
        settle();
        return person;
    }
}
