package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.PlatformConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.comment.CommentListActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.address.EditAddressActivity;
import com.zennezo.plamexam.view.mine.address.MyAddressListActivity;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.image.ImagesActivity;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.mine.settings.NewAboutUsActivity;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.mine.settings.SysSetActivity;
import com.zennezo.plamexam.view.mine.userinfo.ModifyNameActivity;
import com.zennezo.plamexam.view.mine.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab and what it opens (profile, addresses, coupons, evaluations, settings, feedback, about us). */
public class MineTest extends JobTest {

    /** After sign-in the Mine tab shows the user's name from the server and the unread-message dot. */
    @Test
    public void mineTabShowsUserAndUnreadDot() throws Exception {
        signIn("13900005501");
        Activity main = mineTab();
        waitForText(main, "139****5501");
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_right_circle).getVisibility());
        // once the messages are read, coming back to the tab clears the dot
        for (com.google.gson.JsonElement box : messages("SystemMessageList", "serviceMessageList")) {
            Map<String, Object> read = new HashMap<>();
            read.put("msgId", box.getAsJsonObject().get("id").getAsString());
            post("app/api/customermessage/updateReadStatus", read);
        }
        tap(main.findViewById(R.id.tab_main_pager));
        tap(main.findViewById(R.id.tab_project));
        waitFor(() -> main.findViewById(R.id.img_right_circle).getVisibility() == View.INVISIBLE, "dot cleared");
    }

    /** 我的 -> profile -> name -> new name saved on the server and shown back on the profile. */
    @Test
    public void renameFromProfile() throws Exception {
        signIn("13900005502");
        Activity info = open(mineTab().findViewById(R.id.layoutUser), UserInfoActivity.class);
        waitForText(info, "13900005502");
        info.findViewById(R.id.tvUserName).performClick();
        Activity rename = next(ModifyNameActivity.class);
        ((EditText) rename.findViewById(R.id.edit_name)).setText("李");
        rename.findViewById(R.id.tv_addReport).performClick();
        idle();
        assertEquals("至少输入一个字符！", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        ((EditText) rename.findViewById(R.id.edit_name)).setText("李华明");
        tap(rename.findViewById(R.id.tv_addReport));
        waitFor(rename::isFinishing, "rename to finish");
        idle();
        assertEquals("李华明", ((TextView) info.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("李华明", UserManager.getInstance().getUserInfo().realName);
        // the server keeps it: a fresh sign-in brings the new name back
        assertEquals("李华明", signIn("13900005502").realName);
    }

    /**
     * The profile shows the default address: the first one added in the form (the default),
     * then its street edited; another added takes its place, ticking the first in the address
     * list brings it back, and deleting it (no default left) empties the row.
     */
    @Test
    public void profileShowsDefaultAddress() throws Exception {
        signIn("13900005521");
        Activity info = open(mineTab().findViewById(R.id.layoutUser), UserInfoActivity.class);
        TextView address = info.findViewById(R.id.tvUserAdress);
        Activity list = open(address, MyAddressListActivity.class);
        formAddress(list, "家", "文三路200号");
        waitFor(() -> "浙江省杭州市西湖区文三路200号".equals(address.getText().toString()), "the first address");
        waitForText(list, "家   13900005521");
        Activity edit = open(list.findViewById(R.id.text_edit_address), EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content)).setText("文三路300号");
        tap(edit.findViewById(R.id.save_address));
        waitFor(() -> "浙江省杭州市西湖区文三路300号".equals(address.getText().toString()), "the edited default");
        formAddress(list, "公司", "教工路1号");
        waitFor(() -> "浙江省杭州市西湖区教工路1号".equals(address.getText().toString()), "the new default");
        waitForText(list, "公司   13900005521");
        page(list.findViewById(R.id.recycle_view), "家   13900005521").findViewById(R.id.cb_check).performClick();
        waitFor(() -> "浙江省杭州市西湖区文三路300号".equals(address.getText().toString()), "the ticked default");
        // the list reloads with the default first; its rows then stand at their new places
        android.view.ViewGroup rows = list.findViewById(R.id.recycle_view);
        waitFor(() -> find(rows.getChildAt(0), "家   13900005521") != null, "the list reloaded");
        tap(page(rows, "家   13900005521").findViewById(R.id.text_delte_address));
        waitFor(() -> address.getText().length() == 0, "no default address");
        assertEquals("收货地址", address.getHint().toString());
    }

    /** Feedback text is sent and the screen thanks and closes; empty text is refused. */
    @Test
    public void sendFeedback() throws Exception {
        signIn("13900005503");
        Activity advice = open(mineTab().findViewById(R.id.layout_advice), AdviceActivity.class);
        advice.findViewById(R.id.text_submit).performClick();
        idle();
        assertEquals("意见反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.et_content)).setText("报告页面打开较慢");
        tap(advice.findViewById(R.id.text_submit));
        waitFor(advice::isFinishing, "feedback to be accepted");
        assertEquals("感谢您的反馈,我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    /** Settings show the bindings from the server; binding Weibo stores it and shows 已绑定. */
    @Test
    public void settingsBindWeibo() throws Exception {
        signIn("13900005504");
        // the splash sets the platform keys as the app starts
        PlatformConfig.setSinaWeibo("wbkey", "wbsecret");
        System.setProperty("plamexam.oauth.uid", "mine5504");
        try {
            Activity set = open(mineTab().findViewById(R.id.frame_left), SysSetActivity.class);
            waitForText(set, "未绑定");
            set.findViewById(R.id.linear_bind_weibo).performClick();
            waitFor(() -> "已绑定".equals(((TextView) set.findViewById(R.id.text_weibo_state)).getText().toString()),
                    "weibo bound");
            assertEquals("未绑定", ((TextView) set.findViewById(R.id.text_qq_state)).getText().toString());
            JsonObject types = post("app/api/user/getBindThirdPartTypes", new HashMap<>());
            assertTrue(types.getAsJsonObject("data").get("weiBo").getAsBoolean());
        } finally {
            System.clearProperty("plamexam.oauth.uid");
        }
    }

    /** A later tap, past the app's 800 ms double-tap guard (which reads the wall clock). */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        idle();
        view.performClick();
    }

    /** Taps what shows the text as a finger does: the nearest view under it that handles clicks. */
    static void clickText(Activity activity, String text) throws InterruptedException {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    static void clickIn(View root, String text) throws InterruptedException {
        View v = root == null ? null : find(root, text);
        assertTrue("no \"" + text + "\" on screen", v != null);
        while (!handlesClicks(v)) {
            assertTrue("nothing takes a tap on \"" + text + "\"", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        idle();
        v.performClick();
    }

    /** Whether the view has a click listener of its own (HZApp wraps every view's listener, even a missing one). */
    static boolean handlesClicks(View view) {
        try {
            java.lang.reflect.Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(view);
            java.lang.reflect.Field field = listeners.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            Object listener = field.get(listeners);
            while (listener != null && listener.getClass().getName().endsWith("HZApp$ProxyOnclickListener")) {
                java.lang.reflect.Field inner = listener.getClass().getDeclaredField("onclick");
                inner.setAccessible(true);
                listener = inner.get(listener);
            }
            return listener != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A new address (name, phone, region picked level by level, street) is saved, listed, then deleted. */
    @Test
    public void addAndDeleteAddress() throws Exception {
        signIn("13900005506");
        Activity list = addressList();
        waitForText(list, "暂无收货地址");
        formAddress(list, "王芳", "文三路200号");
        waitForText(list, "浙江省杭州市西湖区文三路200号");
        JsonObject saved = post("app/api/address/listAddressInfo", new HashMap<>()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王芳", saved.get("realAddressName").getAsString());
        assertEquals(1, saved.get("status").getAsInt());
        assertTrue(((android.widget.CheckBox) list.findViewById(R.id.cb_check)).isChecked());
        tap(list.findViewById(R.id.text_delte_address));
        waitForText(list, "暂无收货地址");
        assertEquals(0, post("app/api/address/listAddressInfo", new HashMap<>()).getAsJsonArray("data").size());
    }

    /** A region picked, the picker opened again and cancelled: the address is saved with the region shown. */
    @Test
    public void cancelledRepickKeepsTheRegion() throws Exception {
        signIn("13900005531");
        Activity edit = open(addressList().findViewById(R.id.text_address), EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_person)).setText("钱多");
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("13900005531");
        ((EditText) edit.findViewById(R.id.edit_content)).setText("文三路200号");
        edit.findViewById(R.id.edit_adress).performClick();
        for (String region : new String[]{"浙江省", "杭州市", "西湖区"}) {
            waitFor(() -> find(dialogView(), region) != null, region);
            clickIn(dialogView(), region);
        }
        settle(); // the field takes a second tap only after a pause
        edit.findViewById(R.id.edit_adress).performClick();
        waitFor(() -> find(dialogView(), "浙江省") != null, "the picker again");
        clickIn(dialogView(), "取消");
        idle();
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.edit_adress)).getText().toString());
        tap(edit.findViewById(R.id.save_address));
        waitFor(edit::isFinishing, "address saved");
        JsonObject saved = post("app/api/address/listAddressInfo", new HashMap<>()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(saved.toString(), saved.toString().contains("\"provinceName\":\"浙江省\"")
                && saved.toString().contains("\"areaName\":\"西湖区\""));
    }

    /** A new address as a user adds it from the list: 添加, name, phone, region picked level by level, street, 保存. */
    static void formAddress(Activity list, String name, String street) throws Exception {
        Activity edit = open(ScreenSteps.find(list, R.id.text_address, "添加收货地址"), EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_person)).setText(name);
        ((EditText) edit.findViewById(R.id.edit_phone)).setText(UserManager.getInstance().getUserInfo().mobile);
        ((EditText) edit.findViewById(R.id.edit_content)).setText(street);
        edit.findViewById(R.id.edit_adress).performClick();
        for (String region : new String[]{"浙江省", "杭州市", "西湖区"}) {
            waitFor(() -> find(dialogView(), region) != null, region);
            clickIn(dialogView(), region);
        }
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.edit_adress)).getText().toString());
        tap(edit.findViewById(R.id.save_address));
        waitFor(edit::isFinishing, "address saved");
    }

    /** A coupon the user received shows under 未使用, an expired one only under 已过期; 已使用 has none. */
    @Test
    public void couponList() throws Exception {
        signIn("13800000000");
        post("app/api/coupon/ReceiveDefaultAllCouponInfo", new HashMap<>());
        Activity coupons = open(mineTab().findViewById(R.id.layout_coupon), CouponListActivity.class);
        waitForText(coupons, "新人礼券");
        android.support.v4.view.ViewPager pager = coupons.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        waitForText(coupons, "过期券");
        assertTrue(find(page(pager, "新人礼券"), "过期券") == null);
        assertTrue(find(page(pager, "过期券"), "新人礼券") == null);
        pager.setCurrentItem(1);
        waitForText(coupons, "暂无优惠券");
    }

    /** The page of the pager that shows the text. */
    private static View page(android.view.ViewGroup pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (find(pager.getChildAt(i), text) != null) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows " + text);
    }

    /** Ticking another address makes it the default on the server; the old default drops back. */
    @Test
    public void addressDefaultMoves() throws Exception {
        signIn("13900005519");
        String home = saveAddress("家", 1), office = saveAddress("公司", 2);
        Activity list = addressList();
        waitForText(list, "公司   13900005519");
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recycle_view);
        View officeRow = page(rows, "公司   13900005519");
        officeRow.findViewById(R.id.cb_check).performClick();
        waitFor(() -> status(office) == 1, "office is the default");
        assertEquals(2, status(home));
        // the list reloads: the office row comes first, ticked
        waitFor(() -> find(rows.getChildAt(0), "公司   13900005519") != null, "list reloaded");
        assertTrue(((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.cb_check)).isChecked());
        assertFalse(((android.widget.CheckBox) rows.getChildAt(1).findViewById(R.id.cb_check)).isChecked());
    }

    /** In select mode (from a goods order), tapping an address hands it back to the order and closes the list. */
    @Test
    public void pickAddressForOrder() throws Exception {
        signIn("13900005520");
        saveAddress("家", 1);
        saveAddress("公司", 2);
        Activity product = MallTest.openProduct("p401");
        waitForText(product, "家用电子血压计");
        Activity order = open(product.findViewById(R.id.btnBuy), com.zennezo.plamexam.view.physicalgoods.PushPhysicalGoodsActivity.class);
        waitForText(order, "浙江省杭州市西湖区家的地址");
        Activity list = open(order.findViewById(R.id.linear_select_address), MyAddressListActivity.class);
        waitForText(list, "浙江省杭州市西湖区公司的地址");
        clickText(list, "浙江省杭州市西湖区公司的地址");
        waitForText(order, "浙江省杭州市西湖区公司的地址");
        assertTrue(list.isFinishing());
    }

    private static String saveAddress(String name, int status) throws Exception {
        Map<String, Object> a = new HashMap<>();
        a.put("realAddressName", name);
        a.put("mobile", UserManager.getInstance().getUserInfo().mobile);
        a.put("provinceName", "浙江省");
        a.put("cityName", "杭州市");
        a.put("areaName", "西湖区");
        a.put("detailedAddress", name + "的地址");
        a.put("status", status);
        return post("app/api/address/saveOrUpdateAddressInfo", a).getAsJsonObject("data").get("addressId").getAsString();
    }

    private static int status(String addressId) throws Exception {
        for (com.google.gson.JsonElement e : post("app/api/address/listAddressInfo", new HashMap<>()).getAsJsonArray("data")) {
            if (addressId.equals(e.getAsJsonObject().get("addressId").getAsString())) return e.getAsJsonObject().get("status").getAsInt();
        }
        return 3;
    }

    /** An evaluation the user wrote of the exam institution shows on 我的评价 (from Mine). */
    @Test
    public void myEvaluations() throws Exception {
        signIn("13800000000");
        Map<String, Object> eval = new HashMap<>();
        eval.put("workNo", "W1001");
        eval.put("checkUnitCode", "HZ001");
        eval.put("level", 4);
        eval.put("content", "抽血很快，报告及时");
        assertEquals(200, post("app/api/evaluate/saveEvaluate", eval).get("code").getAsInt());
        Activity list = open(mineTab().findViewById(R.id.layout_comment), CommentListActivity.class);
        waitForText(list, "抽血很快，报告及时");
    }

    /** 关于我们 -> 公司介绍 opens the company page the server serves. */
    @Test
    public void aboutUsCompanyPage() throws Exception {
        signIn("13900005510");
        Activity about = open(mineTab().findViewById(R.id.layout_about_us), NewAboutUsActivity.class);
        waitForText(about, "关于我们");
        tap(about.findViewById(R.id.text_intro_company));
        Activity page = next(TeamIntroductionActivity.class);
        waitForText(page, "公司介绍");
        String url = page.getIntent().getStringExtra("KEY_DOINTENTSTRING_URL");
        assertTrue(url, url.startsWith(base + "h5/"));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    /** Profile photo -> 相册选取 -> the picked picture is uploaded and becomes the avatar on the server. */
    @Test
    public void changeAvatarFromAlbum() throws Exception {
        signIn("13900005511");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        byte[] bytes = "jpeg-bytes-of-the-picked-photo".getBytes("UTF-8");
        java.nio.file.Files.write(photo.toPath(), bytes);
        Activity info = open(mineTab().findViewById(R.id.layoutUser), UserInfoActivity.class);
        tap(info.findViewById(R.id.userPhoto));
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog
                .getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(info);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ImagesActivity.class.getName(), pick.getComponent().getClassName());
        // the album screen answers with the chosen paths
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>();
        chosen.add(photo.getPath());
        shadow.receiveResult(pick, ImgUploadUtils.UPLOAD_IMG_PATH,
                new Intent().putStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "", chosen));
        waitFor(() -> UserManager.getInstance().getUserInfo().imageSrc != null, "avatar changed");
        String avatar = UserManager.getInstance().getUserInfo().imageSrc;
        assertTrue(avatar, avatar.startsWith(base + "files/") && avatar.endsWith("!imgUrl200"));
        assertEquals(avatar, signIn("13900005511").imageSrc);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(avatar.replace("!imgUrl200", "")).build()).execute()) {
            assertTrue(java.util.Arrays.equals(bytes, r.body().bytes()));
        }
    }

    /**
     * The order badges show the server's counts, and a count that drops to 0 (the last
     * order waiting for a rating is rated) takes its badge away; a user with an exam not yet rated
     * is asked to rate once, and 去吐槽 leads to feedback.
     */
    @Test
    public void mineOrderBadgesAndRatePrompt() throws Exception {
        // a fresh install, not asked yet: the app's preference singleton outlives a test, with its file
        java.lang.reflect.Field preferences = com.zennezo.plamexam.manager.PreferenceManager.class.getDeclaredField("_instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
        signIn("13800000000");
        JsonObject tabs = post("app/api/trade/getOrderTabNumber", new HashMap<>());
        Activity main = mineTab();
        waitFor(() -> find(dialogView(), "请给我们评分") != null, "rate prompt");
        int[] badges = {R.id.text_dingdan_count, R.id.text_unservice, R.id.text_unevaluate, R.id.text_orderback};
        for (com.google.gson.JsonElement e : tabs.getAsJsonArray("data")) {
            int n = e.getAsJsonObject().get("orderNumber").getAsInt();
            int badge = badges[e.getAsJsonObject().get("tabType").getAsInt() - 2];
            waitFor(() -> java.util.Objects.equals(n > 0 ? String.valueOf(n) : null, badge(main, badge)), "badge " + n);
        }
        clickIn(dialogView(), "去吐槽");
        launch(AdviceActivity.class, started(AdviceActivity.class));
        assertTrue(com.zennezo.plamexam.manager.PreferenceManager.getInstance().getCanEvaluateDepart());
        // tr03, the one order waiting for a rating, is rated on its order page; back on 我的 its badge is gone
        assertEquals("1", badge(main, R.id.text_unevaluate));
        Map<String, Object> rating = new HashMap<>();
        rating.put("cspOrderId", "or03");
        rating.put("commentGrade", 5);
        rating.put("commentContent", "解读很详细");
        assertEquals(200, post("app/api/imgTextConsult/saveOrderComment", rating).get("code").getAsInt());
        tap(main.findViewById(R.id.tab_main_pager));
        tap(main.findViewById(R.id.tab_project));
        waitFor(() -> badge(main, R.id.text_unevaluate) == null, "the 待评价 badge gone");
    }

    /** The text of the badge, null while it is not shown. */
    private static String badge(Activity main, int id) {
        TextView badge = main.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** Taps the entry and opens the screen it starts, as the system does. */
    static <T extends Activity> T open(View entry, Class<T> type) throws Exception {
        tap(entry);
        return launch(type, started(type));
    }

    /** The address list as a user reaches it: 我的, the profile, then its address row. */
    static Activity addressList() throws Exception {
        Activity info = open(mineTab().findViewById(R.id.layoutUser), UserInfoActivity.class);
        return open(info.findViewById(R.id.tvUserAdress), MyAddressListActivity.class);
    }

    /** The Mine tab as a signed-in user opens it: the main screen, then 我的. */
    static Activity mineTab() throws Exception {
        Activity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("loginToMain", true));
        main.findViewById(R.id.tab_project).performClick();
        idle();
        return main;
    }

    /** Feedback from the login screen (验证码收不到): no sign-in, the complaint is prefilled and sent with the typed phone. */
    @Test
    public void smsCodeComplaintWithoutSignIn() throws Exception {
        UserManager.getInstance().clear();
        Activity login = launch(com.zennezo.plamexam.view.login.LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText("13900005513");
        Activity advice = open(login.findViewById(R.id.btn_no_code), AdviceActivity.class);
        assertEquals("验证码收不到", ((EditText) advice.findViewById(R.id.et_content)).getText().toString());
        advice.findViewById(R.id.text_submit).performClick();
        waitFor(advice::isFinishing, "complaint accepted");
        assertEquals("感谢您的反馈,我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    /** A bad phone or no region is refused with its message and nothing reaches the server. */
    @Test
    public void addressNeedsValidPhoneAndRegion() throws Exception {
        signIn("13900005514");
        Activity edit = open(addressList().findViewById(R.id.text_address), EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_person)).setText("赵磊");
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("1390000");
        ((EditText) edit.findViewById(R.id.edit_content)).setText("人民路8号");
        edit.findViewById(R.id.save_address).performClick();
        idle();
        assertEquals("手机号码不正确或者填写错误。", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("13900005514");
        tap(edit.findViewById(R.id.save_address));
        idle();
        assertEquals("请选择所在的地区。", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(0, post("app/api/address/listAddressInfo", new HashMap<>()).getAsJsonArray("data").size());
    }

    /** Back on the address form asks before leaving; 否 keeps the form and what was typed, 是 leaves. */
    @Test
    public void addressFormAsksBeforeLeaving() throws Exception {
        signIn("13900005530");
        Activity edit = open(addressList().findViewById(R.id.text_address), EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_person)).setText("赵磊");
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(find(dialogView(), "您还未填写完毕，是否离开此页面。") != null);
        assertFalse(edit.isFinishing());
        clickIn(dialogView(), "否");
        assertFalse(edit.isFinishing());
        assertEquals("赵磊", ((EditText) edit.findViewById(R.id.edit_person)).getText().toString());
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        clickIn(dialogView(), "是");
        assertTrue(edit.isFinishing());
    }

    /**
     * The version check says the app is current when the server's version is this one;
     * a Weibo account already bound to another user is refused with the server's message.
     */
    @Test
    public void settingsVersionAndTakenAccount() throws Exception {
        PlatformConfig.setSinaWeibo("wbkey", "wbsecret");
        System.setProperty("plamexam.oauth.uid", "taken5515");
        try {
            signIn("13900005516");
            Map<String, Object> bind = new HashMap<>();
            bind.put("openId", "sina_taken5515");
            bind.put("partType", 3);
            assertEquals(200, post("app/api/user/bindThirdPartCustomInfo", bind).get("code").getAsInt());
            signIn("13900005515");
            Activity set = open(mineTab().findViewById(R.id.frame_left), SysSetActivity.class);
            waitForText(set, "未绑定");
            set.findViewById(R.id.linear_version).performClick();
            waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "version answer");
            tap(set.findViewById(R.id.linear_bind_weibo));
            waitFor(() -> "该账号已绑定其他手机号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "refusal");
            assertEquals("未绑定", ((TextView) set.findViewById(R.id.text_weibo_state)).getText().toString());
        } finally {
            System.clearProperty("plamexam.oauth.uid");
        }
    }

    /** 退出登录 asks first, then signs out and opens the login screen. */
    @Test
    public void settingsLogOut() throws Exception {
        signIn("13900005517");
        Activity set = open(mineTab().findViewById(R.id.frame_left), SysSetActivity.class);
        set.findViewById(R.id.text_logout).performClick();
        waitFor(() -> find(dialogView(), "确定要退出当前账号吗？") != null, "logout question");
        clickIn(dialogView(), "退出");
        Activity login = launch(com.zennezo.plamexam.view.login.LoginActivity.class,
                started(com.zennezo.plamexam.view.login.LoginActivity.class));
        assertFalse(UserManager.getInstance().exist());
        assertTrue(login != null);
    }

    /** The last activity the app started of that class (null: of any class), the permission prompts aside. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                String cls = i.getComponent() == null ? null : i.getComponent().getClassName();
                if (type == null ? !com.github.dfqin.grantor.PermissionActivity.class.getName().equals(cls)
                        : type.getName().equals(cls)) found[0] = i;
            }
            return found[0] != null;
        }, type == null ? "an activity" : type.getSimpleName());
        return found[0];
    }

    static View dialogView() {
        Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** The text a QR bitmap holds. */
    static String decode(android.graphics.Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<com.google.zxing.DecodeHintType, Object> hints = new HashMap<>();
        hints.put(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(w, h, pixels))), hints).getText();
    }

    /** The user's messages in those lists, as the server pages them. */
    private static com.google.gson.JsonArray messages(String... lists) throws Exception {
        com.google.gson.JsonArray all = new com.google.gson.JsonArray();
        for (String list : lists) {
            all.addAll(post("app/api/customermessage/" + list, new HashMap<>()).getAsJsonObject("data").getAsJsonArray("list"));
        }
        return all;
    }

    /** Unread count of the message box of msgType, as the server reports it. */
    static int unread(int msgType) throws Exception {
        for (com.google.gson.JsonElement e : post("app/api/customermessage/firstPageList", new HashMap<>())
                .getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("msgType").getAsInt() == msgType) {
                return e.getAsJsonObject().get("unreadCount").getAsInt();
            }
        }
        throw new AssertionError("no box " + msgType);
    }
}
