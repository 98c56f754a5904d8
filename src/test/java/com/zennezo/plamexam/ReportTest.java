package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.image.ImagesActivity;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.report.compare.ReportCompareActivity;
import com.zennezo.plamexam.view.report.ex.ExReportListActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static com.zennezo.plamexam.FgSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Area E (reports): a user (not the reports' owner) links 张明's reports with the SMS code sent to
 * the reports' phone, then lists, reads, compares and explores them.
 */
public class ReportTest extends JobTest {

    static final String PHONE = "13700000021";
    static final String OWNER = "13800000000";

    @Before
    public void signInUser() throws Exception {
        signIn(PHONE);
    }

    /** Links 张明's reports to the signed-in account through the API (the state E3 leaves). */
    static void linkReports() throws Exception {
        Map<String, Object> sms = new HashMap<>();
        sms.put("sendPhone", OWNER);
        post("app/api/report/reportSMS", sms);
        Map<String, Object> add = new HashMap<>();
        add.put("mobile", OWNER);
        add.put("realName", "张明");
        add.put("validCode", BackendServer.lastSmsCode(OWNER));
        assertEquals(200, post("app/api/report/addReport", add).get("code").getAsInt());
    }

    static JsonArray myReports() throws Exception {
        return post("app/api/report/reports", new HashMap<String, Object>()).getAsJsonArray("data");
    }

    /** A tap as a user makes it: after the app's 800 ms double-tap guard. */
    static void tap(View view) throws Exception {
        Thread.sleep(850);
        assertTrue("not shown: " + view, view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    /** Taps the view with the id in the row (the nearest enclosing view) that shows the text. */
    static void tapText(Activity activity, String text, int id) throws Exception {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + screenText(activity), v);
        while (v.findViewById(id) == null) {
            assertTrue("no row around \"" + text + "\"", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        tap(v.findViewById(id));
    }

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

    /** The consent page the add-report screens open until it is agreed once (kept for the process). */
    static void agreeIfAsked() throws Exception {
        idle();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (asked != null && asked.getComponent().getClassName().equals(ReportAuthorizeActivity.class.getName())) {
            tap(next(ReportAuthorizeActivity.class), R.id.tv_confirm);
        }
    }

    static ReportItemBean reportItem(String workNo) throws Exception {
        JsonArray reports = myReports();
        for (int i = 0; i < reports.size(); i++) {
            JsonObject r = reports.get(i).getAsJsonObject();
            if (workNo.equals(r.get("workNo").getAsString())) {
                return new Gson().fromJson(r, ReportItemBean.class);
            }
        }
        throw new AssertionError("report not linked: " + workNo);
    }

    /** E3: name + the reports' phone + the SMS code + consent adds the reports, then the list opens. */
    @Test
    public void e3_addsReportsByNamePhoneAndCode() throws Exception {
        signIn("13700000022");
        Activity add = launch(ReportGetActivity.class);
        agreeIfAsked();
        type(add, R.id.et_Name, "张明");
        type(add, R.id.phone, OWNER);
        tap(add, R.id.btn_getAuthCode);
        settle();
        String code = BackendServer.lastSmsCode(OWNER);
        assertNotNull("no SMS code sent", code);
        type(add, R.id.et_crossword, code);
        tap(add, R.id.iv_check);
        tap(add, R.id.btn_confirm);
        Activity list = next(ReportListActivity.class);
        waitForText(list, "2024年度体检报告");
        assertTrue(add.isFinishing());
        assertEquals(3, myReports().size());
    }

    /** E1: the list shows the linked reports; a tap opens that report. */
    @Test
    public void e1_listsReportsAndOpensOne() throws Exception {
        linkReports();
        Activity list = launch(ReportListActivity.class);
        waitForText(list, "入职体检报告");
        assertTrue(screenText(list).contains("2024年度体检报告"));
        tapText(list, "入职体检报告", R.id.cardview_report_01);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("W2001", ((ReportItemBean) started.getSerializableExtra(ReportActivity.INTENTKEY_REPORT_INFO)).workNo);
    }

    /** E7: a report shows its person, abnormal results and check items from the server. */
    @Test
    public void e7_readsReport() throws Exception {
        linkReports();
        Activity report = launch(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra(ReportActivity.INTENTKEY_REPORT_INFO, reportItem("W1001")));
        waitForText(report, "张明");
        String shown = screenText(report);
        assertTrue(shown, shown.contains("杭州健康体检中心"));
        assertTrue(shown, shown.contains("空腹血糖\n6.8"));
        assertTrue(shown, shown.contains("支付1.00元听医生解析"));
        assertEquals("3项", ((TextView) report.findViewById(R.id.text_all_exception_count)).getText().toString());
        assertEquals("2项", ((TextView) report.findViewById(R.id.text_all_indicator_count)).getText().toString());
    }

    static Activity openReport(String workNo) throws Exception {
        Activity report = launch(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra(ReportActivity.INTENTKEY_REPORT_INFO, reportItem(workNo)));
        waitForText(report, "全部异常");
        return report;
    }

    /** E2: compare mode on the list, two reports ticked, "开始对比(2)" opens the comparison. */
    @Test
    public void e2_comparesTwoReports() throws Exception {
        linkReports();
        Activity list = launch(ReportListActivity.class);
        waitForText(list, "2024年度体检报告");
        tap(list, R.id.china_report_compare);
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        tapText(list, "入职体检报告", R.id.cardview_report_01);
        Button start = (Button) list.findViewById(R.id.china_add_report);
        assertEquals("开始对比(2)", start.getText().toString());
        tap(start);
        Activity compare = next(ReportCompareActivity.class);
        waitForText(compare, "空腹血糖");
    }

    /** E4: the report code AC3001 with consent links 张建国's report; the open list refreshes. */
    @Test
    public void e4_addsReportByCode() throws Exception {
        signIn("13700000024");
        Activity list = launch(ReportListActivity.class);
        Activity byCode = launch(ReportGetOtherWayActivity.class);
        agreeIfAsked();
        type(byCode, R.id.et_crossword, "AC3001");
        tap(byCode, R.id.iv_check);
        tap(byCode, R.id.text_sure);
        waitForText(list, "老年体检报告");
        assertEquals("获取报告成功", ShadowToast.getTextOfLatestToast());
        assertTrue(byCode.isFinishing());
    }

    /** E6: an online application shows in the records with its state. */
    @Test
    public void e6_listsApplicationRecords() throws Exception {
        signIn("13700000026");
        Map<String, Object> apply = new HashMap<>();
        apply.put("idCard", "11010519491231002X");
        apply.put("userName", "李四");
        apply.put("mobile", "13700000026");
        apply.put("checkTime", "2024-10-01");
        apply.put("checkUnitName", "西湖体检医院");
        post("app/api/report/applyAddReport", apply);
        Activity records = launch(ReportGetRecordActivity.class);
        waitForText(records, "李四 | 2024-10-01");
        assertTrue(screenText(records).contains("审核中"));
        assertTrue(screenText(records).contains("西湖体检医院"));
    }

    /** E8: the report's advice section opens the 体检建议 page with the server's advice. */
    @Test
    public void e8_readsAdvice() throws Exception {
        linkReports();
        Activity report = openReport("W1001");
        tap(report, R.id.linear_all_advice_details);
        Activity advice = next(ErrorAdviceActivity.class);
        waitForText(advice, "建议复查空腹血糖及糖化血红蛋白，控制饮食。");
        assertTrue(screenText(advice).contains("体检建议"));
    }

    /** E9: an abnormal row opens its indicator with the explanation from the server. */
    @Test
    public void e9_exploresAbnormalIndicator() throws Exception {
        linkReports();
        Activity report = openReport("W1001");
        tapText(report, "空腹血糖", R.id.relative_click);
        Activity indicator = next(IndicatorActivity.class);
        waitForText(indicator, "糖尿病前期");
    }

    /** E10: a check item of 全部指标 opens all its results. */
    @Test
    public void e10_browsesAllCheckItems() throws Exception {
        linkReports();
        Activity report = openReport("W1001");
        tap(report, R.id.linear_four);
        tapText(report, "一般检查", R.id.linear_click_more);
        Activity all = next(AllIndicatorActivity.class);
        waitForText(all, "体重指数");
    }

    /** E11: an example card opens the example report, served to any account. */
    @Test
    public void e11_opensExampleReport() throws Exception {
        Activity examples = launch(ExReportListActivity.class);
        tap(examples, R.id.cardview_report_02);
        Activity report = next(ReportActivity.class);
        waitForText(report, "示例报告一");
        assertTrue(screenText(report).contains("全部指标"));
    }

    /** E12: ticked abnormal results are sent to the health manager for free interpretation. */
    @Test
    public void e12_sendsResultsForInterpretation() throws Exception {
        linkReports();
        Activity pick = launch(ReportSortActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportSortActivity.class)
                .putExtra(ReportSortActivity.INTENTKEY_REPORT_ENTIY, reportItem("W1001")).putExtra("INTENTKEY_FROM_CONSULT", true));
        waitForText(pick, "甘油三酯");
        ListView items = (ListView) pick.findViewById(R.id.listview_adcive_report);
        items.performItemClick(items.getChildAt(1), 1, 1);
        tap(pick, R.id.text_consule_now);
        next(ConsultDetailActivity.class);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("pageSize", 20);
        String chat = post("app/api/freeConsultation/getConsultList", page).toString();
        assertTrue(chat, chat.contains("甘油三酯:2.3"));
    }

    static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** E5: the online application (ID no., name, phone, exam date, institution, ID-card photo) is submitted. */
    @Test
    public void e5_appliesOnline() throws Exception {
        signIn("13700000025");
        Activity online = launch(ReportGetOnLineActivity.class);
        type(online, R.id.et_crossword, "11010519491231002X");
        type(online, R.id.et_name, "王五");
        type(online, R.id.et_phone, "13700000025");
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
        ShadowActivity.IntentForResult pick = shadowOf(online).getNextStartedActivityForResult();
        assertEquals(ImagesActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("idcard", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(online).receiveResult(pick.intent, ImgUploadUtils.UPLOAD_IMG_PATH,
                new Intent().putStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH, paths));
        waitFor(() -> ((TextView) online.findViewById(R.id.text_idcard_des)).getText().toString().equals("请确保照片展示本人正脸和身份证"),
                "the uploaded photo");
        tap(online, R.id.text_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null,
                "the result dialog");
        JsonObject record = post("app/api/report/reportApplyRecords", new HashMap<String, Object>()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王五", record.get("customerName").getAsString());
        assertEquals("西湖体检医院", record.get("checkUnitName").getAsString());
        assertTrue(record.get("idCardPhoto").getAsString().startsWith(base + "files/"));
    }

    /** E3 errors: a wrong SMS code is refused with the server's message; no report for the name offers 在线申领. */
    @Test
    public void e3_wrongCodeAndNoReport() throws Exception {
        signIn("13700000027");
        Activity add = launch(ReportGetActivity.class);
        agreeIfAsked();
        type(add, R.id.et_Name, "李雷");
        type(add, R.id.phone, OWNER);
        tap(add, R.id.btn_getAuthCode);
        settle();
        String code = BackendServer.lastSmsCode(OWNER);
        type(add, R.id.et_crossword, code.equals("0000") ? "1111" : "0000");
        tap(add, R.id.iv_check);
        tap(add, R.id.btn_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertFalse(add.isFinishing());
        type(add, R.id.et_crossword, code);
        tap(add, R.id.btn_confirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未查询到您的体检报告") != null, "the no-report dialog");
        tap(inDialog(R.id.text_confirm));
        next(ReportGetOtherWayActivity.class);
        assertEquals(0, myReports().size());
    }

    /** E4 rules: consent first, then a code; an unknown code shows the server's reason. */
    @Test
    public void e4_consentCodeAndUnknownCode() throws Exception {
        signIn("13700000028");
        Activity byCode = launch(ReportGetOtherWayActivity.class);
        agreeIfAsked();
        type(byCode, R.id.et_crossword, "AC3001");
        tap(byCode, R.id.text_sure);
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        tap(byCode, R.id.iv_check);
        type(byCode, R.id.et_crossword, "");
        tap(byCode, R.id.text_sure);
        assertEquals("请输入报告提取码", ShadowToast.getTextOfLatestToast());
        type(byCode, R.id.et_crossword, "AC9999");
        tap(byCode, R.id.text_sure);
        waitFor(() -> "申领码无效".equals(ShadowToast.getTextOfLatestToast()), "the server's reason");
        assertFalse(byCode.isFinishing());
        assertEquals(0, myReports().size());
    }

    /** E1 rule: a report linked from another number can be removed (long press, 删除); compare needs two. */
    @Test
    public void e1_removesReport() throws Exception {
        signIn("13700000030");
        linkReports();
        Activity list = launch(ReportListActivity.class);
        waitForText(list, "入职体检报告");
        View row = find(list.getWindow().getDecorView(), "入职体检报告");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent(); // up to the list item
        }
        assertTrue(row.findViewById(R.id.cardview_report_01).performLongClick());
        tap(row.findViewById(R.id.item_mask).findViewById(R.id.tv_delte));
        waitFor(() -> find(list.getWindow().getDecorView(), "入职体检报告") == null, "the row to go");
        assertEquals(2, myReports().size());
        assertTrue(list.findViewById(R.id.china_report_compare).isEnabled());
    }

    /** E5 rules: each required field is checked on the phone, in order, and nothing reaches the server. */
    @Test
    public void e5_requiredFieldsRefused() throws Exception {
        signIn("13700000029");
        Activity online = launch(ReportGetOnLineActivity.class);
        type(online, R.id.et_crossword, "110105194912310021");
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
        assertEquals(0, post("app/api/report/reportApplyRecords", new HashMap<String, Object>()).getAsJsonArray("data").size());
    }

    /** E8 branches: the summary page (INTENT_TYPE 2) lists summaries; a report without advice says so and hides the consult row. */
    @Test
    public void e8_summaryAndNoAdvice() throws Exception {
        signIn("13700000031");
        linkReports();
        Activity summary = launch(ErrorAdviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ErrorAdviceActivity.class)
                .putExtra(ErrorAdviceActivity.KEY_CHECK_UNITCODE, "HZ001").putExtra(ErrorAdviceActivity.KEY_WORKNO, "W1001")
                .putExtra(ErrorAdviceActivity.KEY_INTENT_TYPE, 2).putExtra(ErrorAdviceActivity.KEY_ISSHOWTAG, true));
        waitForText(summary, "血糖偏高:空腹血糖6.8mmol/L");
        assertTrue(screenText(summary).contains("体检综述"));
        Map<String, Object> code = new HashMap<>();
        code.put("applyCode", "AC3001");
        post("app/api/report/addReportWithApplyCode", code);
        Activity advice = launch(ErrorAdviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ErrorAdviceActivity.class)
                .putExtra(ErrorAdviceActivity.KEY_CHECK_UNITCODE, "HZ002").putExtra(ErrorAdviceActivity.KEY_WORKNO, "W3001")
                .putExtra(ErrorAdviceActivity.KEY_INTENT_TYPE, 1).putExtra(ErrorAdviceActivity.KEY_ISSHOWTAG, true));
        waitForText(advice, "你没有体检建议");
        assertEquals(View.GONE, advice.findViewById(R.id.linear_consule).getVisibility());
    }

    /** E2 rules: one ticked report cannot start a comparison; another person's report cannot join it. */
    @Test
    public void e2_oneReportOrAnotherPerson() throws Exception {
        signIn("13700000032");
        linkReports();
        Map<String, Object> code = new HashMap<>();
        code.put("applyCode", "AC3001");
        post("app/api/report/addReportWithApplyCode", code);
        Activity list = launch(ReportListActivity.class);
        waitForText(list, "老年体检报告");
        tap(list, R.id.china_report_compare);
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        Button start = (Button) list.findViewById(R.id.china_add_report);
        assertEquals("开始对比(1)", start.getText().toString());
        assertFalse(start.isEnabled());
        tapText(list, "老年体检报告", R.id.cardview_report_01);
        assertEquals("不同姓名的报告无法对比!", ShadowToast.getTextOfLatestToast());
        assertEquals("开始对比(1)", start.getText().toString());
        tapText(list, "2024年度体检报告", R.id.cardview_report_01);
        assertEquals("添加报告", start.getText().toString());
        assertEquals("取消", ((Button) list.findViewById(R.id.china_report_compare)).getText().toString());
    }
}
