/*
 * Stand-in for the app's backend (the real server can't be had): the in-memory state of the
 * stand-in server, seeded from the classpath resource /backend/seed.json, and the generic helpers
 * the handlers share (lookups by key, filters, paging, ids, times, the doctor and product views).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

final class Store {
    static final long DAY = 24L * 3600 * 1000;

    /** Every collection (a JsonArray) and the "config" object, by name. */
    final JsonObject db;
    /** The server's own base URL, ending in '/'; seed URLs name it as ${BASE}. */
    final String base;
    private final Random random = new Random();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed /backend/seed.json is not on the class path");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("${BASE}", base);
            db = new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed unreadable", e);
        }
    }

    JsonArray list(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            db.add(name, a);
        }
        return a;
    }

    JsonObject config() {
        return db.getAsJsonObject("config");
    }

    String text(String key) {
        return str(config(), key);
    }

    /** The records of a collection matching every key/value pair (loosely: "1", 1 and 1.0 match; a null value matches all). */
    List<JsonObject> all(String coll, Object... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (int i = 0; i + 1 < kv.length; i += 2) {
                ok &= kv[i + 1] == null || same(o.get((String) kv[i]), kv[i + 1]);
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first record matching the pairs, or null; a null value matches nothing. */
    JsonObject find(String coll, Object... kv) {
        for (int i = 1; i < kv.length; i += 2) {
            if (kv[i] == null) {
                return null;
            }
        }
        List<JsonObject> l = all(coll, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Like find, but a missing record answers the failure envelope. */
    JsonObject get(String coll, String key, Object val) {
        JsonObject o = find(coll, key, val);
        if (o == null) {
            throw new Req.Fail(500, "未找到: " + val);
        }
        return o;
    }

    JsonObject add(String coll, JsonObject o) {
        list(coll).add(o);
        return o;
    }

    boolean remove(String coll, JsonObject o) {
        return list(coll).remove(o);
    }

    synchronized String newId() {
        return String.format("%08x%08x%08x%08x", random.nextInt(), random.nextInt(), random.nextInt(), ++seq);
    }

    synchronized int nextSeq() {
        return ++seq;
    }

    String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextSeq();
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1000000));
    }

    long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String date(long t) {
        return fmt(t, "yyyy-MM-dd");
    }

    static String time(long t) {
        return fmt(t, "yyyy-MM-dd HH:mm:ss");
    }

    static boolean same(JsonElement e, Object val) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return false;
        }
        String a = e.getAsString();
        String b = String.valueOf(val);
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonArray a = o == null ? null : o.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    /** A copy of o with the given key/value pairs set (values: String, Number, Boolean or JsonElement). */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(c, (String) kv[i], kv[i + 1]);
        }
        return c;
    }

    static JsonObject obj(Object... kv) {
        return with(null, kv);
    }

    /** A time in milliseconds, also from a "yyyy-MM-dd[ HH:mm[:ss]]" text; 0 when there is none. */
    static long ms(JsonObject o, String key) {
        String s = str(o, key);
        if (s != null && s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, Math.min(19, s.length()))).parse(s).getTime();
            } catch (java.text.ParseException e) {
                return 0;
            }
        }
        return (long) dbl(o, key);
    }

    static String time(JsonObject o, String key) {
        return time(ms(o, key));
    }

    static String date(JsonObject o, String key) {
        return date(ms(o, key));
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.remove(key);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, String.valueOf(v));
        }
    }

    /** The paged reply {currentPage, pageSize, totalCount, totalPage, list}, by currentPage/pageSize or page/limit. */
    static JsonObject page(List<JsonObject> items, Req r) {
        int current = Math.max(1, r.num("currentPage", r.num("page", 1)));
        int size = Math.max(1, r.num("pageSize", r.num("limit", 10)));
        int from = (int) Math.min((long) (current - 1) * size, items.size());
        int to = (int) Math.min((long) from + size, items.size());
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", current);
        p.addProperty("pageSize", size);
        p.addProperty("totalCount", items.size());
        p.addProperty("totalPage", (items.size() + size - 1) / size);
        p.add("list", arr(items.subList(from, to)));
        return p;
    }

    /** A doctor under every name the beans use for its fields. */
    JsonObject doctor(String userId) {
        JsonObject d = find("doctors", "userId", userId);
        if (d == null) {
            return new JsonObject();
        }
        String logo = str(d, "logoUrl");
        return with(d, "doctorId", userId, "insDoctorId", userId, "providerId", userId, "providerType", 1,
                "doctorName", str(d, "name"), "doctorTitle", str(d, "positionalTitles"),
                "doctorIcon", logo, "doctorHeadImg", logo, "doctorHeadUrl", logo, "headImg", logo, "docLogo", logo,
                "docName", str(d, "name"), "docId", userId, "authroizeCompany", str(d, "authenticationCompany"),
                "institutionName", str(d, "hospital"));
    }

    /** A product with its institution's fields, the number sold and the coupon text. */
    JsonObject product(String productId) {
        JsonObject p = find("products", "productId", productId);
        if (p == null) {
            return null;
        }
        JsonObject c = p.deepCopy();
        JsonObject ins = find("institutions", "institutionCode", str(p, "institutionCode"));
        if (ins != null) {
            for (String k : new String[]{"institutionId", "institutionName", "medicalExamReportLogo", "institutionLogo",
                    "synopsis", "institutionDesc", "institutionAddr", "serviceDate", "latitude", "longitude"}) {
                if (!c.has(k)) {
                    c.add(k, ins.get(k));
                }
            }
            c.add("institutionID", ins.get("institutionId"));
        }
        int sold = num(p, "saleQuantity", 0);
        for (JsonObject t : all("trades")) {
            if (Orders.paid(t)) {
                for (JsonElement d : arr(t, "details")) {
                    if (same(d.getAsJsonObject().get("productId"), productId)) {
                        sold += num(d.getAsJsonObject(), "itemNumber", 1);
                    }
                }
            }
        }
        put(c, "saleQuantity", sold);
        if (!c.has("productMainPicture")) {
            c.add("productMainPicture", p.get("productIcon"));
        }
        String provider = str(p, "providerId");
        if (provider != null) {
            JsonObject d = doctor(provider);
            put(c, "doctorName", str(d, "name"));
            put(c, "authenticationCompany", str(d, "authenticationCompany"));
            put(c, "providerType", 1);
        }
        return c;
    }

    List<JsonObject> products(String modelTypes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all("products")) {
            if (modelTypes == null || ("," + modelTypes + ",").contains("," + str(p, "modelType") + ",")) {
                out.add(product(str(p, "productId")));
            }
        }
        return out;
    }
}
