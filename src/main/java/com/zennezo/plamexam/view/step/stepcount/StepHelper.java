/*
 * Provides static helpers for the step-count screens: date strings as "yyyy-MM-dd", step-derived
 * calorie and distance strings, share dialogs, and a count-up animation for numeric text.
 * StepManager uses getTodayDate to find today's entry in its saved map. The share helpers each
 * build a ShareAction and hand it to a ShareDialog. The autoIncrement overloads chain: the string
 * form parses the value and delegates to the float form.
 */
package com.zennezo.plamexam.view.step.stepcount;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StepHelper {
    /**
     * The fixed title and subtitle used only by showShareBaseDialog.
     */
    public static final String TITLE_SHARE = "走路都能赚钱了，每天10金，等你来战!";
    public static final String SUBTITLE_SHARE = "参与步步为赢活动，走他个地老天荒，赚他个盆满钵盈!";

    /**
     * Reformats a "yyyy-MM-dd" string into month-and-day form using the "MM月dd日" pattern. Null
     * gives "" and text that fails to parse is returned unchanged.
     */
    public static String getMonthAndDay(String date) {
        if (null == date) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date_str = null;
        try {
            date_str = sdf.parse(date);
        } catch (ParseException e) {
            return date;
        }
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日");
        String datestr = df.format(date_str);
        return datestr;
    }


    /**
     * 获取当天日期
     */
    public static String getTodayDate() {
        // The date comes from the device clock in its default time zone.
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    /**
     * 获取昨天日期
     */
    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the month and year back when needed, so the first of a month yields the
        // previous month's last day.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Estimates calories as 0.03 per step with one decimal, so 1000 steps gives "30.0". A null
     * step throws NullPointerException on unboxing.
     */
    public static String getCalorieFromStep(Integer step) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        float f = step * 0.03f;
        String calorie = decimalFormat.format(f);
        return calorie;
    }

    /**
     * Estimates distance as 0.0005 per step with two decimals, so 1000 steps gives "0.50".
     */
    public static String getMileageFromStep(Integer step) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        String f = decimalFormat.format(step * 0.0005f);
        return f;
    }

    /**
     * Shares the fixed step-activity title, subtitle and bundled image, linking to targetUrl.
     */
    public static void showShareBaseDialog(Activity activity, String targetUrl) {
        ShareAction shareAction = new ShareAction(activity)
                .withTitle(TITLE_SHARE)
                .withText(SUBTITLE_SHARE)
                .withMedia(new UMImage(activity, R.mipmap.ic_share_step))
                .withTargetUrl(targetUrl);
        ShareDialog shareDialog = new ShareDialog(activity, R.style.draw_dialog, true, shareAction);
        shareDialog.show();
    }

    public static void showShareTwoCodeDialog(Activity activity, String targetUrl) {
        ShareAction shareAction = new ShareAction(activity)
                .withTitle("掌上体检APP")
                .withText("携手多家公立医院，为您提供全面的健康管理服务。")
                .withMedia(new UMImage(activity, R.mipmap.img_download_url))
                .withTargetUrl(targetUrl);
        ShareDialog shareDialog = new ShareDialog(activity, R.style.draw_dialog, true, shareAction);
        // The only variant that calls this on the dialog before show.
        shareDialog.setBtnTwoCodeVisable();
        shareDialog.show();
    }

    /**
     * Same as showShareBaseDialog, but the caller supplies the title, text and a bitmap image.
     */
    public static void showShareBaseDialog1(Activity activity, String targetUrl,String title,String content, Bitmap bitmap) {
        ShareAction shareAction = new ShareAction(activity)
                .withTitle(title)
                .withText(content)
                .withMedia(new UMImage(activity, bitmap))
                .withTargetUrl(targetUrl);
        ShareDialog shareDialog = new ShareDialog(activity, R.style.draw_dialog, true, shareAction);
        shareDialog.show();
    }

    /**
     * A zero value is set directly with no animation. Any other value counts up from 0 over 500
     * ms. A non-numeric string throws NumberFormatException.
     */
    public static void autoIncrement(TextView textView, String values, boolean isStep) {
        if (Float.valueOf(values) == 0) {
            textView.setText(values);
            return;
        }
        autoIncrement(textView, 0, Float.valueOf(values), 500, isStep);
    }

    public static void autoIncrement(final TextView textView, final float start, final float end, long duration, boolean isStep) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        final DecimalFormat decimalFormat;
        // Step values show one decimal place and all others show two.
        if (isStep)
            decimalFormat = new DecimalFormat("####0.0");
        else
            decimalFormat = new DecimalFormat("####0.00");
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private FloatEvaluator evalutor = new FloatEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float point = animation.getAnimatedFraction();
                // FloatEvaluator returns start + fraction × (end − start), so 0 to 100 at fraction
                // 0.5 shows "50.0" for steps.
                Float result = evalutor.evaluate(point, start, end);
                textView.setText(decimalFormat.format(result));
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
