package com.zennezo.plamexam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.image.ImagesActivity;
import com.zennezo.plamexam.view.depart.ChooseReportListActivity;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.depart.DoctorListActivity;
import com.zennezo.plamexam.view.depart.DoctorMoreCommentActivity;
import com.zennezo.plamexam.view.depart.FastAskDoctorActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.message.PushReportActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Doctors and consultation, as a signed-in user reaches them: from the Mine tab's orders,
 * messages and recheck advice, and from the health manager's doctor card in the free consult.
 */
public class DoctorTest extends ScreenSteps {

    /** The health manager's doctor card opens the doctor list; image-text consult opens the complaint form. */
    @Test
    public void browsesDoctorsAndStartsAConsult() throws Exception {
        Activity list = doctorList("13700000601");
        assertTrue(screenText(list).contains("擅长：糖尿病、甲状腺疾病"));
        assertTrue(screenText(list).contains("29.90元"));
        tap(find(list, R.id.img_service, "图文咨询-李华"));
        Activity form = next(PushPicAndNewsActivity.class);
        assertEquals("p101", form.getIntent().getStringExtra("PROUCTID"));
        assertEquals("doc01", form.getIntent().getStringExtra("DOCTORID"));
    }

    /** A doctor's profile from the list; with an exam report the phone interpretation opens the order form. */
    @Test
    public void viewsDoctorProfileAndOrdersPhoneInterpretation() throws Exception {
        Activity profile = profile("13700000602", true);
        assertTrue(screenText(profile).contains("浙江省人民医院"));
        tap(phoneService(profile));
        Activity order = next(PushOrderActivity.class);
        assertEquals("p201", order.getIntent().getStringExtra("PROCULTID"));
    }

