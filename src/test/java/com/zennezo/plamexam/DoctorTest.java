package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.image.ImagesActivity;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.depart.DoctorListActivity;
import com.zennezo.plamexam.view.depart.DoctorMoreCommentActivity;
import com.zennezo.plamexam.view.depart.FastAskDoctorActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area F: doctors and consultation, as a signed-in user reaches them. */
public class DoctorTest extends FgSteps {

    /** F1: the doctor list shows the backend's doctors; image-text consult opens the complaint form. */
    @Test
    public void browsesDoctorsAndStartsAConsult() throws Exception {
        signIn("13700000601");
        Activity list = launch(DoctorListActivity.class);
        waitForText(list, "李华 | 主任医师");
        assertTrue(screenText(list).contains("擅长：糖尿病、甲状腺疾病"));
        tap(find(list, R.id.img_service, "图文咨询-李华"));
        Activity form = next(PushPicAndNewsActivity.class);
        assertEquals("p101", form.getIntent().getStringExtra("PROUCTID"));
    }

    /** F2: a doctor's profile; with an exam report the phone interpretation opens the order form (F7). */
    @Test
    public void viewsDoctorProfileAndOrdersPhoneInterpretation() throws Exception {
        signIn("13700000602");
        addReport("AC1001");
        Activity profile = launch(DoctorDetailsSplashActivity.class, doctor("doc01"));
        waitForText(profile, "好评率100%");
        assertTrue(screenText(profile).contains("浙江省人民医院"));
        tap(phoneService(profile));
        Activity order = next(PushOrderActivity.class);
        assertEquals("p201", order.getIntent().getStringExtra("PROCULTID"));
    }

    /** F2 rule: without an exam report a phone interpretation cannot be ordered. */
    @Test
    public void phoneInterpretationNeedsAReport() throws Exception {
        signIn("13700000603");
        Activity profile = launch(DoctorDetailsSplashActivity.class, doctor("doc01"));
        waitForText(profile, "好评率");
        tap(phoneService(profile));
        waitForToast("您暂无体检报告，无法下单");
    }

