/*
 * Drives the app's report screens under Robolectric against the test backend, which the tests also
 * call directly through post and server.otherSide(). Static helpers put the server into a known
 * state (linkReports, apply), find and press views the way a user would (tap, tapText, find,
 * rowOf), and chain navigation so that each step launches the activity the previous tap started
 * (fromMine, reportList, addScreen, codeScreen, onlineForm, orderFrom, picker). Each test signs in
 * first, usually with a number of its own, so the server state it checks holds only what that test
 * added. DeviceCalendar is registered as the calendar provider so that calendar writes can be read
 * back.
 */
package com.zennezo.plamexam;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.image.ImagesActivity;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.depart.ChooseReportListActivity;
import com.zennezo.plamexam.view.healthrecord.example.LineChartActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.report.compare.ReportCompareActivity;
import com.zennezo.plamexam.view.report.ex.ExReportListActivity;
import com.zennezo.plamexam.view.report.exception.ExceptionReportActivity;
import com.zennezo.plamexam.view.report.get.DepartListActivity;
import com.zennezo.plamexam.view.report.get.ReportAuthorizeActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;
import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity;
import com.zennezo.plamexam.view.report.indicator.AllIndicatorActivity;
import com.zennezo.plamexam.view.report.indicator.IndicatorActivity;
import com.zennezo.plamexam.view.report.reporttext.ErrorAdviceActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportSortActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static com.zennezo.plamexam.AccountTest.started;
import static com.zennezo.plamexam.ScreenSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reports: a user (not the reports' owner) links 张明's reports with the SMS code sent to
 * the reports' phone, then lists, reads, compares and explores them, starting from Mine → 体检报告.
 */
public class ReportTest extends JobTest {

    /**
     * PHONE is the account signed in before each test; OWNER is the phone the seeded reports
     * belong to, used both as the SMS target and as the mobile when linking.
     */
    static final String PHONE = "13700000021";
    static final String OWNER = "13800000000";

    /**
     * Runs before every test; a test that calls signIn with another number then acts as that
     * account for the rest of its steps.
     */
    @Before
    public void signInUser() throws Exception {
        signIn(PHONE);
    }

    /** Links 张明's reports to the signed-in account through the API (the state that adding them by name, phone and code leaves). */
    static void linkReports() throws Exception {
        // The SMS request has to come first, so that lastSmsCode has a code recorded for OWNER to
        // put into the add request.
        Map<String, Object> sms = new HashMap<>();
        sms.put("sendPhone", OWNER);
        post("app/api/report/reportSMS", sms);
        Map<String, Object> add = new HashMap<>();
        add.put("mobile", OWNER);
        add.put("realName", "张明");
        add.put("validCode", BackendServer.lastSmsCode(OWNER));
        // The assert makes a failed link stop the calling test here, during setup, instead of
        // later on a missing list row.
        assertEquals(200, post("app/api/report/addReport", add).get("code").getAsInt());
    }

    /** An online application at 西湖体检医院 as the form sends it (the state that applying online leaves); its apply code. */
    static String apply(String name, String mobile, String checkTime) throws Exception {
        // The keys are the ones the online form sends; the ID number and the institution are
        // fixed, so only the name, phone and exam date vary between callers.
        Map<String, Object> apply = new HashMap<>();
        apply.put("idCard", "11010519491231002X");
        apply.put("userName", name);
        apply.put("mobile", mobile);
        apply.put("checkTime", checkTime);
        apply.put("checkUnitName", "西湖体检医院");
        post("app/api/report/applyAddReport", apply);
        // Returns the applyCode of element 0 of the account's apply records; every caller signs in
        // an account with no earlier application, so that element is the one just made.
        return post("app/api/report/reportApplyRecords", new HashMap<String, Object>()).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("applyCode").getAsString();
    }

    /**
     * The account's linked reports as the server holds them; tests check its size and workNo
     * fields to confirm what a screen did on the server.
     */
    static JsonArray myReports() throws Exception {
        return post("app/api/report/reports", new HashMap<String, Object>()).getAsJsonArray("data");
    }

    /** A tap as a user makes it: after the app's 800 ms double-tap guard. */
    static void tap(View view) throws Exception {
        // 850 ms is just past the 800 ms guard, so a tap that follows another is not dropped as a
        // double tap; each tap in these tests costs that delay.
        Thread.sleep(850);
        // performClick would still run the listener of a hidden view, so the visibility check is
        // what makes a tap on something the user cannot see fail.
        assertTrue("not shown: " + view, view.getVisibility() == View.VISIBLE);
        view.performClick();
        // The idle call lets the work the click set off run before the next step looks at the
        // screen.
        idle();
    }

    static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    /** Taps the view with the id in the row (the nearest enclosing view) that shows the text. */
    static void tapText(Activity activity, String text, int id) throws Exception {
        // find returns the first visible TextView, depth first, whose text contains the given
        // text, so a prefix such as a label without its value is enough and an earlier view in the
        // tree wins over a later one.
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + screenText(activity), v);
        // Climbs parent by parent until the view holds the id: a report title inside a list card
        // climbs to the card that contains R.id.cardview_report_01 and taps that card, not the
        // same id in another row; reaching the window root without it fails the assert.
        while (v.findViewById(id) == null) {
            assertTrue("no row around \"" + text + "\"", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        tap(v.findViewById(id));
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so text inside a GONE or
     * INVISIBLE panel is never matched; null means no visible match.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    static View rowOf(Activity list, String text) {
        // Precondition: the text must sit inside a RecyclerView row, since the climb below only
        // stops at a RecyclerView parent.
        View row = find(list.getWindow().getDecorView(), text);
        assertNotNull("no row with \"" + text + "\"", row);
        // Stops at the RecyclerView's direct child, the row itself, which holds per-row views such
        // as image_state, item_mask and unscramble_btn.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens what the Mine tab's entry starts: MainActivity, 我的, then the entry. */
    static Activity fromMine(int entry, Class<? extends Activity> type) throws Exception {
        // The Mine tab has to be shown before its entry can be tapped; started(type) then takes
        // the intent that tap produced and launch builds the activity from it, so it receives the
        // extras the app put in.
        Activity main = MineTest.mineTab();
        tap(main, entry);
        return launch(type, started(type));
    }

    /** Mine → 体检报告. */
    static Activity reportList() throws Exception {
        return fromMine(R.id.layout_report, ReportListActivity.class);
    }

    /** The consent page the add-report screens open until it is agreed once (kept for the process). */
    static void agreeIfAsked() throws Exception {
        // Idling first lets an activity start that the screen queued while being created show up
        // for the peek below.
        idle();
        // peek leaves the intent queued, so when no consent page was asked for, the caller's own
        // started(...) still finds the intent it expects.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Once consent has been given in this process the screens ask no more, and this step does
        // nothing.
        if (asked != null && asked.getComponent().getClassName().equals(ReportAuthorizeActivity.class.getName())) {
            // next consumes the consent page's intent; confirming it stores consent for the
            // following add screens.
            tap(next(ReportAuthorizeActivity.class), R.id.tv_confirm);
        }
    }

    /** The list's 添加报告. */
    static Activity addScreen(Activity list) throws Exception {
        tap(list, R.id.china_add_report);
        Activity add = launch(ReportGetActivity.class, started(ReportGetActivity.class));
        agreeIfAsked();
        return add;
    }

    /** 添加报告 → 报告码查询报告. */
    static Activity codeScreen(Activity list) throws Exception {
        // On the add screen R.id.text_report_ma leads to the code screen; on the code screen the
        // same id leads to the online form, as onlineForm below relies on.
        tap(addScreen(list), R.id.text_report_ma);
        Activity byCode = launch(ReportGetOtherWayActivity.class, started(ReportGetOtherWayActivity.class));
        agreeIfAsked();
        return byCode;
    }

    /** 添加报告 → 报告码查询报告 → 在线申领. */
    static Activity onlineForm(Activity list) throws Exception {
        tap(codeScreen(list), R.id.text_report_ma);
        return launch(ReportGetOnLineActivity.class, started(ReportGetOnLineActivity.class));
    }

    /** A tap on the list's row of the report opens it; waits for the report's person. */
    static Activity openReport(Activity list, String name) throws Exception {
        // The list loads its rows after opening, so the test waits for the person's name before
        // looking for the row to tap.
        waitForText(list, name);
        tapText(list, name, R.id.cardview_report_01);
        Activity report = launch(ReportActivity.class, started(ReportActivity.class));
        // The report's data arrives after the screen opens; waiting for tvName to fill keeps
        // callers from asserting on empty fields.
        waitFor(() -> ((TextView) report.findViewById(R.id.tvName)).getText().length() > 0, "the report");
        return report;
    }

    static View inDialog(int id) {
        // Looks only in the most recently shown dialog; an older dialog still on screen is not
        // searched.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Name + the reports' phone + the SMS code + consent adds the reports to the open list. */
    @Test
    public void addsReportsByNamePhoneAndCode() throws Exception {
        // A fresh account, so the report count at the end is just what this test links.
        signIn("13700000022");
        Activity list = reportList();
        Activity add = addScreen(list);
        // The code row stays hidden until a phone other than the account's own is entered;
        // addsOwnPhonesReportWithConsent checks it stays hidden for the own number.
        assertEquals(View.GONE, add.findViewById(R.id.linear_crossword).getVisibility());
        type(add, R.id.et_Name, "张明");
        type(add, R.id.phone, OWNER);
        assertEquals(View.VISIBLE, add.findViewById(R.id.linear_crossword).getVisibility());
        tap(add, R.id.btn_getAuthCode);
        // settle lets the code request reach the backend before lastSmsCode reads the code it
        // recorded.
        settle();
        String code = BackendServer.lastSmsCode(OWNER);
        assertNotNull("no SMS code sent", code);
        type(add, R.id.et_crossword, code);
        tap(add, R.id.iv_check);
        tap(add, R.id.btn_confirm);
        waitForText(list, "2024年度体检报告");
        assertTrue(add.isFinishing());
        // Linking by the owner's phone brings in all three of that phone's reports, the same three
        // that the remove test later counts down to two.
        assertEquals(3, myReports().size());
    }

    /** With consent, the account's own phone needs no code; 确定 gives the consent, then adds the phone's report. */
    @Test
    public void addsOwnPhonesReportWithConsent() throws Exception {
        signIn("13600000000");
        Activity list = reportList();
        Activity add = addScreen(list);
        // The phone field starts with the signed-in account's number, which is why the code row
        // stays GONE here.
        assertEquals("13600000000", ((TextView) add.findViewById(R.id.phone)).getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.linear_crossword).getVisibility());
        type(add, R.id.et_Name, "王丽");
        tap(add, R.id.iv_check);
        tap(add, R.id.btn_confirm);
        waitForText(list, "入学体检报告");
        // Confirms the consent was stored on the server, not just ticked on the screen.
        assertTrue(post("app/api/report/queryAccountReportAuthorize", new HashMap<>()).get("data").getAsBoolean());
        // The account holds a single report, so element 0 is the one the phone brought in.
        assertEquals("W4001", myReports().get(0).getAsJsonObject().get("workNo").getAsString());
    }

    /**
     * Mine → 体检报告 lists the linked reports with the 已解读 mark; a tap opens that report; 专家解读 on this
     * year's report of another institution orders the platform's phone reading for it.
     */
    @Test
    public void listsReportsAndOpensOne() throws Exception {
        signIn("13700000037");
        linkReports();
        // The application is dated today, so the report issued from it is this year's, as the
        // test's description requires for the 专家解读 button.
        String code = apply("李四", "13700000037", day(System.currentTimeMillis(), "yyyy-MM-dd"));
        server.otherSide().issueAppliedReport(code);
        ScreenSteps.addReport(code);
        Activity list = reportList();
        waitForText(list, "入职体检报告");
        // image_state carries the 已解读 mark: shown on the report that has been read, hidden on the
        // other one.
        assertEquals(View.VISIBLE, rowOf(list, "2024年度体检报告").findViewById(R.id.image_state).getVisibility());
        assertEquals(View.GONE, rowOf(list, "入职体检报告").findViewById(R.id.image_state).getVisibility());
        // item_mask is the delete overlay of a row; it stays hidden until a long press, as
        // removesReport shows.
        assertEquals(View.GONE, rowOf(list, "入职体检报告").findViewById(R.id.item_mask).getVisibility());
        tapText(list, "入职体检报告", R.id.cardview_report_01);
        Intent started = started(ReportActivity.class);
        // The row hands its ReportItemBean on in the intent; its workNo ties the opened page to
        // this row's report.
        assertEquals("W2001", ((ReportItemBean) started.getSerializableExtra(ReportActivity.INTENTKEY_REPORT_INFO)).workNo);
        tap(rowOf(list, "李四").findViewById(R.id.unscramble_btn));
        Activity order = launch(PushOrderActivity.class, started(PushOrderActivity.class));
        waitForText(order, "电话解读-陈刚");
        waitForText(order, "李四" + day(System.currentTimeMillis(), "yyyy年MM月dd日") + "的报告");
    }

    /** The device's calendar (Robolectric has none): keeps what is inserted, finds events by title. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Inserted rows in order; a row's id is its index plus one, both in what insert returns
         * and in what query lists.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values so that adding the table key does not touch the caller's
            // ContentValues.
            ContentValues row = new ContentValues(values);
            // The path tells events apart from rows inserted on other calendar URIs such as
            // reminders, both in query and in the test's scan of rows.
            row.put("table", uri.getPath());
            rows.add(row);
            // Returns the URI without its query part and with the new row count appended as the
            // id; the third insert, for example, gets id 3.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor found = new MatrixCursor(new String[]{"_id"});
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getAsString("table").equals(uri.getPath())
                        && (args == null || args[0].equals(rows.get(i).getAsString(CalendarContract.Events.TITLE)))) {
                    // After inserts of events titled A and then B, a query with args {"B"} returns
                    // one row with _id 2.
                    found.addRow(new Object[]{i + 1});
                }
            }
            return found;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A report still being made shows 制作中 and its steps; 提醒我取报告 puts a reminder on its day in the calendar. */
    @Test
    public void lockedReportRemindsOnItsDay() throws Exception {
        signIn("13700000033");
        ScreenSteps.addReport("AC4001");
        // The permissions are granted up front so the app's calendar permission check passes when
        // the reminder is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // Registers DeviceCalendar under the calendar authority and keeps the instance, so the
        // test can read its rows directly.
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Activity list = reportList();
        waitForText(list, "入学体检报告");
        View row = rowOf(list, "入学体检报告");
        assertEquals("制作中", ((TextView) row.findViewById(R.id.unscramble_btn)).getText().toString());
        tap(row.findViewById(R.id.cardview_report_01));
        // Tapping a report still being made expands the row's steps panel instead of opening the
        // report.
        waitFor(() -> row.findViewById(R.id.linear_extra).getVisibility() == View.VISIBLE, "the report's steps");
        String shown = screenText(list);
        // screenText puts each text on its own line, so the issue date appears on the line after
        // its step label.
        assertTrue(shown, shown.contains("完成体检") && shown.contains("报告出具\n2099.12.31"));
        TextView remind = (TextView) row.findViewById(R.id.text_clock);
        assertEquals("提醒我取报告", remind.getText().toString());
        tap(remind);
        tap(inDialog(R.id.text_sure));
        ContentValues event = null;
        // Keeps the last row inserted on the events URI and skips rows of any other path.
        for (ContentValues r : calendar.rows) {
            if (r.getAsString("table").equals(CalendarContract.Events.CONTENT_URI.getPath())) event = r;
        }
        assertNotNull("no calendar event", event);
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).startsWith("王丽,"));
        // DTSTART is in milliseconds; formatting it in the default zone must give the issue date
        // the row showed.
        assertEquals("2099-12-31", new SimpleDateFormat("yyyy-MM-dd").format(new Date(event.getAsLong(CalendarContract.Events.DTSTART))));
        // The row is looked up again on every poll because the list can rebind its rows after the
        // reminder is added.
        waitFor(() -> "已添加提醒".equals(((TextView) rowOf(list, "入学体检报告").findViewById(R.id.text_clock)).getText().toString()),
                "the row to show the reminder");
    }

    /**
     * A report shows its person, abnormal results and check items; a recommended service opens its order;
     * its 评价 entry rates the institution; a one-yuan answer, once paid, plays on the report page.
     */
    @Test
    public void readsReport() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        waitForText(report, "杭州健康体检中心");
        String shown = screenText(report);
        assertTrue(shown, shown.contains("张明"));
        assertTrue(shown, shown.contains("空腹血糖\n6.8"));
        assertTrue(shown, shown.contains("支付1.00元听医生解析"));
        // The two counts are read from the report page's own counters: abnormal results and
        // abnormal check items.
        assertEquals("3项", ((TextView) report.findViewById(R.id.text_all_exception_count)).getText().toString());
        assertEquals("2项", ((TextView) report.findViewById(R.id.text_all_indicator_count)).getText().toString());
        tapText(report, "电话解读-王芳", R.id.constraint_layout);
        Intent order = started(PushOrderActivity.class);
        // The recommended service's row starts the order screen; the test pins the product id,
        // source and report workNo that it passes on.
        assertEquals("p202", order.getStringExtra("PROCULTID"));
        assertEquals(26, order.getIntExtra("WHERE_FROM", 0));
        assertEquals("W1001", order.getStringExtra("KEY_SELECT_WHAT"));

        // From the report: its 评价 entry rates the institution and goes once it is rated
        tap(report, R.id.text_evalute);
        Activity form = launch(DepartEvaluteActivity.class, started(DepartEvaluteActivity.class));
        ((CustomRatingBar) form.findViewById(R.id.RatingBar)).setSelectedNumber(4);
        type(form, R.id.edit_evalute, "报告出得很快。");
        tap(form, R.id.text_commit_evalute);
        // Once rated, the evaluation block is hidden and its entry no longer shows.
        waitFor(() -> report.findViewById(R.id.linear_evalute).getVisibility() == View.GONE, "the rating");
        assertFalse(report.findViewById(R.id.text_evalute).isShown());

        // relative_click_voice is the row's paid-answer entry, separate from relative_click, which
        // opens the indicator page.
        tapText(report, "空腹血糖", R.id.relative_click_voice);
        tap(ScreenSteps.waitForDialog(R.id.linear_zhifubao));
        tap(ScreenSteps.inDialog(R.id.text_pay));
        // Waits until the new order for the answer is on the server, then pays it there through
        // ScreenSteps.pay.
        waitFor(() -> ScreenSteps.orders(1).toString().contains("空腹血糖偏高怎么办"), "the answer's order");
        ScreenSteps.pay(ScreenSteps.orders(1).get(0).getAsJsonObject());
        // The report is opened again from the list so a new page loads the now paid answer and
        // shows its play button.
        waitForText(openReport(reportList(), "2024年度体检报告"), "点击播放");
    }

    /** A report with 100 abnormal results counts them up to 100项 (the figure's size span follows the figure shown). */
    @Test
    public void countsAHundredAbnormalResults() throws Exception {
        signIn("13700000039");
        String code = apply("王五", "13700000039", day(System.currentTimeMillis(), "yyyy-MM-dd"));
        server.otherSide().issueAppliedReport(code);
        ScreenSteps.addReport(code);
        String workNo = myReports().get(0).getAsJsonObject().get("workNo").getAsString();
        // Each result is 9 against the range 1-5, so all 100 fall outside their range and count as
        // abnormal.
        for (int i = 1; i <= 100; i++) {
            server.otherSide().enterResult(workNo, "血常规", "指标" + i, "9", "1-5");
        }
        Activity report = openReport(reportList(), "王五");
        // The count is polled because the report fills in after it opens; 100 checks a three-digit
        // figure.
        waitFor(() -> "100项".equals(((TextView) report.findViewById(R.id.tvDepart)).getText().toString()), "the count");
    }

    /** Recheck advice: the doctor's advice page opens for this report. */
    @Test
    public void opensRecheckAdvice() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        // bottom_linear_layout is the report page's entry to the recheck advice.
        tap(report, R.id.bottom_linear_layout);
        Activity advice = launch(ReviewAdviceDetailsActivity.class, started(ReviewAdviceDetailsActivity.class));
        waitForText(advice, "空腹血糖、甘油三酯、尿酸");
        assertTrue(screenText(advice).contains("杭州健康体检中心"));
    }

    /** Compare mode on the list, two reports ticked: each indicator's values side by side, its trend and the summaries. */
    @Test
    public void comparesTwoReports() throws Exception {
        linkReports();
        Activity list = reportList();
        waitForText(list, "2023年度体检报告");
        tap(list, R.id.china_report_compare);
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        tapText(list, "2023年度体检报告", R.id.cardview_report_01);
        // In compare mode the add button turns into the start button, and its label carries the
        // number of ticked reports.
        Button start = (Button) list.findViewById(R.id.china_add_report);
        assertEquals("开始对比(2)", start.getText().toString());
        tap(start);
        Activity compare = launch(ReportCompareActivity.class, started(ReportCompareActivity.class));
        waitForText(compare, "空腹血糖");
        String shown = screenText(compare);
        // Values come in tick order: the 2024 report was ticked first here, so 6.8 comes before
        // 6.2, while removesReportWhileComparing ticks 2023 first and gets 6.2 then 6.8.
        assertTrue(shown, shown.contains("6.8\n6.2\n")); // 空腹血糖: 2024, 2023
        assertTrue(shown, shown.contains("2.3\n1.6\n"));
        assertTrue(shown, shown.contains("460\n-----\n")); // 尿酸 only in 2024
        assertTrue(shown, shown.contains("血糖偏高\n空腹血糖6.8mmol/L\n空腹血糖6.2mmol/L"));
        // The value's parent is the tappable row; its tap starts the line chart with the
        // indicator's points as a TimeAxisBean list.
        tap((View) find(compare.getWindow().getDecorView(), "6.8").getParent());
        @SuppressWarnings("unchecked")
        List<TimeAxisBean> trend = (List<TimeAxisBean>) started(LineChartActivity.class).getSerializableExtra("KEY_LINE_CHAT_BEAN");
        // The points follow the same order as the columns: element 0 is the 2024 value.
        assertEquals(6.8f, trend.get(0).value, 0.001f);
        assertEquals(6.2f, trend.get(1).value, 0.001f);
        assertEquals(3.9f, trend.get(0).minnormalValue, 0.001f); // the indicator's own range 3.9-6.1
        assertEquals(6.1f, trend.get(0).maxnormalValue, 0.001f);
    }

    /** The report code AC3001 with consent links 张建国's report; the open list refreshes. */
    @Test
    public void addsReportByCode() throws Exception {
        signIn("13700000024");
        Activity list = reportList();
        Activity byCode = codeScreen(list);
        // With consent ticked before 确定, the code adds the report and the screen closes itself.
        type(byCode, R.id.et_crossword, "AC3001");
        tap(byCode, R.id.iv_check);
        tap(byCode, R.id.text_sure);
        waitForText(list, "老年体检报告");
        assertEquals("获取报告成功", ShadowToast.getTextOfLatestToast());
        assertTrue(byCode.isFinishing());
    }

    /** Once the institution issues the report, the application's record takes it to 报告码查询报告 with its code, which adds it. */
    @Test
    public void applicationBecomesReport() throws Exception {
        signIn("13700000026");
        // The application is made through the API and issued by the institution, so the test only
        // walks the records screen and its hand-over.
        String code = apply("李四", "13700000026", "2024-10-01");
        server.otherSide().issueAppliedReport(code);
        Activity list = reportList();
        tap(onlineForm(list), R.id.tv_addReport);
        Activity records = launch(ReportGetRecordActivity.class, started(ReportGetRecordActivity.class));
        // Each record row reads as name, a bar, then the exam date the application was made with.
        waitForText(records, "李四 | 2024-10-01");
        assertTrue(screenText(records).contains("已出报告"));
        tap(records, R.id.text_get_operator);
        Activity byCode = launch(ReportGetOtherWayActivity.class, started(ReportGetOtherWayActivity.class));
        agreeIfAsked();
        // The record's button opens the code screen with the apply code already in the code field.
        assertEquals(code, ((TextView) byCode.findViewById(R.id.et_crossword)).getText().toString());
        tap(byCode, R.id.iv_check);
        tap(byCode, R.id.text_sure);
        waitForText(list, "李四");
        // Before this the account had no report, so exactly one after the add shows the code
        // linked it.
        assertEquals(1, myReports().size());
    }

    /** The report's advice section opens the 体检建议 page with the server's advice. */
    @Test
    public void readsAdvice() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        // linear_all_advice_details opens the advice page; summaryAndNoAdvice uses
        // linear_all_zongshu_details of the same report for the summary.
        tap(report, R.id.linear_all_advice_details);
        Activity advice = next(ErrorAdviceActivity.class);
        waitForText(advice, "建议复查空腹血糖及糖化血红蛋白，控制饮食。");
        assertTrue(screenText(advice).contains("体检建议"));
    }

    /** An abnormal row opens its indicator with the explanation; 购买 of its one-indicator reading opens the order. */
    @Test
    public void exploresAbnormalIndicator() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        // relative_click opens the indicator page for the row's result, with its explanation and
        // reading services.
        tapText(report, "空腹血糖", R.id.relative_click);
        Activity indicator = next(IndicatorActivity.class);
        waitForText(indicator, "糖尿病前期");
        tapText(indicator, "电话解读-李华", R.id.text_service_buy);
        Intent order = started(PushOrderActivity.class);
        assertEquals("p201", order.getStringExtra("PROCULTID"));
        assertEquals(23, order.getIntExtra("WHERE_FROM", 0));
        // The order screen gets the abnormal result itself as ABNORBEAN, so it knows which
        // indicator the reading covers.
        assertEquals("空腹血糖", ((ReportDetailsBean.AbnormalCheckResultListBean) order.getSerializableExtra("ABNORBEAN")).checkIndexName);
    }

    /**
     * 更多咨询服务 on an indicator lists its consult services, with no price cut from the 新人礼券 (满100) that
     * they don't reach; its coupon button takes the coupons to be had, and the rows show the one they can use;
     * 购买 orders the whole-report reading, already chosen.
     */
    @Test
    public void buysConsultServiceForAbnormalResult() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        tapText(report, "空腹血糖", R.id.relative_click);
        Activity indicator = next(IndicatorActivity.class);
        waitForText(indicator, "更多咨询服务");
        tap(find(indicator.getWindow().getDecorView(), "更多咨询服务"));
        Activity services = launch(ExceptionReportActivity.class, started(ExceptionReportActivity.class));
        waitForText(services, "电话解读-王芳");
        String shown = screenText(services);
        assertTrue(shown, shown.contains("空腹血糖\n6.8"));
        assertTrue(shown, shown.contains("电话解读-李华"));
        // The coupon button appears only after the coupon lookup answers, so it is waited for
        // before it is tapped.
        waitFor(() -> services.findViewById(R.id.flaot_btn).getVisibility() == View.VISIBLE, "the coupon button");
        // Before taking the coupons, no row shows a discount, since the services don't reach the
        // coupon's 100 threshold.
        assertFalse(screenText(services), screenText(services).contains("券后立减"));
        tap(services, R.id.flaot_btn);
        tap(ScreenSteps.inDialog(R.id.text_get));
        // Taking the coupons hides the button; the rows then show the coupon they can use.
        waitFor(() -> services.findViewById(R.id.flaot_btn).getVisibility() == View.GONE, "the coupons to be taken");
        assertEquals("优惠券领取成功", ShadowToast.getTextOfLatestToast());
        waitForText(services, "券后立减15.00元");
        tap(services, R.id.text_buy);
        Intent order = started(PushOrderActivity.class);
        assertEquals("p202", order.getStringExtra("PROCULTID"));
        assertEquals("p201", order.getStringExtra("OTHER_PROCULTID"));
        // 购买 here orders the whole-report reading with the indicator's reading passed along as
        // OTHER_PROCULTID.
        assertEquals(2, order.getIntExtra("INTENT_TITLE", 0));
        assertEquals("W1001", order.getStringExtra("KEY_SELECT_WHAT"));
    }

    /** A check item of 全部指标 opens all its results; 一对一解读 opens the whole-report reading's order. */
    @Test
    public void browsesAllCheckItems() throws Exception {
        linkReports();
        Activity report = openReport(reportList(), "2024年度体检报告");
        // linear_four switches the report page to its 全部指标 section, where the check items are
        // listed.
        tap(report, R.id.linear_four);
        tapText(report, "一般检查", R.id.linear_click_more);
        Activity all = next(AllIndicatorActivity.class);
        waitForText(all, "体重指数");
        tap(all, R.id.linear_one_to_one);
        Intent order = started(PushOrderActivity.class);
        assertEquals("p202", order.getStringExtra("PROCULTID"));
        assertEquals(27, order.getIntExtra("WHERE_FROM", 0));
    }

    /** Mine → 报告示例: an example card opens the example report; 报告对比 compares the two examples' values, each under its date. */
    @Test
    public void opensAndComparesExampleReports() throws Exception {
        Activity examples = fromMine(R.id.layout_report_ex, ExReportListActivity.class);
        // A tap on the example card opens the example report page; the example list stays open for
        // the compare tap below.
        tap(examples, R.id.cardview_report_02);
        Activity report = launch(ReportActivity.class, started(ReportActivity.class));
        waitForText(report, "示例报告一");
        assertTrue(screenText(report).contains("全部指标"));
        tap(examples, R.id.ex_report_compare);
        Activity compare = launch(ReportCompareActivity.class, started(ReportCompareActivity.class));
        waitForText(compare, "空腹血糖");
        assertTrue(screenText(compare), screenText(compare).contains("6.2\n6.8\n"));
        // The start column's date is the first example's date, formatted the same way as the
        // screen.
        assertEquals(day(1700000000000L, "yyyy-MM-dd"), ((TextView) compare.findViewById(R.id.text_time_start)).getText().toString());
        assertTrue(screenText(compare), screenText(compare).contains("空腹血糖6.2mmol/L\n空腹血糖6.8mmol/L"));
    }

    /** From the consult screen, ticked abnormal results are sent to the health manager; 咨询 waits for a tick. */
    @Test
    public void sendsResultsForInterpretation() throws Exception {
        linkReports();
        Activity consult = launch(ConsultDetailActivity.class);
        // The consult screen's send button opens the report list in picking mode; a tapped report
        // opens its result picker instead of the report.
        tap(consult, R.id.text_send_report);
        Activity list = launch(ReportListActivity.class, started(ReportListActivity.class));
        waitForText(list, "2024年度体检报告");
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        Activity pick = launch(ReportSortActivity.class, started(ReportSortActivity.class));
        waitForText(pick, "甘油三酯");
        // 咨询 starts disabled and is enabled by the first ticked result.
        assertFalse(pick.findViewById(R.id.text_consule_now).isEnabled());
        ListView items = (ListView) pick.findViewById(R.id.listview_adcive_report);
        // Ticks the second result in the list, by position 1 and its view.
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertTrue(pick.findViewById(R.id.text_consule_now).isEnabled());
        tap(pick, R.id.text_consule_now);
        started(ConsultDetailActivity.class);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("pageSize", 20);
        // The sent results land in the consult chat on the server as name:value text, which is
        // what the assert looks for.
        String chat = post("app/api/freeConsultation/getConsultList", page).toString();
        assertTrue(chat, chat.contains("甘油三酯:2.3"));
    }

    /**
     * The online application (ID no., name, phone, exam date, institution, ID-card photo) is submitted; 查看领取记录
     * shows it 审核中, and once the institution refuses it, its reason.
     */
    @Test
    public void appliesOnline() throws Exception {
        signIn("13700000025");
        Activity online = onlineForm(reportList());
        type(online, R.id.et_crossword, "11010519491231002X");
        type(online, R.id.et_name, "王五");
        type(online, R.id.et_phone, "13700000025");
        // The date field opens a picker dialog; confirming it takes the date it offers by default.
        tap(online, R.id.et_time);
        tap(inDialog(R.id.text_sure));
        tap(online, R.id.et_depart_code);
        Activity departs = next(DepartListActivity.class);
        waitForText(departs, "西湖体检医院");
        tapText(departs, "西湖体检医院", R.id.constraint_layout);
        assertEquals("西湖体检医院", ((TextView) online.findViewById(R.id.et_depart_code)).getText().toString());
        // the ID-card photo: tips, then "从相册选择上传", and the picker's answer
        tap(online, R.id.simpe_view);
        tap(inDialog(R.id.text_tips));
        tap(inDialog(R.id.text_from_photo));
        // The photo choice starts the image picker for a result; the test answers it instead of a
        // real picker.
        ShadowActivity.IntentForResult pick = shadowOf(online).getNextStartedActivityForResult();
        assertEquals(ImagesActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("idcard", ".png");
        // Gives the temp file some content so there is something to upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The path list is returned under the request code turned into a string, the key the form
        // reads the chosen paths from.
        shadowOf(online).receiveResult(pick.intent, ImgUploadUtils.UPLOAD_IMG_PATH,
                new Intent().putStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH, paths));
        // The hint text changes once the upload is done, so it is waited for before submitting.
        waitFor(() -> ((TextView) online.findViewById(R.id.text_idcard_des)).getText().toString().equals("请确保照片展示本人正脸和身份证"),
                "the uploaded photo");
        tap(online, R.id.text_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null,
                "the result dialog");
        TextView confirm = (TextView) inDialog(R.id.tv_confirm);
        assertEquals("查看领取记录", confirm.getText().toString());
        tap(confirm);
        Activity records = launch(ReportGetRecordActivity.class, started(ReportGetRecordActivity.class));
        waitForText(records, "王五 | ");
        assertTrue(screenText(records).contains("审核中"));
        assertTrue(screenText(records).contains("西湖体检医院"));
        JsonObject record = post("app/api/report/reportApplyRecords", new HashMap<String, Object>()).getAsJsonArray("data").get(0).getAsJsonObject();
        // The stored photo URL points into the backend's files, which shows the upload reached the
        // server.
        assertTrue(record.get("idCardPhoto").getAsString().startsWith(base + "files/"));
        server.otherSide().refuseApplication(record.get("applyCode").getAsString(), "身份证照片不清晰");
        // The online form is still open under the records screen, so its records link is tapped
        // again to show the refusal.
        tap(online, R.id.tv_addReport);
        Activity refused = launch(ReportGetRecordActivity.class, started(ReportGetRecordActivity.class));
        waitForText(refused, "审核说明：\n身份证照片不清晰");
    }

    /** A wrong SMS code is refused with the server's message; no report for the name offers 在线申领. */
    @Test
    public void wrongCodeAndNoReport() throws Exception {
        signIn("13700000027");
        Activity add = addScreen(reportList());
        type(add, R.id.et_Name, "李雷");
        type(add, R.id.phone, OWNER);
        tap(add, R.id.btn_getAuthCode);
        settle();
        String code = BackendServer.lastSmsCode(OWNER);
        // A code certain to differ from the sent one: 0000, or 1111 when the sent code is 0000.
        type(add, R.id.et_crossword, code.equals("0000") ? "1111" : "0000");
        tap(add, R.id.iv_check);
        tap(add, R.id.btn_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // After the refusal the screen stays open with its fields; consent is still ticked, so the
        // correct code is retried without ticking again.
        assertFalse(add.isFinishing());
        type(add, R.id.et_crossword, code);
        tap(add, R.id.btn_confirm);
        // The code is right but no report matches the name, so the server's answer is the
        // no-report dialog instead of a link.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未查询到您的体检报告") != null, "the no-report dialog");
        tap(inDialog(R.id.text_confirm));
        // Its confirm button offers 在线申领 by opening the code screen.
        started(ReportGetOtherWayActivity.class);
        assertEquals(0, myReports().size());
    }

    /** With the code row shown, consent alone doesn't arm 确定 before the code; a 20-character name is taken when consent is ticked last. */
    @Test
    public void consentArmsConfirmOnlyWhenFormIsComplete() throws Exception {
        signIn("13700008801");
        Activity add = addScreen(reportList());
        type(add, R.id.et_Name, "张明");
        type(add, R.id.phone, OWNER);
        // The code row is shown and still empty, so ticking consent here does not arm the button.
        tap(add, R.id.iv_check);
        assertFalse(add.findViewById(R.id.btn_confirm).isActivated());
        // Switching to the account's own number hides the code row, so name and consent are all
        // the form needs.
        type(add, R.id.phone, "13700008801");
        type(add, R.id.et_Name, "穆罕默德·阿卜杜勒·阿齐兹·本·阿拉赫曼");
        // Two taps untick and tick consent again, so the tick comes after the 20-character name is
        // in.
        tap(add, R.id.iv_check);
        tap(add, R.id.iv_check);
        assertTrue(add.findViewById(R.id.btn_confirm).isActivated());
    }

    /** Consent first, then a code; an unknown code shows the server's reason. */
    @Test
    public void consentCodeAndUnknownCode() throws Exception {
        signIn("13700000028");
        Activity byCode = codeScreen(reportList());
        type(byCode, R.id.et_crossword, "AC3001");
        tap(byCode, R.id.text_sure);
        // The checks run in order: consent first, then an empty code, then the server's answer on
        // the code.
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        tap(byCode, R.id.iv_check);
        type(byCode, R.id.et_crossword, "");
        tap(byCode, R.id.text_sure);
        assertEquals("请输入报告提取码", ShadowToast.getTextOfLatestToast());
        type(byCode, R.id.et_crossword, "AC9999");
        tap(byCode, R.id.text_sure);
        // An unknown code is refused by the server; the screen stays open and nothing is linked.
        waitFor(() -> "申领码无效".equals(ShadowToast.getTextOfLatestToast()), "the server's reason");
        assertFalse(byCode.isFinishing());
        assertEquals(0, myReports().size());
    }

    /** A report linked from another number can be removed (long press, 删除); compare needs two. */
    @Test
    public void removesReport() throws Exception {
        signIn("13700000030");
        linkReports();
        Activity list = reportList();
        waitForText(list, "入职体检报告");
        View row = rowOf(list, "入职体检报告");
        // performLongClick returns true when the card handles the long press, which shows the
        // row's item_mask with its delete button.
        assertTrue(row.findViewById(R.id.cardview_report_01).performLongClick());
        tap(row.findViewById(R.id.item_mask).findViewById(R.id.tv_delte));
        waitFor(() -> find(list.getWindow().getDecorView(), "入职体检报告") == null, "the row to go");
        // The three linked reports drop to two, and two are still enough to enable compare.
        assertEquals(2, myReports().size());
        assertTrue(list.findViewById(R.id.china_report_compare).isEnabled());
    }

    /** In compare mode, removing a report keeps the ticked ones ticked; they are what is compared. */
    @Test
    public void removesReportWhileComparing() throws Exception {
        signIn("13700008802");
        linkReports();
        Activity list = reportList();
        waitForText(list, "入职体检报告");
        tap(list, R.id.china_report_compare);
        // The tick on the 2023 report is made before the removal, to check it survives the list's
        // refresh.
        tapText(list, "2023年度体检报告", R.id.cardview_report_01);
        View row = rowOf(list, "入职体检报告");
        assertTrue(row.findViewById(R.id.cardview_report_01).performLongClick());
        tap(row.findViewById(R.id.item_mask).findViewById(R.id.tv_delte));
        waitFor(() -> find(list.getWindow().getDecorView(), "入职体检报告") == null, "the row to go");
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        Button start = (Button) list.findViewById(R.id.china_add_report);
        // A count of two after ticking only one more report shows the earlier tick was kept.
        assertEquals("开始对比(2)", start.getText().toString());
        tap(start);
        Activity compare = launch(ReportCompareActivity.class, started(ReportCompareActivity.class));
        waitForText(compare, "空腹血糖");
        assertTrue(screenText(compare), screenText(compare).contains("6.2\n6.8\n")); // 空腹血糖: 2023, 2024
    }

    /** Each required field is checked on the phone, in order, and nothing reaches the server. */
    @Test
    public void requiredFieldsRefused() throws Exception {
        signIn("13700000029");
        Activity online = onlineForm(reportList());
        // An 18-character number that the form refuses, against the accepted one typed next.
        type(online, R.id.et_crossword, "110105194912310021");
        // Each submit fails on the first field still wrong, so fixing the fields one by one walks
        // the checks in order.
        tap(online, R.id.text_submit);
        assertEquals("输入的身份证号码不规范", ShadowToast.getTextOfLatestToast());
        type(online, R.id.et_crossword, "11010519491231002X");
        type(online, R.id.et_name, "王");
        tap(online, R.id.text_submit);
        assertEquals("输入的姓名不规范", ShadowToast.getTextOfLatestToast());
        type(online, R.id.et_name, "王五");
        type(online, R.id.et_phone, "1370000002");
        tap(online, R.id.text_submit);
        assertEquals("输入的手机号码不规范", ShadowToast.getTextOfLatestToast());
        type(online, R.id.et_phone, "13700000029");
        tap(online, R.id.text_submit);
        assertEquals("输入的体检时间不规范", ShadowToast.getTextOfLatestToast());
        tap(online, R.id.et_time);
        tap(inDialog(R.id.text_sure));
        tap(online, R.id.text_submit);
        assertEquals("输入的体检机构不规范", ShadowToast.getTextOfLatestToast());
        ((TextView) online.findViewById(R.id.et_depart_code)).setText("西湖体检医院");
        tap(online, R.id.text_submit);
        assertEquals("请输入身份证照片", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server: the account still has no application.
        assertEquals(0, post("app/api/report/reportApplyRecords", new HashMap<String, Object>()).getAsJsonArray("data").size());
    }

    /** 体检综述 lists the summaries; a report without advice says so and hides the consult row. */
    @Test
    public void summaryAndNoAdvice() throws Exception {
        signIn("13700000031");
        linkReports();
        ScreenSteps.addReport("AC3001");
        Activity list = reportList();
        tap(openReport(list, "2024年度体检报告"), R.id.linear_all_zongshu_details);
        Activity summary = next(ErrorAdviceActivity.class);
        waitForText(summary, "血糖偏高:空腹血糖6.8mmol/L");
        assertTrue(screenText(summary).contains("体检综述"));
        // The second report is opened from the same list after returning from the first.
        tap(openReport(list, "老年体检报告"), R.id.linear_all_advice_details);
        Activity advice = next(ErrorAdviceActivity.class);
        waitForText(advice, "你没有体检建议");
        assertEquals(View.GONE, advice.findViewById(R.id.linear_consule).getVisibility());
    }

    /** One ticked report cannot start a comparison; another person's report cannot join it. */
    @Test
    public void oneReportOrAnotherPerson() throws Exception {
        signIn("13700000032");
        linkReports();
        ScreenSteps.addReport("AC3001");
        Activity list = reportList();
        waitForText(list, "老年体检报告");
        tap(list, R.id.china_report_compare);
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        Button start = (Button) list.findViewById(R.id.china_add_report);
        assertEquals("开始对比(1)", start.getText().toString());
        // One ticked report leaves the start button disabled.
        assertFalse(start.isEnabled());
        tapText(list, "老年体检报告", R.id.cardview_report_01);
        // A report of a different person is refused and not ticked, so the count stays at one.
        assertEquals("不同姓名的报告无法对比!", ShadowToast.getTextOfLatestToast());
        assertEquals("开始对比(1)", start.getText().toString());
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        // Unticking the only ticked report restores the add label, while compare mode stays on, as
        // the 取消 label shows.
        assertEquals("添加报告", start.getText().toString());
        assertEquals("取消", ((Button) list.findViewById(R.id.china_report_compare)).getText().toString());
    }

    /** A report's service of one institution (王芳's, HZ001): the report row lists that institution's reports, the current one checked; another pick fills the order. */
    @Test
    public void picksReportOfTheServicesInstitution() throws Exception {
        signIn("13700000034");
        linkReports();
        Activity order = orderFrom("2023年度体检报告", "电话解读-王芳");
        waitForText(order, "张明" + day(1700000000000L, "yyyy年MM月dd日") + "的报告");
        Activity picker = picker(order, ChooseReportListActivity.class);
        waitForText(picker, day(1732000000000L, "yyyy-MM-dd"));
        // The picker lists only the reports of the service's institution.
        assertFalse(screenText(picker).contains("西湖体检医院")); // 入职体检报告 is another institution's
        assertTrue(checked(picker, 1700000000000L));
        assertFalse(checked(picker, 1732000000000L));
        // The name is cleared so the test can see the pick fill it in again.
        type(order, R.id.edit_name, "");
        tapText(picker, day(1732000000000L, "yyyy-MM-dd"), R.id.big_linear_layout);
        // Going back closes the picker; the order screen keeps the report picked there.
        tap(picker, R.id.img_actionbar_left);
        assertTrue(picker.isFinishing());
        assertEquals("张明" + day(1732000000000L, "yyyy年MM月dd日") + "的报告", ((TextView) order.findViewById(R.id.tv_report_name)).getText().toString());
        assertEquals("张明", ((TextView) order.findViewById(R.id.edit_name)).getText().toString());
        assertEquals(OWNER, ((TextView) order.findViewById(R.id.edit_phone)).getText().toString());
        Activity again = picker(order, ChooseReportListActivity.class);
        waitForText(again, day(1732000000000L, "yyyy-MM-dd"));
        // Reopened, the picker marks the newly picked report as the current one.
        assertTrue(checked(again, 1732000000000L));
    }

    /** With no report at the service's institution the row keeps its dialog, whose 确定 says an order needs one. */
    @Test
    public void noReportThereKeepsTheDialog() throws Exception {
        signIn("13700000036");
        ScreenSteps.addReport("AC3001");
        Activity order = orderFrom("老年体检报告", "电话解读-王芳");
        tap(order, R.id.linear_select_report);
        // With no matching report, the row opens an empty dialog instead of the picker.
        assertEquals("暂无数据", ((TextView) inDialog(R.id.tv_reloadTips)).getText().toString());
        tap(inDialog(R.id.text_pay_dialog));
        assertEquals("你暂无体检报告，无法下单", ShadowToast.getTextOfLatestToast());
    }

    /** From a report of another institution than the service's, none is chosen; the row lists the service's institution's to pick. */
    @Test
    public void otherInstitutionsReportIsNotChosen() throws Exception {
        signIn("13700000038");
        ScreenSteps.addReport("AC1001");
        ScreenSteps.addReport("AC3001");
        Activity order = orderFrom("老年体检报告", "电话解读-王芳");
        // The report the order came from belongs to another institution, so no report is chosen
        // yet.
        assertEquals("", ((TextView) order.findViewById(R.id.tv_report_name)).getText().toString());
        Activity picker = picker(order, ChooseReportListActivity.class);
        waitForText(picker, day(1732000000000L, "yyyy-MM-dd"));
        tapText(picker, day(1732000000000L, "yyyy-MM-dd"), R.id.big_linear_layout);
        assertEquals("张明" + day(1732000000000L, "yyyy年MM月dd日") + "的报告", ((TextView) order.findViewById(R.id.tv_report_name)).getText().toString());
    }

    /** Mine → 体检报告 → the report → its recommended service → the order screen, once its reports are asked. */
    static Activity orderFrom(String report, String service) throws Exception {
        tapText(openReport(reportList(), report), service, R.id.constraint_layout);
        Activity order = launch(PushOrderActivity.class, started(PushOrderActivity.class));
        waitForText(order, service);
        // settle lets the order screen finish asking for its reports before the caller inspects or
        // taps its report row.
        settle();
        return order;
    }

    /** The order screen's report row → the report picker it opens. */
    static Activity picker(Activity order, Class<? extends Activity> type) throws Exception {
        tap(order, R.id.linear_select_report);
        return launch(type, started(type));
    }

    /** Whether the picker's row of the report of that date is checked. */
    static boolean checked(Activity picker, long reportDate) {
        // Finds the row by the report's date, so the dates of the listed reports must differ.
        return ((CheckBox) rowOf(picker, day(reportDate, "yyyy-MM-dd")).findViewById(R.id.cb)).isChecked();
    }

    /**
     * Formats in the JVM's default time zone and locale, so expected dates are built the same way
     * as the screens show them on the machine that runs the tests.
     */
    static String day(long millis, String format) {
        return new SimpleDateFormat(format).format(new Date(millis));
    }
}