    /**
     * Without an exam report a phone interpretation cannot be ordered, from the list or the
     * profile, nor from the health manager's product card, whose product page opens the order form.
     */
    @Test
    public void phoneInterpretationNeedsAReport() throws Exception {
        Activity list = doctorList("13700000603");
        tap(find(list, R.id.tel_service, "电话解读-李华"));
        waitForToast("您暂无体检报告，无法下单");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowToast.reset();
        tap(find(list, R.id.doctor_item, "李华 | 主任医师"));
        Activity profile = next(DoctorDetailsSplashActivity.class);
        waitForText(profile, "好评率");
        tap(phoneService(profile));
        waitForToast("您暂无体检报告，无法下单");
        server.otherSide().managerSays("13700000603", "9", "为您推荐", "{\"productId\":\"p201\",\"productName\":\"电话解读-李华\",\"productPrice\":99}");
        Activity chat = managerChat();
        waitFor(() -> chat.findViewById(R.id.linear_hor) != null, "the product card");
        tap(chat.findViewById(R.id.linear_hor));
        Activity product = next(PhysicalGoodsListDetailsActivity.class);
        waitForText(product, "电话解读-李华");
        tap(product.findViewById(R.id.btnBuy));
        Activity form = next(PushOrderActivity.class);
        waitForText(form, "电话解读-李华");
        settle(); // the reports answer
        type(form, R.id.edit_name, "赵敏");
        type(form, R.id.edit_phone, "13700000603");
        ShadowToast.reset();
        tap(form.findViewById(R.id.btnConfirm));
        assertEquals("你暂无体检报告，无法下单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders(1).size());
    }

    /** The doctor's reviews from the profile, newest first. */
    @Test
    public void readsDoctorReviews() throws Exception {
        Activity profile = profile("13700000604", false);
        RecyclerView reviews = (RecyclerView) profile.findViewById(R.id.pingjia_recycle_view);
        tap(row(reviews, 0).findViewById(R.id.linear_more_pingjia));
        Activity more = next(DoctorMoreCommentActivity.class);
        waitForText(more, "解答很专业，很耐心。");
        String text = screenText(more);
        assertTrue(text, text.indexOf("回复及时。") < text.indexOf("解答很专业，很耐心。"));
    }

    /** The complaint form from the list creates an unpaid image-text order and opens its details to pay. */
    @Test
    public void buysAnImageTextConsultation() throws Exception {
        Activity form = complaintForm("13700000605");
        assertTrue(screenText(form).contains("病情描述：请详尽描述您的症状、病史"));
        assertEquals("女", ((TextView) form.findViewById(R.id.woman_radiobutton)).getText().toString());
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

    /** A form without its complaint, or with no age, creates nothing. */
    @Test
    public void consultationFormRefusesMissingFields() throws Exception {
        Activity form = complaintForm("13700000606");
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

    /** An unpaid image-text order with the doctor is offered for payment instead of a new one. */
    @Test
    public void openConsultationIsOfferedInsteadOfANewOne() throws Exception {
        signIn("13700000607");
        JsonObject order = order("p101", "10", "doc01");
        Activity list = doctorList("13700000607");
        tap(find(list, R.id.img_service, "图文咨询-李华"));
        TextView confirm = (TextView) waitForDialog(R.id.text_confirm);
        assertEquals("去支付", confirm.getText().toString());
        tap(confirm);
        Activity details = next(TelphoneOrderDetailsActivity.class);
        assertEquals(order.get("tradeId").getAsString(), details.getIntent().getStringExtra("TRADID"));
    }

    /**
     * From the order list's 联系医生, the message reaches the doctor; the doctor's answer comes as a
     * service message that opens the chat with it.
     */
    @Test
    @Config(shadows = KeyboardUp.class)
    public void chatsWithTheDoctor() throws Exception {
        signIn("13700000608");
        JsonObject order = order("p101", "10", "doc01");
        pay(order);
        Activity orders = orderList(R.id.linear_order);
        tap(find(orders, R.id.btnState_two, "联系医生"));
        Activity chat = next(PicAndNewsChatActivity.class);
        waitForText(chat, "浙江省人民医院");
        assertTrue(screenText(chat).contains("正在为您呼叫医生，请耐心等待……"));
        type(chat, R.id.edittxt_message, "空腹血糖6.5要紧吗");
        enter(chat, R.id.edittxt_message);
        waitFor(() -> data("imgTextConsult/getChatList", "senderId", "doc01", "page", "1", "limit", "20").toString()
                .contains("空腹血糖6.5要紧吗"), "the message to reach the doctor");
        server.otherSide().doctorSays(order.get("orderId").getAsString(), "1", "请补充您的体检报告截图。");
        Activity messages = serviceMessages();
        waitForText(messages, "请补充您的体检报告截图。");
        MineTest.clickText(messages, "李华");
        Activity again = next(PicAndNewsChatActivity.class);
        waitForText(again, "请补充您的体检报告截图。");
        assertTrue(screenText(again).contains("空腹血糖6.5要紧吗"));
    }

    /** An unpaid consultation (from its order page) shows no input, only the payment notice; an empty message is not sent. */
    @Test
    @Config(shadows = KeyboardUp.class)
    public void chatNeedsPaymentAndText() throws Exception {
        signIn("13700000609");
        JsonObject order = order("p101", "10", "doc01");
        Activity orders = orderList(R.id.layout_order_unpay);
        tap(find(orders, R.id.btnState_three, "立即支付"));
        Activity page = next(TelphoneOrderDetailsActivity.class);
        OrderTest.pageCalls(page, "contactDoctor", order.get("orderId").getAsString(), "doc01");
        Activity unpaid = next(PicAndNewsChatActivity.class);
        waitForText(unpaid, "暂未付款，请先付款哦");
        assertEquals(View.GONE, unpaid.findViewById(R.id.linear_input).getVisibility());
        pay(order);
        OrderTest.pageCalls(page, "contactDoctor", order.get("orderId").getAsString(), "doc01");
        Activity chat = next(PicAndNewsChatActivity.class);
        waitForText(chat, "浙江省人民医院");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.linear_input).getVisibility());
        enter(chat, R.id.edittxt_message);
        assertEquals("请先输入内容！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A shared picture line (点击[page]查看表情) offers the page's picture once when pasted, not while
     * it is typed key by key; a page that can't be had shows nothing and the app goes on; the
     * picture sent is the one the page's img tag holds.
     */
    @Test
    public void chatOffersAPastedPagesPictureOnce() throws Exception {
        signIn("13700000640");
        JsonObject order = order("p101", "10", "doc01");
        pay(order);
        String picture = base + "static/img/a.png";
        String page = webPage("<html><body><img alt=\"photo\" src=\"" + picture + "\"></body></html>");
        tap(find(orderList(R.id.linear_order), R.id.btnState_two, "联系医生"));
        Activity chat = next(PicAndNewsChatActivity.class);
        waitForText(chat, "浙江省人民医院");
        type(chat, R.id.edittxt_message, "点击[" + base + "files/none.html]查看表情");
        settle();
        assertNull("the app's crash handler logged a crash", new java.io.File(chat.getFilesDir(), "crash").listFiles());
        EditText field = (EditText) chat.findViewById(R.id.edittxt_message);
        field.setText("");
        for (char c : ("点击[" + page + "]查看表情").toCharArray()) {
            field.append(String.valueOf(c));
        }
        settle();
        field.setText("");
        type(chat, R.id.edittxt_message, "点击[" + page + "]查看表情");
        TextView sure = (TextView) waitForDialog(R.id.sure_text);
        settle();
        int offered = 0;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sure_text) != null) offered++;
        }
        assertEquals(1, offered);
        tap(sure);
        waitFor(() -> data("imgTextConsult/getChatList", "senderId", "doc01", "page", "1", "limit", "20").toString()
                .contains("\"sendMsg\":\"" + picture + "\""), "the picture to reach the doctor");
    }

