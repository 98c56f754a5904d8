/*
 * Stand-in for the app's backend: news, videos, topics (subscriptions), favourites and clicks,
 * paid knowledge (voice answers, whose audio URL goes out AES-signed as voiceSignUrl), doctors
 * with their products, comments and schedules, and the e-shop catalogue.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Store.*;

final class Content {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private Content() {
    }

    static Object handle(Req r) {
        Store st = r.st;
        switch (r.path.replace("app/api/", "")) {
            case "appnewscomm/healthSubscribedVideoListV522": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : videos(st)) {
                    if (subscribed(st, r.uid(), str(c, "topicId"))) {
                        out.add(c);
                    }
                }
                return page(items(r, out), r);
            }
            case "appnewscomm/getSubscribedTopicList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : st.all("subscriptions", "accountId", r.uid())) {
                    out.add(0, topic(r, st.get("topics", "id", str(s, "topicId"))));
                }
                return page(out, r);
            }
            case "appnewscomm/queryCommColumnInfoList":
                return st.list("columns");
            case "appnewscomm/queryCommNewsInfoList":
                // a tag's video list (PalmarVideoLsitFragment) sends columnId "": every column
                return page(items(r, st.all("contents", "columnId", r.opt("columnId"), "tag", r.opt("tag"))), r);
            case "appnewscomm/getPicNewContentInfo": {
                JsonObject c = st.get("contents", "contentId", r.need("contentId"));
                List<JsonObject> related = st.all("contents", "columnId", str(c, "columnId"));
                related.remove(c);
                JsonArray tags = new JsonArray();
                tags.add(str(c, "tag"));
                return obj("picContentDetail", item(r, c), "recommendDoctorList", doctors(st, c), "tagInfoList", tags,
                        "picTextInfoList", arr(items(r, related)));
            }
            case "customernewsclick/saveUserClickInfo":
                st.add("clicks", obj("customId", r.uid(), "itemId", r.need("itemId"), "itemType", r.str("itemType"),
                        "title", r.str("title"), "isPay", r.str("isPay"), "createTime", st.now()));
                return true;
            case "appnewscomm/getFavoriteNewsList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : st.all("favourites", "accountId", r.uid())) {
                    out.add(0, item(r, st.get("contents", "contentId", str(f, "contentId"))));
                }
                return page(out, r);
            }
            case "appnewscomm/queryColumnForTagList":
                return arr(st.get("columns", "columnId", r.need("columnId")), "tags");
            case "appnewscomm/queryRecommendBanner":
                return st.list("banners");
            case "appnewscomm/queryReportCommNewsInfoList":
                return page(items(r, onReport(r, r.need("workNo"))), r);
            case "appnewscomm/queryNewestNewsInfoList":
            case "appnewsinfo/getDynamicNewsList": {
                List<JsonObject> out = items(r, st.all("contents"));
                Collections.sort(out, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return str(b, "date").compareTo(str(a, "date"));
                    }
                });
                return r.path.endsWith("getDynamicNewsList") ? arr(out) : page(out, r);
            }
            case "appnewscomm/queryNewestTopicInfoListV522":
            case "appnewscomm/topicRecommends":
            case "appnewscomm/healthRecommendSubscribeTopicList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : st.all("topics")) {
                    out.add(topic(r, t));
                }
                if (r.path.endsWith("V522")) {
                    return page(out, r);
                }
                Collections.rotate(out, -r.num("flag", 0));
                return arr(out);
            }
            case "appnewscomm/topicDetailV522": {
                JsonObject t = topic(r, st.get("topics", "id", r.need("newsTopicId")));
                return with(t, "videos", arr(items(r, st.all("contents", "topicId", str(t, "id")))), "doctors", doctors(st, t));
            }
            case "appnewscomm/topicBatchSubscribe": {
                JsonArray ids = r.array("newsTopicIdList");
                for (JsonElement id : ids) {
                    st.get("topics", "id", id.getAsString());
                    if (!subscribed(st, r.uid(), id.getAsString())) {
                        st.add("subscriptions", obj("accountId", r.uid(), "topicId", id.getAsString(), "since", st.now()));
                    }
                }
                return true;
            }
            case "appnewscomm/topicSingleSubscribe": {
                String id = st.get("topics", "id", r.need("newsTopicId")).get("id").getAsString();
                if (subscribed(st, r.uid(), id)) {
                    throw new Req.Fail(500, "您已订阅该专题");
                }
                st.add("subscriptions", obj("accountId", r.uid(), "topicId", id, "since", st.now()));
                return true;
            }
            case "appnewscomm/topicCancelSubscribe": {
                JsonObject s = st.find("subscriptions", "accountId", r.uid(), "topicId", r.need("newsTopicId"));
                if (s == null) {
                    throw new Req.Fail(500, "您未订阅该专题");
                }
                return st.remove("subscriptions", s);
            }
            case "appnewscomm/topicRecommendSubscription": {
                List<String> indexes = new ArrayList<>();
                for (JsonObject rep : Reports.mine(st, r.uid())) {
                    for (JsonElement e : Reports.abnormal(r, rep)) {
                        indexes.add(str(e.getAsJsonObject(), "checkIndexName"));
                    }
                }
                JsonArray out = new JsonArray();
                for (JsonObject t : st.all("topics")) {
                    out.add(obj("coverUrl", str(t, "coverUrl"), "title", str(t, "name"), "newsTopicId",
                            str(t, "id"), "isSelected", subscribed(st, r.uid(), str(t, "id")), "matching",
                            indexes.contains(str(t, "tagName"))));
                }
                return out;
            }
            case "appnewscomm/haveTopicSubscription":
                return !st.all("subscriptions", "accountId", r.uid()).isEmpty();
            case "appnewscomm/getTopicVideoUnreadCountV522": {
                int n = 0;
                for (JsonObject c : videos(st)) {
                    if (subscribed(st, r.uid(), str(c, "topicId")) && st.find("clicks", "itemId", str(c, "contentId"), "customId", r.uid()) == null) {
                        n++;
                    }
                }
                return String.valueOf(n);
            }
            case "appnewsinfo/getNewsList":
                return page(items(r, st.all("contents", "columnId", r.need("columnId"), "contentType", r.opt("contentType"),
                        "tag", r.opt("tagId"))), r);
            case "appnewsinfo/insertFavorite": {
                String id = st.get("contents", "contentId", r.need("contentId")).get("contentId").getAsString();
                if (favourite(st, r.uid(), id) != null) {
                    throw new Req.Fail(500, "您已收藏");
                }
                st.add("favourites", obj("accountId", r.uid(), "contentId", id, "collectionId", r.str("collectionId"),
                        "createTime", r.str("createTime") != null ? r.str("createTime") : time(st.now())));
                return "收藏成功";
            }
            case "appnewsinfo/deleteFavorite": {
                JsonObject f = favourite(st, r.uid(), r.need("contentId"));
                if (f == null) {
                    throw new Req.Fail(500, "您未收藏该内容");
                }
                st.remove("favourites", f);
                return "取消收藏成功";
            }
            case "appnewsinfo/getVideoContentInfo51Version": {
                JsonObject raw = st.get("contents", "contentId", r.need("contentId"));
                JsonObject c = item(r, raw);
                boolean free = dbl(c, "price") == 0;
                JsonArray tags = new JsonArray();
                tags.add(obj("tagName", str(c, "tag")));
                JsonArray names = new JsonArray();
                names.add(str(c, "tag"));
                List<JsonObject> others = videos(st);
                others.remove(raw);
                JsonObject topic = st.find("topics", "id", str(c, "topicId"));
                return obj("videoContentDetail", with(c, "whetherPay", free || bought(r, str(c, "productId")),
                        "whetherFree", free ? 0 : 1), "relateTopic", topic == null ? new JsonObject() : topic(r, topic), "tagInfoList", tags,
                        "recommendDoctorList", doctors(st, c), "videoInfoList", arr(items(r, others)), "tagNames", names);
            }
            case "payKnowledge/defaultInfo": {
                JsonArray voices = new JsonArray();
                for (JsonObject v : st.all("voices")) {
                    voices.add(voice(r, v));
                }
                return obj("videoList", arr(items(r, videos(st))), "audioList", voices, "keywordList", st.config().get("keywords"));
            }
            case "payKnowledge/payKnowledgeListByKeyword": {
                String key = r.need("keyWord");
                JsonArray out = new JsonArray();
                for (JsonObject v : st.all("voices")) {
                    if (v.toString().contains(key)) {
                        out.add(with(voice(r, v), "type", 2, "modelType", "10000", "contentId", str(v, "voiceProductId")));
                    }
                }
                for (JsonObject c : videos(st)) {
                    if (c.toString().contains(key)) {
                        JsonObject i = item(r, c);
                        out.add(with(i, "modelType", "20000", "buyFlag", bought(r, str(c, "productId")) ? 1 : 0, "productPrice", dbl(c, "price"),
                                "topicName", str(i.getAsJsonObject("topicInfo"), "topicName")));
                    }
                }
                return out;
            }
            case "trade/queryShowOrder": {
                String id = r.need("itemId");
                JsonObject t = st.find("trades", "orderId", id);
                JsonObject v = st.find("voices", "voiceProductId", t == null ? id : str(Orders.detail(t), "productId"));
                if (v == null) {
                    throw new Req.Fail(500, "未找到该语音: " + id);
                }
                JsonObject a = t == null ? new JsonObject() : Orders.detail(t).getAsJsonObject("appendInfo");
                return with(voice(r, v), "workNo", str(a, "workNo"), "unitCode", str(a, "checkUnitCode"));
            }
            case "doctorInfo/getProductInfoList": {
                JsonObject d = st.doctor(st.get("doctors", "userId", r.need("doctorId")).get("userId").getAsString());
                List<JsonObject> comments = comments(st, str(d, "userId"));
                int good = 0;
                for (JsonObject c : comments) {
                    good += num(c, "grade", 5) >= 4 ? 1 : 0;
                }
                return with(d, "goodRate", comments.isEmpty() ? "100%" : good * 100 / comments.size() + "%", "isZhanKai", false,
                        "comments", arr(comments.subList(0, Math.min(3, comments.size()))),
                        "productInfoListVOs", arr(st.all("products", "providerId", str(d, "userId"))));
            }
            case "doctorInfo/getDoctorComments":
                return page(comments(st, r.need("doctorId")), r);
            case "trade/getAnAppointmentTime":
                return schedule(st, st.get("doctors", "userId", r.need("doctorId")).get("userId").getAsString());
            case "doctorInfo/getAppProductInfo":
                return product(st, r.need("productId"));
            case "productinfo/queryConfigProductInfo":
                return with(product(st, st.text("phoneProductId")), "appendInfo", "");
            case "productinfo/queryKeyWordsAndDoctorList": {
                JsonArray docs = new JsonArray();
                for (JsonObject d : st.all("doctors")) {
                    docs.add(with(st.doctor(str(d, "userId")), "appPersonalOnShelfProductInfoVOS",
                            arr(st.all("products", "providerId", str(d, "userId")))));
                }
                return obj("keyWordsList", st.config().get("keywords"), "insDoctorInfoList", docs);
            }
            case "productinfo/queryProductListByKeyWords": {
                String key = r.need("keyWord");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject v : st.all("voices")) {
                    if (v.toString().contains(key)) {
                        out.add(voice(r, v));
                    }
                }
                return page(out, r);
            }
            case "app/eshop/getAppBannerRecommendList":
                return st.list("shopBanners");
            case "app/eshop/pageListAppShopProductInfoByCondition": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : st.products("40,50,60")) {
                    if (matches(r, p)) {
                        out.add(p);
                    }
                }
                return page(out, r);
            }
            case "app/eshop/listAllAppProductCategory":
                return st.list("categories");
            case "app/eshop/getAppShopProductInfoDetailVO": {
                JsonObject p = product(st, r.need("id"));
                JsonArray coupons = new JsonArray();
                for (JsonObject tpl : st.all("couponTemplates")) {
                    for (JsonElement id : arr(tpl, "productIds")) {
                        if (id.getAsString().equals(str(p, "productId"))) {
                            coupons.add(str(tpl, "name"));
                        }
                    }
                }
                JsonArray pictures = new JsonArray();
                pictures.add(str(p, "productMainPicture"));
                int total = 0;
                for (JsonObject o : st.products("40,50,60")) {
                    if (same(o.get("institutionCode"), str(p, "institutionCode"))) {
                        total++;
                    }
                }
                return with(p, "mainPicture", str(p, "productMainPicture"), "coupons", coupons, "rotationChartList", pictures,
                        "appointmentTime", p.has("providerId") ? schedule(st, str(p, "providerId")) : new JsonArray(),
                        "productTotal", total, "individualSpectionDetailList", new JsonArray());
            }
            case "app/eshop/examCategorySearchList":
                return st.config().get("examCategory");
            case "app/eshop/getAppLimitTimeProductList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : st.products("40,50,60")) {
                    if (p.has("limitTime")) {
                        out.add(p);
                    }
                }
                return arr(out);
            }
            case "app/eshop/getAppSupplierShopDetailVO530": {
                JsonObject ins = st.get("institutions", "institutionId", r.need("id"));
                int total = 0;
                int sold = 0;
                for (JsonObject p : st.products("40,50,60")) {
                    if (same(p.get("institutionId"), str(ins, "institutionId"))) {
                        total++;
                        sold += num(p, "saleQuantity", 0);
                    }
                }
                return with(ins, "productTotal", total, "productQuantitySold", sold);
            }
            case "app/eshop/getShopRecommendHomeInfo": {
                JsonArray groups = new JsonArray();
                for (JsonObject cat : st.all("categories")) {
                    JsonArray products = new JsonArray();
                    for (JsonObject p : st.products("40,50,60")) {
                        if (arr(p, "categoryIds").contains(cat.get("id"))) {
                            products.add(p);
                        }
                    }
                    groups.add(obj("groupName", str(cat, "categoryName"), "categoryId", str(cat, "id"),
                            "showMoreProduct", products.size() > 2, "productList", products));
                }
                Object coupons = Orders.handle(new Req("app/eshop/getAppCouponList", r.body, st, r.caller));
                return obj("couponList", (JsonElement) coupons, "bannerRecommendList", st.list("shopBanners"), "groupList", groups);
            }
            default:
                return BackendServer.NONE;
        }
    }

    static List<JsonObject> items(Req r, List<JsonObject> contents) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contents) {
            out.add(item(r, c));
        }
        return out;
    }

    /** The news and videos on the caller's report: those tagged with one of its abnormal results. */
    static List<JsonObject> onReport(Req r, String workNo) {
        List<String> indexes = new ArrayList<>();
        for (JsonObject rep : Reports.mine(r.st, r.uid())) {
            if (same(rep.get("workNo"), workNo)) {
                for (JsonElement e : Reports.abnormal(r, rep)) {
                    indexes.add(str(e.getAsJsonObject(), "checkIndexName"));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.all("contents")) {
            if (indexes.contains(str(c, "tag"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** A content item with the counters the beans read under both their names. */
    static JsonObject item(Req r, JsonObject c) {
        Store st = r.st;
        String id = str(c, "contentId");
        int collected = num(c, "collectionNum", 0) + st.all("favourites", "contentId", id).size();
        int read = num(c, "readNum", 0) + st.all("clicks", "itemId", id).size();
        JsonObject topic = st.find("topics", "id", str(c, "topicId"));
        JsonObject column = st.find("columns", "columnId", str(c, "columnId"));
        return with(c, "collectionNum", collected, "collectionNumber", collected, "readNum", read, "readingNumber", read,
                "collectionStatus", r.caller != null && favourite(st, r.uid(), id) != null ? 1 : 0, "updateDate", str(c, "date"),
                "contentTime", str(c, "date"), "columnName", str(column, "columnName"), "topicInfo", topic == null ? null
                        : obj("topicId", str(topic, "id"), "topicName", str(topic, "name"),
                        "topicPicture", str(topic, "coverUrl")));
    }

    /** A voice answer with its AES-signed audio URL, the doctor, and whether the caller bought it. */
    static JsonObject voice(Req r, JsonObject v) {
        JsonObject d = r.st.doctor(str(v, "doctorId"));
        String id = str(v, "voiceProductId");
        return with(v, "audio", null, "voiceSignUrl", BackendServer.voiceSign(str(v, "audio")), "productId", id,
                "productName", str(v, "title"), "doctorName", str(d, "name"), "doctorIcon", str(d, "logoUrl"),
                "hospital", str(d, "hospital"), "buyFlag", bought(r, id) ? 1 : 0);
    }

    static boolean bought(Req r, String productId) {
        if (r.caller == null || productId == null) {
            return false;
        }
        for (JsonObject t : r.st.all("trades", "customerId", r.uid())) {
            if (Orders.paid(t) && productId.equals(str(Orders.detail(t), "productId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject topic(Req r, JsonObject t) {
        String id = str(t, "id");
        boolean sub = r.caller != null && subscribed(r.st, r.uid(), id);
        return with(t, "isSubscribed", sub, "isSubscrible", sub, "subscribeNum",
                num(t, "subscribeNum", 0) + r.st.all("subscriptions", "topicId", id).size());
    }

    private static boolean subscribed(Store st, String uid, String topicId) {
        return st.find("subscriptions", "accountId", uid, "topicId", topicId) != null;
    }

    private static JsonObject favourite(Store st, String uid, String contentId) {
        return st.find("favourites", "accountId", uid, "contentId", contentId);
    }

    private static List<JsonObject> videos(Store st) {
        List<JsonObject> out = st.all("contents", "type", 3);
        out.addAll(st.all("contents", "type", 4));
        return out;
    }

    private static JsonArray doctors(Store st, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(c, "doctorIds")) {
            out.add(st.doctor(id.getAsString()));
        }
        return out;
    }

    private static List<JsonObject> comments(Store st, String doctorId) {
        List<JsonObject> out = new ArrayList<>(st.all("doctorComments", "doctorId", doctorId));
        Collections.reverse(out);
        return out;
    }

    private static JsonObject product(Store st, String id) {
        JsonObject p = st.product(id);
        if (p == null) {
            throw new Req.Fail(500, "商品不存在: " + id);
        }
        return p;
    }

    /** The doctor's next seven days of half-hour phone slots, less the ones already booked. */
    private static JsonArray schedule(Store st, String doctorId) {
        List<String> booked = new ArrayList<>();
        for (JsonObject t : st.all("trades")) {
            if (doctorId.equals(str(Orders.detail(t), "providerId")) && t.has("appointmentStartTime")) {
                booked.add(str(t, "appointmentStartTime"));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(st.now() + i * DAY);
            String date = date(c.getTimeInMillis());
            JsonArray slots = new JsonArray();
            for (String slot : new String[]{"09:00-09:30", "10:00-10:30", "14:00-14:30", "15:00-15:30"}) {
                if (!booked.contains(date + " " + slot.substring(0, 5)) && !booked.contains(date + " " + slot.substring(0, 5) + ":00")) {
                    slots.add(slot);
                }
            }
            out.add(obj("date", date, "dayInWeek", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1], "workTime", slots));
        }
        return out;
    }

    /** Shop filters: category, supplier, and any queryKey=value pair the product's filters name. */
    private static boolean matches(Req r, JsonObject p) {
        JsonArray cats = arr(p, "categoryIds");
        for (String k : new String[]{"categoryId", "oneCategoryId"}) {
            String v = r.str(k);
            if (v != null && !v.isEmpty() && !cats.toString().contains("\"" + v + "\"")) {
                return false;
            }
        }
        String supplier = r.str("supplierId");
        if (supplier != null && !supplier.isEmpty() && !same(p.get("institutionId"), supplier)) {
            return false;
        }
        JsonObject filters = p.getAsJsonObject("filters");
        for (String k : filters == null ? Collections.<String>emptySet() : filters.keySet()) {
            String v = r.str(k);
            if (v != null && !v.isEmpty() && !same(filters.get(k), v)) {
                return false;
            }
        }
        return true;
    }
}
