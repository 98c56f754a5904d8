/*
 * Stand-in for the app's backend (its API, pay, H5 and upload servers can't be had): an HTTP server
 * on 127.0.0.1 answering every path of the app's service/*.java in the envelope {code, msg, data}
 * (200 success, 401 + the logout message for an unknown accessToken, 500 + a message for a bad
 * request), computed from the request and in-memory state seeded from /backend/seed.json. Also:
 * POST /upload (UpYun stand-in) served back under /files/, placeholder media under /static/, H5
 * pages under /h5/ (their scripts' calls under /h5/api/), and GET /shorten.json. Start: start(port),
 * or main() (-Dplamexam.port, 18116), whose console takes the calls of the server's other side
 * (OtherSide), one a line.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class BackendServer {
    /** Returned by a family's handle() for a path it does not serve. */
    static final Object NONE = new Object();
    /** The "SMS inbox": the last code sent to each phone. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Paths the app calls before it has a user. */
    private static final List<String> OPEN = Arrays.asList("app/api/user/sendSMS", "app/api/user/register",
            "app/api/user/oAuthRegister", "app/api/user/findOAuthCustomInfo", "app/api/appcomm/version",
            "app/api/appcomm/getNewVersion", "app/api/advertisement/queryAdvertisementList");
    private static final byte[] VOICE_KEY = "plamexamvoicekey".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final OtherSide otherSide;
    private final Gson gson = new Gson();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> shortUrls = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        otherSide = new OtherSide(store);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    route(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1 at port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        System.out.println("backend stand-in listening on " + s.store.base);
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The doctors, health managers, service staff and institutions who answer the users. */
    public OtherSide otherSide() {
        return otherSide;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code the server sent to phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(System.getProperty("plamexam.port", "18116")));
        java.io.BufferedReader console = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            try {
                if (!line.trim().isEmpty()) {
                    s.otherSide.run(line);
                    System.out.println("done: " + line);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                System.out.println("not done: " + e.getMessage());
            }
        }
    }

    /** Issues a new random 6-digit code for phone, "sends" it (prints it) and keeps it. */
    static String sendSms(String phone, String code) {
        SMS.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** A code the server sent to phone: checked, then used up. */
    static boolean checkSms(String phone, String code) {
        return code != null && phone != null && code.equals(SMS.get(phone)) && SMS.remove(phone) != null;
    }

    /** voiceSignUrl: Base64(AES/ECB/PKCS5Padding(url)) with the key the app's AesSignUtil decrypts with. */
    static String voiceSign(String url) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(VOICE_KEY, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if ((path.startsWith("/app/api/") || path.startsWith("/pay/api/")) && "POST".equals(method)) {
            api(ex, path.substring(1), false);
        } else if (path.startsWith("/h5/api/") && "POST".equals(method)) {
            api(ex, "app/api/" + path.substring(8), true);
        } else if ("/upload".equals(path) && "POST".equals(method)) {
            upload(ex);
        } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            send(ex, 200, "application/octet-stream", files.get(path.substring(7)));
        } else if (path.startsWith("/static/")) {
            staticMedia(ex, path);
        } else if (path.startsWith("/h5/data/")) {
            String id = path.substring(9);
            JsonObject data;
            synchronized (store) {
                data = H5.data(store, id);
            }
            send(ex, 200, "application/json; charset=utf-8", data.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/h5/")) {
            send(ex, 200, "text/html; charset=utf-8", H5.page(path.substring(4)).getBytes(StandardCharsets.UTF_8));
        } else if ("/shorten.json".equals(path)) {
            shorten(ex);
        } else if (path.startsWith("/s/") && shortUrls.containsKey(path.substring(3))) {
            ex.getResponseHeaders().set("Location", shortUrls.get(path.substring(3)));
            send(ex, 302, "text/plain", new byte[0]);
        } else {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** page: a call of an H5 page's script, made for the owner of the order it names (H5.owner). */
    private void api(HttpExchange ex, String path, boolean page) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject env = new JsonObject();
        Object data;
        int code = 200;
        String msg = "success";
        synchronized (store) {
            try {
                JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                if (!parsed.isJsonObject()) {
                    throw new Req.Fail(500, "请求体必须是JSON对象");
                }
                JsonObject body = parsed.getAsJsonObject();
                String token = Store.str(body, "accessToken");
                JsonObject caller = token == null ? null : store.find("users", "accessToken", token);
                if (page) {
                    caller = H5.owner(store, path, body);
                }
                if (token != null && caller == null && !OPEN.contains(path)) {
                    throw new Req.Fail(401, Req.LOGGED_OUT);
                }
                Req r = new Req(path, body, store, caller);
                data = Account.handle(r);
                if (data == NONE) {
                    data = Orders.handle(r);
                }
                if (data == NONE) {
                    data = Reports.handle(r);
                }
                if (data == NONE) {
                    data = Content.handle(r);
                }
                if (data == NONE) {
                    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } catch (Req.Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                msg = "服务器错误: " + e;
                data = null;
            }
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        System.out.println("POST /" + path + " " + text + " -> " + code + " " + msg);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** multipart/form-data with a part named "file": stored, answered {"code":200,"url":...}. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String raw = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        int b = type.indexOf("boundary=");
        JsonObject out = Store.obj("code", 500, "msg", "multipart/form-data with a part named file expected");
        String boundary = b < 0 ? "\u0000" : "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : raw.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"file\"(; filename=\"[^\"]*?(\\.\\w+)?\")?").matcher(head < 0 ? "" : part.substring(0, head));
            if (m.find()) {
                String name = store.newId() + (m.group(2) == null ? "" : m.group(2));
                String data = part.substring(head + 4);
                files.put(name, data.substring(0, data.length() - (data.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1));
                out = Store.obj("code", 200, "url", store.base + "files/" + name);
            }
        }
        System.out.println("POST /upload -> " + out);
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Placeholder media: /static/img/<name>.png a solid picture, /static/audio/<name> a second of silence. */
    private void staticMedia(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/static/audio/")) {
            int samples = 8000;
            java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            w.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                    .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
            for (int i = 0; i < samples; i++) {
                w.put((byte) 128);
            }
            send(ex, 200, "audio/wav", w.array());
        } else if (path.startsWith("/static/img/")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    img.setRGB(x, y, c.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET shorten.json?url_long=...: a raw array [{url_short, url_long, type}], no envelope. */
    private void shorten(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        String longUrl = q.get("url_long");
        if (longUrl == null || longUrl.isEmpty()) {
            send(ex, 400, "application/json", "{\"error\":\"url_long missing\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = Integer.toHexString(longUrl.hashCode());
        shortUrls.put(key, longUrl);
        JsonObject item = new JsonObject();
        item.addProperty("url_short", store.base + "s/" + key);
        item.addProperty("url_long", longUrl);
        item.addProperty("type", 0);
        JsonArray a = new JsonArray();
        a.add(item);
        send(ex, 200, "application/json; charset=utf-8", a.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }
}