    /** A question with a web link among its words shows in the doctor chat as text, not as a picture. */
    @Test
    @Config(shadows = KeyboardUp.class)
    public void chatShowsALinkInAQuestionAsText() throws Exception {
        signIn("13700000642");
        pay(order("p101", "10", "doc01"));
        tap(find(orderList(R.id.linear_order), R.id.btnState_two, "联系医生"));
        Activity chat = next(PicAndNewsChatActivity.class);
        waitForText(chat, "浙江省人民医院");
        String question = "报告在 " + base + "files/none.html 上能看吗";
        type(chat, R.id.edittxt_message, question);
        settle();
        enter(chat, R.id.edittxt_message);
        waitForText(chat, question);
    }

    /**
     * Once the doctor closes the consult, the order is done and waits for a rating, and the
     * chat asks for it; the rating typed in the input dialog is saved with the order.
     */
    @Test
    public void ratesTheDoctor() throws Exception {
        signIn("13700000610");
        JsonObject order = order("p102", "10", "doc02");
        pay(order);
        server.otherSide().doctorSays(order.get("orderId").getAsString(), "1", "多喝水，按时复查。");
        server.otherSide().closeConsult(order.get("orderId").getAsString());
        Activity orders = orderList(R.id.layout_order_unevaluate);
        waitForText(orders, "去评价");
        assertTrue(screenText(orders).contains("已完成"));
        Activity messages = serviceMessages();
        waitForText(messages, "多喝水，按时复查。");
        MineTest.clickText(messages, "王芳");
        Activity chat = next(PicAndNewsChatActivity.class);
        waitForText(chat, "如问题已解决，请评价");
        tap(text(chat.getWindow().getDecorView(), "如问题已解决，请评价"));
        final Activity rate = next(PicAndNewsEvaluateActivity.class);
        waitForText(rate, "王芳");
        tap(rate.findViewById(R.id.et_content));
        ((EditText) waitForDialog(R.id.et_content_01)).setText("讲得很清楚");
        tap(inDialog(R.id.text_commit));
        waitFor(() -> rate.isFinishing(), "the rating screen to close");
        String detailId = rate.getIntent().getStringExtra("ORDERID");
        JsonObject saved = data("imgTextConsult/queryAppOrderComment", "tradeDetailId", detailId).getAsJsonObject("data");
        assertTrue(saved.get("whetherEvaluate").getAsBoolean());
        assertEquals("讲得很清楚", saved.get("commentContent").getAsString());
        waitForText(chat, "查看评价"); // the chat reloads once the rating is saved
    }

