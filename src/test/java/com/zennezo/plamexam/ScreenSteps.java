package com.zennezo.plamexam;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Steps on the app's screens: typing, tapping rows and dialogs, orders the order screens make, payment. */
public abstract class ScreenSteps extends JobTest {

    /**
     * ButterKnife's click debounce is one static flag that the tapped view's next frame turns back
     * on; a test that ends before that frame would leave every later @OnClick dead.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The device keyboard is up (Robolectric's has none), so "send" keys reach the screen. */
    @Implements(InputMethodManager.class)
    public static class KeyboardUp extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            return true;
        }
    }

    /**
     * A tap as a user makes it: the click, then the main looper turns (the click guard of the
     * screens' bound listeners opens again only then).
     */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The user presses the keyboard's send (enter) key in the field. */
    static void enter(Activity activity, int id) {
        activity.findViewById(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), "toast \"" + text + "\"");
    }

    /** The view with this id in the newest showing dialog that has one. */
    static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    static View waitForDialog(final int id) throws Exception {
        waitFor(() -> inDialog(id) != null, "a dialog with view " + id);
        return inDialog(id);
    }

    /** Scrolls the list to the row and returns the row's view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The visible text view showing exactly this text. */
    static View text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = text(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first view with this id whose texts (or its parent's) contain text (null: any). */
    static View find(Activity activity, int id, String text) {
        View v = find(activity.getWindow().getDecorView(), id, text);
        assertNotNull("no view " + id + " with \"" + text + "\" on:\n" + screenText(activity), v);
        return v;
    }

    static View find(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && (text == null || textsOf(view).contains(text)
                || textsOf((View) view.getParent()).contains(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Adds a report by its claim code, as the report screens do. */
    static void addReport(String applyCode) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("applyCode", applyCode);
        post("app/api/report/addReportWithApplyCode", body);
    }

    /** An order for one product, as the order screens create it. */
    static JsonObject order(String productId, String itemType, String doctorId) throws Exception {
        Map<String, Object> append = new HashMap<>();
        append.put("providerServiceUserId", doctorId);
        append.put("customerDesc", "想咨询");
        Map<String, Object> line = new HashMap<>();
        line.put("productId", productId);
        line.put("itemType", itemType);
        line.put("itemNumber", 1);
        line.put("appendInfo", append);
        List<Object> lines = new ArrayList<>();
        lines.add(line);
        Map<String, Object> body = new HashMap<>();
        body.put("tradeDetailList", lines);
        JsonObject answer = post("app/api/trade/createOrder", body);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** The payment provider settles the order (the stand-in never does; only a test may). */
    static void pay(JsonObject order) throws Exception {
        Field field = BackendServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(server);
        Method find = store.getClass().getDeclaredMethod("find", String.class, Object[].class);
        find.setAccessible(true);
        synchronized (store) {
            JsonObject trade = (JsonObject) find.invoke(store, "trades", new Object[]{"tradeId", order.get("tradeId").getAsString()});
            trade.addProperty("orderStatus", 2);
            trade.addProperty("paymentTime", System.currentTimeMillis());
        }
    }

    static JsonArray orders(int tab) throws Exception {
        Map<String, Object> q = new HashMap<>();
        q.put("tabCategory", tab);
        return post("app/api/trade/queryCustomerOrderList", q).getAsJsonArray("data");
    }

    /** The report (workNo) that the newest unpaid order (tab 待付款) was made for. */
    static String orderedWorkNo() throws Exception {
        String detailId = orders(2).get(0).getAsJsonObject().getAsJsonArray("productInfoList").get(0)
                .getAsJsonObject().get("tradeDetailId").getAsString();
        return data("trade/getTradeDetailAppendInfoByTradeDetailId", "tradeDetailId", detailId)
                .getAsJsonObject("data").get("workNo").getAsString();
    }

    static JsonObject data(String path, Object... kv) throws Exception {
        Map<String, Object> q = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) q.put((String) kv[i], kv[i + 1]);
        JsonObject answer = post("app/api/" + path, q);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer;
    }
}
