/*
 * Stand-in for the app's backend: orders (create, pay request, lists and tabs, detail, refund,
 * phone appointment), coupons, and the three consult conversations (health manager, customer
 * service, image-text consult with a doctor, and its comment). The stand-in settles no payment:
 * payOrder hands back a well-formed payment request and the order stays unpaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.*;

final class Orders {
    private Orders() {
    }

    /** 0 unpaid, 1 cancelled, 2 paid, 3 done, 4/5 refunding, 6 refunded, 7 refund refused. */
    static boolean paid(JsonObject t) {
        int s = num(t, "orderStatus", 0);
        return s == 2 || s == 3 || s == 4 || s == 5 || s == 7;
    }

    static Object handle(Req r) {
        Store st = r.st;
        switch (r.path.replace("app/api/", "")) {
            case "trade/createOrder":
                return create(r);
            case "pay/api/payment/payOrder": {
                JsonObject t = own(r, "tradeCode", r.need("tradeCode"));
                if (num(t, "orderStatus", 0) != 0) {
                    throw new Req.Fail(500, "订单状态不可支付");
                }
                int payType = Integer.parseInt(r.need("payType").replaceAll("\\..*", ""));
                put(t, "payChannel", payType);
                st.add("payments", obj("tradeCode", str(t, "tradeCode"), "payType", payType, "createdAt", st.now()));
                String nonce = st.newId();
                if (payType == 1) {
                    // Alipay's app-pay order string carries an RSA signature computed over its
                    // sorted parameters with the merchant's private key, along with fields such as
                    // sign_type, timestamp and version. Here sign is only a fresh id, and the
                    // parameters are neither signed nor URL-encoded.
                    return "app_id=" + st.text("alipayAppId") + "&biz_content={\"out_trade_no\":\"" + str(t, "tradeCode")
                            + "\",\"total_amount\":\"" + str(t, "totalPrice") + "\"}&charset=utf-8&method=alipay.trade.app.pay&sign=" + nonce;
                }
                // add-ons of an institution that takes H5 pay (h5Pay) are paid on its pay page, also for WeChat
                JsonObject ins = "30".equals(str(detail(t), "itemType")) ? st.find("institutions", "institutionCode",
                        str(st.find("products", "productId", str(detail(t), "productId")), "institutionCode")) : null;
                // In WeChat app pay, prepayid comes back from WeChat's unified-order call, and
                // sign is an MD5 or HMAC-SHA256 digest of the sorted parameters with the merchant
                // key. Here prepayid is built locally from the nonce, and sign is just the nonce
                // in upper case.
                JsonObject p = payType == 2 && (ins == null || !ins.has("h5Pay"))
                        ? obj("appid", st.text("wechatAppId"), "noncestr", nonce, "partnerid", st.text("wechatPartnerId"),
                        "prepayid", "wx" + nonce, "timestamp", String.valueOf(st.now() / 1000), "sign", nonce.toUpperCase(),
                        "outTradeNo", str(t, "tradeCode"))
                        : obj("body", "<html><body><a href=\"" + st.base + "h5/AppPay.html#/success\">支付</a></body></html>",
                        "mweb_url", st.base + "h5/AppPay.html#/pay/" + str(t, "tradeCode"),
                        "redirect_url", st.base + "h5/AppPay.html#/success");
                return p.toString();
            }
            case "trade/isPay":
                return paid(trade(r, r.need("cspTradeId"))) ? 1 : 0;
            case "trade/checkImgTextConsultOrder": {
                String productId = r.need("productId");
                for (JsonObject t : st.all("trades", "customerId", r.uid())) {
                    JsonObject d = detail(t);
                    int s = num(t, "orderStatus", 0);
                    if (productId.equals(str(d, "productId")) && (s == 0 || s == 2 || s == 4 || s == 5)) {
                        // the app's doctor screens read orderServiceStatus 5 as "to pay", 4 as "refunding", else "ongoing"
                        return obj("whetherCanCreateOrder", false, "cspOrderId", str(t, "orderId"),
                                "cspTradeId", str(t, "tradeId"), "orderServiceStatus", s == 0 ? 5 : s == 2 ? 2 : 4, "userId", str(d, "providerId"),
                                "doctorId", str(d, "providerId"));
                    }
                }
                return obj("whetherCanCreateOrder", true);
            }
            case "trade/checkPhoneProductOrder":
                return obj("whetherCanPay", num(trade(r, r.need("id")), "orderStatus", 0) == 0);
            case "trade/updatePhoneAppointmentTime": {
                JsonObject t = trade(r, r.need("tradeId"));
                put(t, "appointmentStartTime", r.need("appointmentStartTime"));
                put(t, "appointmentEndTime", r.need("appointmentEndTime"));
                return true;
            }
            case "trade/queryCustomerOrderList": {
                int tab = r.num("tabCategory", 1);
                JsonArray out = new JsonArray();
                List<JsonObject> l = st.all("trades", "customerId", r.uid());
                for (int i = l.size() - 1; i >= 0; i--) {
                    if (inTab(l.get(i), tab)) {
                        out.add(listItem(st, l.get(i)));
                    }
                }
                return out;
            }
            case "trade/getOrderTabNumber": {
                JsonArray out = new JsonArray();
                String[] names = {"", "", "待付款", "待服务", "待评价", "退款/售后"};
                for (int tab = 2; tab <= 5; tab++) {
                    int n = 0;
                    for (JsonObject t : st.all("trades", "customerId", r.uid())) {
                        n += inTab(t, tab) ? 1 : 0;
                    }
                    out.add(obj("tabType", tab, "tabName", names[tab], "orderNumber", n));
                }
                return out;
            }
            case "trade/getTradeDetailByTradeId":
                return details(st, trade(r, r.need("tradeId")));
            case "trade/getTradeDetailAppendInfoByTradeDetailId": {
                String id = r.need("tradeDetailId");
                for (JsonObject t : st.all("trades", "customerId", r.uid())) {
                    for (JsonElement e : arr(t, "details")) {
                        JsonObject d = e.getAsJsonObject();
                        if (id.equals(str(d, "tradeDetailId"))) {
                            JsonObject a = with(d.getAsJsonObject("appendInfo"), "serviceStatus", num(t, "orderStatus", 0),
                                    "examReserveId", id);
                            return with(a, "reserDate", ms(a, "reserDate"));
                        }
                    }
                }
                throw new Req.Fail(500, "未找到订单明细: " + id);
            }
            case "trade/getAppOrderCallReport": {
                JsonObject t = trade(r, r.need("orderId"));
                JsonObject doc = st.doctor(r.str("serviceProviderId") != null ? r.str("serviceProviderId") : str(detail(t), "providerId"));
                return obj("tradeDetailId", str(detail(t), "tradeDetailId"), "headImg", str(doc, "logoUrl"),
                        "name", str(doc, "name"), "instruction", str(t, "summary"), "createTime", time(t, "createTime"),
                        "appShopProductInfoVOList", arr(st.products("40")));
            }
            case "trade/applyOrderRefund": {
                JsonObject t = trade(r, r.need("orderId"));
                int s = num(t, "orderStatus", 0);
                if (s != 2 && s != 3) {
                    throw new Req.Fail(500, "该订单不能申请退款");
                }
                double amount = dbl(r.body, "refundAmount");
                if (amount <= 0 || amount > dbl(t, "totalPrice")) {
                    throw new Req.Fail(500, "退款金额不正确");
                }
                put(t, "orderStatus", 4);
                JsonArray steps = new JsonArray();
                steps.add(obj("createTime", st.now(), "remark", "退款申请已提交，等待审核", "tradeStatus", "4"));
                t.add("refund", obj("insOrderRefundId", st.newId(), "orderRefundId", st.newId(), "refundAmount",
                        String.valueOf(amount), "refundReason", r.need("refundReason"), "refundTime", st.now(), "refundStatus", 0,
                        "refundAccount", num(t, "payChannel", 1), "approvalTime", 0, "refundDetails", steps));
                Account.message(st, r.uid(), orderMessage(t, "退款申请已提交", "您的订单退款申请已提交，请等待审核"));
                return true;
            }
            case "trade/getOrderRefundDetail": {
                JsonObject refund = trade(r, r.need("cspOrderId")).getAsJsonObject("refund");
                if (refund == null) {
                    throw new Req.Fail(500, "该订单没有退款记录");
                }
                return refund;
            }
            case "coupon/getCouponList": {
                String want = r.need("status").replaceAll("\\..*", "");
                JsonArray out = new JsonArray();
                for (JsonObject c : st.all("coupons", "customId", r.uid())) {
                    boolean used = num(c, "status", 1) == 2;
                    boolean expired = dbl(c, "endTime") < st.now();
                    if ("1".equals(want) && !used && !expired || "2".equals(want) && used || "3".equals(want) && !used && expired) {
                        out.add(coupon(st, c));
                    }
                }
                return out;
            }
            case "coupon/ReceiveAllCouponInfoV52": {
                int n = 0;
                for (JsonObject tpl : templates(st, r.opt("productId"))) {
                    if (receivable(st, r.uid(), tpl)) {
                        receive(st, r.uid(), tpl);
                        n++;
                    }
                }
                if (n == 0) {
                    throw new Req.Fail(500, "没有可领取的优惠券");
                }
                return "成功领取" + n + "张优惠券";
            }
            case "coupon/getTemplateListForProductDetail": {
                JsonArray out = new JsonArray();
                for (JsonObject tpl : templates(st, r.need("productId"))) {
                    out.add(template(tpl, "isShow", false, "status", receivable(st, r.uid(), tpl) ? 0 : 1));
                }
                return out;
            }
            case "coupon/ReceiveCouponInfo": {
                String code = r.need("templateId");
                JsonObject tpl = st.find("couponTemplates", "redeemCode", code);
                if (tpl == null) {
                    tpl = st.find("couponTemplates", "id", code);
                }
                if (tpl == null) {
                    throw new Req.Fail(500, "兑换码无效");
                }
                if (!receivable(st, r.uid(), tpl)) {
                    throw new Req.Fail(500, "您已领取过该优惠券");
                }
                JsonObject c = receive(st, r.uid(), tpl);
                return obj("id", str(c, "couponId"), "money", str(tpl, "money"), "name", str(tpl, "name"),
                        "fullMoney", str(tpl, "fullMoney"), "validDate", date(c, "endTime"));
            }
            case "coupon/ReceiveDefaultAllCouponInfo": {
                JsonArray got = new JsonArray();
                for (JsonObject tpl : st.all("couponTemplates", "isDefault", true)) {
                    if (receivable(st, r.uid(), tpl)) {
                        got.add(coupon(st, receive(st, r.uid(), tpl)));
                    }
                }
                return obj("checkHaveCoupon", got.size() > 0, "couponList", got);
            }
            case "coupon/getBatchCouponInfoListV52": {
                String productId = r.need("productId");
                JsonObject p = st.product(productId);
                double price = p == null ? 0 : dbl(p, "productPrice");
                JsonArray out = new JsonArray();
                JsonArray unusable = new JsonArray(); // listed after the usable ones
                for (JsonObject c : st.all("coupons", "customId", r.uid())) {
                    JsonObject tpl = st.find("couponTemplates", "id", str(c, "templateId"));
                    if (num(c, "status", 1) == 1 && dbl(c, "endTime") >= st.now() && applies(tpl, productId)) {
                        boolean usable = price >= dbl(tpl, "fullMoney");
                        JsonObject o = with(coupon(st, c), "customId", r.uid(), "couponTemplateId", str(tpl, "id"),
                                "checkUse", usable ? 1 : 0, "status", 1, "isShow", true, "isSelected", false,
                                "createTime", time(c, "createTime"), "updateTime", time(c, "createTime"));
                        (usable ? out : unusable).add(o);
                    }
                }
                out.addAll(unusable);
                return out;
            }
            case "coupon/canGetCouponWhenTelOrderPay": {
                for (JsonObject tpl : st.all("couponTemplates", "telOrder", true)) {
                    if (receivable(st, r.uid(), tpl)) {
                        return str(tpl, "id"); // the app claims it with ReceiveCouponInfo
                    }
                }
                return null;
            }
            case "coupon/showValidCouponTemplateV52": {
                JsonArray out = new JsonArray();
                for (JsonObject tpl : templates(st, r.opt("productId"))) {
                    if (receivable(st, r.uid(), tpl)) {
                        out.add(template(tpl));
                    }
                }
                return obj("have", out.size() > 0, "details", out);
            }
            case "app/eshop/getAppCouponList": {
                JsonArray out = new JsonArray();
                for (JsonObject tpl : st.all("couponTemplates", "shop", true)) {
                    out.add(obj("couponId", str(tpl, "id"), "money", dbl(tpl, "money"), "type", num(tpl, "type", 1),
                            "name", str(tpl, "name"), "note", str(tpl, "description"), "description", str(tpl, "description"),
                            "fullMoney", dbl(tpl, "fullMoney"), "used", r.caller != null && !receivable(st, r.uid(), tpl) ? 1 : 0));
                }
                return out;
            }
            case "freeConsultation/sendToDoctorManager":
                chat(r, "manager", obj("customId", r.uid(), "type", r.need("type"), "content", r.str("content"),
                        "appendInfo", r.str("appendInfo"), "source", r.num("source", 1)));
                return 1; // the app's ConsultPresenter and PhysicalIncreasePresenter read 1 as "sent"
            case "freeConsultation/getConsultList":
                return page(st.all("chats", "key", "manager:" + r.uid()), r);
            case "freeConsultation/getFreeConsultationInfo":
                return with(st.config().getAsJsonObject("freeConsult"), "existReport", !Reports.mine(st, r.uid()).isEmpty());
            case "sysConsult/customSendToUser":
                return chat(r, "service:" + r.need("userId"), obj("customId", r.uid(), "userId", r.str("userId"),
                        "type", r.need("type"), "content", r.str("content"), "appendInfo", r.str("appendInfo"), "source", r.num("source", 1),
                        "category", r.str("category"), "userLogo", st.text("serviceLogo")));
            case "sysConsult/getConsultList": {
                // newest first: page 1 holds the latest messages
                List<JsonObject> chats = st.all("chats", "key", "service:" + r.need("userId") + ":" + r.uid());
                Collections.reverse(chats);
                return page(chats, r);
            }
            case "imgTextConsult/sendToDoctor": {
                JsonObject t = own(r, "orderId", r.need("cspOrderId"));
                if (!paid(t)) {
                    throw new Req.Fail(500, "订单未支付，不能咨询");
                }
                JsonObject m = imgText(st, t, r.need("sendMsg"), r.num("msgType", 1), 2);
                return num(m, "insConsultChatId", 0);
            }
            case "imgTextConsult/getChatList": {
                String doctorId = r.need("senderId");
                JsonObject t = null;
                for (JsonObject o : st.all("trades", "customerId", r.uid())) {
                    if (doctorId.equals(str(detail(o), "providerId")) && "10".equals(str(detail(o), "itemType"))) {
                        t = o;
                    }
                }
                if (t == null) {
                    throw new Req.Fail(500, "没有与该医生的咨询订单");
                }
                JsonObject page = page(st.all("chats", "cspOrderId", str(t, "orderId")), r);
                JsonObject c = commentOf(t);
                JsonObject d = st.doctor(doctorId);
                int status = num(t, "orderStatus", 0);
                JsonObject common = with(d, "cspTradeId", str(t, "tradeId"), "cspOrderId", str(t, "orderId"),
                        "tradeDetailId", str(detail(t), "tradeDetailId"), "serviceStatus", status == 0 ? 5 : status == 3 ? (c.has("commentGrade") ? 4 : 3) : 1, // the chat screen: 5 unpaid, 3/4 done
                        "deadTime", time(ms(t, "createTime") + 2 * DAY), "commentGrade", num(c, "commentGrade", 0),
                        "commentContent", str(c, "commentContent"), "commentTime", ms(c, "commentTime"), "EvaluateFlag", c.has("commentGrade"));
                return obj("list", page.get("list"), "commonInfo", common, "page", with(page, "list", null,
                        "pageCount", page.get("totalPage")));
            }
            case "imgTextConsult/queryAppOrderComment": {
                String id = r.need("tradeDetailId");
                for (JsonObject t : st.all("trades", "customerId", r.uid())) {
                    if (id.equals(str(detail(t), "tradeDetailId"))) {
                        JsonObject c = commentOf(t);
                        return with(st.doctor(str(detail(t), "providerId")), "whetherEvaluate", c.has("commentGrade"),
                                "cspOrderId", str(t, "orderId"), "commentContent", str(c, "commentContent"),
                                "commentGrade", num(c, "commentGrade", 0), "commentTime", ms(c, "commentTime"),
                                "createTime", time(t, "createTime"), "updateTime", ms(c, "commentTime"),
                                "customId", r.uid(), "customName", str(r.user(), "realName"), "customLogo", str(r.user(), "imageSrc"));
                    }
                }
                throw new Req.Fail(500, "未找到订单明细: " + id);
            }
            case "imgTextConsult/saveOrderComment": {
                JsonObject t = own(r, "orderId", r.need("cspOrderId"));
                if (!paid(t)) {
                    throw new Req.Fail(500, "订单未完成，不能评价");
                }
                if (commentOf(t).has("commentGrade")) {
                    throw new Req.Fail(500, "该订单已评价");
                }
                int grade = Integer.parseInt(r.need("commentGrade").replaceAll("\\..*", ""));
                String content = r.need("commentContent");
                t.add("comment", obj("commentGrade", grade, "commentContent", content, "commentTime", st.now()));
                put(t, "orderStatus", 3);
                for (JsonObject m : st.all("chats", "cspOrderId", str(t, "orderId"), "msgType", 3)) {
                    put(m, "msgType", 4); // the chat's rating request now shows the rating
                }
                st.add("doctorComments", obj("doctorId", str(detail(t), "providerId"), "customerName",
                        str(r.user(), "realName"), "imgSrc", str(r.user(), "imageSrc"), "createTime", st.now(),
                        "content", content, "grade", grade, "evaluateTypeStr", "服务评价"));
                return "评价成功";
            }
            default:
                return BackendServer.NONE;
        }
    }

    private static Object create(Req r) {
        Store st = r.st;
        JsonArray lines = r.array("tradeDetailList");
        if (lines.size() == 0) {
            throw new Req.Fail(500, "订单明细不能为空");
        }
        String uid = r.uid();
        JsonArray details = new JsonArray();
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            String productId = str(in, "productId");
            String type = str(in, "itemType");
            if (productId == null || type == null) {
                throw new Req.Fail(500, "缺少必要参数: productId/itemType");
            }
            JsonObject p = st.product(productId);
            if (p == null) {
                p = st.find("voices", "voiceProductId", productId);
            }
            if (p == null) {
                p = st.find("contents", "productId", productId);
            }
            if (p == null) {
                throw new Req.Fail(500, "商品不存在: " + productId);
            }
            double price = p.has("productPrice") ? dbl(p, "productPrice") : dbl(p, "price");
            int n = Math.max(1, num(in, "itemNumber", 1));
            total += price * n;
            JsonObject append = in.has("appendInfo") && in.get("appendInfo").isJsonObject() ? in.getAsJsonObject("appendInfo") : new JsonObject();
            String provider = str(p, "providerId") != null ? str(p, "providerId")
                    : str(p, "doctorId") != null ? str(p, "doctorId") : str(append, "providerServiceUserId");
            details.add(obj("tradeDetailId", st.newId(), "productId", productId, "modelId", str(p, "modelId"),
                    "itemName", str(in, "itemName") != null ? str(in, "itemName") : str(p, p.has("productName") ? "productName" : "title"),
                    "itemNumber", n, "itemPrice", price, "itemType", type, "addressId", str(in, "addressId"), "appendInfo", append,
                    "providerId", provider, "productIcon", str(p, p.has("productIcon") ? "productIcon" : "coverPhoto")));
        }
        String couponId = r.str("couponId");
        if (couponId != null && !couponId.isEmpty()) {
            JsonObject c = st.find("coupons", "couponId", couponId);
            JsonObject tpl = c == null ? null : st.find("couponTemplates", "id", str(c, "templateId"));
            if (c == null || !uid.equals(str(c, "customId")) || num(c, "status", 1) != 1 || dbl(c, "endTime") < st.now()) {
                throw new Req.Fail(500, "优惠券不可用");
            }
            if (total < dbl(tpl, "fullMoney")) {
                throw new Req.Fail(500, "未满足优惠券使用条件");
            }
            total = Math.max(0, total - dbl(tpl, "money"));
            put(c, "status", 2);
        }
        long now = st.now();
        JsonObject t = st.add("trades", obj("tradeId", st.newId(), "tradeCode", st.code("T"), "orderId", st.newId(),
                "orderCode", st.code("D"), "customerId", uid, "couponId", couponId, "totalPrice", Math.round(total * 100) / 100.0,
                "payChannel", 0, "orderStatus", 0, "createTime", now, "details", details));
        // a phone call's booked time (its line's appendInfo) is the order's, where its pages and the doctor's slots read it
        put(t, "appointmentStartTime", str(detail(t).getAsJsonObject("appendInfo"), "appointmentStartTime"));
        put(t, "appointmentEndTime", str(detail(t).getAsJsonObject("appendInfo"), "appointmentEndTime"));
        Account.message(st, uid, orderMessage(t, "订单已提交", "您的订单" + str(t, "orderCode") + "已提交，请尽快支付"));
        return with(t, "createTime", time(now), "updateTime", time(now), "details", null);
    }

    private static JsonObject orderMessage(JsonObject t, String title, String content) {
        return obj("box", "order", "subType", 14, "tittle", title, "msgContent", content, "tradeId", str(t, "tradeId"),
                "orderId", str(t, "orderId"), "orderStatus", num(t, "orderStatus", 0), "itemType", str(detail(t), "itemType"));
    }

    /** A trade of the caller by tradeId, orderId or tradeCode. */
    private static JsonObject trade(Req r, String id) {
        for (String key : new String[]{"tradeId", "orderId", "tradeCode"}) {
            JsonObject t = r.st.find("trades", key, id);
            if (t != null) {
                if (!r.uid().equals(str(t, "customerId"))) {
                    break;
                }
                return t;
            }
        }
        throw new Req.Fail(500, "订单不存在: " + id);
    }

    private static JsonObject own(Req r, String key, String id) {
        JsonObject t = r.st.find("trades", key, id);
        if (t == null || !r.uid().equals(str(t, "customerId"))) {
            throw new Req.Fail(500, "订单不存在: " + id);
        }
        return t;
    }

    static JsonObject detail(JsonObject t) {
        JsonArray d = arr(t, "details");
        return d.size() == 0 ? new JsonObject() : d.get(0).getAsJsonObject();
    }

    private static JsonObject commentOf(JsonObject t) {
        return t.has("comment") ? t.getAsJsonObject("comment") : new JsonObject();
    }

    /** Tabs: 1 all, 2 unpaid, 3 paid and not yet done, 4 done and not commented, 5 refunds. */
    private static boolean inTab(JsonObject t, int tab) {
        int s = num(t, "orderStatus", 0);
        switch (tab) {
            case 2:
                return s == 0;
            case 3:
                return s == 2;
            case 4:
                return s == 3 && !t.has("comment");
            case 5:
                return s >= 4;
            default:
                return true;
        }
    }

    private static JsonObject listItem(Store st, JsonObject t) {
        int s = num(t, "orderStatus", 0);
        String type = str(detail(t), "itemType");
        List<Integer> buttons = new ArrayList<>();
        if (s == 0) {
            buttons.add(10);
        } else if (s == 1 || s == 6) {
            buttons.add(11);
        } else if (s >= 4) {
            buttons.add(12);
        } else if (s == 3) {
            buttons.add(t.has("comment") ? 30 : 31);
            if ("20".equals(type)) {
                buttons.add(21);
            }
        } else if ("10".equals(type) || "20".equals(type)) {
            buttons.add(20);
        } else if ("10000".equals(type)) {
            buttons.add(13);
        } else if ("60".equals(type)) {
            JsonObject x = st.find("reserves", "examReserveId", str(detail(t), "tradeDetailId"));
            buttons.add(x == null || num(x, "appointmentStatus", 15) == 15 ? 22 : 23);
        } else if ("30".equals(type)) {
            buttons.add(23);
        } else {
            buttons.add(40);
        }
        JsonArray b = new JsonArray();
        for (int id : buttons) {
            b.add(obj("showLabelId", id));
        }
        JsonArray products = new JsonArray();
        int n = 0;
        for (JsonElement e : arr(t, "details")) {
            JsonObject d = e.getAsJsonObject();
            n += num(d, "itemNumber", 1);
            products.add(with(d, "appendInfo", null, "canRefund", s == 2, "serviceStatus", s, "whetherShow", true,
                    "doctorInfo", str(d, "providerId") == null ? null : st.doctor(str(d, "providerId"))));
        }
        JsonObject refund = t.getAsJsonObject("refund");
        return obj("orderCode", str(t, "orderCode"), "tradeId", str(t, "tradeId"), "orderId", str(t, "orderId"),
                "orderStatus", s, "totalPrice", dbl(t, "totalPrice"), "totalNum", n, "buttons", b, "productInfoList", products,
                "refundInfo", refund == null ? null : with(refund, "refundTime", time(refund, "refundTime"),
                        "refundDetails", null));
    }

    private static JsonObject details(Store st, JsonObject t) {
        int s = num(t, "orderStatus", 0);
        long created = ms(t, "createTime");
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(t, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject a = d.getAsJsonObject("appendInfo");
            lines.add(obj("itemType", str(d, "itemType"), "itemNumber", num(d, "itemNumber", 1), "serviceStatus", s,
                    "productInfo", with(d, "appendInfo", null), "doctorInfo", str(d, "providerId") == null ? null
                            : st.doctor(str(d, "providerId")),
                    "orderDetailInfo", with(a, "appointmentStartTime", ms(t, "appointmentStartTime"),
                            "appointmentEndTime", ms(t, "appointmentEndTime"), "remainingTime", remaining(st, t),
                            "listenMobile", str(a, "customerMobile"), "productType", num(d, "itemType", 0))));
        }
        JsonObject refund = t.getAsJsonObject("refund");
        JsonObject order = obj("orderInfo", obj("orderId", str(t, "orderId"), "orderCode",
                str(t, "orderCode"), "orderStatus", s, "createTime", created, "orderPrice", dbl(t, "totalPrice")),
                "refundInfo", refund, "canRefund", s == 2, "remainingTime", remaining(st, t), "whetherEvaluate", t.has("comment"),
                "orderSaveTime", created, "tradeDetailList", lines);
        JsonArray orders = new JsonArray();
        orders.add(order);
        return obj("tradeId", str(t, "tradeId"), "tradeCode", str(t, "tradeCode"), "payChannel",
                num(t, "payChannel", 0), "totalPrice", dbl(t, "totalPrice"), "orderDetailList", orders);
    }

    /** An unpaid order may be paid within 30 minutes of its creation. */
    private static String remaining(Store st, JsonObject t) {
        long left = ms(t, "createTime") + 30 * 60 * 1000 - st.now();
        return num(t, "orderStatus", 0) != 0 || left <= 0 ? "0" : String.valueOf(left / 1000);
    }

    /** The product's coupon templates; no product (the abnormal-item screen sends "") means every template. */
    private static List<JsonObject> templates(Store st, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tpl : st.all("couponTemplates")) {
            if ((productId == null || applies(tpl, productId)) && tpl.has("productIds")) {
                out.add(tpl);
            }
        }
        return out;
    }

    private static boolean applies(JsonObject tpl, String productId) {
        JsonArray ids = arr(tpl, "productIds");
        if (ids.size() == 0) {
            return true;
        }
        for (JsonElement e : ids) {
            if (e.getAsString().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean receivable(Store st, String uid, JsonObject tpl) {
        return st.find("coupons", "customId", uid, "templateId", str(tpl, "id")) == null && dbl(tpl, "endTime") >= st.now();
    }

    private static JsonObject receive(Store st, String uid, JsonObject tpl) {
        long now = st.now();
        long end = tpl.has("endTime") ? ms(tpl, "endTime") : now + num(tpl, "deadDay", 30) * DAY;
        return st.add("coupons", obj("couponId", st.newId(), "templateId", str(tpl, "id"), "customId", uid,
                "status", 1, "startTime", now, "endTime", end, "createTime", now));
    }

    /** A user coupon as CouponItemBean / ReceiveDefaultCouponBean read it (times in milliseconds). */
    private static JsonObject coupon(Store st, JsonObject c) {
        JsonObject tpl = st.find("couponTemplates", "id", str(c, "templateId"));
        long end = ms(c, "endTime");
        return with(template(tpl), "couponId", str(c, "couponId"), "startTime", ms(c, "startTime"), "endTime", end,
                "status", String.valueOf(num(c, "status", 1)), "couponMoney", dbl(tpl, "money"), "isZhanKai", false,
                "showInvalid", end - st.now() < 3 * DAY ? "1" : "0", "type", str(tpl, "type"));
    }

    private static JsonObject template(JsonObject tpl, Object... kv) {
        JsonObject o = with(tpl, "productIds", null, "redeemCode", null, "isDefault", null, "telOrder", null, "shop", null,
                "startTime", time(tpl, "startTime"), "endTime", time(tpl, "endTime"),
                "fullMoneyFmt", "满" + str(tpl, "fullMoney") + "元可用");
        return with(o, kv);
    }

    private static int chat(Req r, String channel, JsonObject m) {
        Store st = r.st;
        if ((m.get("content") == null || str(m, "content").isEmpty()) && m.get("appendInfo") == null) {
            throw new Req.Fail(500, "消息内容不能为空");
        }
        return num(say(st, channel + ":" + r.uid(), with(m, "customName", str(r.user(), "realName"),
                "customLogo", str(r.user(), "imageSrc")), 1), "consultId", 0);
    }

    /** A row of a chat: flag 1 the user's, 2 the other side's (OtherSide). */
    static JsonObject say(Store st, String key, JsonObject m, int flag) {
        long now = st.now();
        return st.add("chats", with(m, "key", key, "consultId", st.nextSeq(), "flag", flag, "createTime", now,
                "updateTime", now, "whetherReplay", flag - 1));
    }

    static JsonObject imgText(Store st, JsonObject t, String msg, int msgType, int sendFlag) {
        long now = st.now() + (sendFlag == 1 ? 1 : 0);
        String doctor = str(detail(t), "providerId");
        String user = str(t, "customerId");
        JsonObject d = st.doctor(doctor);
        return st.add("chats", obj("insConsultChatId", st.nextSeq(), "cspOrderId", str(t, "orderId"),
                "senderId", sendFlag == 2 ? user : doctor, "receiverId", sendFlag == 2 ? doctor : user, "msgType", msgType,
                "sendMsg", msg, "sendFlag", sendFlag, "sendTime", now, "createTime", time(now), "updateTime", time(now),
                "deadTime", time(ms(t, "createTime") + 2 * DAY), "whetherRead", 0,
                "positionalTitles", str(d, "positionalTitles"), "senderUserName", sendFlag == 2 ? "" : str(d, "name")));
    }
}
