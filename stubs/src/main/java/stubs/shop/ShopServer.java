package stubs.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's mobile API (https://www.shop.example/mobileapi/v12/), the search service
 * (https://sort.diginetica.net/) and the image hosts. One router: each call is answered from
 * {@link ShopStore}, wrapped in the envelope {"success", "data", "errors"} that the app's Base reads.
 *
 * Key store for {@link #start(int)}: system properties stubs.shop.keyStore (default
 * javax.net.ssl.keyStore) and stubs.shop.keyStorePassword (default javax.net.ssl.keyStorePassword,
 * then "changeit"); make one with stubs/make-keystore.sh.
 */
public final class ShopServer {

    public static final String API = "/mobileapi/v12/";
    public static final String HOST = "https://www.shop.example";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call);
    }

    private final Map<String, Handler> mRoutes = new LinkedHashMap<>();
    private final ShopStore mStore;
    /** The pictures served so far, by file name. */
    private final Map<String, byte[]> mPictures = new ConcurrentHashMap<>();
    private HttpServer mServer;

    private ShopServer(ShopStore store) {
        mStore = store;
        StartApi.register(this);
        CatalogueApi.register(this);
        AccountApi.register(this);
        OrderApi.register(this);
    }

    public static ShopServer start(int httpsPort, SSLContext ctx) throws IOException {
        ShopServer server = new ShopServer(new ShopStore());
        // Listens on the loopback address only, so the server answers only clients on the same
        // machine.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.bind(https);
        return server;
    }

    public static ShopServer start(int httpsPort) throws IOException {
        return start(httpsPort, sslContextFromProperties());
    }

    /** Plain HTTP, for a quick look with curl or a client that is pointed at http://. */
    public static ShopServer startHttp(int port) throws IOException {
        ShopServer server = new ShopServer(new ShopStore());
        server.bind(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        return server;
    }

    public static SSLContext sslContextFromProperties() {
        String path = System.getProperty("stubs.shop.keyStore", System.getProperty("javax.net.ssl.keyStore"));
        String password = System.getProperty("stubs.shop.keyStorePassword",
                System.getProperty("javax.net.ssl.keyStorePassword", "changeit"));
        if (path == null) throw new IllegalStateException("set -Dstubs.shop.keyStore=<PKCS12 file>");
        try (InputStream in = new FileInputStream(new File(path))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("cannot load key store " + path, e);
        }
    }

    private void bind(HttpServer server) {
        mServer = server;
        server.createContext("/", this::serve);
        server.start();
        log("listening on " + server.getAddress());
    }

    public void stop() {
        if (mServer != null) mServer.stop(0);
        mServer = null;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The run's state: SMS codes, tokens, carts... for tests. */
    public ShopStore store() {
        return mStore;
    }

    void on(String path, Handler handler) {
        mRoutes.put(path, handler);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        start(port);
        if (args.length > 1) startHttp(Integer.parseInt(args[1]));
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[shop] " + line);
    }

    // ---------------------------------------------------------------------------------------- //

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    /** Data with the paging headers that the app reads from list calls. */
    static final class Page {
        final Object data;
        final int pages;
        final int items;

        Page(Object data, int pages, int items) {
            this.data = data;
            this.pages = pages;
            this.items = items;
        }
    }

    /** A body sent as is, without the envelope. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Raw json(JsonElement json) {
            return new Raw("application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                    + body + "</body></html>";
            return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: its parameters (query and form merged), headers, and the caller's session. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> params;
        final Headers headers;
        final ShopStore store;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        int files;
        private ShopStore.User mUser;

        Call(String method, String path, Map<String, List<String>> params, Headers headers, ShopStore store) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.store = store;
        }

        String str(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String str(String key, String def) {
            String value = str(key);
            return value == null || value.isEmpty() ? def : value;
        }

        String need(String key) {
            String value = str(key);
            if (value == null || value.trim().isEmpty()) throw bad("Не передан параметр " + key);
            return value.trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        long lng(String key, long def) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        boolean flag(String key) {
            String value = str(key);
            return value != null && (value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Y"));
        }

        /** Values of key, key[] and key[n], each also split at commas. */
        List<String> all(String key) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                String k = e.getKey();
                int bracket = k.indexOf('[');
                String base = bracket < 0 ? k : k.substring(0, bracket);
                if (!base.equalsIgnoreCase(key)) continue;
                for (String v : e.getValue()) {
                    for (String part : v.split(",")) {
                        if (!part.trim().isEmpty()) out.add(part.trim());
                    }
                }
            }
            return out;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The market (521 women, 1395 men, 3 children, 4 home) from the category-id header; else women. */
        int market() {
            try {
                return store.market(Integer.parseInt(header("category-id"))).id;
            } catch (RuntimeException e) {
                return store.market(0).id;
            }
        }

        ShopStore.User user() {
            if (mUser == null) mUser = store.userByToken(header("access-token"));
            return mUser;
        }

        ShopStore.User needUser() {
            ShopStore.User user = user();
            if (user == null) throw new ApiError(401, "Требуется авторизация");
            return user;
        }

        /** The cart of this client (f-user-id header); a new one is made and sent back when unknown. */
        ShopStore.Cart cart() {
            ShopStore.Cart cart = store.cart(header("f-user-id"));
            if (!cart.id.equals(header("f-user-id"))) outHeaders.put("f-user-id", cart.id);
            return cart;
        }

        /** Whose wish list and subscriptions: the signed-in user, else the cart's client. */
        String owner() {
            ShopStore.User user = user();
            return user != null ? "u" + user.id : "c" + cart().id;
        }
    }

    // ---------------------------------------------------------------------------------------- //

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String fullPath = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            int files = 0;
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                files = parseMultipart(body, contentType, params);
            }
            log(method + " " + exchange.getRequestURI());

            // Any path under /upload/ or ending in .png, .jpg, .jpeg or .webp gets a PNG made by
            // picture(name) and cached by file name, so a .jpg or .webp request still receives PNG
            // bytes typed image/png, and the same name gives the same picture for the life of the
            // server.
            if (isImage(fullPath)) {
                String name = fullPath.substring(fullPath.lastIndexOf('/') + 1);
                send(exchange, 200, "image/png", mPictures.computeIfAbsent(name, ShopServer::picture),
                        Collections.<String, String>emptyMap());
                return;
            }
            String path;
            // The search service's /autocomplete and /search calls are answered on this same host
            // and port, routed under "diginetica/" beside the API calls.
            if (fullPath.startsWith(API)) {
                path = fullPath.substring(API.length());
            } else if (fullPath.equals("/autocomplete") || fullPath.equals("/search")) {
                path = "diginetica" + fullPath;
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8),
                        Collections.<String, String>emptyMap());
                return;
            }
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);

            Call call = new Call(method, path, params, exchange.getRequestHeaders(), mStore);
            call.files = files;
            Handler handler = mRoutes.get(path);
            int code = 200;
            Object result;
            synchronized (mStore) {
                try {
                    if (handler == null) throw new ApiError(404, "Метод не найден: " + path);
                    if (!path.startsWith("auth/") && mStore.isExpired(call.header("access-token"))) {
                        throw new ApiError(401, "Токен истёк");
                    }
                    result = handler.handle(call);
                } catch (ApiError e) {
                    code = e.code;
                    result = e;
                }
            }
            Map<String, String> headers = call.outHeaders;
            if (result instanceof Raw) {
                send(exchange, code, ((Raw) result).type, ((Raw) result).body, headers);
                return;
            }
            JsonObject envelope = new JsonObject();
            if (result instanceof ApiError) {
                envelope.addProperty("success", false);
                envelope.add("data", JsonNull.INSTANCE);
                envelope.add("errors", arr(((ApiError) result).getMessage()));
                log("  -> " + code + " " + ((ApiError) result).getMessage());
            } else {
                if (result instanceof Page) {
                    Page page = (Page) result;
                    headers.put("Nav-Total-Page-Count", String.valueOf(page.pages));
                    headers.put("Nav-Total-Items-Count", String.valueOf(page.items));
                    result = page.data;
                }
                envelope.addProperty("success", true);
                envelope.add("data", json(result));
                envelope.add("errors", new JsonArray());
            }
            send(exchange, code, "application/json; charset=utf-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), headers);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8),
                    Collections.<String, String>emptyMap());
        } finally {
            exchange.close();
        }
    }

    private static boolean isImage(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.startsWith("/upload/") || lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".webp");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body, Map<String, String> headers)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        for (Map.Entry<String, String> e : headers.entrySet()) exchange.getResponseHeaders().set(e.getKey(), e.getValue());
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseQuery(String query, Map<String, List<String>> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Text parts become parameters; file parts are counted. */
    private static int parseMultipart(byte[] body, String contentType, Map<String, List<String>> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return 0;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int files = 0;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                files++;
            } else {
                String decoded = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                into.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(decoded);
            }
        }
        return files;
    }

    /**
     * The picture of that name: a photo's size and shape for its kind (a product 150x200, a
     * banner 160x90, a logo or a swatch smaller; a layout scales them), in a colour of its own drawn from the
     * name, shaded top to bottom with a lighter figure in the middle, so that pictures tell apart.
     */
    static byte[] picture(String name) {
        return picture(name, 0, 0);
    }

    /** The picture of that name at that size (0 and 0: the size of its kind). */
    static byte[] picture(String name, int width, int height) {
        String kind = name.replaceAll("[-_.0-9].*$", "");
        int w = 150;
        int h = 200;
        if (kind.equals("splash") || kind.equals("onboard")) {
            w = 1080;
            h = 2340;
        } else if (name.contains("banner") || name.contains("cover") || kind.matches("collection|special|news|push|category")) {
            w = 160;
            h = 90;
        } else if (kind.matches("shop|mall|stylist")) {
            w = 160;
            h = 120;
        } else if (kind.matches("card|family")) {
            w = 160;
            h = 100;
        } else if (kind.equals("brand")) {
            w = 120;
            h = 60;
        } else if (kind.matches("color|flag|star")) {
            w = 48;
            h = 48;
        }
        if (width > 0 && height > 0) {
            w = width;
            h = height;
        }
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        Color top = Color.getHSBColor(hue, 0.22f, 0.90f);
        Color bottom = Color.getHSBColor(hue, 0.35f, 0.62f);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.12f, 0.97f));
        int d = Math.min(w, h) / 2;
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- JSON helpers ------------------------------------------------------------------------ //

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) object.add((String) kv[i], json(kv[i + 1]));
        return object;
    }

    static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object v : values) array.add(json(v));
        return array;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object v : (Collection<?>) value) array.add(json(v));
            return array;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) object.add(String.valueOf(e.getKey()), json(e.getValue()));
            return object;
        }
        return GSON.toJsonTree(value);
    }

    /** Full URL of a picture (see picture(name) for what is served). */
    static String img(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http") ? name : HOST + "/upload/" + name;
    }

    /** Price text as the app shows and parses it: "12 345 руб.". */
    static String money(long roubles) {
        String digits = Long.toString(Math.abs(roubles));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return (roubles < 0 ? "-" : "") + sb + " руб.";
    }
}
