/*
 * Static helpers for screen plumbing: they place fragments into a container, set the launcher
 * icon's badge count, and turn a JSON payload into an activity launch. detailsAppendInfo converts
 * the JSON to a map with JsonUtil, reads its "roottype" number and switches on it. Each case
 * checks its required keys, pulls their values, and then takes one of two paths chosen by the
 * static MainActivity.isLived flag. When the flag is true, the target screen is started directly.
 * When it is false, MainActivity is started in a new, cleared task, carrying a TURN_TYPE_ACTIVITY
 * code and the values as extras. setBadgeNum sends Huawei launchers a content provider call and
 * hands every other supported launcher to setShortCutBadgeNum.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;
import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This provides methods to help Activity`s load their UI
 */

public class ActivityUtils {

    /**
     * 将fragment加入Activity中
     * 会先去除之前相同tag的fragment
     * @param fragmentManager
     * @param fragment
     * @param frameId
     * @param tag
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId, String tag) {
        // A single transaction carries both the removal of any fragment already holding this tag
        // and the add of the new one, so both take effect together when it runs.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // findFragmentByTag returns null when no fragment carries the tag, for example on the
        // first call for a container, and then only the add is queued.
        Fragment fragment1 = fragmentManager.findFragmentByTag(tag);
        if (fragment1 != null) {
            transaction.remove(fragment1);
        }
        // This uses add rather than replace, so fragments under other tags in the same container
        // stay in place; only the same-tag one was removed above. Example: calling twice with tag
        // "home" leaves one "home" fragment, the second one.
        transaction.add(frameId, fragment, tag);
        // commit schedules the transaction rather than running it at once, so a findFragmentByTag
        // straight after this call may not see the new fragment yet. Committing after the host
        // activity has saved its state throws IllegalStateException.
        transaction.commit();
    }

    /**
     * This overload is the same as the tagged one but has no tag and no removal step. Each call
     * therefore adds another fragment to the container: calling it twice with two fragments and
     * the same frameId leaves both attached to that view.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Without a tag, the fragment can later be looked up only by its container id, not through
        // findFragmentByTag.
        transaction.add(frameId, fragment);
        transaction.commit();
    }


    /**
     * Sets the app icon's badge to count. Nothing happens when ShortcutBadger reports no badge
     * support for the application context. Otherwise the device manufacturer decides between a
     * direct Huawei launcher call and the generic ShortcutBadger path.
     */
    public static void setBadgeNum(int count) {
        // HZApp.shareApplication() supplies the context for both the support check and the later
        // calls, so callers need no activity or context of their own.
        if (ShortcutBadger.isBadgeCounterSupported(HZApp.shareApplication())) {
            // Build.MANUFACTURER is lower-cased before the comparison, so "HUAWEI" and "Huawei"
            // both match "huawei". Any other maker, such as "samsung", goes to the else branch.
            String MANUFACTURER = Build.MANUFACTURER;
            //华为角标只管华为
            if (MANUFACTURER.toLowerCase().equals("huawei")) {
                // Any exception from building or sending the provider call is caught and printed,
                // and the badge stays as it was. The code does not fall back to ShortcutBadger in
                // that case.
                try {
                    // The bundle identifies the badged icon by package name and activity class,
                    // and carries the number under badgenumber.
                    Bundle extra = new Bundle();
                    extra.putString("package", "com.zennezo.plamexam");
                    extra.putString("class", "com.zennezo.plamexam.view.splash.SplashActivity");
                    extra.putInt("badgenumber", count);
                    // ContentResolver.call invokes the change_badge method of the provider at this
                    // URI and passes the bundle as its extras; the null is the unused string
                    // argument.
                    HZApp.shareApplication().getContentResolver().call(
                            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge", null, extra);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //其他桌面交给ShortcutBadger
                setShortCutBadgeNum(HZApp.shareApplication(), count);
            }
        }
    }

    /**
     * Applies count through ShortcutBadger after checking support for the given context. On the
     * path from setBadgeNum, support for the application context has just been confirmed, so the
     * toast branch is reached when other code calls this method directly on an unsupported
     * launcher.
     */
    public static void setShortCutBadgeNum(Context context, int count) {
        if (!ShortcutBadger.isBadgeCounterSupported(context)) {
            // When support is missing, only the toast is shown and no count is applied.
            ToastUtils.showToast("不支持那个消息角标的");
        } else {
            // applyCount passes the number to ShortcutBadger, which picks the badge mechanism for
            // the current launcher.
            ShortcutBadger.applyCount(context, count);
        }
    }

    /**
     * Resolves a JSON payload to one screen and starts it. The payload must contain a roottype
     * key; without it the loop finishes and nothing is launched. Only JSONException from the map
     * conversion is caught here, and in that case nothing is started either.
     */
    public static void detailsAppendInfo(Context context, JSONObject jsonObject) {
        // HZApp.flag is reset to 0 on every call before any parsing, so it is cleared even when
        // the payload ends up launching nothing.
        HZApp.flag = 0;
        try {
            // The JSON object is converted once. Every case below reads its keys from this map,
            // except case 41, which reads straight from jsonObject.
            Map<String, Object> map = JsonUtil.jsonToMap(jsonObject);
            // The loop only looks for the roottype entry and skips all others until it is found.
            // The break after the switch then ends the scan, so at most one screen is started per
            // call.
            Iterator iter = map.entrySet().iterator();
            // 0 matches no case label. A roottype value that is neither a String nor an Integer
            // therefore leaves 0 here and lands in the default branch.
            int roottype = 0;
            HashMap.Entry entry;
            while (iter.hasNext()) {
                entry = (HashMap.Entry) iter.next();
                if ("roottype".equals(entry.getKey())) {
                    if (entry.getValue() instanceof String) {
                        // String values are parsed, so "12" becomes 12 and selects the news case.
                        // An Integer value is unboxed directly in the next branch.
                        roottype = Integer.parseInt((String) entry.getValue());
                    } else if (entry.getValue() instanceof Integer) {
                        roottype = (int) entry.getValue();
                    }
                    // Every case follows one pattern. If a required key is absent, it breaks
                    // without starting anything. Otherwise it starts the target screen directly
                    // when MainActivity.isLived is true, or starts MainActivity with task flags, a
                    // TURN_TYPE_ACTIVITY code and extras when it is false. The code sent to
                    // MainActivity is not always the roottype: roottype 15 sends 33 and roottype
                    // 20 sends 21.
                    switch (roottype) {
                        case 1:
                            // MainActivity.isLived is a static flag read at this moment. When it
                            // is true, the consult detail screen opens over the current stack with
                            // no extra data.
                            if (MainActivity.isLived) {
                                Intent intent = new Intent(context, ConsultDetailActivity.class);
                                context.startActivity(intent);
                            } else {
                                // When MainActivity is not live, the target is not started here;
                                // MainActivity is started instead, with code 1 as its only extra.
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 1);
                                // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-activity
                                // context such as the application or a service.
                                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
                                // existing MainActivity in its task, so that instance comes to the
                                // front. Every not-live branch below sets this same pair.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // Roottypes 2 and 17 share this branch, and both require docuid and
                        // orderid.
                        case 2:
                        case 17:
                            // 缺少参数时不跳转
                            if (!map.containsKey("docuid") || !map.containsKey("orderid")) {
                                break;
                            }
                            String doctor_id = null;
                            String tape = null;
                            // Each of these loops finds a value by key. Because containsKey
                            // succeeded above, the loop always assigns its variable, and the cast
                            // takes the value as a String.
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("docuid".equals(iv.getKey())) {
                                    doctor_id = (String) iv.getValue();
                                    break;
                                }
                            }
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("orderid".equals(iv.getKey())) {
                                    tape = (String) iv.getValue();
                                    break;
                                }
                            }
                            // doctor_id and tape were both set by the loops above. The live path
                            // hands them to PicAndNewsChatActivity as KEY_DOCTOR_ID and ORDERNO.
                            if (MainActivity.isLived) {
                                Intent intent = new Intent(context, PicAndNewsChatActivity.class);
                                intent.putExtra("KEY_DOCTOR_ID", doctor_id)
                                        .putExtra("ORDERNO", tape);
                                context.startActivity(intent);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                // On the fallback path, the order id travels as
                                // TURN_TYPE_ACTIVITY_EXTRA and the doctor id as
                                // TURN_TYPE_ACTIVITY_PARAMS, under code 2.
                                i.putExtra("TURN_TYPE_ACTIVITY", 2)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", tape)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", doctor_id);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // Roottype 10 starts MainActivity in both branches with code 111. The only
                        // difference is that the not-live branch adds the new-task and clear-top
                        // flags.
                        case 10:
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 111);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 111);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过id打开新闻
                        case 12:
                            // The contentid value becomes DETAILS_ID for the news detail screen,
                            // or the EXTRA value with code 12 on the fallback path.
                            if (!map.containsKey("contentid")) {
                                break;
                            }
                            String news_id = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("contentid".equals(iv.getKey())) {
                                    news_id = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, InformationDetailsActivity.class);
                                i.putExtra("DETAILS_ID", news_id);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 12)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", news_id);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // Roottype 13 opens the video detail screen with contentid as VIDEO_ID, or
                        // MainActivity with code 13 and the id as EXTRA.
                        case 13:
                            if (!map.containsKey("contentid")) {
                                break;
                            }
                            String vedio_id = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("contentid".equals(iv.getKey())) {
                                    vedio_id = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, InformationVideoDetailActivity.class);
                                i.putExtra("VIDEO_ID", vedio_id);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 13);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", vedio_id);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过id打开视频详情
                        case 14:
                            // Roottype 14 performs the same steps as roottype 13: the same
                            // required key, the same target and extra name, and the same fallback
                            // code 13.
                            if (!map.containsKey("contentid")) {
                                break;
                            }
                            String contentidStr = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("contentid".equals(iv.getKey())) {
                                    contentidStr = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, InformationVideoDetailActivity.class);
                                i.putExtra("VIDEO_ID", contentidStr);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 13);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", contentidStr);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过tradeid打开服务订单
                        case 15:
                            // Both tradeid and itemtype must be present. itemtype may arrive as
                            // text or as a number and is turned into text either way, so an
                            // Integer 3 becomes "3".
                            if (!map.containsKey("tradeid") || !map.containsKey("itemtype")) {
                                break;
                            }
                            String tradeid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("tradeid".equals(iv.getKey())) {
                                    tradeid = (String) iv.getValue();
                                    break;
                                }
                            }
                            String itemtype = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("itemtype".equals(iv.getKey())) {
                                    if (iv.getValue() instanceof String) {
                                        itemtype = (String) iv.getValue();
                                    } else {
                                        // A non-String itemtype is treated as an Integer here and
                                        // converted with String.valueOf.
                                        itemtype = String.valueOf(((Integer) iv.getValue()).intValue());
                                    }
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                // The trade id and item type are passed as TRADID and KEY_TYPE.
                                // The fallback sends code 33 with the trade id as EXTRA and the
                                // type as PARAMS.
                                Intent i = new Intent(context, TelphoneOrderDetailsActivity.class);
                                i.putExtra("TRADID", tradeid)
                                        .putExtra("KEY_TYPE", itemtype);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 33)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", tradeid)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", itemtype);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }

                            break;
                        case 16:
                            // Roottype 16 opens the same order detail screen as 15, but it is
                            // keyed by orderid, which goes under the same TRADID extra. Its
                            // fallback code is 34 instead of 33.
                            if (!map.containsKey("orderid") || !map.containsKey("itemtype")) {
                                break;
                            }
                            String itemtypeOrder = null;
                            String orderid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("orderid".equals(iv.getKey())) {
                                    orderid = (String) iv.getValue();
                                    break;
                                }
                            }
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("itemtype".equals(iv.getKey())) {
                                    if (iv.getValue() instanceof String) {
                                        itemtypeOrder = (String) iv.getValue();
                                    } else {
                                        // Unlike case 15, String.valueOf is applied to the raw
                                        // object, so a numeric itemtype of any boxed type becomes
                                        // its text; for example, 5 becomes "5".
                                        itemtypeOrder = String.valueOf(iv.getValue());
                                    }
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, TelphoneOrderDetailsActivity.class);
                                i.putExtra("TRADID", orderid)
                                        .putExtra("KEY_TYPE", itemtypeOrder);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 34)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", orderid)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", itemtypeOrder);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        case 19:
                            // All three keys must be present. serviceprovidertype is accepted as a
                            // String or an Integer. Any other value type leaves it null, and the
                            // screen then receives a null SERVICETYPE.
                            if (!map.containsKey("orderid") || !map.containsKey("serviceproviderid")
                                    || !map.containsKey("serviceprovidertype")) {
                                break;
                            }
                            String orderidConsule = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("orderid".equals(iv.getKey())) {
                                    orderidConsule = (String) iv.getValue();
                                    break;
                                }
                            }
                            String serviceproviderid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("serviceproviderid".equals(iv.getKey())) {
                                    serviceproviderid = (String) iv.getValue();
                                    break;
                                }
                            }
                            String serviceprovidertype = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("serviceprovidertype".equals(iv.getKey())) {
                                    if (iv.getValue() instanceof String) {
                                        serviceprovidertype = (String) iv.getValue();
                                    } else if (iv.getValue() instanceof Integer) {
                                        serviceprovidertype = String.valueOf(iv.getValue());
                                    }
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, MedicineFeedBackActivity.class);
                                i.putExtra("ORDERID", orderidConsule)
                                        .putExtra("PROVIDERID", serviceproviderid)
                                        .putExtra("SERVICETYPE", serviceprovidertype);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                // The fallback for 19 uses code 32 and spreads the three values
                                // over EXTRA, PARAMS and CODENAME in that order: order id,
                                // provider id, provider type.
                                i.putExtra("TURN_TYPE_ACTIVITY", 32)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", orderidConsule)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", serviceproviderid)
                                        .putExtra("TURN_TYPE_ACTIVITY_CODENAME", serviceprovidertype);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }

                            break;
                        // 通过tradedetailid打开图文评价详情
                        case 20:
                            // tradedetailid is passed under ORDERID to the evaluation screen, or
                            // as EXTRA with code 21 when MainActivity is not live.
                            if (!map.containsKey("tradedetailid")) {
                                break;
                            }
                            String tradedetailid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("tradedetailid".equals(iv.getKey())) {
                                    tradedetailid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PicAndNewsEvaluateActivity.class);
                                i.putExtra("ORDERID", tradedetailid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 21)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", tradedetailid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 打开问专家界面
                        case 21:
                            // Roottype 21 reads no payload keys. It sends TITLE_TYPE 1 to the
                            // consult screen, or code 23 with TURN_TYPE_ACTIVITY_APPIONTMENT 1 to
                            // MainActivity.
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, DoctorConsuleActivity.class);
                                i.putExtra("TITLE_TYPE", 1);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 23).putExtra("TURN_TYPE_ACTIVITY_APPIONTMENT", 1);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 打开体检套餐详情
                        case 23:
                            // institutioncode is sent as KEY_DEPARTCODE and guidgroupreservation
                            // as GUIDGROUPRESERVATION. The fallback uses code 20, with the two
                            // values as EXTRA and PARAMS.
                            if (!map.containsKey("institutioncode") || !map.containsKey("guidgroupreservation")) {
                                break;
                            }
                            String institutioncode = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("institutioncode".equals(iv.getKey())) {
                                    institutioncode = (String) iv.getValue();
                                    break;
                                }
                            }
                            String guidgroupreservation = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("guidgroupreservation".equals(iv.getKey())) {
                                    guidgroupreservation = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, ExamReserveDetailsActivity.class);
                                i.putExtra("KEY_DEPARTCODE", institutioncode)
                                        .putExtra("GUIDGROUPRESERVATION", guidgroupreservation);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 20);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", institutioncode);
                                i.putExtra("TURN_TYPE_ACTIVITY_PARAMS", guidgroupreservation);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 打开优惠券
                        case 24:
                            // Roottype 24 reads no payload keys, and its fallback code is also 24.
                            if (MainActivity.isLived) {
                                context.startActivity(new Intent(context, CouponListActivity.class));
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 24);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过userid打开微商城开始聊天
                        case 26:
                            // userid is required. Cases 29 and 30 repeat this lookup and open the
                            // same PhysicalGoodsConsuleActivity; they differ from this case in the
                            // KEY_TYPE they send, 1 here and 2 or 3 there.
                            if (!map.containsKey("userid")) {
                                break;
                            }
                            // custom_userid is declared here and reassigned in cases 29 and 30. A
                            // switch body is a single scope in Java, so those cases cannot declare
                            // it again and rely on this declaration.
                            String custom_userid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("userid".equals(iv.getKey())) {
                                    custom_userid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PhysicalGoodsConsuleActivity.class);
                                i.putExtra("CUSTOMID", custom_userid)
                                        .putExtra("KEY_TYPE", 1);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 26)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", custom_userid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过unitcode/workno打开评价主页面
                        case 27:
                            // Both unitcode and workno are required. They go to UNITCODE and
                            // WORKNO, or to EXTRA (unit code) and PARAMS (work number) with code
                            // 27.
                            if (!map.containsKey("unitcode") || !map.containsKey("workno")) {
                                break;
                            }
                            // unitcode and workno are declared in this case and reused by case 28,
                            // so renaming or moving these declarations also affects that case.
                            String unitcode = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("unitcode".equals(iv.getKey())) {
                                    unitcode = (String) iv.getValue();
                                    break;
                                }
                            }
                            String workno = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("workno".equals(iv.getKey())) {
                                    workno = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, ReviewColorDetailsActivity.class);
                                i.putExtra("WORKNO", workno)
                                        .putExtra("UNITCODE", unitcode);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 27)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", unitcode)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", workno);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过unitcode/workno打开运营主动评价页面
                        case 28:
                            if (!map.containsKey("unitcode") || !map.containsKey("workno")) {
                                break;
                            }
                            // The variables are reset to null before the search because they are
                            // shared with case 27. The containsKey check above ensures the loops
                            // assign them again.
                            unitcode = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("unitcode".equals(iv.getKey())) {
                                    unitcode = (String) iv.getValue();
                                    break;
                                }
                            }
                            workno = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("workno".equals(iv.getKey())) {
                                    workno = (String) iv.getValue();
                                    break;
                                }
                            }
                            // Case 28 differs from 27 only in the screen it opens and in its
                            // fallback code 28; the extra names are the same.
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, ReviewAdviceDetailsActivity.class);
                                i.putExtra("WORKNO", workno)
                                        .putExtra("UNITCODE", unitcode);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 28)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", unitcode)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", workno);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过userid打开微商城开始聊天（不发送消息）
                        case 29:
                            if (!map.containsKey("userid")) {
                                break;
                            }
                            custom_userid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("userid".equals(iv.getKey())) {
                                    custom_userid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PhysicalGoodsConsuleActivity.class);
                                // KEY_NOT_SENDMESSAGE 1 is the one extra this case adds beyond the
                                // user id and key type. The fallback passes only the user id, with
                                // code 29.
                                i.putExtra("KEY_TYPE", 2)
                                        .putExtra("CUSTOMID", custom_userid)
                                        .putExtra("KEY_NOT_SENDMESSAGE", 1);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 29)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", custom_userid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过userid打开微商城好友列表
                        case 30:
                            if (!map.containsKey("userid")) {
                                break;
                            }
                            custom_userid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("userid".equals(iv.getKey())) {
                                    custom_userid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PhysicalGoodsConsuleActivity.class);
                                i.putExtra("KEY_TYPE", 3)
                                        .putExtra("CUSTOMID", custom_userid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                // The fallback keeps the roottype as its code, 30, and passes the
                                // user id as EXTRA.
                                i.putExtra("TURN_TYPE_ACTIVITY", 30);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", custom_userid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // Like roottype 10, roottype 31 starts MainActivity in both branches with
                        // code 31, and adds the task flags only when it is not live.
                        case 31:
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 31);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 31);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过institutionid打开体检中心
                        case 32:
                            // institutionid is required and becomes KEY_INSTITUTIONID; the
                            // fallback code is 38.
                            if (!map.containsKey("institutionid")) {
                                break;
                            }
                            String institutionid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("institutionid".equals(iv.getKey())) {
                                    institutionid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PhysicalGoodStoreActivity.class);
                                i.putExtra("KEY_INSTITUTIONID", institutionid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 38)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", institutionid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过product打开微商城图文
                        case 33:
                            // productid goes to PRODUCTID, or to EXTRA with fallback code 39.
                            if (!map.containsKey("productid")) {
                                break;
                            }
                            String productid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("productid".equals(iv.getKey())) {
                                    productid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, PhysicalGoodsListDetailsActivity.class);
                                i.putExtra("PRODUCTID", productid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 39)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", productid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        //34 通用H5
                        case 34:
                            // h5url is required. On the live path the URL gets "/" and the value
                            // of HZUtils.getAccountId() appended, so "page" with account "42"
                            // becomes "page/42". On the fallback path only the "/" is appended,
                            // and code 35 is sent.
                            if (!map.containsKey("h5url")) {
                                break;
                            }
                            String h5url = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("h5url".equals(iv.getKey())) {
                                    h5url = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, TeamIntroductionActivity.class);
                                i.putExtra("DOINTENT_TYPE", 1)
                                        .putExtra("KEY_DOINTENTSTRING_URL", h5url + "/" + HZUtils.getAccountId());
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 35)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", h5url + "/");
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        //35 专题
                        case 35:
                            if (!map.containsKey("contentid")) {
                                break;
                            }
                            String contentid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("contentid".equals(iv.getKey())) {
                                    contentid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, TeamIntroductionActivity.class);
                                // The topic URL joins SysConfig.StrConstants.ZHUANTI_DETAILS, the
                                // content id, "/" and the cspCustomId of the user held by
                                // UserManager. The fallback passes only the raw content id, with
                                // code 36.
                                i.putExtra("DOINTENT_TYPE", 26)
                                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.ZHUANTI_DETAILS + contentid + "/" + UserManager.getInstance().getUserInfo().cspCustomId);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 36)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", contentid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        case 36:
                            // Roottype 36 reuses the contentid variable declared in case 35 and
                            // opens the topic detail screen with it as CONTENTID; the fallback
                            // code is 37.
                            if (!map.containsKey("contentid")) {
                                break;
                            }
                            contentid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("contentid".equals(iv.getKey())) {
                                    contentid = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, TopicDetailsActivity.class);
                                i.putExtra("CONTENTID", contentid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 37)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", contentid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 跳转到预约界面
                        case 37:
                            if (!map.containsKey("productid")) {
                                break;
                            }
                            // productid is read into procultid and sent as PROCULTID with
                            // WHERE_FROM 35 on the live path; the fallback code is 8.
                            String procultid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("productid".equals(iv.getKey())) {
                                    procultid = (String) iv.getValue();
                                    break;
                                }
                            }

                            if (MainActivity.isLived) {
                                context.startActivity(new Intent(context, PushOrderActivity.class).putExtra("PROCULTID",
                                        procultid).putExtra("WHERE_FROM", 35));
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 8);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", procultid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 通过体检预约id查看体检确认单
                        case 38:
                            // examreserveid becomes ORDER_ID for the single exam detail screen, or
                            // EXTRA with code 9.
                            if (!map.containsKey("examreserveid")) {
                                break;
                            }
                            String examreserveid = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("examreserveid".equals(iv.getKey())) {
                                    examreserveid = (String) iv.getValue();
                                    break;
                                }
                            }

                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, ExamSingleDetailActivity.class);
                                i.putExtra("ORDER_ID", examreserveid);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 9);
                                i.putExtra("TURN_TYPE_ACTIVITY_EXTRA", examreserveid);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        case 39:
                            // applycode is sent as REPORT_CODE; the fallback code is 390.
                            if (!map.containsKey("applycode")) {
                                break;
                            }
                            String applycode = null;
                            for (Map.Entry<String, Object> iv : map.entrySet()) {
                                if ("applycode".equals(iv.getKey())) {
                                    applycode = (String) iv.getValue();
                                    break;
                                }
                            }
                            if (MainActivity.isLived) {
                                Intent intent = new Intent(context, ReportGetOtherWayActivity.class);
                                intent.putExtra("REPORT_CODE", applycode);
                                context.startActivity(intent);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 390)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", applycode);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        case 40:
                            // Roottype 40 reads no payload keys; its fallback code is 40.
                            if (MainActivity.isLived) {
                                context.startActivity(new Intent(context, ReportGetRecordActivity.class));
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 40);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // 检测单位评价
                        case 41:
                            // Case 41 reads camelCase keys straight from jsonObject rather than
                            // from the map, and it has no presence check. optString yields a
                            // default value for a missing key instead of failing, so the screen
                            // still opens.
                            String unitCode = jsonObject.optString("unitCode");
                            String workNo = jsonObject.optString("workNo");
                            String checkUnitLogo = jsonObject.optString("checkUnitLogo");
                            String checkUnitName = jsonObject.optString("checkUnitName");
                            // The live path opens DepartEvaluteActivity with DEPARTCODE, WORK_NO,
                            // CHECKUNIT_NAME and CHECKUNITCODE_LOGO.
                            if (MainActivity.isLived) {
                                Intent intent = new Intent(context, DepartEvaluteActivity.class);
                                intent.putExtra("DEPARTCODE", unitCode)
                                        .putExtra("WORK_NO", workNo)
                                        .putExtra("CHECKUNIT_NAME", checkUnitName)
                                        .putExtra("CHECKUNITCODE_LOGO", checkUnitLogo);
                                context.startActivity(intent);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                // In this fallback, the unit code goes in PARAMS, the work number
                                // in EXTRA, the name in CODENAME and the logo in CODELOGO.
                                i.putExtra("TURN_TYPE_ACTIVITY", 41)
                                        .putExtra("TURN_TYPE_ACTIVITY_PARAMS", unitCode)
                                        .putExtra("TURN_TYPE_ACTIVITY_EXTRA", workNo)
                                        .putExtra("TURN_TYPE_ACTIVITY_CODENAME", checkUnitName)
                                        .putExtra("TURN_TYPE_ACTIVITY_CODELOGO", checkUnitLogo);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }

                            break;
                        case 42:
                            // 报告查询
                            if (MainActivity.isLived) {
                                // Roottype 42 reads no payload keys; its fallback code is 420.
                                context.startActivity(new Intent(context, ReportListActivity.class));
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 420);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                        // Any roottype not listed above, including 0 when the roottype value was
                        // of an unusable type, starts MainActivity with code 112.
                        default:
                            if (MainActivity.isLived) {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 112);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, MainActivity.class);
                                i.putExtra("TURN_TYPE_ACTIVITY", 112);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                            }
                            break;
                    }
                    // This break leaves the while loop once roottype has been handled, so the
                    // remaining entries are never visited.
                    break;
                }
            }
        } catch (JSONException e) {
            // This is reached only when JsonUtil.jsonToMap throws JSONException. No screen is
            // started then, but HZApp.flag has already been reset.
            e.printStackTrace();
        }
    }
}
