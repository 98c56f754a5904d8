/*
 * Stand-in for the app's backend: the plain H5 pages the app opens under its H5 base (order
 * details, refund, topic, institution, company and help pages, the payment return page). Every
 * page reads the id after '#' in its URL, asks /h5/data/<id> for what the stand-in knows of it, and
 * shows buttons for the app's JavaScript interfaces (window.callFunction.*) that its host screen
 * offers; it also registers the YJKNativeCallJSMethod bridge handler and the functions the app
 * calls into the page (updateTimeFnAndroid, updatePriceFn, stopVideo). The refund page has a form,
 * and updateTimeFnAndroid stores the chosen slot: both post to /h5/api/<path>, which runs that API
 * call for the owner of the order the page shows (the pages carry no token).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static backend.Store.*;

final class H5 {
    /** label, callFunction method, argument names (values from /h5/data, or literals in quotes). */
    private static final String BUTTONS = "["
            + "['支付宝支付','doPay','tradeCode',1],['微信支付','doPay','tradeCode',2],['申请退款','refund','orderId'],"
            + "['退款进度','checkRefundInfo','orderId'],['联系医生','contactDoctor','orderId','doctorId'],"
            + "['预约通话时间','showDataTimePanel','doctorId'],['再次预约','appointAgain','tradeId','doctorId','title','reportName','appointDate'],"
            + "['再次购买','buyAgain','doctorId'],['立即收听','quickListen','orderId'],"
            + "['查看小结','checkSummary','tradeCode','orderId','doctorId','serviceType'],['预约体检','singleCheckDetail','tradeDetailId'],"
            + "['查看预约','checkExaminationInfo','tradeDetailId'],['观看视频','quickWatchFn','contentId'],"
            + "['再次购买商品','buyGoodsAgain','productId'],['医生主页','doctorIndex','doctorId'],['商品详情','productDetail','productId'],"
            + "['立即购买','buyNdft','productId'],['视频详情','toVideoInfo','contentId'],['领取优惠券','couponGetSuccess','institutionId'],"
            + "['分享','shareToAppOut'],['联系客服','contactServer'],['在线申领','onlineApply'],['全部机构','seeAllInstitution'],"
            + "['全部评价','seeAllEvaluate'],['电话解读报告','postTelReportAnalyzePrice','productId'],['家庭医生','postFamilyDoctorMessage'],"
            + "['心理咨询','postPsycologicalConsolePrice','institutionCode','productId'],['返回','backAction','status'],['支付失败','failAction','status']]";

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\"><title>%s</title>"
            + "<style>body{font-family:sans-serif;padding:12px;color:#333}button{display:block;width:100%%;margin:8px 0;padding:10px;"
            + "font-size:15px;background:#2a9d8f;color:#fff;border:0;border-radius:4px}#info{color:#666;font-size:14px}"
            + "input{display:block;width:100%%;box-sizing:border-box;margin:4px 0 8px;padding:8px;font-size:15px}</style></head>"
            + "<body><h3 id=\"title\">%s</h3><p id=\"info\"></p><div id=\"buttons\"></div><script>"
            + "var B=" + BUTTONS + ";"
            + "var id=(location.hash||'').replace(/^#\\/?/,'');"
            + "var D={};function show(d){D=d;document.getElementById('title').innerText=d.title||document.title;"
            + "document.getElementById('info').innerText=d.text||'';var box=document.getElementById('buttons');box.innerHTML='';"
            + "var cf=window.callFunction;B.forEach(function(b){if(!cf||typeof cf[b[1]]!=='function')return;"
            + "var args=b.slice(2).map(function(k){return typeof k==='number'?k:(d[k]===undefined?'':String(d[k]));});"
            + "var e=document.createElement('button');e.innerText=b[0];e.onclick=function(){cf[b[1]].apply(cf,args);};box.appendChild(e);});"
            + "if(/^refund\\//.test(id))refundForm(box,d);}"
            + "function refundForm(box,d){var f=document.createElement('form');f.innerHTML='<label>退款金额<input name=\"refundAmount\" "
            + "type=\"number\" step=\"0.01\"></label><label>退款原因<input name=\"refundReason\"></label><button type=\"submit\">提交申请</button>';"
            + "f.refundAmount.value=d.totalPrice||'';f.onsubmit=function(){send('trade/applyOrderRefund',{orderId:d.orderId,"
            + "refundAmount:Number(f.refundAmount.value),refundReason:f.refundReason.value},function(){f.style.display='none';"
            + "document.getElementById('info').innerText='退款申请已提交';});return false;};box.insertBefore(f,box.firstChild);}"
            + "function send(api,body,done){var q=new XMLHttpRequest();q.onload=function(){var a=JSON.parse(q.responseText);"
            + "if(a.code==200)done();else document.getElementById('info').innerText=a.msg;};q.open('POST','%3$sapi/'+api);"
            + "q.setRequestHeader('Content-Type','application/json');q.send(JSON.stringify(body));}"
            + "var x=new XMLHttpRequest();x.onload=function(){try{show(JSON.parse(x.responseText));}catch(e){show({});}};"
            + "x.onerror=function(){show({});};x.open('GET','%sdata/'+encodeURIComponent(id));x.send();"
            + "function updateTimeFnAndroid(t){var s=t.split(',');send('trade/updatePhoneAppointmentTime',"
            + "{tradeId:D.tradeId,appointmentStartTime:s[0],appointmentEndTime:s[1]},updatePriceFn);}"
            + "function updatePriceFn(){x.open('GET','%sdata/'+encodeURIComponent(id));x.send();}"
            + "function stopVideo(){}"
            + "document.addEventListener('WebViewJavascriptBridgeReady',function(){window.WebViewJavascriptBridge.registerHandler("
            + "'YJKNativeCallJSMethod',function(data,cb){var m=JSON.parse(data||'{}');"
            + "document.getElementById('info').innerText='App: '+m.method;cb({success:m.method});});});"
            + "</script></body></html>";

    private H5() {
    }

    /** The page at path (below /h5/); its relative data URL works under any host. */
    static String page(String path) {
        String title = path.contains("AppPay") ? "支付结果" : path.contains("AppOrder") ? "订单详情" : "健康服务";
        String depth = "";
        for (int i = 0; i < path.length(); i++) {
            depth += path.charAt(i) == '/' ? "../" : "";
        }
        return String.format(PAGE, title, title, depth, depth);
    }

    /** API calls a page may make (its form, the chosen time slot), each naming its order by orderId or tradeId. */
    static final List<String> ACTIONS = Arrays.asList("app/api/trade/applyOrderRefund", "app/api/trade/updatePhoneAppointmentTime");

    /** The user a page's call acts for: the owner of the order it names; null for another call. */
    static JsonObject owner(Store st, String path, JsonObject body) {
        JsonObject t = st.find("trades", "orderId", str(body, "orderId"));
        if (t == null) {
            t = st.find("trades", "tradeId", str(body, "tradeId"));
        }
        return t == null || !ACTIONS.contains(path) ? null : st.find("users", "cspCustomId", str(t, "customerId"));
    }

    /** What a page shows for the path after its '#': the first segment naming an order, institution, content, topic or product. */
    static JsonObject data(Store st, String path) {
        for (String id : path.split("/")) {
            JsonObject d = lookup(st, id);
            if (d != null) {
                return d;
            }
        }
        return obj("title", "健康服务", "text", st.text("h5Intro"), "productId", st.text("phoneProductId"),
                "doctorId", st.text("defaultDoctorId"), "status", path);
    }

    private static JsonObject lookup(Store st, String id) {
        for (String key : new String[]{"tradeId", "orderId", "tradeCode"}) {
            JsonObject t = st.find("trades", key, id);
            if (t != null) {
                JsonObject d = Orders.detail(t);
                int s = num(t, "orderStatus", 0);
                String appoint = t.has("appointmentStartTime") ? fmt(ms(t, "appointmentStartTime"), "yyyy-MM-dd HH:mm") : null;
                return with(t, "details", null, "title", str(d, "itemName"), "text", "订单号 " + str(t, "orderCode")
                        + " · ¥" + str(t, "totalPrice") + " · " + new String[]{"待付款", "已取消", "已付款", "已完成", "退款中", "退款中",
                        "已退款", "退款被拒"}[Math.min(7, Math.max(0, s))] + (appoint == null ? "" : " · 预约时间 " + appoint + "-"
                        + fmt(ms(t, "appointmentEndTime"), "HH:mm")), "appointDate", appoint, "reportName",
                        str(st.find("reports", "workNo", str(d.getAsJsonObject("appendInfo"), "workNo")), "reportName"), "doctorId", str(d, "providerId"), "productId",
                        str(d, "productId"), "tradeDetailId", str(d, "tradeDetailId"), "serviceType", str(d, "itemType"),
                        "contentId", str(st.find("contents", "productId", str(d, "productId")), "contentId"), "status", s);
            }
        }
        JsonObject ins = st.find("institutions", "institutionCode", id);
        if (ins != null) {
            JsonObject p = st.find("products", "institutionCode", id);
            JsonObject doc = st.find("doctors", "institutionCode", id);
            return with(ins, "title", str(ins, "institutionName"), "text", str(ins, "synopsis"),
                    "productId", str(p, "productId"), "doctorId", str(doc, "userId"));
        }
        JsonObject c = st.find("contents", "contentId", id);
        if (c == null) {
            c = st.find("topics", "id", id);
        }
        if (c != null) {
            String doctor = arr(c, "doctorIds").size() > 0 ? arr(c, "doctorIds").get(0).getAsString() : st.text("defaultDoctorId");
            return with(c, "title", str(c, c.has("title") ? "title" : "name"), "text", str(c, c.has("summary") ? "summary" : "intro"),
                    "doctorId", doctor, "productId", c.has("productId") ? str(c, "productId") : st.text("phoneProductId"),
                    "contentId", c.has("contentId") ? str(c, "contentId") : null);
        }
        JsonObject p = st.product(id);
        if (p != null) {
            return with(p, "title", str(p, "productName"), "text", str(p, "productDesc"), "doctorId", str(p, "providerId"));
        }
        return null;
    }
}
