package com.zennezo.plamexam;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zennezo.plamexam.view.companyappointment.CompanyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.BackendServer;

import static com.zennezo.plamexam.ExamBookingTest.ID_CARD;
import static com.zennezo.plamexam.ExamBookingTest.PHONE;
import static com.zennezo.plamexam.ExamBookingTest.openSingleExam;
import static com.zennezo.plamexam.ExamBookingTest.reserveDetail;
import static com.zennezo.plamexam.ExamBookingTest.reserveList;
import static com.zennezo.plamexam.ExamBookingTest.tap;
import static com.zennezo.plamexam.ExamBookingTest.toast;
import static com.zennezo.plamexam.ExamBookingTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam booking's rules: what an individual booking refuses, the calendar's closed days, and the company
 * login's checks and failure answers. Nothing here books, so the seed's exam order stays open.
 */
public class ExamBookingRulesTest extends JobTest {

    @Before
    public void signInSeedUser() throws Exception {
        signIn(PHONE);
    }

    /** Each missing or malformed field stops the booking with its message; nothing reaches the server. */
    @Test
    public void refusesAnIncompleteBooking() throws Exception {
        Activity a = openSingleExam("td02");
        waitForText(a, "待预约");
        tap(a, R.id.text_apply);
        assertEquals("姓名不能为空。", toast());
        type(a, R.id.edit_person_name, "李四");
        type(a, R.id.edit_phone_number, "1391234567");
        tap(a, R.id.text_apply);
        assertEquals("电话号码不规范，请检查。", toast());
        type(a, R.id.edit_phone_number, "13912345678");
        type(a, R.id.edit_IDCard_number, "110105194912310021");
        tap(a, R.id.text_apply);
        assertEquals("身份证号不规范", toast());
        type(a, R.id.edit_IDCard_number, ID_CARD);
        tap(a, R.id.text_apply);
        assertEquals("请设置预约时间", toast());
        assertEquals(15, reserveDetail("td02").get("appointmentStatus").getAsInt());
    }

    /** The booking calendar offers the coming open days; Sundays are marked closed and can't be picked. */
    @Test
    public void closedDaysCannotBePicked() throws Exception {
        Activity a = openSingleExam("td02");
        waitForText(a, "待预约");
        tap(a, R.id.appointment_time_wrap);
        ViewGroup grid = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.calendar_grid_view);
        Calendar day = Calendar.getInstance();
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DATE, 1);
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        TextView today = (TextView) grid.getChildAt(lead + day.get(Calendar.DATE) - 1).findViewById(R.id.text_date);
        assertFalse("today can be picked", today.hasOnClickListeners());
        int open = 0;
        for (int i = 1; i <= 14; i++) {
            day.add(Calendar.DATE, 1);
            if (day.get(Calendar.MONTH) != first.get(Calendar.MONTH)) break;
            TextView cell = (TextView) grid.getChildAt(lead + day.get(Calendar.DATE) - 1).findViewById(R.id.text_date);
            assertEquals(String.valueOf(day.get(Calendar.DATE)), cell.getText().toString().split("\n")[0]);
            boolean sunday = day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            assertEquals(day.getTime() + " can be picked", !sunday, cell.hasOnClickListeners());
            open += sunday ? 0 : 1;
        }
        assertTrue(open > 0 || day.get(Calendar.DATE) < 3);
    }

    /**
     * Company login: the button waits for a full form; another phone than the account's needs the
     * SMS code sent to it; a wrong code and a person the roster doesn't hold are answered.
     */
    @Test
    public void companyLoginChecksTheFormAndAnswersFailures() throws Exception {
        tap(reserveList(), R.id.btn_login);
        Activity company = next(CompanyActivity.class);
        View login = company.findViewById(R.id.btn_login);
        type(company, R.id.edit_name, "张");
        tap(company, R.id.edit_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_man).performClick();
        idle();
        assertFalse("a one-character name accepted", login.isEnabled());
        EditText name = (EditText) company.findViewById(R.id.edit_name);
        name.setText("张明明明明明明明明明");
        name.setSelection(10);
        name.getText().insert(10, "明");
        assertEquals("an 11th character kept", "张明明明明明明明明明", name.getText().toString());
        type(company, R.id.edit_name, "张明");
        assertTrue(login.isEnabled());
        assertFalse(company.findViewById(R.id.linear_vidleCode).isShown());
        // another phone: the code row opens and the button waits for a 4-digit code
        String other = "13900000007";
        type(company, R.id.edit_phone, other);
        assertTrue(company.findViewById(R.id.linear_vidleCode).isShown());
        assertFalse(login.isEnabled());
        type(company, R.id.edit_code, "1234");
        assertTrue(login.isEnabled());
        tap(company, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(toast()), "the wrong-code answer");
        assertNull(shadowOf(company).getNextStartedActivity());
        // the code the server sent to that phone, for a person its roster doesn't hold
        tap(company, R.id.text_code);
        waitFor(() -> BackendServer.lastSmsCode(other) != null, "the SMS code");
        type(company, R.id.edit_code, BackendServer.lastSmsCode(other));
        tap(company, R.id.btn_login);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && screenTextOf(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView()).contains("很抱歉，未找到您最新的体检套餐"), "the not-found dialog");
        assertNull(shadowOf(company).getNextStartedActivity());
        // nothing was bound to the account
        waitForText(reserveList(), "暂无预约");
    }

    // ---- helpers ----

    static String screenTextOf(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