    /**
     * The list's phone service, with a report, orders a call for a chosen time and hands it to Alipay (unpaid);
     * the new user's 新人礼券 (满100) is not applied to 99 yuan, the form's button claims the phone-reading coupon
     * (满50减15) that is, and it is offered no more; another report keeps it, and a report unticked is not ticked
     * when the picker opens again; the time is booked: the next order form offers it no more.
     */
    @Test
    public void ordersAPhoneConsultation() throws Exception {
        signIn("13700000611");
        post("app/api/coupon/ReceiveDefaultAllCouponInfo", new java.util.HashMap<>());
        addReport("AC4001"); // 王丽's, newer: the form starts on it
        Activity form = phoneOrderForm("13700000611");
        assertTrue(screenText(form).contains("08:00-20:00下单，30分钟内医生回电"));
        waitForText(form, "暂无可以使用的优惠券");
        assertEquals("支付99.00元", ((TextView) form.findViewById(R.id.btnConfirm)).getText().toString());
        waitFor(() -> form.findViewById(R.id.flaot_btn).getVisibility() == View.VISIBLE, "the claim button");
        tap(form.findViewById(R.id.flaot_btn));
        tap(waitForDialog(R.id.text_sure));
        assertEquals("支付  84.00元", ((TextView) form.findViewById(R.id.btnConfirm)).getText().toString());
        settle();
        String zhang = ReportTest.day(1732000000000L, "yyyy-MM-dd");
        tap(form.findViewById(R.id.linear_select_report));
        Activity picker = next(ChooseReportListActivity.class);
        waitForText(picker, zhang);
        tap(find(picker, R.id.big_linear_layout, zhang));
        tap(find(picker, R.id.big_linear_layout, zhang));
        assertEquals("请选择您的体检报告", ((TextView) form.findViewById(R.id.tv_report_name)).getText().toString());
        tap(form.findViewById(R.id.linear_select_report));
        Activity unticked = next(ChooseReportListActivity.class);
        waitForText(unticked, zhang);
        assertFalse(ReportTest.checked(unticked, 1732000000000L) || ReportTest.checked(unticked, 1760000000000L));
        tap(find(unticked, R.id.big_linear_layout, zhang));
        assertTrue(((TextView) form.findViewById(R.id.tv_report_name)).getText().toString().startsWith("张明"));
        tap(form.findViewById(R.id.text_coupon_state));
        waitFor(() -> inDialog(R.id.recycle_view) != null
                && find(inDialog(R.id.recycle_view), R.id.title, "电话解读券") != null, "the claimed coupon listed");
        type(form, R.id.edit_phone, "13700000611");
        tap(form.findViewById(R.id.text_service_layout));
        tap(waitForDialog(R.id.text_pay_dialog));
        String booked = ((TextView) form.findViewById(R.id.text_time)).getText().toString();
        assertFalse(booked.isEmpty());
        tap(form.findViewById(R.id.linear_zhifubao));
        tap(form.findViewById(R.id.btnConfirm));
        Activity details = next(TelphoneOrderDetailsActivity.class);
        assertEquals(2, details.getIntent().getIntExtra("FROM_WHERE", 0));
        assertTrue(orders(2).toString(), orders(2).toString().contains("电话解读-李华"));
        assertEquals(84.0, orders(2).get(0).getAsJsonObject().get("totalPrice").getAsDouble(), 0);
        assertEquals("W1001", orderedWorkNo()); // the report the form chose
        Activity again = phoneOrderForm("13700000611");
        settle();
        assertEquals(View.GONE, again.findViewById(R.id.flaot_btn).getVisibility());
        tap(again.findViewById(R.id.text_service_layout));
        tap(waitForDialog(R.id.text_pay_dialog));
        assertNotEquals(booked, ((TextView) again.findViewById(R.id.text_time)).getText().toString());
    }

