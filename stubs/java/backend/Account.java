/*
 * Stand-in for the app's backend: users (SMS-code login, third-party sign-in, profile), addresses
 * and regions, messages, and the app-common calls (home aggregate, version, ads, feedback, texts,
 * share copy), answered from the request and the stand-in's state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Store.*;

final class Account {
    private static final String[] PLATFORMS = {"", "qq", "weChat", "weiBo"};

    private Account() {
    }

    static Object handle(Req r) {
        Store st = r.st;
        switch (r.path.replace("app/api/", "")) {
            case "user/sendSMS":
            case "report/reportSMS": {
                String phone = r.need("sendPhone");
                if (!phone.matches("1\\d{10}")) {
                    throw new Req.Fail(500, "手机号格式不正确");
                }
                // the add-report screen takes a 4-digit report code
                BackendServer.sendSms(phone, r.path.endsWith("reportSMS") ? st.sixDigits().substring(2) : st.sixDigits());
                return true;
            }
            case "user/register":
                return userBean(st, login(r, r.need("mobile")));
            case "user/oAuthRegister": {
                String openId = r.need("openId");
                JsonObject u = login(r, r.need("mobile"));
                bind(u, r.num("partType", 1), openId);
                if (str(u, "imageSrc") == null) {
                    put(u, "imageSrc", r.str("imageSrc"));
                }
                return userBean(st, u);
            }
            case "user/findOAuthCustomInfo": {
                JsonObject u = byOpenId(st, r.need("id"));
                JsonObject out = new JsonObject();
                out.addProperty("checkOAuth", u != null);
                if (u != null) {
                    put(u, "accessToken", st.newId());
                    out.add("custom", with(userBean(st, u), "signIn", true));
                }
                return out;
            }
            case "user/bindThirdPartCustomInfo": {
                String openId = r.need("openId");
                JsonObject other = byOpenId(st, openId);
                if (other != null && other != r.user()) {
                    throw new Req.Fail(500, "该账号已绑定其他手机号");
                }
                bind(r.user(), r.num("partType", 1), openId);
                return true;
            }
            case "user/getBindThirdPartTypes":
                return bindings(r.user());
            case "user/modifyCustomToName":
                put(r.user(), "realName", r.need("realName"));
                return true;
            case "user/modifyCustomToHeadImg":
                put(r.user(), "imageSrc", r.need("imageSrc"));
                return true;
            case "user/userLogin":
                put(r.user(), "lastLoginAt", st.now());
                return true;
            case "user/userIndex":
                return home(r);
            case "address/listAddressInfo": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : st.all("addresses", "cspCustomId", r.uid())) {
                    if (num(a, "status", 2) != 3) {
                        l.add(a);
                    }
                }
                Collections.sort(l, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return num(a, "status", 2) - num(b, "status", 2);
                    }
                });
                return arr(l);
            }
            case "address/saveOrUpdateAddressInfo": {
                String id = r.str("addressId");
                JsonObject a = id == null || id.isEmpty() ? null : st.get("addresses", "addressId", id);
                if (a == null) {
                    a = st.add("addresses", obj("addressId", st.newId(), "cspCustomId", r.uid(),
                            "cspCustomName", str(r.user(), "realName"), "createTime", time(st.now())));
                }
                for (String k : new String[]{"realAddressName", "mobile", "provinceName", "cityName", "areaName", "detailedAddress"}) {
                    put(a, k, r.need(k));
                }
                put(a, "updateTime", time(st.now()));
                setStatus(st, r.uid(), a, r.num("status", num(a, "status", 2)));
                return a;
            }
            case "address/updateStatusAddressInfo": {
                JsonObject a = st.get("addresses", "addressId", r.need("addressId"));
                if (!r.uid().equals(str(a, "cspCustomId"))) {
                    throw new Req.Fail(500, "地址不存在");
                }
                setStatus(st, r.uid(), a, Integer.parseInt(r.need("status").replaceAll("\\..*", "")));
                return true;
            }
            case "appcomm/getProvinceRegionList":
                return arr(st.all("regions", "level", 1));
            case "appcomm/getRegionInfoList":
                return arr(st.all("regions", "parentId", r.need("parentId")));
            case "appcomm/addFeedback":
                st.add("feedback", obj("content", r.need("content"), "realName", r.str("realName"),
                        "mobile", r.str("mobile"), "departName", r.str("departName"), "createTime", st.now(),
                        "accountId", r.caller == null ? null : r.uid()));
                return true;
            case "appcomm/version":
                return st.config().get("version");
            case "appcomm/getNewVersion":
                return str(st.config().getAsJsonObject("version"), "versionName");
            case "appcomm/getSuspendWindowAdInfo":
                return st.config().get("suspendAd");
            case "advertisement/queryAdvertisementList":
                return st.list("ads");
            case "appcomm/simpleValue": {
                String text = str(st.config().getAsJsonObject("simpleValues"), r.need("id"));
                if (text == null) {
                    throw new Req.Fail(500, "未找到内容: " + r.str("id"));
                }
                return text;
            }
            case "activities/inviteRegisterDescribe":
                return with(st.config().getAsJsonObject("invite"),
                        "shareUrl", st.base + "h5/AppInvite.html#/invite/" + r.uid());
            case "appcomm/sharePageInfo": {
                String id = r.need("id");
                JsonObject c = st.find("contents", "contentId", id);
                if (c == null) {
                    c = st.get("topics", "id", id);
                }
                String title = str(c, c.has("title") ? "title" : "name");
                return obj("shareTitle", title, "shareSummary", str(c, c.has("summary") ? "summary" : "intro"),
                        "sharePicUrl", str(c, c.has("coverPhoto") ? "coverPhoto" : "coverUrl"), "shareType", r.str("type"),
                        "shareUrl", st.base + ("1".equals(str(c, "contentType")) ? "h5/AppNewsShare.html#/news/" + id
                                : "h5/AppAVShare.html#/video/" + id + "/noLoad"));
            }
            case "customermessage/getTotalUnreadCount": {
                int n = 0;
                for (JsonObject m : st.all("messages", "accountId", r.uid())) {
                    n += num(m, "readStatus", 0) == 0 ? 1 : 0;
                }
                return String.valueOf(n);
            }
            case "customermessage/firstPageList": {
                JsonArray rows = new JsonArray();
                String[] names = {"系统通知", "订单消息", "服务提醒", "互动消息", "活动消息"};
                for (int type = 1; type < BOXES.length; type++) {
                    List<JsonObject> l = messages(st, r.uid(), BOXES[type]);
                    int unread = 0;
                    for (JsonObject m : l) {
                        unread += num(m, "readStatus", 0) == 0 ? 1 : 0;
                    }
                    JsonObject last = l.isEmpty() ? null : l.get(0);
                    rows.add(obj("id", type, "msgType", type, "msgTypeName", names[type - 1], "unreadCount", unread,
                            "IsRead", unread == 0, "AppendInfo", "{}", "msgContent", last == null ? "暂无消息" : str(last, "msgContent"),
                            "receiveTime", last == null ? 0 : ms(last, "receiveTime")));
                }
                return rows;
            }
            case "customermessage/SystemMessageList": // the system and the activity messages' screens both read it
                return page(messages(st, r.uid(), "system", "activity"), r);
            case "customermessage/orderMessageList":
                return page(messages(st, r.uid(), "order"), r);
            case "customermessage/serviceMessageList": {
                List<JsonObject> l = messages(st, r.uid(), "service");
                for (JsonObject m : l) {
                    // a message on an order (subtypes 14, 15 and 18, by its orderId or tradeId) shows the order as it stands
                    String key = m.has("orderId") ? "orderId" : "tradeId";
                    JsonObject t = java.util.Arrays.asList(14, 15, 18).contains(num(m, "subType", 0)) ? st.find("trades", key, str(m, key)) : null;
                    if (t != null && r.uid().equals(str(t, "customerId"))) {
                        put(m, "tradeId", str(t, "tradeId"));
                        put(m, "orderId", str(t, "orderId"));
                        put(m, "itemType", str(Orders.detail(t), "itemType"));
                        put(m, "orderStatus", num(t, "orderStatus", 0));
                    }
                }
                return page(l, r);
            }
            case "customermessage/inviteMessageList":
                return page(messages(st, r.uid(), "invite"), r);
            case "customermessage/updateReadStatus": {
                JsonObject m = st.get("messages", "id", r.need("msgId"));
                if (!r.uid().equals(str(m, "accountId"))) {
                    throw new Req.Fail(500, "消息不存在");
                }
                put(m, "readStatus", 1);
                return true;
            }
            default:
                return BackendServer.NONE;
        }
    }

    /** The message lists by the msgType of their summary row. */
    private static final String[] BOXES = {"", "system", "order", "service", "invite", "activity"};

    /** Checks the SMS code the server sent to mobile, then finds or creates the user and issues a token. */
    private static JsonObject login(Req r, String mobile) {
        Store st = r.st;
        if (!BackendServer.checkSms(mobile, r.need("validCode"))) {
            throw new Req.Fail(500, "验证码错误");
        }
        JsonObject u = st.find("users", "mobile", mobile);
        if (u == null) {
            u = st.add("users", obj("cspCustomId", st.newId(), "mobile", mobile,
                    "realName", mobile.substring(0, 3) + "****" + mobile.substring(7), "createdAt", st.now()));
        }
        if (!u.has("welcomed")) {
            put(u, "welcomed", true);
            for (JsonElement w : st.list("welcomeMessages")) {
                message(st, str(u, "cspCustomId"), with(w.getAsJsonObject()));
            }
        }
        put(u, "os", r.str("os"));
        put(u, "accessToken", st.newId());
        put(u, "lastLoginAt", st.now());
        return u;
    }

    private static JsonObject userBean(Store st, JsonObject u) {
        JsonObject b = with(u, "bindMessageBean", bindings(u), "SignIn", true);
        JsonObject oauth = u.getAsJsonObject("oauth");
        put(b, "wechatOpenid", oauth == null ? null : str(oauth, "weChat"));
        b.remove("oauth");
        return b;
    }

    private static JsonObject bindings(JsonObject u) {
        JsonObject oauth = u.getAsJsonObject("oauth");
        JsonObject b = new JsonObject();
        for (int i = 1; i < PLATFORMS.length; i++) {
            b.addProperty(PLATFORMS[i], oauth != null && oauth.has(PLATFORMS[i]));
        }
        return b;
    }

    private static void bind(JsonObject u, int partType, String openId) {
        if (partType < 1 || partType >= PLATFORMS.length) {
            throw new Req.Fail(500, "不支持的第三方平台: " + partType);
        }
        if (!u.has("oauth")) {
            u.add("oauth", new JsonObject());
        }
        u.getAsJsonObject("oauth").addProperty(PLATFORMS[partType], openId);
    }

    private static JsonObject byOpenId(Store st, String openId) {
        for (JsonObject u : st.all("users")) {
            JsonObject oauth = u.getAsJsonObject("oauth");
            if (oauth != null) {
                for (String k : oauth.keySet()) {
                    if (openId.equals(str(oauth, k))) {
                        return u;
                    }
                }
            }
        }
        return null;
    }

    /** status 1 makes a the default (the others drop to 2), 2 is a normal address, 3 deletes it. */
    private static void setStatus(Store st, String uid, JsonObject a, int status) {
        if (status < 1 || status > 3) {
            throw new Req.Fail(500, "状态不正确: " + status);
        }
        if (status == 1) {
            for (JsonObject o : st.all("addresses", "cspCustomId", uid)) {
                if (num(o, "status", 2) == 1) {
                    put(o, "status", 2);
                }
            }
        }
        put(a, "status", status);
    }

    /** Adds a message for accountId; m carries box (system/order/service/invite/activity), subType, tittle, msgContent ... */
    static void message(Store st, String accountId, JsonObject m) {
        put(m, "id", st.nextSeq());
        put(m, "accountId", accountId);
        put(m, "receiveTime", st.now());
        put(m, "readStatus", 0);
        if (!m.has("param")) {
            put(m, "param", "{}");
        }
        st.add("messages", m);
    }

    private static List<JsonObject> messages(Store st, String uid, String... boxes) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.all("messages", "accountId", uid)) {
            if (java.util.Arrays.asList(boxes).contains(str(m, "box"))) {
                // the service/interaction rows carry the unread count of their conversation
                l.add(0, with(m, "unreadCount", num(m, "readStatus", 0) == 0 ? 1 : 0));
            }
        }
        return l;
    }

    /** The home aggregate: the latest own report, products, ads, news and exam groups. */
    private static JsonObject home(Req r) {
        Store st = r.st;
        JsonObject u = r.user();
        JsonObject report = null; // no report yet: the home tab offers to add one
        List<JsonObject> mine = Reports.mine(st, r.uid());
        if (!mine.isEmpty()) {
            JsonObject rep = mine.get(0);
            report = with(rep, "id", str(rep, "workNo"), "reportDate", date(rep, "reportDate"),
                    "abnormalNum", String.valueOf(Reports.abnormal(r, rep).size()), "whetherDisplayTab", true,
                    "institutionLogo", str(rep, "institutionIcon"));
            report.remove("checkItems");
        }
        JsonArray news = new JsonArray();
        for (JsonObject c : st.all("contents", "contentType", "1")) {
            news.add(Content.item(r, c));
        }
        JsonObject out = new JsonObject();
        out.addProperty("headImg", str(u, "imageSrc"));
        out.addProperty("productId", st.text("phoneProductId"));
        out.add("reportInfo", report);
        out.add("appShopProductInfoList", arr(st.products("40,50,60")));
        out.add("advertisementShowList", st.list("ads"));
        out.add("commNewsInfoList", report == null ? new JsonArray() : arr(Content.items(r, Content.onReport(r, str(report, "workNo")))));
        out.add("homeNewsInfoList", news);
        out.add("healthExaminationList", st.config().get("healthExaminationList"));
        return out;
    }
}
