/*
 * Stand-in for the app's backend: one API request as the stand-in server sees it -- the path, the
 * JSON body map the app's AbstractModel sent, the caller found by its accessToken, and the state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Req {
    /** The message the app's logout dialog recognises. */
    static final String LOGGED_OUT = "您已退出登录，请重新登录";

    final String path;
    final JsonObject body;
    final Store st;
    /** The caller, null when the body carries no accessToken. */
    final JsonObject caller;

    Req(String path, JsonObject body, Store st, JsonObject caller) {
        this.path = path;
        this.body = body;
        this.st = st;
        this.caller = caller;
    }

    String str(String key) {
        return Store.str(body, key);
    }

    /** A required key: missing, null or empty answers the failure envelope. */
    String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(500, "缺少必要参数: " + key);
        }
        return v;
    }

    /** An optional key: null when missing or empty. */
    String opt(String key) {
        String v = str(key);
        return v == null || v.isEmpty() ? null : v;
    }

    int num(String key, int def) {
        return Store.num(body, key, def);
    }

    JsonArray array(String key) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray()) {
            throw new Fail(500, "缺少必要参数: " + key);
        }
        return e.getAsJsonArray();
    }

    JsonObject user() {
        if (caller == null) {
            throw new Fail(401, LOGGED_OUT);
        }
        return caller;
    }

    String uid() {
        return Store.str(user(), "cspCustomId");
    }

    /** A failure the server answers in the envelope: {code, msg, data:null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