    /** 陈刚's phone service is the platform's (hzsj002): the report row lists all the user's reports; the one picked is the order's. */
    @Test
    public void phoneOrderPicksAnyOwnReport() throws Exception {
        signIn("13700000625");
        addReport("AC1001");
        addReport("AC3001");
        Activity list = doctorList("13700000625");
        tap(find(list, R.id.tel_service, "电话解读-陈刚"));
        Activity form = next(PushOrderActivity.class);
        waitForText(form, "张明");
        tap(form.findViewById(R.id.linear_select_report));
        Activity picker = next(PushReportActivity.class);
        waitForText(picker, "老年体检报告");
        assertTrue(screenText(picker).contains("2024年度体检报告"));
        tap(find(picker, R.id.big_linear_layout, "老年体检报告"));
        tap(picker.findViewById(R.id.tv_addReport));
        assertTrue(picker.isFinishing());
        assertEquals("张建国", ((TextView) form.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("13900000000", ((TextView) form.findViewById(R.id.edit_phone)).getText().toString());
        tap(form.findViewById(R.id.linear_zhifubao));
        tap(form.findViewById(R.id.btnConfirm));
        next(TelphoneOrderDetailsActivity.class);
        assertEquals("W3001", orderedWorkNo());
    }

    /** A wrong phone number is refused before any order is made. */
    @Test
    public void phoneOrderRefusesABadNumber() throws Exception {
        Activity form = phoneOrderForm("13700000612");
        type(form, R.id.edit_phone, "12345");
        tap(form.findViewById(R.id.btnConfirm));
        assertEquals("电话号码不规范，请检查。", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders(1).size());
    }

    /** With the report unticked, the coupon picked from the form's list is the one its price takes off. */
    @Test
    public void phoneOrderTakesThePickedCouponWithoutAReport() throws Exception {
        signIn("13700000626");
        for (String code : new String[]{"HEALTH2024", "ct04"}) { // 满50减10, then the phone-reading 满50减15
            java.util.Map<String, Object> claim = new java.util.HashMap<>();
            claim.put("templateId", code);
            post("app/api/coupon/ReceiveCouponInfo", claim);
        }
        Activity form = phoneOrderForm("13700000626");
        waitForText(form, "-￥10.00");
        String zhang = ReportTest.day(1732000000000L, "yyyy-MM-dd");
        tap(form.findViewById(R.id.linear_select_report));
        Activity picker = next(ChooseReportListActivity.class);
        waitForText(picker, zhang);
        tap(find(picker, R.id.big_linear_layout, zhang));
        assertEquals("请选择您的体检报告", ((TextView) form.findViewById(R.id.tv_report_name)).getText().toString());
        tap(form.findViewById(R.id.text_coupon_state));
        waitFor(() -> inDialog(R.id.recycle_view) != null
                && find(inDialog(R.id.recycle_view), R.id.cb_check, "电话解读券") != null, "the coupons listed");
        tap(find(inDialog(R.id.recycle_view), R.id.cb_check, "电话解读券"));
        assertEquals("-￥15.00", ((TextView) form.findViewById(R.id.text_coupon_state)).getText().toString());
        assertEquals("支付  84.00元", ((TextView) form.findViewById(R.id.btnConfirm)).getText().toString());
    }

    /** Quick ask (from the doctor list) shows keywords and answers; a search offers the matching answers and videos to buy. */
    @Test
    public void quickAsksAndSearchesDoctorAnswers() throws Exception {
        Activity ask = quickAsk("13700000613");
        waitForText(ask, "血糖偏高不一定是糖尿病");
        Activity search = search(ask, "血糖");
        waitForText(search, "血糖偏高不一定是糖尿病");
        assertTrue(screenText(search).contains("支付1.00元听医生解析"));
        assertFalse(screenText(search).contains("尿酸高是痛风的基础"));
        Activity videos = search(ask, "血脂");
        waitForText(videos, "血脂那些事");
        assertTrue(screenText(videos), screenText(videos).contains("￥9.90"));
    }

    /** Buying a 1-yuan answer creates its order and hands it to the payment app; unpaid it stays locked. */
    @Test
    public void buysADoctorAnswer() throws Exception {
        Activity search = search(quickAsk("13700000614"), "尿酸");
        waitForText(search, "尿酸高是痛风的基础");
        tap(find(search, R.id.relative_click, "尿酸高是痛风的基础"));
        tap(waitForDialog(R.id.linear_zhifubao));
        tap(inDialog(R.id.text_pay));
        waitFor(() -> orders(1).toString().contains("尿酸偏高会痛风吗"), "the answer's order");
        assertEquals(0, data("payKnowledge/payKnowledgeListByKeyword", "keyWord", "尿酸")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("buyFlag").getAsInt());
    }

    /** A search that matches nothing says so. */
    @Test
    public void answerSearchWithNoMatchSaysSo() throws Exception {
        Activity search = search(quickAsk("13700000623"), "尿酸");
        waitForText(search, "尿酸高是痛风的基础");
        type(search, R.id.edit_search, "骨密度");
        tap(search.findViewById(R.id.search_text));
        waitForText(search, "搜索结果为空");
    }

    /** A bought answer plays from the order list's 立即收听; unpaid, its order page shows it locked. */
    @Test
    public void replaysABoughtAnswer() throws Exception {
        signIn("13700000615");
        JsonObject order = order("v02", "10000", "doc02");
        tap(find(orderList(R.id.layout_order_unpay), R.id.btnState_three, "立即支付"));
        Activity page = next(TelphoneOrderDetailsActivity.class);
        OrderTest.pageCalls(page, "quickListen", order.get("orderId").getAsString());
        Activity locked = next(OneMoneyListActivity.class);
        waitForText(locked, "一元听医生解读异常");
        pay(order);
        Activity orders = orderList(R.id.linear_order);
        tap(find(orders, R.id.btnState_three, "立即收听"));
        Activity answers = next(OneMoneyListActivity.class);
        waitForText(answers, "点击播放");
        assertTrue(screenText(answers).contains("86人听过"));
    }

    /** A bought answer whose audio the device's player can't take doesn't show as playing. */
    @Test
    public void unplayableAnswerIsNotShownPlaying() throws Exception {
        signIn("13700000627");
        pay(order("v02", "10000", "doc02"));
        tap(find(orderList(R.id.linear_order), R.id.btnState_three, "立即收听"));
        Activity answers = next(OneMoneyListActivity.class);
        waitForText(answers, "点击播放");
        tap(find(answers, R.id.relative_click, "点击播放"));
        assertFalse(screenText(answers).contains("正在播放"));
    }

    /**
     * The message centre's 健康管家 opens the free chat; the question is sent and kept,
     * a picture chosen in the app's picker is uploaded and sent, and the manager's answer shows.
     */
    @Test
    public void asksTheHealthManager() throws Exception {
        signIn("13700000616");
        gallery("a.png", "b.jpg");
        final Activity consult = managerChat();
        type(consult, R.id.et_consult, "体检前要空腹吗");
        tap(consult.findViewById(R.id.text_send));
        waitFor(() -> ((EditText) consult.findViewById(R.id.et_consult)).getText().length() == 0, "the question to be sent");
        assertTrue(screenText(consult).contains("体检前要空腹吗"));
        Activity picker = picker(consult);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycle_photo_list);
        tap(row(grid, 0));
        tap(picker.findViewById(R.id.selected_photo_btn));
        assertTrue(picker.isFinishing());
        shadowOf(consult).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> managerChatRows().contains("\"type\":\"2\""), "the picture to be sent");
        assertTrue(managerChatRows().contains(base + "files/"));
        server.otherSide().managerSays("13700000616", "1", "您好，体检前一天晚上十点后禁食。", null);
        Activity again = managerChat();
        waitForText(again, "您好，体检前一天晚上十点后禁食。");
        assertTrue(screenText(again).contains("体检前要空腹吗"));
    }

