package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.zennezo.plamexam.bean.AppointmentDetailsBean;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackDetailActivity;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity;
import com.zennezo.plamexam.view.apphome.home.HomeActivity;
import com.zennezo.plamexam.view.companyappointment.ChooseDateActivity;
import com.zennezo.plamexam.view.companyappointment.CompanyDateFragment;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartFragment;
import com.zennezo.plamexam.view.healthexam.ExamAppointmentActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleListActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ExamReserveActivity;
import com.zennezo.plamexam.view.healthexam.reserve.ReserveConfirmActivity;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;
import com.zennezo.plamexam.view.main.ChooseCityActivity;
import com.zennezo.plamexam.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * B2, B8, C1, C2, C13, C14: choosing the city and exam institution, the exam-tips packs, the
 * personalised-exam hub and its individual bookings, the appointment-date screen and the legacy
 * reservation screens, as far as the first commit joins them.
 */
public class ExamExtrasTest extends FgSteps {

    /** The chosen city and institution outlive a test (the preferences are kept in the process). */
    @After
    public void nothingChosen() {
        PreferenceManager.getInstance().putCityInfo("");
        PreferenceManager.getInstance().putDepartInfo(null);
    }

    /**
     * B2: Mine 机构 (nothing chosen yet) opens 选择体检机构 with the city of an earlier visit, which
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
     * B2 rule: the location fix goes to the screen that waits for it. With no city kept yet,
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

    /** B8: 健康体检锦囊包 on the home tab lists the server's packs; a pack opens its details with its text. */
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

    /** C1's way in: 个性化体检 on the home tab opens the personalised-exam hub. */
    @Test
    public void homeEntryOpensTheExamHub() throws Exception {
        signIn("13900007006");
        MainActivity main = launch(MainActivity.class);
        AccountTest.clearStarted();
        tap(main.findViewById(R.id.text_exam_appointment));
        Activity hub = AccountTest.open(ExamAppointmentActivity.class);
        assertTrue(screenText(hub).contains("个性化体检"));
        assertTrue(hub.findViewById(R.id.linear_out_1).isShown());
    }

    /**
     * C1, C2 (and C3's opening): the hub's tiles open the individual bookings, the group
     * appointments and the package browser; a booking row opens that booking.
     */
    @Test
    public void examHubAndIndividualBookings() throws Exception {
        signIn("13800000000");
        Activity hub = launch(ExamAppointmentActivity.class);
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
     * C13: the screen shows the appointment's date; a day picked on a calendar page (posted as
     * COMPANYAPPLYUPDATE_DATE) replaces it; 上一步 closes. The first commit fills no calendar page.
     */
    @Test
    public void chooseDateShowsThePickedDay() throws Exception {
        signIn("13900007003");
        AppointmentDetailsBean booked = new AppointmentDetailsBean();
        booked.AppointDate = "2030-06-01T08:00:00";
        Activity a = launch(ChooseDateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseDateActivity.class)
                .putExtra(ChooseDateActivity.KEY_PHYSICAL_CHOOSEDATE, booked));
        TextView date = a.findViewById(R.id.tvDate);
        assertEquals("2030年06月01日", date.getText().toString());
        assertFalse(a.findViewById(R.id.linear_message).isShown());

        CompanyDateFragment.newInstance(0, null, null).calendarLisener(new GregorianCalendar(2030, 5, 8).getTime());
        idle();
        assertEquals("2030年06月08日", date.getText().toString());
        tap(a.findViewById(R.id.btnPrev));
        assertTrue(a.isFinishing());
    }

    /**
     * C14: the legacy reservation's person step picks the relation from its sheet; the confirm
     * step shows the reservation it is given. (The first commit loads no rules, so 下一步 goes
     * nowhere, and its confirm presenter is empty.)
     */
    @Test
    public void legacyReservationScreens() throws Exception {
        signIn("13900007004");
        Activity person = launch(ExamReserveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamReserveActivity.class)
                .putExtra(ExamReserveActivity.INTENTKEY_ORDERID, "td02"));
        assertTrue(screenText(person).contains("预约体检"));
        tap(person.findViewById(R.id.linear_guanxi));
        RecyclerView relations = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_bootom);
        tap(text(row(relations, 2), "妈妈"));
        assertEquals("妈妈", ((TextView) person.findViewById(R.id.text_guanxi)).getText().toString());

        ExamReserveRequestBean info = new ExamReserveRequestBean();
        info.CustomerName = "李四";
        info.CustomerMobile = "13912345678";
        info.SupplierName = "杭州健康体检中心";
        info.Address = "杭州市西湖区文三路200号";
        info.GoodsName = "个人基础体检套餐";
        info.WorkTime = "07:30-11:30";
        info.AppointDate = "2030-06-03";
        Activity confirm = launch(ReserveConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReserveConfirmActivity.class)
                .putExtra(ReserveConfirmActivity.INTENTKEY_RESERVE_INFO, info));
        String shown = screenText(confirm);
        assertTrue(shown, shown.contains("李四 ( 13912345678 )") && shown.contains("杭州市西湖区文三路200号")
                && shown.contains("营业时间 : 07:30-11:30") && shown.contains("2030-06-03 星期一")
                && shown.contains("个人基础体检套餐") && shown.contains("确认预约"));
        tap(confirm.findViewById(R.id.btnPrev));
        assertTrue(confirm.isFinishing());
    }
}
