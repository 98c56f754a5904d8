package com.zennezo.plamexam.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.main.MainActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View, text and number helpers shared by the screens.
 */
public class UIHelper {

    private static final String WEICHAT_PACKAGE = "com.tencent.mm";
    private static final Pattern EMOJI_CODE = Pattern.compile("\\[e\\]([0-9a-fA-F]{4,6})\\[/e\\]");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /*<====== prices ======>*/
    /**
     * Two decimals: 12.5 -> "12.50".
     */
    public static String getFormatPrice(double price) {
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * One decimal, for chart axes: 12.46 -> "12.5".
     */
    public static String getFormatPrice1(float value) {
        return new DecimalFormat("0.0").format(BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP));
    }

    /**
     * Without trailing zeros: 10.0 -> "10", 12.5 -> "12.5".
     */
    public static String getFormatPrice2(double price) {
        return new DecimalFormat("0.##").format(BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP));
    }

    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    /**
     * The digits of a text: "约3个工作日" -> "3".
     */
    public static String integerInString(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[^0-9]", "");
    }

    /*<====== text sent to and shown from the server ======>*/
    /**
     * Trims user input and writes each emoji (a character beyond the basic plane) as [e]hex[/e],
     * which the server stores as plain text; getEmoji turns it back.
     */
    public static String getString(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < trimmed.length(); ) {
            int codePoint = trimmed.codePointAt(i);
            if (Character.isSupplementaryCodePoint(codePoint)) {
                builder.append("[e]").append(Integer.toHexString(codePoint)).append("[/e]");
            } else {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    public static String getEmoji(Context context, String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = EMOJI_CODE.matcher(text);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String emoji = new String(Character.toChars(Integer.parseInt(matcher.group(1), 16)));
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(emoji));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /*<====== pinyin initials (GB2312 order) ======>*/
    private static final int[] GB_AREA_CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static char firstLetter(char c) {
        if (c < 128) {
            return Character.toUpperCase(c);
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2) {
                return c;
            }
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < GB_LETTERS.length; i++) {
                if (code >= GB_AREA_CODES[i] && code < GB_AREA_CODES[i + 1]) {
                    return GB_LETTERS[i];
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return '#';
    }

    /**
     * Upper-case pinyin initial of the first character: "北京" -> "B"; "#" when it has none.
     */
    public static String converterToFirst(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char letter = firstLetter(text.charAt(0));
        return Character.isLetter(letter) && letter < 128 ? String.valueOf(letter) : "#";
    }

    /**
     * Pinyin initials of every character, for sorting: "北京医院" -> "BJYY".
     */
    public static String converterToFirstSpell(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(firstLetter(text.charAt(i)));
        }
        return builder.toString();
    }

    /*<====== views ======>*/
    /**
     * Rounded solid background: radius in dp, colour as "#AARRGGBB", alpha 0-255.
     */
    public static void CreateShape(View view, float radiusDp, String color, int alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DisplayUtil.dip2px(radiusDp));
        drawable.setColor(Color.parseColor(color));
        drawable.setAlpha(alpha);
        view.setBackground(drawable);
    }

    /**
     * Solid background with the four corner radii (px: top-left, top-right, bottom-right,
     * bottom-left) in the colour alpha, red, green, blue.
     */
    public static Drawable setDialogBack(int topLeft, int topRight, int bottomRight, int bottomLeft,
                                         int alpha, int red, int green, int blue) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setColor(Color.argb(alpha, red, green, blue));
        return drawable;
    }

    /**
     * ViewHolder lookup for list adapters: the views found in a row are kept in its tag.
     */
    @SuppressWarnings("unchecked")
    public static View getAdapterView(View convertView, int id) {
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return child;
    }

    /**
     * Makes each tab as wide as its title (measured at textSizeSp, bold when asked) and spreads
     * the free room evenly around them, so the indicator sits under the text.
     */
    public static void reflexWithOther(final TabLayout tabLayout, final List<String> titles,
                                       final int textSizeSp, final boolean bold) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                Paint paint = new Paint();
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        tabLayout.getResources().getDisplayMetrics()));
                paint.setFakeBoldText(bold);
                int count = Math.min(tabStrip.getChildCount(), titles.size());
                int[] widths = new int[count];
                int total = 0;
                for (int i = 0; i < count; i++) {
                    widths[i] = (int) Math.ceil(paint.measureText(titles.get(i)));
                    total += widths[i];
                }
                int margin = count == 0 ? 0 : Math.max(0, (tabLayout.getWidth() - total) / (count * 2));
                for (int i = 0; i < count; i++) {
                    View tabView = tabStrip.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = widths[i];
                    params.weight = 0;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Dark status-bar icons on a light bar (Android 6 and later).
     */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /*<====== phone, contacts, WeChat ======>*/
    public static void callPhoneNow(Activity activity, String phone) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } catch (SecurityException | ActivityNotFoundException e) {
            // Without the call permission the dialer opens with the number filled in.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * Opens the contacts app with a new contact filled in.
     */
    public static void addContact(Activity activity, String name, String phone) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到通讯录应用");
        }
    }

    /**
     * Whether WeChat is installed; tells the user when it is not.
     */
    public static boolean isConstantsWeiChat() {
        try {
            HZApp.shareApplication().getPackageManager().getPackageInfo(WEICHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showToast("请先安装微信客户端");
            return false;
        }
    }

    /*<====== push routing ======>*/
    /**
     * Push type 63: opens the H5 page url in the web screen with the page type given in params.
     */
    public static void doIntentType(MainActivity activity, String url, String params) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int type = params != null && params.trim().matches("\\d+") ? Integer.parseInt(params.trim()) : 0;
        activity.startActivity(new Intent(activity, TeamIntroductionActivity.class)
                .putExtra("KEY_DOINTENTSTRING_URL", url)
                .putExtra("DOINTENT_TYPE", type));
    }
}
