package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.apphome.home.HomeActivity;
import com.zennezo.plamexam.view.comment.CommentListActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionFragment;
import com.zennezo.plamexam.view.consult.serviceevaluate.ServiceEvaluateListActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.mine.settings.DepartJoinActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab and institutions: the home dashboard, partner institutions, an institution's
 * page, its evaluations, rating it after an exam, its H5 overview and the service evaluations.
 */
public class InstitutionTest extends JobTest {

    /** The institution picked on the way to its page outlives a test (the preferences are kept in the process). */
    @After
    public void nothingChosen() {
        PreferenceManager.getInstance().putCityInfo("");
        PreferenceManager.getInstance().putDepartInfo(null);
    }

    /** The home tab shows the server's headlines, exam crowds, hot goods, report entry and unread message count. */
    @Test
    public void homeTabShowsTheDashboard() throws Exception {
        user("13722220001");
        Activity main = launch(MainActivity.class);
        waitForText(main, "体检报告里的血糖怎么看");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycler_exam)).getAdapter().getItemCount());
        waitForText(main, "家用电子血压计");
        assertTrue(screenText(main).contains("添加体检报告")); // no report yet
        TextView unread = (TextView) main.findViewById(R.id.text_unread_count);
        assertEquals("2", unread.getText().toString()); // the two welcome messages of a new account
    }

    /**
     * A banner opens as the page its type names (the institution's banner as its
     * overview); the floating entry of the suspend-window answer shows and opens its page.
     */
    @Test
    public void homeBannerTypeAndFloatingEntry() throws Exception {
        user("13722220008");
        Activity main = launch(MainActivity.class);
        final RecyclerView banners = (RecyclerView) main.findViewById(R.id.recycler_banner);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banners.getAdapter().getItemCount() == 2;
            }
        }, "the banners");
        AccountTest.clearStarted();
        ScreenSteps.tap(ScreenSteps.row(banners, 1).findViewById(R.id.simple_draweeview_adver1));
        Activity page = AccountTest.open(TeamIntroductionActivity.class);
        assertTrue(screenText(page).contains("医院概述"));
        assertEquals(base + "h5/AppDepart.html#/home/HZ001", shadowOf((WebView) page.findViewById(R.id.team_webview)).getLastLoadedUrl());

        View entry = main.findViewById(R.id.simple_toast);
        assertTrue(entry.isShown());
        AccountTest.clearStarted();
        ScreenSteps.tap(entry);
        assertEquals(base + "h5/AppActivity.html#/telphone",
                AccountTest.started(TeamIntroductionActivity.class).getStringExtra(TeamIntroductionFragment.KEY_DOINTENTSTRING_URL));
    }

    /** The report entry goes to adding a report until the account has one, then to the report list. */
    @Test
    public void homeReportEntryFollowsTheReportStatus() throws Exception {
        user("13722220007");
        Activity main = launch(MainActivity.class);
        waitForText(main, "添加体检报告");
        AccountTest.clearStarted();
        ScreenSteps.tap(main.findViewById(R.id.linear_report));
        AccountTest.started(ReportGetActivity.class);

        addReportsOf("13800000000", "张明");
        Activity again = launch(MainActivity.class);
        waitForText(again, "2024年度体检报告");
        AccountTest.clearStarted();
        ScreenSteps.tap(again.findViewById(R.id.linear_report));
        AccountTest.started(ReportListActivity.class);
    }

    /** 机构合作 lists the institutions by group; a row opens that institution's page. */
    @Test
    public void partnerInstitutionsOpenTheirHomePage() throws Exception {
        user("13722220002");
        Activity join = launch(DepartJoinActivity.class);
        waitForText(join, "连锁体检中心(1家)");
        waitForText(join, "杭州健康体检中心");
        RecyclerView list = (RecyclerView) join.findViewById(R.id.recycle_view);
        ScreenSteps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_layout));

        Activity home = next(HomeActivity.class);
        assertEquals("HZ001", home.getIntent().getStringExtra("HOME_DEPARTCODE"));
        waitForText(home, "提供个人体检、团体体检及报告解读服务。");
        assertTrue(screenText(home).contains("三级甲等"));
        assertTrue(screenText(home).contains("环境整洁，流程顺畅。"));
    }

    /**
     * 图文咨询 on a doctor of the institution opens that doctor's image-text order form; with an
     * unpaid image-text order with the doctor it offers that order for payment instead.
     */
    @Test
    public void institutionDoctorImageConsult() throws Exception {
        user("13722220009");
        Activity home = institution();
        waitForText(home, "李华 | 主任医师");
        AccountTest.clearStarted();
        ScreenSteps.tap(ScreenSteps.find(home, R.id.img_service, "图文咨询-李华"));
        Activity form = AccountTest.open(PushPicAndNewsActivity.class);
        assertEquals("p101", form.getIntent().getStringExtra("PROUCTID"));
        assertEquals("doc01", form.getIntent().getStringExtra("DOCTORID"));

        JsonObject order = ScreenSteps.order("p101", "10", "doc01");
        settle();
        ScreenSteps.tap(ScreenSteps.find(home, R.id.img_service, "图文咨询-李华"));
        TextView confirm = (TextView) ScreenSteps.waitForDialog(R.id.text_confirm);
        assertEquals("去支付", confirm.getText().toString());
        ScreenSteps.tap(confirm);
        assertEquals(order.get("tradeId").getAsString(), AccountTest.started(TelphoneOrderDetailsActivity.class).getStringExtra("TRADID"));
    }

    /** 更多评价 on an institution's page lists its evaluations. */
    @Test
    public void institutionEvaluationsList() throws Exception {
        user("13722220003");
        Activity home = institution();
        waitForText(home, "杭州健康体检中心");
        ScreenSteps.tap(home.findViewById(R.id.linear_more_evalute));
        Activity comments = next(CommentListActivity.class);
        waitForText(comments, "环境整洁，流程顺畅。");
        assertTrue(screenText(comments).contains("机构评价"));
    }

    /** The list loads the next page when scrolled to its end, and stops after the last page. */
    @Test
    public void evaluationPagingStopsAtTheLastPage() throws Exception {
        for (int i = 0; i < 11; i++) {
            user("137222201" + (10 + i));
            addReportsOf("13800000000", "张明");
            Map<String, Object> rating = new HashMap<>();
            rating.put("checkUnitCode", "HZ002");
            rating.put("workNo", "W2001");
            rating.put("level", 4);
            rating.put("type", 1);
            rating.put("content", "第" + i + "位的评价");
            assertEquals(200, post("app/api/evaluate/saveEvaluate", rating).get("code").getAsInt());
        }
        final int total = list("app/api/evaluate/getInsEvaluateList", "checkUnitCode", "HZ002").size(); // 12 or more, below 20
        Activity comments = launch(CommentListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                .putExtra(CommentListActivity.GET_MINE_COMMENT, false)
                .putExtra(CommentListActivity.DEPART_CODE, "HZ002"));
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.commentList);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 11; // 10 and the footer
            }
        }, "the first page");
        scrollToEnd(list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == total + 1;
            }
        }, "the second page");
        scrollToEnd(list);
        settle();
        assertEquals(total + 1, list.getAdapter().getItemCount());
        waitForText(comments, "没有更多了");
        assertTrue(screenText(comments).contains("医生讲解清楚。")); // the oldest, last on page 2
    }

    /**
     * After an exam there, the user rates the institution from its page; the evaluation
     * shows in its list and, being a service evaluation, in 服务评价.
     */
    @Test
    public void rateAnInstitutionAfterAnExam() throws Exception {
        user("13722220004");
        // the report comes once the page is open: with an exam to rate, Mine asks once a process
        // to rate the app (MineTest's prompt)
        Activity home = institution();
        addReportsOf("13800000000", "张明");
        waitForText(home, "杭州健康体检中心");
        ScreenSteps.tap(home.findViewById(R.id.text_evalute));
        Activity form = next(DepartEvaluteActivity.class);
        assertTrue(screenText(form).contains("给杭州健康体检中心一些评价吧"));
        ((CustomRatingBar) form.findViewById(R.id.RatingBar)).setSelectedNumber(4);
        ((TextView) form.findViewById(R.id.edit_evalute)).setText("抽血很快，不用排队。");
        ScreenSteps.tap(form.findViewById(R.id.text_commit_evalute));
        waitFor(finishing(form), "the form to close");
        assertEquals("机构评价成功。", ShadowToast.getTextOfLatestToast());

        JsonObject mine = null;
        for (JsonElement e : list("app/api/evaluate/getInsEvaluateList", "checkUnitCode", "HZ001")) {
            if ("抽血很快，不用排队。".equals(e.getAsJsonObject().get("content").getAsString())) mine = e.getAsJsonObject();
        }
        assertEquals(4, mine.get("grade").getAsInt());

        AccountTest.clearStarted();
        ScreenSteps.tap(home.findViewById(R.id.linear_doctor_gaishu));
        WebView web = (WebView) AccountTest.open(TeamIntroductionActivity.class).findViewById(R.id.team_webview);
        call(shadowOf(web).getJavascriptInterface("callFunction"), "seeAllEvaluate");
        waitForText(next(ServiceEvaluateListActivity.class), "抽血很快，不用排队。");
    }

    /** 医院概述 opens the institution's H5 page; its 全部评价 and 全部机构 actions open those screens. */
    @Test
    public void institutionOverviewPageAndItsActions() throws Exception {
        user("13722220005");
        Activity home = institution();
        waitForText(home, "杭州健康体检中心");
        ScreenSteps.tap(home.findViewById(R.id.linear_doctor_gaishu));
        Activity page = next(TeamIntroductionActivity.class);
        assertTrue(screenText(page).contains("医院概述"));
        WebView web = (WebView) page.findViewById(R.id.team_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http") && url.endsWith("HZ001"));

        Object js = shadowOf(web).getJavascriptInterface("callFunction");
        call(js, "seeAllEvaluate");
        Activity service = next(ServiceEvaluateListActivity.class);
        waitForText(service, "报告解读很详细。");
        call(js, "seeAllInstitution");
        waitForText(next(DepartJoinActivity.class), "西湖体检医院");
    }

    /**
     * The home tab's activity banner opens its H5 page (活动详情); the page's 电话解读报告 and
     * 心理咨询 open the order screen for the product they pass.
     */
    @Test
    public void activityPageOrdersTheProductItPasses() throws Exception {
        user("13722220010");
        Activity main = launch(MainActivity.class);
        final RecyclerView banners = (RecyclerView) main.findViewById(R.id.recycler_banner);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banners.getAdapter().getItemCount() > 0;
            }
        }, "the banners");
        AccountTest.clearStarted();
        ScreenSteps.tap(ScreenSteps.row(banners, 0).findViewById(R.id.simple_draweeview_adver1));
        Activity page = AccountTest.open(TeamIntroductionActivity.class);
        assertTrue(screenText(page).contains("活动详情"));
        Object js = shadowOf((WebView) page.findViewById(R.id.team_webview)).getJavascriptInterface("callFunction");

        call(js, "postTelReportAnalyzePrice", "p201"); // the page's productId: the phone interpretation
        waitForText(AccountTest.open(PushOrderActivity.class), "电话解读-李华");
        call(js, "postPsycologicalConsolePrice", "HZ001", "p202");
        waitForText(AccountTest.open(PushOrderActivity.class), "电话解读-王芳");
    }

    /** An empty text is refused on the form; a second rating of the same exam is refused and the form stays. */
    @Test
    public void ratingNeedsTextAndIsTakenOncePerExam() throws Exception {
        user("13722220006");
        addReportsOf("13800000000", "张明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartEvaluteActivity.class)
                .putExtra(DepartEvaluteActivity.KEY_DEPARTCODE, "HZ002")
                .putExtra(DepartEvaluteActivity.KEY_CHECKUNIT_NAME, "西湖体检医院")
                .putExtra(DepartEvaluteActivity.KEY_WORK_NO, "W2001");
        Activity form = launch(DepartEvaluteActivity.class, intent);
        ScreenSteps.tap(form.findViewById(R.id.text_commit_evalute));
        assertEquals("请填写机构的评价。", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_evalute)).setText("服务周到。");
        ((CustomRatingBar) form.findViewById(R.id.RatingBar)).setSelectedNumber(5);
        Thread.sleep(850);
        ScreenSteps.tap(form.findViewById(R.id.text_commit_evalute));
        waitFor(finishing(form), "the form to close");

        Activity again = launch(DepartEvaluteActivity.class, intent);
        ((TextView) again.findViewById(R.id.edit_evalute)).setText("再评一次。");
        ((CustomRatingBar) again.findViewById(R.id.RatingBar)).setSelectedNumber(3);
        ScreenSteps.tap(again.findViewById(R.id.text_commit_evalute));
        waitFor(toast("您已评价过该机构"), "the refusal of a second rating");
        assertFalse(again.isFinishing());
        for (JsonElement e : list("app/api/evaluate/getInsEvaluateList", "checkUnitCode", "HZ002")) {
            assertFalse("再评一次。".equals(e.getAsJsonObject().get("content").getAsString()));
        }
    }

    /** Signs in; the login screen keeps a missing departCode as "" (LoginPresenter.saveUser). */
    private static void user(String phone) throws Exception {
        signIn(phone);
        if (UserManager.getInstance().getUserInfo().departCode == null) {
            UserManager.getInstance().getUserInfo().departCode = "";
            UserManager.getInstance().setUserInfo(UserManager.getInstance().getUserInfo());
        }
    }

    /**
     * 杭州健康体检中心's page as the user opens it: Mine 机构, the institution in the list of its
     * city (picked on an earlier visit), then 我的机构.
     */
    private static Activity institution() throws Exception {
        PreferenceManager.getInstance().putCityInfo("杭州市");
        MainActivity main = launch(MainActivity.class);
        ScreenSteps.tap(main.findViewById(R.id.tab_project));
        AccountTest.clearStarted();
        ScreenSteps.tap(main.findViewById(R.id.layout_depart));
        Activity choose = AccountTest.open(ChooseDepartActivity.class);
        waitForText(choose, "杭州健康体检中心");
        ScreenSteps.row((RecyclerView) choose.findViewById(R.id.recycle_view), 0).performClick();
        Activity mine = AccountTest.open(ChooseDepartActivity.class);
        ScreenSteps.row((RecyclerView) mine.findViewById(R.id.recycle_view), 0).performClick();
        return AccountTest.open(HomeActivity.class);
    }

    /** The user's swipe up to the list's end. */
    private static void scrollToEnd(RecyclerView list) throws Exception {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 5; i++) idle();
    }

    /** Adds the exam reports of that person (the report-adding job, by SMS code) to the signed-in account. */
    private static void addReportsOf(String mobile, String name) throws Exception {
        Map<String, Object> sms = new HashMap<>();
        sms.put("sendPhone", mobile);
        post("app/api/report/reportSMS", sms);
        Map<String, Object> add = new HashMap<>();
        add.put("mobile", mobile);
        add.put("validCode", BackendServer.lastSmsCode(mobile));
        add.put("realName", name);
        assertEquals(200, post("app/api/report/addReport", add).get("code").getAsInt());
    }

    private static com.google.gson.JsonArray list(String path, String key, String value) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        body.put("currentPage", 1);
        body.put("pageSize", 50);
        return post(path, body).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** What the page's button does: the app's JavaScript interface method, with the page's values. */
    private static void call(Object js, String method, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = js.getClass().getDeclaredMethod(method, types);
        m.setAccessible(true);
        m.invoke(js, (Object[]) args);
        idle();
    }
}