    /** F3: the doctor's reviews, newest first. */
    @Test
    public void readsDoctorReviews() throws Exception {
        signIn("13700000604");
        Activity reviews = launch(DoctorMoreCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorMoreCommentActivity.class).putExtra("DOCTORID", "doc01"));
        waitForText(reviews, "解答很专业，很耐心。");
        String text = screenText(reviews);
        assertTrue(text, text.indexOf("回复及时。") < text.indexOf("解答很专业，很耐心。"));
    }

    /** F4: the complaint form creates an unpaid image-text order and opens its details to pay. */
    @Test
    public void buysAnImageTextConsultation() throws Exception {
        signIn("13700000605");
        Activity form = complaintForm();
        type(form, R.id.et_name, "赵敏");
        type(form, R.id.et_age, "40");
        type(form, R.id.etContent, "血压偏高两周，头晕。");
        tap(form.findViewById(R.id.btnConfirm));
        Activity details = next(TelphoneOrderDetailsActivity.class);
        JsonObject check = data("trade/checkImgTextConsultOrder", "productId", "p102").getAsJsonObject("data");
        assertFalse(check.get("whetherCanCreateOrder").getAsBoolean());
        assertEquals(5, check.get("orderServiceStatus").getAsInt()); // to pay
        assertEquals(check.get("cspTradeId").getAsString(), details.getIntent().getStringExtra("TRADID"));
    }

    /** F4 rules: a form without its complaint, or with no age, creates nothing. */
    @Test
    public void consultationFormRefusesMissingFields() throws Exception {
        signIn("13700000606");
        Activity form = complaintForm();
        type(form, R.id.et_name, "赵敏");
        type(form, R.id.et_age, "40");
        tap(form.findViewById(R.id.btnConfirm));
        assertEquals("请详尽你的病情描述！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etContent, "头晕");
        type(form, R.id.et_age, "");
        settle(); // the app drops a second tap within 800 ms
        tap(form.findViewById(R.id.btnConfirm));
        assertEquals("请填写你的年龄！", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(0, orders(1).size());
    }

    /** F1/F2 rule: an unpaid image-text order with the doctor is offered for payment instead of a new one. */
    @Test
    public void openConsultationIsOfferedInsteadOfANewOne() throws Exception {
        signIn("13700000607");
        JsonObject order = order("p101", "10", "doc01");
        Activity list = launch(DoctorListActivity.class);
        waitForText(list, "图文咨询-李华");
        tap(find(list, R.id.img_service, "图文咨询-李华"));
        TextView confirm = (TextView) waitForDialog(R.id.text_confirm);
        assertEquals("去支付", confirm.getText().toString());
        tap(confirm);
        Activity details = next(TelphoneOrderDetailsActivity.class);
        assertEquals(order.get("tradeId").getAsString(), details.getIntent().getStringExtra("TRADID"));
    }

    /** F5: chat in a paid consultation: the message reaches the doctor, who answers. */
    @Test
    @Config(shadows = KeyboardUp.class)
    public void chatsWithTheDoctor() throws Exception {
        signIn("13700000608");
        JsonObject order = order("p101", "10", "doc01");
        pay(order);
        Activity chat = chat(order);
        waitForText(chat, "浙江省人民医院");
        type(chat, R.id.edittxt_message, "空腹血糖6.5要紧吗");
        enter(chat, R.id.edittxt_message);
        waitFor(() -> data("imgTextConsult/getChatList", "senderId", "doc01", "page", "1", "limit", "20").toString()
                .contains("空腹血糖6.5要紧吗"), "the message to reach the doctor");
        server.otherSide().doctorSays(order.get("orderId").getAsString(), "1", "您好，我已看到您的问题，请补充您的体检报告截图。");
        Activity again = chat(order);
        waitForText(again, "请补充您的体检报告截图");
        assertTrue(screenText(again).contains("空腹血糖6.5要紧吗"));
    }

    /** F5 rules: an unpaid consultation shows no input, only the payment notice; an empty message is not sent. */
    @Test
    @Config(shadows = KeyboardUp.class)
    public void chatNeedsPaymentAndText() throws Exception {
        signIn("13700000609");
        JsonObject order = order("p101", "10", "doc01");
        Activity unpaid = chat(order);
        waitForText(unpaid, "暂未付款，请先付款哦");
        assertEquals(android.view.View.GONE, unpaid.findViewById(R.id.linear_input).getVisibility());
        pay(order);
        Activity chat = chat(order);
        waitForText(chat, "浙江省人民医院");
        assertEquals(android.view.View.VISIBLE, chat.findViewById(R.id.linear_input).getVisibility());
        enter(chat, R.id.edittxt_message);
        assertEquals("请先输入内容！", ShadowToast.getTextOfLatestToast());
    }

    /** F6: rating the doctor after a consultation is saved with the order. */
    @Test
    public void ratesTheDoctor() throws Exception {
        signIn("13700000610");
        JsonObject order = order("p102", "10", "doc02");
        pay(order);
        String detailId = orders(1).get(0).toString().replaceAll(".*\"tradeDetailId\":\"([^\"]+)\".*", "$1");
        final Activity rate = launch(PicAndNewsEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicAndNewsEvaluateActivity.class).putExtra("ORDERID", detailId));
        waitForText(rate, "王芳");
        type(rate, R.id.et_content, "讲得很清楚");
        tap(rate.findViewById(R.id.btn_submit));
        waitFor(() -> rate.isFinishing(), "the rating screen to close");
        JsonObject saved = data("imgTextConsult/queryAppOrderComment", "tradeDetailId", detailId).getAsJsonObject("data");
        assertTrue(saved.get("whetherEvaluate").getAsBoolean());
        assertEquals("讲得很清楚", saved.get("commentContent").getAsString());
    }

    /** F7: ordering a phone interpretation for a chosen time creates the order and hands it to Alipay (unpaid). */
    @Test
    public void ordersAPhoneConsultation() throws Exception {
        signIn("13700000611");
        addReport("AC1001");
        Activity form = phoneOrderForm();
        type(form, R.id.edit_phone, "13700000611");
        tap(form.findViewById(R.id.text_service_layout));
        tap(waitForDialog(R.id.text_pay_dialog));
        assertFalse(((TextView) form.findViewById(R.id.text_time)).getText().toString().isEmpty());
        tap(form.findViewById(R.id.linear_zhifubao));
        tap(form.findViewById(R.id.btnConfirm));
        Activity details = next(TelphoneOrderDetailsActivity.class);
        assertEquals(2, details.getIntent().getIntExtra("FROM_WHERE", 0));
        assertTrue(orders(2).toString(), orders(2).toString().contains("电话解读-李华"));
    }

    /** F7 rule: a wrong phone number is refused before any order is made. */
    @Test
    public void phoneOrderRefusesABadNumber() throws Exception {
        signIn("13700000612");
        Activity form = phoneOrderForm();
        type(form, R.id.edit_phone, "12345");
        tap(form.findViewById(R.id.btnConfirm));
        assertEquals("电话号码不规范，请检查。", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders(1).size());
    }

    /** F8 -> F9: quick ask shows keywords and answers; a search offers the matching answers to buy. */
    @Test
    public void quickAsksAndSearchesDoctorAnswers() throws Exception {
        signIn("13700000613");
        Activity ask = launch(FastAskDoctorActivity.class);
        waitForText(ask, "血糖偏高不一定是糖尿病");
        type(ask, R.id.edit_search, "血糖");
        tap(ask.findViewById(R.id.search_text));
        Activity search = next(SearchOneMoneyActivity.class);
        waitForText(search, "血糖偏高不一定是糖尿病");
        assertTrue(screenText(search).contains("支付1.00元听医生解析"));
        assertFalse(screenText(search).contains("尿酸高是痛风的基础"));
    }

    /** F9: buying a 1-yuan answer creates its order and hands it to the payment app; unpaid it stays locked. */
    @Test
    public void buysADoctorAnswer() throws Exception {
        signIn("13700000614");
        Activity search = launch(SearchOneMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchOneMoneyActivity.class).putExtra("SEARCH_CONTENT", "尿酸"));
        waitForText(search, "尿酸高是痛风的基础");
        tap(find(search, R.id.relative_click, "尿酸高是痛风的基础"));
        tap(waitForDialog(R.id.linear_zhifubao));
        tap(inDialog(R.id.text_pay));
        waitFor(() -> orders(1).toString().contains("尿酸偏高会痛风吗"), "the answer's order");
        assertEquals(0, data("payKnowledge/payKnowledgeListByKeyword", "keyWord", "尿酸")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("buyFlag").getAsInt());
    }

    /** F9 rule: a search that matches nothing says so. */
    @Test
    public void answerSearchWithNoMatchSaysSo() throws Exception {
        signIn("13700000623");
        Activity search = launch(SearchOneMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchOneMoneyActivity.class).putExtra("SEARCH_CONTENT", "尿酸"));
        waitForText(search, "尿酸高是痛风的基础");
        type(search, R.id.edit_search, "骨密度");
        tap(search.findViewById(R.id.search_text));
        waitForText(search, "搜索结果为空");
    }

    /** F10: a bought answer's order shows the answer ready to play; unpaid it stays locked. */
    @Test
    public void replaysABoughtAnswer() throws Exception {
        signIn("13700000615");
        JsonObject order = order("v02", "10000", "doc02");
        Activity locked = answers(order);
        waitForText(locked, "一元听医生解读异常");
        pay(order);
        Activity answers = answers(order);
        waitForText(answers, "点击播放");
        assertTrue(screenText(answers).contains("86人听过"));
    }

    private static Activity answers(JsonObject order) throws Exception {
        return launch(OneMoneyListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OneMoneyListActivity.class)
                .putExtra("ORDERID", order.get("orderId").getAsString()));
    }

    /** F11: free chat with the health manager: the question is sent and kept, and the manager answers. */
    @Test
    public void asksTheHealthManager() throws Exception {
        signIn("13700000616");
        final Activity consult = launch(ConsultDetailActivity.class);
        type(consult, R.id.et_consult, "体检前要空腹吗");
        tap(consult.findViewById(R.id.text_send));
        waitFor(() -> ((EditText) consult.findViewById(R.id.et_consult)).getText().length() == 0, "the question to be sent");
        assertTrue(screenText(consult).contains("体检前要空腹吗"));
        server.otherSide().managerSays("13700000616", "1", "您好，健康管家已收到您的消息，会尽快回复您。", null);
        Activity again = launch(ConsultDetailActivity.class);
        waitForText(again, "健康管家已收到您的消息");
        assertTrue(screenText(again).contains("体检前要空腹吗"));
    }

    /** F11 rule: an empty question is not sent. */
    @Test
    public void healthManagerRefusesAnEmptyQuestion() throws Exception {
        signIn("13700000617");
        Activity consult = launch(ConsultDetailActivity.class);
        type(consult, R.id.et_consult, "   ");
        tap(consult.findViewById(R.id.text_send));
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data("freeConsultation/getConsultList", "currentPage", 1, "pageSize", 20)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** F12: the doctor's summary of a phone consultation. */
    @Test
    public void readsTheDoctorsSummary() throws Exception {
        signIn("13700000618");
        JsonObject order = order("p201", "20", "doc01");
        pay(order);
        server.otherSide().writeSummary(order.get("orderId").getAsString(), "医生建议：控制饮食，三个月后复查血糖和血脂。");
        Activity summary = launch(MedicineFeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), MedicineFeedBackActivity.class)
                .putExtra("ORDERID", order.get("tradeId").getAsString()).putExtra("PROVIDERID", "doc01").putExtra("SERVICETYPE", "1"));
        waitForText(summary, "解读专家:李华");
        assertTrue(screenText(summary).contains("三个月后复查血糖和血脂"));
    }

    /** F13: recheck advice of a report names the abnormal items and leads to the doctor. */
    @Test
    public void readsRecheckAdvice() throws Exception {
        signIn("13700000619");
        addReport("AC1001");
        Activity advice = launch(ReviewAdviceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReviewAdviceDetailsActivity.class)
                .putExtra("WORKNO", "W1001").putExtra("UNITCODE", "HZ001"));
        waitForText(advice, "空腹血糖");
        assertTrue(screenText(advice).contains("杭州健康体检中心"));
        tap(advice.findViewById(R.id.text_consule));
        assertEquals("doc01", next(DoctorDetailsSplashActivity.class).getIntent().getStringExtra("KEY_DOCTORID"));
    }

    /** F14: booking a recheck call time from the doctor's free slots. */
    @Test
    public void booksARecheckTime() throws Exception {
        signIn("13700000620");
        addReport("AC1001");
        Activity recheck = launch(ReviewColorDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReviewColorDetailsActivity.class)
                .putExtra("WORKNO", "W1001").putExtra("UNITCODE", "HZ001"));
        waitForText(recheck, "预约电话咨询时间");
        tap(recheck.findViewById(R.id.text_consule));
        tap(waitForDialog(R.id.text_pay_dialog));
        waitForText(recheck, "09:00-09:30");
        assertEquals(2, data("recheck/getRecheckReportRelationInfo", "workNo", "W1001", "unitCode", "HZ001")
                .getAsJsonObject("data").get("status").getAsInt());
    }

    /** F15: the app's picker lists the gallery's photos; with a limit of one, a tap hands the photo back. */
    @Test
    public void picksAPhotoFromTheGallery() throws Exception {
        signIn("13700000621");
        java.util.List<String> photos = gallery("a.png", "b.jpg");
        Activity picker = picker(1);
        tap(row((RecyclerView) picker.findViewById(R.id.recycle_photo_list), 0));
        assertTrue(picker.isFinishing());
        assertEquals(ImgUploadUtils.UPLOAD_IMG_PATH, shadowOf(picker).getResultCode());
        String chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "").get(0);
        assertTrue(chosen, photos.contains(chosen));
    }

    /** F15 rule: no more photos than the caller asked for can be picked. */
    @Test
    public void pickerRefusesMoreThanTheLimit() throws Exception {
        signIn("13700000622");
        gallery("a.png", "b.png", "c.png");
        Activity picker = picker(2);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycle_photo_list);
        tap(row(grid, 0));
        tap(row(grid, 1));
        tap(row(grid, 2));
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("下一步(2张)", ((TextView) picker.findViewById(R.id.selected_photo_btn)).getText().toString());
    }

    /** The device's photo gallery (MediaStore) holding these files; Robolectric has none. */
    public static class Gallery extends android.content.ContentProvider {
        static java.util.List<String> paths;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static java.util.List<String> gallery(String... names) throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("dcim").toFile();
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File f = new java.io.File(dir, name);
            java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
            paths.add(f.getAbsolutePath());
        }
        Gallery.paths = paths;
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        return paths;
    }

    /** The picker as ImgUploadUtils opens it for a chat or complaint form. */
    private static Activity picker(int limit) throws Exception {
        Activity picker = launch(ImagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImagesActivity.class)
                .putExtra(ImagesActivity.IS_IMG_SIZE, limit));
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.recycle_photo_list)).getAdapter() != null, "the photos");
        return picker;
    }

    private static Intent doctor(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID", id);
    }

    /** The profile's second service (p201, phone), in the horizontal service list. */
    private static android.view.View phoneService(Activity profile) {
        return row((RecyclerView) profile.findViewById(R.id.head_recycle_view), 1).findViewById(R.id.relative_layout);
    }

    private static Activity complaintForm() throws Exception {
        return launch(PushPicAndNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushPicAndNewsActivity.class)
                .putExtra("DOCTORID", "doc02").putExtra("PROUCTID", "p102"));
    }

    private static Activity chat(JsonObject order) throws Exception {
        return launch(PicAndNewsChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), PicAndNewsChatActivity.class)
                .putExtra("KEY_DOCTOR_ID", "doc01").putExtra("ORDERNO", order.get("orderId").getAsString()));
    }

    private static Activity phoneOrderForm() throws Exception {
        Activity form = launch(PushOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushOrderActivity.class)
                .putExtra("PROCULTID", "p201").putExtra("WHERE_FROM", 36));
        waitForText(form, "电话解读-李华");
        type(form, R.id.edit_name, "赵敏");
        return form;
    }
}
