/*
 * Stand-in for the app's backend: the server's other side -- the doctors, health managers, service
 * staff and institutions who answer the app's users -- acting on the stand-in's state through plain
 * public calls (BackendServer.otherSide()). The tests make these calls; the stand-in started alone
 * takes them from its console, one a line: the call's name, then its arguments separated by " | ",
 * e.g. "managerSays | 13800138000 | 1 | 您好，请把报告发给我". A user is named by phone number or
 * cspCustomId, an order by its orderId (or tradeId).
 */
package backend;

import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import static backend.Store.*;

public final class OtherSide {
    private final Store st;

    OtherSide(Store st) {
        this.st = st;
    }

    /**
     * The health manager writes in the user's free consult. type: 1 text, 5 the exclusive-doctor
     * card (it opens the doctor list), 9 a product card (appendInfo: JSON with productId,
     * productName, productIcon, productPrice, couponText), 99 a health news card (appendInfo:
     * "picture;link"), 292 / 293 the no-report / has-report answer.
     */
    public void managerSays(String user, String type, String content, String appendInfo) {
        synchronized (st) {
            Orders.say(st, "manager:" + uid(user), obj("type", type, "content", content, "appendInfo", appendInfo), 2);
        }
    }

    /** Customer service (serviceUserId: the account the user's goods consult writes to) answers, types as managerSays. */
    public void serviceSays(String user, String serviceUserId, String type, String content, String appendInfo) {
        synchronized (st) {
            Orders.say(st, "service:" + serviceUserId + ":" + uid(user), obj("userId", serviceUserId, "type", type,
                    "content", content, "appendInfo", appendInfo, "userLogo", st.text("serviceLogo")), 2);
        }
    }

    /**
     * The order's doctor writes in its image-text consult (msgType: 1 text, 2 a picture's URL); the
     * user's service messages tell of it (subtype 11 opens the chat).
     */
    public void doctorSays(String orderId, String msgType, String text) {
        synchronized (st) {
            JsonObject t = paidOrder(orderId);
            String doctor = str(Orders.detail(t), "providerId");
            Orders.imgText(st, t, text, Integer.parseInt(msgType), 1);
            Account.message(st, str(t, "customerId"), obj("box", "service", "subType", 11, "tittle", str(st.doctor(doctor), "name"),
                    "msgContent", "1".equals(msgType) ? text : "[图片]", "imgSrc", str(st.doctor(doctor), "logoUrl"),
                    "orderId", str(t, "orderId"), "tradeId", str(t, "tradeId"), "serviceProviderId", doctor, "serviceProviderType", "1"));
        }
    }

    /** The doctor closes the image-text consult: the order is done and the chat asks the user to rate the doctor. */
    public void closeConsult(String orderId) {
        synchronized (st) {
            JsonObject t = paidOrder(orderId);
            put(t, "orderStatus", 3);
            Orders.imgText(st, t, "如问题已解决，请评价", 3, 1);
        }
    }

    /** The doctor writes the service summary of a phone consult after the call, which closes it. */
    public void writeSummary(String orderId, String text) {
        synchronized (st) {
            JsonObject t = paidOrder(orderId);
            put(t, "summary", text);
            put(t, "orderStatus", 3);
        }
    }

    /**
     * A message to the user's message centre, as key/value pairs of the message lists: box (system,
     * order, service, invite, activity), subType, tittle, msgContent and what its subType reads
     * (param, h5Url, orderId, ...; a service message of subtype 14, 15 or 18 names its order by orderId
     * and lists with the order's tradeId, itemType and status as they stand).
     */
    public void message(String user, String... keyValues) {
        synchronized (st) {
            JsonObject m = new JsonObject();
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                put(m, keyValues[i], keyValues[i + 1]);
            }
            Account.message(st, uid(user), m);
        }
    }

    /** The institution issues the report of an online application. */
    public void issueAppliedReport(String applyCode) {
        synchronized (st) {
            Reports.issue(st, applyCode);
        }
    }

    /** The institution enters a check result in a report (its workNo), as Reports.enter reads it. */
    public void enterResult(String workNo, String checkItemName, String checkIndexName, String resultValue, String valueRefFormat) {
        synchronized (st) {
            Reports.enter(st, workNo, checkItemName, checkIndexName, resultValue, valueRefFormat);
        }
    }

    /** The institution refuses an online application (审核未通过); the reason is the record's 审核说明. */
    public void refuseApplication(String applyCode, String reason) {
        synchronized (st) {
            Reports.refuse(st, applyCode, reason);
        }
    }

    /** The hospital reviews a single-exam booking: accepts it ("true", 待体检) or refuses it (预约拒绝, the user picks another day). */
    public void reviewExamReserve(String examReserveId, String accepted) {
        synchronized (st) {
            Reports.review(st, examReserveId, Boolean.parseBoolean(accepted));
        }
    }

    /** One console line: "call | argument | ..." (a message's key/value pairs follow its user). */
    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s*\\|\\s*");
        for (Method m : OtherSide.class.getMethods()) {
            if (m.getName().equals(words[0]) && m.getDeclaringClass() == OtherSide.class && !"run".equals(words[0])) {
                Object[] args = new Object[m.getParameterCount()];
                System.arraycopy(words, 1, args, 0, Math.min(args.length, words.length - 1));
                if (m.isVarArgs()) {
                    String[] rest = new String[Math.max(0, words.length - args.length)];
                    System.arraycopy(words, args.length, rest, 0, rest.length);
                    args[args.length - 1] = rest;
                }
                try {
                    m.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw new IllegalArgumentException(e.getCause().getMessage(), e.getCause());
                }
                return;
            }
        }
        throw new IllegalArgumentException("no such call: " + words[0]);
    }

    private String uid(String user) {
        JsonObject u = st.find("users", "mobile", user);
        u = u != null ? u : st.find("users", "cspCustomId", user);
        if (u == null) {
            throw new IllegalArgumentException("no such user: " + user);
        }
        return str(u, "cspCustomId");
    }

    private JsonObject paidOrder(String orderId) {
        JsonObject t = st.find("trades", "orderId", orderId);
        t = t != null ? t : st.find("trades", "tradeId", orderId);
        if (t == null || num(t, "orderStatus", 0) != 2) {
            throw new IllegalArgumentException("no paid order in service: " + orderId);
        }
        return t;
    }
}