    /** An empty question is not sent. */
    @Test
    public void healthManagerRefusesAnEmptyQuestion() throws Exception {
        signIn("13700000617");
        Activity consult = managerChat();
        type(consult, R.id.et_consult, "   ");
        tap(consult.findViewById(R.id.text_send));
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data("freeConsultation/getConsultList", "currentPage", 1, "pageSize", 20)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** A question with a web link among its words shows as the words typed. */
    @Test
    public void healthManagerShowsALinkInAQuestionAsText() throws Exception {
        signIn("13700000641");
        final Activity consult = managerChat();
        type(consult, R.id.et_consult, "体检报告在 http://www.example.com 上能看吗");
        tap(consult.findViewById(R.id.text_send));
        waitFor(() -> ((EditText) consult.findViewById(R.id.et_consult)).getText().length() == 0, "the question to be sent");
        assertTrue(screenText(consult).contains("体检报告在 http://www.example.com 上能看吗"));
    }

    /** The doctor's summary of a phone consultation, from the order list's 查看小结. */
    @Test
    public void readsTheDoctorsSummary() throws Exception {
        signIn("13700000618");
        JsonObject order = order("p201", "20", "doc01");
        pay(order);
        server.otherSide().writeSummary(order.get("orderId").getAsString(), "医生建议：控制饮食，三个月后复查血糖和血脂。");
        Activity orders = orderList(R.id.linear_order);
        tap(find(orders, R.id.btnState_two, "查看小结"));
        Activity summary = next(MedicineFeedBackActivity.class);
        waitForText(summary, "解读专家:李华");
        assertTrue(screenText(summary).contains("三个月后复查血糖和血脂"));
    }

    /** Mine's 复检建议 lists the user's reports that have advice; a report's advice names the abnormal items and leads to the doctor. */
    @Test
    public void readsRecheckAdvice() throws Exception {
        signIn("13700000619");
        addReport("AC1001");
        addReport("AC3001"); // a report without advice
        tap(mine().findViewById(R.id.layout_fujian));
        Activity list = next(ReviewAdviceActivity.class);
        waitForText(list, "杭州健康体检中心 2024年度体检报告");
        assertTrue(screenText(list).contains("2024.11.19"));
        assertFalse(screenText(list).contains("老年体检报告"));
        MineTest.clickText(list, "杭州健康体检中心 2024年度体检报告");
        Activity advice = next(ReviewAdviceDetailsActivity.class);
        waitForText(advice, "空腹血糖");
        assertTrue(screenText(advice).contains("杭州健康体检中心"));
        tap(advice.findViewById(R.id.text_consule));
        assertEquals("doc01", next(DoctorDetailsSplashActivity.class).getIntent().getStringExtra("KEY_DOCTORID"));
    }

    /** Without a report that has advice the list says there is none. */
    @Test
    public void recheckAdviceWithoutReportsIsEmpty() throws Exception {
        signIn("13700000624");
        tap(mine().findViewById(R.id.layout_fujian));
        waitForText(next(ReviewAdviceActivity.class), "暂无复检建议");
    }

    /** The doctor's recheck message (subtype 112) opens the booking; the booked call time is kept. */
    @Test
    public void booksARecheckTime() throws Exception {
        signIn("13700000620");
        addReport("AC1001");
        server.otherSide().message("13700000620", "box", "service", "subType", "112", "tittle", "复查提醒",
                "msgContent", "李华医生为您制定了复查计划", "workNo", "W1001", "unitCode", "HZ001");
        Activity messages = serviceMessages();
        waitForText(messages, "复查提醒");
        MineTest.clickText(messages, "复查提醒");
        Activity recheck = next(ReviewColorDetailsActivity.class);
        waitForText(recheck, "预约电话咨询时间");
        tap(recheck.findViewById(R.id.text_consule));
        TextView confirm = (TextView) waitForDialog(R.id.text_pay_dialog);
        assertEquals("确定", confirm.getText().toString());
        tap(confirm);
        // the doctor's first free slot (a phone order of this class may have booked an earlier one)
        TextView booked = (TextView) recheck.findViewById(R.id.text_physical_time);
        waitFor(() -> booked.getText().toString().matches(".* \\d\\d:\\d\\d-\\d\\d:\\d\\d"), "the booked time");
        String start = booked.getText().toString().replaceAll(".* (\\d\\d:\\d\\d)-.*", "$1");
        MineTest.clickText(messages, "复查提醒");
        Activity again = next(ReviewColorDetailsActivity.class);
        waitForText(again, " " + start);
        assertEquals(View.GONE, again.findViewById(R.id.text_consule).getVisibility());
    }

    /** No more photos than the chat asks for (four) can be picked. */
    @Test
    public void pickerRefusesMoreThanTheLimit() throws Exception {
        signIn("13700000622");
        gallery("a.png", "b.png", "c.png", "d.png", "e.png");
        Activity picker = picker(managerChat());
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycle_photo_list);
        for (int i = 0; i < 5; i++) tap(row(grid, i));
        assertEquals("最多只能选择4张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("下一步(4张)", ((TextView) picker.findViewById(R.id.selected_photo_btn)).getText().toString());
    }

    /** With no picture on the device the picker stops loading and says so. */
    @Test
    public void pickerWithNoPictureSaysSo() throws Exception {
        signIn("13700000621");
        gallery();
        tap(managerChat().findViewById(R.id.text_send_img));
        next(ImagesActivity.class);
        waitForToast("一张图片没扫描到");
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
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

    /** The picker as the chat's 图片 button opens it. */
    private static Activity picker(Activity chat) throws Exception {
        tap(chat.findViewById(R.id.text_send_img));
        Activity picker = next(ImagesActivity.class);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.recycle_photo_list)).getAdapter() != null, "the photos");
        return picker;
    }

    /** MainActivity on its Mine tab, as a signed-in start opens it (the user allowed the app's permissions at the first start). */
    private static Activity mine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.zennezo.plamexam.util.HZUtils.belongAppPermission());
        return MineTest.mineTab();
    }

    /** Mine's order entry (all, unpaid, to rate ...): the order list. */
    private static Activity orderList(int entry) throws Exception {
        tap(mine().findViewById(entry));
        Activity orders = next(ServiceOrderListActivity.class);
        waitForText(orders, "订单号");
        return orders;
    }

    /** Mine → 消息 → 服务提醒: the service messages. */
    private static Activity serviceMessages() throws Exception {
        tap(mine().findViewById(R.id.img_message));
        Activity centre = next(TabMessageActivity.class);
        ViewGroup boxes = (ViewGroup) centre.findViewById(R.id.linear_messages);
        waitFor(() -> boxes.getChildCount() > 2, "the message boxes");
        tap(boxes.getChildAt(2));
        return next(DoctorConsuleActivity.class);
    }

    /** 服务提醒 → 健康管家: the free chat with the health manager. */
    private static Activity managerChat() throws Exception {
        Activity messages = serviceMessages();
        waitForText(messages, "健康管家");
        MineTest.clickText(messages, "健康管家");
        Activity chat = next(ConsultDetailActivity.class);
        settle();
        return chat;
    }

    private static String managerChatRows() throws Exception {
        return data("freeConsultation/getConsultList", "currentPage", 1, "pageSize", 20).toString();
    }

    /** A new user's health manager sends the doctor card (type 5); the card opens 问医生. */
    private static Activity doctorList(String phone) throws Exception {
        signIn(phone);
        server.otherSide().managerSays(phone, "5", "为您推荐专属医生", null);
        Activity chat = managerChat();
        waitFor(() -> chat.findViewById(R.id.layer_healthmessage) != null, "the doctor card");
        assertTrue(screenText(chat).contains("您的专属医生已上线，点击找医生"));
        tap(chat.findViewById(R.id.layer_healthmessage));
        Activity list = next(DoctorListActivity.class);
        waitForText(list, "李华 | 主任医师");
        return list;
    }

    /** The list's doctor row → the doctor's profile (李华), with or without an exam report. */
    private static Activity profile(String phone, boolean withReport) throws Exception {
        signIn(phone);
        if (withReport) addReport("AC1001");
        Activity list = doctorList(phone);
        tap(find(list, R.id.doctor_item, "李华 | 主任医师"));
        Activity profile = next(DoctorDetailsSplashActivity.class);
        waitForText(profile, "好评率100%");
        return profile;
    }

    /** The profile's second service (p201, phone), in the horizontal service list. */
    private static View phoneService(Activity profile) {
        return row((RecyclerView) profile.findViewById(R.id.head_recycle_view), 1).findViewById(R.id.relative_layout);
    }

    /** The list's 图文咨询-王芳 → the complaint form. */
    private static Activity complaintForm(String phone) throws Exception {
        Activity list = doctorList(phone);
        tap(find(list, R.id.img_service, "图文咨询-王芳"));
        Activity form = next(PushPicAndNewsActivity.class);
        settle();
        return form;
    }

    /** A user with a report: the list's 电话解读-李华 → the phone order form, the name typed. */
    private static Activity phoneOrderForm(String phone) throws Exception {
        signIn(phone);
        addReport("AC1001");
        Activity list = doctorList(phone);
        tap(find(list, R.id.tel_service, "电话解读-李华"));
        Activity form = next(PushOrderActivity.class);
        assertEquals(32, form.getIntent().getIntExtra("WHERE_FROM", 0));
        waitForText(form, "电话解读-李华");
        type(form, R.id.edit_name, "赵敏");
        return form;
    }

    /** A web page put up on the stand-in's file host (as a site hosts it); its address. */
    static String webPage(String html) throws Exception {
        okhttp3.RequestBody file = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "page.html", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/html"), html)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(base + "upload").post(file).build()).execute()) {
            return new com.google.gson.Gson().fromJson(response.body().string(), JsonObject.class).get("url").getAsString();
        }
    }

    /** The list's quick-ask picture → 快速问医生. */
    private static Activity quickAsk(String phone) throws Exception {
        Activity list = doctorList(phone);
        tap(list.findViewById(R.id.fast_ask_img));
        return next(FastAskDoctorActivity.class);
    }

    /** Quick ask's search for the word → the answers found. */
    private static Activity search(Activity ask, String word) throws Exception {
        type(ask, R.id.edit_search, word);
        settle();
        tap(ask.findViewById(R.id.search_text));
        return next(SearchOneMoneyActivity.class);
    }
}
