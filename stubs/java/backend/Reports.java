/*
 * Stand-in for the app's backend: check-up reports (linking by SMS code or apply code, online
 * applications, details, abnormal results, comparison, summaries), rechecks, institutions and
 * their evaluations, group (company) exam reservations with add-ons and dates, single-exam
 * reservations made from paid exam orders, and the health packs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Store.*;

final class Reports {
    private Reports() {
    }

    static Object handle(Req r) {
        Store st = r.st;
        switch (r.path.replace("app/api/", "")) {
            case "report/reports":
            case "report/reportsList":
                return items(st, mine(st, r.uid()), null);
            case "report/departReportList":
                return items(st, mine(st, r.uid()), r.need("departCode"));
            case "report/getReportDetail": {
                JsonObject rep = linked(r, r.need("workNo"), r.need("checkUnitCode"));
                JsonObject doc = st.doctor(str(rep, "recheckDoctorId"));
                JsonArray phone = new JsonArray();
                for (JsonObject p : services(st)) {
                    if (serviceType(st, p) != 2) { // the report recommends its whole-report services
                        phone.add(with(p, "productType", String.valueOf(serviceType(st, p)), "appendInfo", ""));
                    }
                }
                return with(rep, "recheckDoctorInfo", doc, "abnormalCheckResultList", abnormal(r, rep), "phoneProductList", phone,
                        "singleProductId", st.text("singleProductId"), "allProductId", st.text("allProductId"), "whetherDisplayTab", true,
                        "whetherEvaluateReport", evaluation(st, r.uid(), str(rep, "workNo")) != null,
                        "customerPhone", str(rep, "mobile"), "checkHaveRecheck", st.find("recheckTasks", "workNo", str(rep, "workNo")) != null);
            }
            case "report/queryAccountReportAuthorize":
                return r.user().has("reportAuthorized");
            case "report/setAccountReportAuthorize":
                put(r.user(), "reportAuthorized", obj("realName", r.need("realName"), "mobile", r.need("mobile")));
                return true;
            case "report/checkNonService":
                return with(st.config().getAsJsonObject("nonService"), "existReport", !mine(st, r.uid()).isEmpty());
            case "report/reportApplyRecords": {
                List<JsonObject> l = st.all("applies", "accountId", r.uid());
                Collections.reverse(l);
                return arr(l);
            }
            case "report/applyAddReport": {
                String idCard = r.need("idCard");
                // the app's codes: 1 去领取 (the report is there to add), 3 查看领取记录
                if (st.find("applies", "accountId", r.uid(), "idCard", idCard, "applyStatus", 1) != null) {
                    return obj("applyLogicCode", 3, "dialogTitle", "已提交过申请", "buttonTitle", "查看领取记录",
                            "applyLogicMsg", "您已提交过申请，请耐心等待审核");
                }
                if (st.find("reports", "customerName", r.need("userName"), "mobile", r.need("mobile")) != null) {
                    return obj("applyLogicCode", 1, "dialogTitle", "已查询到您的报告", "buttonTitle", "去领取",
                            "userNameOrIdCard", r.str("userName"), "mobile", r.str("mobile"), "applyLogicMsg", "您的报告已出具，可直接领取");
                }
                JsonObject a = st.add("applies", obj("applyId", st.newId(), "applyCode", st.code("A"), "accountId", r.uid(),
                        "idCard", idCard, "customerName", r.need("userName"), "mobile", r.need("mobile"), "idCardPhoto", r.str("idCardPhoto"),
                        "summery", r.str("remark"), "checkDateRemark", r.str("checkTime"), "checkUnitName", r.need("checkUnitName"),
                        "applyStatus", 1, "applyStatusStr", "审核中", "applyTime", time(st.now())));
                Account.message(st, r.uid(), obj("box", "system", "subType", 31, "tittle", "报告申领已提交",
                        "msgContent", "您的报告申领已提交，申领码" + str(a, "applyCode"), "param",
                        obj("applyId", str(a, "applyId"), "applyCode", str(a, "applyCode")).toString()));
                return obj("applyLogicCode", 3, "dialogTitle", "提交成功", "buttonTitle", "查看领取记录",
                        "userNameOrIdCard", r.str("userName"), "mobile", r.str("mobile"), "applyLogicMsg", "申请已提交，我们将在1-3个工作日内处理");
            }
            case "report/checkReportStatus":
                return mine(st, r.uid()).isEmpty() ? 0 : 1;
            case "report/addReportWithApplyCode": {
                JsonObject rep = st.find("reports", "applyCode", r.need("applyCode"));
                if (rep == null) {
                    return obj("logicCode", 0, "logicMsg", "申领码无效");
                }
                return link(st, r.uid(), Collections.singletonList(rep));
            }
            case "report/addReport": {
                String mobile = r.need("mobile");
                if (!mobile.equals(str(r.user(), "mobile")) && !BackendServer.checkSms(mobile, r.need("validCode"))) {
                    throw new Req.Fail(500, "验证码错误"); // the account's own number was checked at sign-in
                }
                List<JsonObject> found = st.all("reports", "mobile", mobile, "customerName", r.need("realName"));
                if (found.isEmpty()) {
                    return obj("logicCode", 0, "logicMsg", "未查询到您的体检报告");
                }
                return link(st, r.uid(), found);
            }
            case "report/remove": {
                JsonObject rep = linked(r, r.need("workNo"), r.need("checkUnitCode"));
                for (JsonObject l : st.all("reportLinks", "accountId", r.uid(), "workNo", str(rep, "workNo"))) {
                    st.remove("reportLinks", l);
                }
                return true;
            }
            case "report/checkRecentlyReportUnscramble": {
                JsonObject rep = linked(r, r.need("workNo"), r.need("checkUnitCode"));
                return st.find("analysed", "key", r.uid() + ":" + str(rep, "workNo")) != null;
            }
            case "report/analysisAbnormalIndex": {
                String unit = r.need("checkUnitCode");
                r.need("index");
                for (JsonObject rep : mine(st, r.uid())) {
                    if (unit.equals(str(rep, "checkUnitCode"))) {
                        st.add("analysed", obj("key", r.uid() + ":" + str(rep, "workNo"), "index", r.str("index")));
                        return true;
                    }
                }
                throw new Req.Fail(500, "未找到该机构的报告");
            }
            case "report/getAppAbnormalCheckResult":
                return abnormal(r, linked(r, r.need("workNo"), r.need("checkUnitCode")));
            case "report/listNanDaAndPhoneProductVO": {
                r.need("checkIndexName");
                JsonArray out = new JsonArray();
                for (JsonObject p : services(st)) {
                    out.add(with(p, "productType", serviceType(st, p), "appendInfo", "", "isZhanKai", false));
                }
                return out;
            }
            case "report/reportCompareDetail":
                return compare(r);
            case "report/getReportIndexDetail": {
                String index = r.need("checkIndexName");
                JsonObject info = st.find("indexInfo", "checkIndexName", index);
                JsonArray voices = new JsonArray();
                for (JsonObject v : st.all("voices", "checkIndexName", index)) {
                    voices.add(Content.voice(r, v));
                }
                JsonArray videos = new JsonArray();
                for (JsonObject c : st.all("contents", "tag", index)) {
                    videos.add(Content.item(r, c));
                }
                JsonArray phone = new JsonArray();
                for (JsonObject p : services(st)) {
                    phone.add(with(p, "productType", serviceType(st, p), "couponPrice", 0));
                }
                return obj("illnessList", arr(info, "illnessList"), "adviseList", arr(info, "adviseList"),
                        "voiceProductList", voices, "videoProductList", videos, "phoneProductList", phone);
            }
            case "report/getReportGeneralSummaryAndAdviceVO": {
                JsonObject rep = linked(r, r.need("workNo"), r.need("checkUnitCode"));
                return obj("generalAdvices", arr(rep, "generalAdvices"), "generalSummarys", arr(rep, "generalSummarys"));
            }
            case "recheck/getRecheckDoctorInfo":
                return st.doctor(st.get("doctors", "userId", r.need("userId")).get("userId").getAsString());
            case "recheck/getRecheckReportRelationInfo":
            case "recheck/getRecheckAdviseInfo": {
                JsonObject rep = linked(r, r.need("workNo"), r.need("unitCode"));
                JsonObject task = st.get("recheckTasks", "workNo", str(rep, "workNo"));
                List<String> names = new ArrayList<>();
                for (JsonElement e : abnormal(r, rep)) {
                    names.add(str(e.getAsJsonObject(), "checkIndexName"));
                }
                return with(st.doctor(str(task, "doctorId")), "workNo", str(rep, "workNo"), "customId", r.uid(),
                        "customName", str(rep, "customerName"), "unitCode", str(rep, "checkUnitCode"), "unitName",
                        str(rep, "checkUnitName"), "unitLogo", str(rep, "institutionIcon"), "abnormalNum", String.valueOf(names.size()),
                        "abnormalItems", String.join("、", names), "checkDate", date(rep, "reportDate"),
                        "recheckDate", ms(rep, "reportDate") + num(task, "afterDays", 90) * DAY,
                        "recheckPlanTaskId", str(task, "recheckPlanTaskId"), "status", num(task, "status", 1),
                        "appointmentTime", str(task, "appointmentTime"), "recheckList", arr(task, "recheckList"));
            }
            case "recheck/appointmentRecheckTime": {
                JsonObject task = st.get("recheckTasks", "recheckPlanTaskId", r.need("recheckPlanTaskId"));
                linked(r, str(task, "workNo"), null);
                r.need("appointmentTime");
                put(task, "appointmentTime", ms(r.body, "appointmentTime")); // the screen reads milliseconds
                put(task, "status", 2);
                return true;
            }
            case "recheck/haveSuggest": {
                for (JsonObject rep : mine(st, r.uid())) {
                    if (st.find("recheckTasks", "workNo", str(rep, "workNo")) != null) {
                        return true;
                    }
                }
                return false;
            }
            case "evaluate/saveEvaluate": {
                // from the institution's page the app sends no work number (" "): the user's latest exam there
                JsonObject rep = linked(r, r.str("workNo") == null || r.str("workNo").trim().isEmpty() ? null : r.str("workNo"),
                        r.need("checkUnitCode"));
                if (evaluation(st, r.uid(), str(rep, "workNo")) != null) {
                    throw new Req.Fail(500, "您已评价过该机构");
                }
                int level = r.num("level", 0);
                if (level < 1 || level > 5) {
                    throw new Req.Fail(500, "评分须在1到5之间");
                }
                // the app sends type 1 with an exam's work number, 2 (a service evaluation) from the institution's page
                boolean service = r.num("type", 1) == 2;
                st.add("evaluations", obj("kind", service ? "service" : "ins", "checkUnitCode", str(rep, "checkUnitCode"), "workNo",
                        str(rep, "workNo"), "accountId", r.uid(), "customerName", str(r.user(), "realName"), "imgSrc",
                        str(r.user(), "imageSrc"), "content", r.need("content"), "grade", level, "evaluateType", r.str("type"),
                        "evaluateTypeStr", service ? "服务评价" : "体检评价", "createTime", st.now()));
                return true;
            }
            case "evaluate/getInsEvaluateList":
                return page(evaluations(st, "checkUnitCode", r.need("checkUnitCode"), true), r);
            case "evaluate/institutionReportAnalyseCommenList":
                return page(evaluations(st, "kind", "service", true), r);
            case "appcomm/myEvaluates":
                return arr(evaluations(st, "accountId", r.uid(), false));
            case "appcomm/getWhetherCanEvaluate": {
                for (JsonObject rep : mine(st, r.uid())) {
                    if (evaluation(st, r.uid(), str(rep, "workNo")) == null) {
                        return obj("bool", true, "description", "您在" + str(rep, "checkUnitName") + "的体检还未评价");
                    }
                }
                return obj("bool", false, "description", "暂无可评价的体检");
            }
            case "insevaluate/detail": {
                JsonObject ins = st.get("institutions", "institutionCode", r.need("code"));
                JsonArray doctors = new JsonArray();
                for (JsonObject d : st.all("doctors", "institutionCode", str(ins, "institutionCode"))) {
                    doctors.add(with(d, "insDoctorId", str(d, "userId"), "appPersonalOnShelfProductInfoVOS",
                            arr(st.all("products", "providerId", str(d, "userId")))));
                }
                List<JsonObject> comments = evaluations(st, "checkUnitCode", str(ins, "institutionCode"), true);
                return obj("insInstitutionEntity", ins, "insDoctorInfoList", doctors,
                        "commentListVOList", arr(comments.subList(0, Math.min(3, comments.size()))),
                        "hasExamGoods", !st.all("products", "institutionCode", str(ins, "institutionCode")).isEmpty());
            }
            case "institution/institutionGroupList": {
                // the app sends the account's departCode ("" for a new account): the partners in that institution's city;
                // the institution choice sends the chosen city's name
                String code = r.opt("code");
                JsonObject own = code == null ? null : st.find("institutions", "institutionCode", code);
                JsonObject named = st.find("regions", "regionName", code, "level", 2);
                String city = own != null ? str(own, "cityCode") : named != null ? str(named, "regionCode") : code;
                JsonObject groups = new JsonObject();
                for (JsonObject ins : city == null ? st.all("institutions") : st.all("institutions", "cityCode", city)) {
                    String name = str(ins, "groupName");
                    if (!groups.has(name)) {
                        groups.add(name, obj("groupName", name, "institutionList", new JsonArray()));
                    }
                    JsonObject g = groups.getAsJsonObject(name);
                    g.getAsJsonArray("institutionList").add(ins);
                    put(g, "groupSize", g.getAsJsonArray("institutionList").size());
                }
                JsonArray out = new JsonArray();
                for (String name : groups.keySet()) {
                    out.add(groups.get(name));
                }
                return out;
            }
            case "institution/institutionNameList": {
                JsonArray names = new JsonArray();
                for (JsonObject ins : st.all("institutions")) {
                    names.add(str(ins, "institutionName"));
                }
                return names;
            }
            case "examination/appGetCloudInstitution":
                return st.get("institutions", "institutionCode", r.need("institutionCode"));
            case "examination/appListAppExamSuiteDetail": {
                JsonObject pack = st.get("examPackages", "examPackageID", r.need("examPackageID"));
                JsonArray out = new JsonArray();
                for (JsonElement e : arr(pack, "items")) {
                    out.add(with(e.getAsJsonObject(), "examPackageID", str(pack, "examPackageID"), "userId", ""));
                }
                return out;
            }
            case "examination/listGroupCheckUserInfoDTO": {
                String mobile = r.need("mobile");
                // the account's own (already verified) mobile needs no code; another phone does
                if (!mobile.equals(str(r.user(), "mobile")) && !BackendServer.checkSms(mobile, r.need("verificationCode"))) {
                    throw new Req.Fail(500, "验证码错误");
                }
                JsonArray out = new JsonArray();
                for (JsonObject g : st.all("roster", "mobile", mobile, "name", r.need("name"))) {
                    put(g, "boundAccountId", r.uid());
                    out.add(reservation(st, g));
                }
                return out;
            }
            case "examination/appListAppExamAddition": {
                JsonObject g = group(r, r.need("guidGroupReservation"));
                List<String> bought = boughtAddOns(st, r.uid(), str(g, "guidGroupReservation"));
                JsonArray out = new JsonArray();
                for (JsonObject p : st.products("30")) {
                    int sex = num(p, "sexLimit", 0);
                    if (same(p.get("institutionId"), r.need("institutionID")) && (sex == 0 || sex == r.num("sex", sex))
                            && !bought.contains(str(p, "productId"))) {
                        out.add(addOn(p, false));
                    }
                }
                return out;
            }
            case "examination/appListCanReservationDate":
                st.get("institutions", "institutionId", r.need("institutionID"));
                return days(st, false);
            case "examination/getExamAppointmentDetail": {
                JsonArray out = new JsonArray();
                JsonObject g = group(r, str(st.get("roster", "examAppointmentId", r.need("id")), "guidGroupReservation"));
                for (String id : boughtAddOns(st, r.uid(), str(g, "guidGroupReservation"))) {
                    out.add(addOn(st.product(id), true));
                }
                return out;
            }
            case "examination/appMakeAppointmentCheckDate": {
                JsonObject g = group(r, r.need("guidGroupReservation"));
                String date = r.need("checkDate");
                if (!open(st, date)) {
                    return "false";
                }
                put(g, "checkDate", date.substring(0, 10));
                put(g, "examedInt", 0);
                Account.message(st, r.uid(), obj("box", "service", "subType", 19, "tittle", "体检预约成功", "msgContent",
                        "您已预约" + date.substring(0, 10) + "的团体体检", "guidGroupReservation", str(g, "guidGroupReservation"),
                        "institutionCode", str(g, "institutionCode")));
                return "true";
            }
            case "examination/mineExamAppointmentList": {
                JsonArray out = new JsonArray();
                for (JsonObject g : st.all("roster", "boundAccountId", r.uid())) {
                    // the list rows print checkDate: a reservation without a day sends it empty
                    out.add(g.has("checkDate") ? reservation(st, g) : with(reservation(st, g), "checkDate", ""));
                }
                return out;
            }
            case "examination/appGetGroupReservation": {
                JsonObject g = reservation(st, group(r, r.need("guidGroupReservation")));
                return with(g, "sex", num(g, "sex", 1) == 1 ? "男" : "女");
            }
            case "examReserve/getExamReserveList": {
                JsonArray out = new JsonArray();
                for (JsonObject x : reserves(st, r.uid())) {
                    out.add(x);
                }
                return out;
            }
            case "examReserve/getReserveTime":
                st.get("institutions", "institutionCode", r.need("institutionCode"));
                return days(st, true);
            case "examReserve/saveExamReserve": {
                JsonObject x = reserve(r, r.need("examReserveId"), false);
                String time = r.need("appointmentTime");
                if (!open(st, time)) {
                    throw new Req.Fail(500, "该日期不可预约");
                }
                for (String k : new String[]{"idCard", "mobile", "name"}) {
                    put(x, k, r.need(k));
                }
                put(x, "sex", r.num("sex", 1));
                put(x, "appointmentTime", time);
                put(x, "appointmentStatus", 16);
                put(x, "updateTime", time(st.now()));
                return true;
            }
            case "examReserve/updateExamAppointmentTime": {
                JsonObject x = reserve(r, r.need("examReserveId"), false);
                if (num(x, "appointmentStatus", 16) != 18 || !open(st, r.need("appointmentTime"))) {
                    throw new Req.Fail(500, "该预约不能改期");
                }
                put(x, "appointmentTime", r.need("appointmentTime"));
                put(x, "appointmentStatus", 16);
                put(x, "updateTime", time(st.now()));
                return true;
            }
            case "examReserve/getExamReserveDetail":
                return reserve(r, r.need("id"), true);
            case "healthexampack/getList":
                return st.list("healthPacks");
            case "healthexampack/getSingle":
                return st.get("healthPacks", "id", r.need("id"));
            default:
                return BackendServer.NONE;
        }
    }

    /** The reports linked to the account, newest first. */
    static List<JsonObject> mine(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.all("reportLinks", "accountId", uid)) {
            JsonObject rep = st.find("reports", "workNo", str(l, "workNo"));
            if (rep != null) {
                out.add(rep);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(dbl(b, "reportDate"), dbl(a, "reportDate"));
            }
        });
        return out;
    }

    /**
     * The institution's side of an online application: it finds the exam and issues the report under the
     * application's code, which the app's 添加报告 by code then accepts; the application is passed (状态 2).
     */
    static void issue(Store st, String applyCode) {
        JsonObject a = st.get("applies", "applyCode", applyCode);
        JsonObject ins = st.get("institutions", "institutionName", str(a, "checkUnitName"));
        st.add("reports", obj("workNo", st.code("W"), "checkUnitCode", str(ins, "institutionCode"), "checkUnitName",
                str(ins, "institutionName"), "institutionIcon", str(ins, "institutionLogo"), "reportName", "体检报告",
                "reportDate", ms(a, "checkDateRemark"), "customerName", str(a, "customerName"), "mobile", str(a, "mobile"),
                "applyCode", applyCode, "unscramble", "未解读", "reportAttention", "", "checkItems", new JsonArray(),
                "generalSummarys", new JsonArray(), "generalAdvices", new JsonArray()));
        put(a, "applyStatus", 2);
        put(a, "applyStatusStr", "已出报告");
    }

    /**
     * The institution's entry of a result under a check item of a report (created on its first result): a value
     * outside valueRefFormat's "low-high" is abnormal, 偏低 (resultRange 1) or 偏高 (2).
     */
    static void enter(Store st, String workNo, String itemName, String indexName, String value, String range) {
        JsonObject rep = st.get("reports", "workNo", workNo);
        JsonObject item = null;
        for (JsonElement e : arr(rep, "checkItems")) {
            if (itemName.equals(str(e.getAsJsonObject(), "checkItemName"))) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null) {
            item = obj("checkItemName", itemName, "checkResults", new JsonArray());
            rep.getAsJsonArray("checkItems").add(item);
        }
        String[] lowHigh = range.split("-");
        double v = Double.parseDouble(value);
        int side = v < Double.parseDouble(lowHigh[0]) ? 1 : v > Double.parseDouble(lowHigh[1]) ? 2 : 0;
        item.getAsJsonArray("checkResults").add(obj("checkIndexCode", indexName, "checkIndexName", indexName,
                "resultValue", value, "unit", "", "valueRefFormat", range, "isAbnormalForamt", side > 0, "resultRange", side));
    }

    /** The institution's refusal of an online application (状态 3): the app shows the reason (summery) as its 审核说明. */
    static void refuse(Store st, String applyCode, String reason) {
        JsonObject a = st.get("applies", "applyCode", applyCode);
        put(a, "applyStatus", 3);
        put(a, "applyStatusStr", "审核未通过");
        put(a, "summery", reason);
    }

    /**
     * The report's services: the one-indicator reading and the whole report's (singleProductId, allProductId), one
     * each as the report screens take them; other phone products (a doctor's own) are not a report's.
     */
    private static List<JsonObject> services(Store st) {
        return Arrays.asList(st.product(st.text("singleProductId")), st.product(st.text("allProductId")));
    }

    /** A report service's type as the app routes it: 2 one indicator's reading (singleProductId), 1 the whole report's. */
    private static int serviceType(Store st, JsonObject p) {
        return str(p, "productId").equals(st.text("singleProductId")) ? 2 : 1;
    }

    /** The abnormal results of a report, with the matching voice answers (bought: the caller paid for it). */
    static JsonArray abnormal(Req r, JsonObject rep) {
        Store st = r.st;
        JsonArray out = new JsonArray();
        for (JsonElement item : arr(rep, "checkItems")) {
            for (JsonElement e : arr(item.getAsJsonObject(), "checkResults")) {
                JsonObject x = e.getAsJsonObject();
                if (x.has("isAbnormalForamt") && x.get("isAbnormalForamt").getAsBoolean()) {
                    String[] range = String.valueOf(str(x, "valueRefFormat")).split("-");
                    JsonArray match = new JsonArray();
                    for (JsonObject v : st.all("voices", "checkIndexName", str(x, "checkIndexName"))) {
                        match.add(with(v, "voiceSignUrl", BackendServer.voiceSign(str(v, "audio")), "audio", null,
                                "buyFlag", Content.bought(r, str(v, "voiceProductId")) ? 1 : 0));
                    }
                    out.add(with(x, "lowValueFormat", range.length == 2 ? Double.parseDouble(range[0]) : 0,
                            "highValueFormat", range.length == 2 ? Double.parseDouble(range[1]) : 0, "isChecked", false,
                            "severityGradeStr", num(x, "resultRange", 1) == 1 ? "偏低" : "偏高", "matchYYTProductVOS", match,
                            "checkHaveOneListenProduct", match.size() > 0));
                }
            }
        }
        return out;
    }

    private static JsonObject linked(Req r, String workNo, String unit) {
        JsonObject example = r.st.find("reports", "workNo", workNo, "example", true);
        if (example != null) {
            return example; // the example reports (报告示例) are open to every account
        }
        for (JsonObject rep : mine(r.st, r.uid())) {
            if ((workNo == null || workNo.equals(str(rep, "workNo"))) && (unit == null || unit.equals(str(rep, "checkUnitCode")))) {
                return rep;
            }
        }
        throw new Req.Fail(500, "未找到该报告");
    }

    private static JsonArray items(Store st, List<JsonObject> reps, String unit) {
        JsonArray out = new JsonArray();
        for (JsonObject rep : reps) {
            if (unit == null || unit.equals(str(rep, "checkUnitCode"))) {
                // a report is locked (still being made) until its stored lockEndTime; the steps show the exam and that day
                boolean locked = ms(rep, "lockEndTime") > st.now();
                JsonArray steps = new JsonArray();
                if (locked) {
                    steps.add(obj("tabName", "完成体检", "showTime", String.valueOf(ms(rep, "reportDate"))));
                    steps.add(obj("tabName", "报告出具", "showTime", String.valueOf(ms(rep, "lockEndTime"))));
                }
                out.add(with(rep, "checkItems", null, "generalAdvices", null, "generalSummarys", null, "isSelected", false,
                        "isShow", false, "isExtra", false, "whetherLocked", locked, "reportLockList", steps,
                        "lockEndTime", locked ? String.valueOf(ms(rep, "lockEndTime")) : "",
                        "unscramble", "已解读".equals(str(rep, "unscramble")) ? "2" : "1", // the app reads the code: 2 已解读
                        "mobilPhone", str(rep, "mobile"), "headImageSrc", str(rep, "institutionIcon")));
            }
        }
        return out;
    }

    private static JsonObject link(Store st, String uid, List<JsonObject> reps) {
        int added = 0;
        for (JsonObject rep : reps) {
            boolean has = false;
            for (JsonObject l : st.all("reportLinks", "accountId", uid)) {
                has |= same(l.get("workNo"), str(rep, "workNo"));
            }
            if (!has) {
                st.add("reportLinks", obj("accountId", uid, "workNo", str(rep, "workNo"), "addedAt", st.now()));
                added++;
            }
        }
        JsonObject first = reps.get(0);
        return obj("logicCode", added > 0 ? 1 : 2, "logicMsg", added > 0 ? "添加成功" : "报告已在您的列表中",
                "checkUnitCode", str(first, "checkUnitCode"), "departName", str(first, "checkUnitName"));
    }

    private static JsonObject compare(Req r) {
        JsonArray reports = new JsonArray();
        JsonObject values = new JsonObject();
        JsonObject summaries = new JsonObject();
        List<String> order = new ArrayList<>();
        for (JsonElement e : r.array("params")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject rep = linked(r, str(p, "workNo"), str(p, "checkUnitCode"));
            String date = date(rep, "reportDate");
            String key = str(rep, "workNo"); // the app looks each report's values up by its workNo
            reports.add(obj("workNo", key, "reportDates", date));
            for (JsonElement item : arr(rep, "checkItems")) {
                String itemName = str(item.getAsJsonObject(), "checkItemName");
                if (!values.has(itemName)) {
                    values.add(itemName, new JsonObject());
                    order.add(itemName);
                }
                for (JsonElement x : arr(item.getAsJsonObject(), "checkResults")) {
                    JsonObject res = x.getAsJsonObject();
                    JsonObject byIndex = values.getAsJsonObject(itemName);
                    String name = str(res, "checkIndexName");
                    if (!byIndex.has(name)) {
                        byIndex.add(name, new JsonObject());
                    }
                    byIndex.getAsJsonObject(name).add(key, obj("value", str(res, "resultValue"), "range",
                            str(res, "valueRefFormat"), "checkAbnormal", res.has("isAbnormalForamt") && res.get("isAbnormalForamt").getAsBoolean()));
                }
            }
            for (JsonElement s : arr(rep, "generalSummarys")) {
                String name = str(s.getAsJsonObject(), "summaryName");
                if (!summaries.has(name)) {
                    summaries.add(name, new JsonObject());
                }
                summaries.getAsJsonObject(name).addProperty(key, str(s.getAsJsonObject(), "summaryDescription"));
            }
        }
        JsonArray items = new JsonArray();
        for (String itemName : order) {
            JsonArray results = new JsonArray();
            for (String name : values.getAsJsonObject(itemName).keySet()) {
                JsonObject byReport = values.getAsJsonObject(itemName).getAsJsonObject(name);
                boolean numeric = true;
                for (String d : byReport.keySet()) {
                    numeric &= str(byReport.getAsJsonObject(d), "value").matches("-?\\d+(\\.\\d+)?");
                }
                for (JsonElement rep : reports) { // every compared report has its cell, empty where it lacks the indicator
                    if (!byReport.has(str(rep.getAsJsonObject(), "workNo"))) {
                        byReport.add(str(rep.getAsJsonObject(), "workNo"), obj("value", "", "range", "", "checkAbnormal", false));
                    }
                }
                results.add(obj("checkResultName", name, "checkNumeric", numeric, "checkResultValues", byReport));
            }
            items.add(obj("checkName", itemName, "checkResults", results));
        }
        JsonArray sums = new JsonArray();
        for (String name : summaries.keySet()) {
            sums.add(obj("checkName", name, "SummaryList", summaries.get(name)));
        }
        return obj("reports", reports, "checkItems", items, "summaryItems", sums);
    }

    private static JsonObject evaluation(Store st, String uid, String workNo) {
        return st.find("evaluations", "accountId", uid, "workNo", workNo);
    }

    /** Evaluations matching key=val, newest first; createTime formatted when the bean wants a String. */
    private static List<JsonObject> evaluations(Store st, String key, String val, boolean textTime) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.all("evaluations", key, val)) {
            out.add(0, textTime ? with(e, "createTime", date(e, "createTime")) : e);
        }
        return out;
    }

    private static JsonObject group(Req r, String guid) {
        JsonObject g = r.st.get("roster", "guidGroupReservation", guid);
        if (!r.uid().equals(str(g, "boundAccountId"))) {
            throw new Req.Fail(500, "未找到该预约");
        }
        return g;
    }

    private static JsonObject reservation(Store st, JsonObject g) {
        JsonObject ins = st.find("institutions", "institutionCode", str(g, "institutionCode"));
        JsonObject pack = st.find("examPackages", "examPackageID", str(g, "examPackageID"));
        int examed = num(g, "examedInt", 3);
        if (examed == 0 && str(g, "checkDate") != null && java.sql.Date.valueOf(str(g, "checkDate")).getTime() + DAY < st.now()) {
            examed = 2;
        }
        return with(g, "institutionID", str(ins, "institutionId"), "institutionId", str(ins, "institutionId"),
                "institutionName", str(ins, "institutionName"), "institutionAddr", str(ins, "institutionAddr"),
                "longitude", str(ins, "longitude"), "latitude", str(ins, "latitude"), "examPackageId", str(g, "examPackageID"),
                "examPackageName", str(pack, "examPackageName"), "examedInt", examed, "nameStr", str(g, "name"),
                "status", examed == 3 ? 0 : 1, "whetherAddition", str(g, "boundAccountId") == null
                        || boughtAddOns(st, str(g, "boundAccountId"), str(g, "guidGroupReservation")).isEmpty() ? 0 : 1);
    }

    private static List<String> boughtAddOns(Store st, String uid, String guid) {
        List<String> out = new ArrayList<>();
        for (JsonObject t : st.all("trades", "customerId", uid)) {
            for (JsonElement e : arr(t, "details")) {
                JsonObject d = e.getAsJsonObject();
                if (Orders.paid(t) && "30".equals(str(d, "itemType")) && guid.equals(str(d.getAsJsonObject("appendInfo"), "guidGroupReservation"))) {
                    out.add(str(d, "productId"));
                }
            }
        }
        return out;
    }

    private static JsonObject addOn(JsonObject p, boolean selected) {
        return with(p, "isSelected", selected, "appendInfo", "", "userId", "", "createTime", "", "updateTime", "");
    }

    /** The next 14 days, Sundays closed, as AppointmentTimeBean (single exams) or PhysicalTimeBean (group exams). */
    private static JsonArray days(Store st, boolean single) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 14; i++) {
            String day = date(st.now() + i * DAY);
            boolean rest = !open(st, day);
            out.add(single ? obj("dayTime", day, "type", rest ? 0 : 1, "remark", rest ? "休" : "可约", "showRemark", rest ? "休息" : "")
                    : obj("dateType", rest ? 1 : 0, "holiDayName", rest ? "休息" : "", "dateRestDay", day));
        }
        return out;
    }

    /** A date (yyyy-MM-dd...) that is in the future and not a Sunday. */
    private static boolean open(Store st, String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(java.sql.Date.valueOf(date.substring(0, 10)));
        return c.getTimeInMillis() > st.now() - DAY && c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY;
    }

    /** Single-exam reservations: one for each paid exam order line (itemType 60) of the account. */
    private static List<JsonObject> reserves(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all("trades", "customerId", uid)) {
            for (JsonElement e : arr(t, "details")) {
                JsonObject d = e.getAsJsonObject();
                if (!Orders.paid(t) || !"60".equals(str(d, "itemType"))) {
                    continue;
                }
                JsonObject x = st.find("reserves", "examReserveId", str(d, "tradeDetailId"));
                if (x == null) {
                    x = st.add("reserves", obj("examReserveId", str(d, "tradeDetailId"), "customId", uid,
                            "productId", str(d, "productId"), "appointmentStatus", 15, "updateTime", time(st.now())));
                }
                JsonObject p = st.product(str(d, "productId"));
                int status = num(x, "appointmentStatus", 15);
                out.add(with(p, "examReserveId", str(x, "examReserveId"), "customId", uid, "name", str(x, "name"),
                        "idCard", str(x, "idCard"), "mobile", str(x, "mobile"), "sex", num(x, "sex", 1),
                        "appointmentTime", x.has("appointmentTime") ? String.valueOf(ms(x, "appointmentTime")) : null, "appointmentStatus", status,
                        "updateTime", str(x, "updateTime"),
                        "appointmentStatusStr", status == 15 ? "待预约" : status == 16 ? "预约待审核" : status == 17 ? "待体检"
                                : status == 18 ? "预约拒绝" : status == 10 ? "已完成" : "已过期"));
            }
        }
        return out;
    }

    /** The hospital's answer to a single-exam booking awaiting review (16): accepted (17) or refused (18). */
    static void review(Store st, String examReserveId, boolean accepted) {
        JsonObject x = st.get("reserves", "examReserveId", examReserveId);
        if (num(x, "appointmentStatus", 15) != 16) {
            throw new IllegalStateException("not awaiting review: " + examReserveId);
        }
        put(x, "appointmentStatus", accepted ? 17 : 18);
        put(x, "updateTime", time(st.now()));
    }

    /** The stored reservation id of the caller (detail = false) or its view (detail = true). */
    private static JsonObject reserve(Req r, String id, boolean detail) {
        for (JsonObject x : reserves(r.st, r.uid())) {
            if (id.equals(str(x, "examReserveId"))) {
                return detail ? x : r.st.find("reserves", "examReserveId", id);
            }
        }
        throw new Req.Fail(500, "未找到该预约: " + id);
    }
}
