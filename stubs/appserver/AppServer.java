/*
 * Stand-in for the app's own server, a sign-in and billing service that cannot be had here, and for
 * the map service's place suggestions that the app reaches through its configured address. A small
 * HTTP server on 127.0.0.1 that keeps its users, tokens and orders in memory and reads its lists
 * (configuration, products, countries, scenic spots, bus and subway cities, places) from
 * stubs/appserver/data.json. Orders stay unpaid: only a test's own call to markPaid pays one, and
 * only a test's own call to setFreeNavigationTimes changes the free navigations (0) of the configuration.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The app server stand-in: {@link #start()} it, and in tests {@link #markPaid(String)} an order or
 * {@link #setFreeNavigationTimes(int)}.
 */
public final class AppServer {
    public static final int PORT = 18089;
    /** Kept in the system properties, so that every class loader of the JVM finds the one server. */
    private static final String RUNNING = "appserver.markPaid";
    private static final String FREE_NAVIGATIONS = "appserver.setFreeNavigationTimes";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static JsonObject data;
    private static final Map<String, JsonObject> users = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, JsonObject> orders = new HashMap<>();
    private static int nextId = 1;

    private AppServer() {
    }

    /** Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:18089/". */
    public static synchronized String start() throws IOException {
        if (System.getProperties().get(RUNNING) == null) {
            try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream("appserver/data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/", AppServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread thread = new Thread(r, "app-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            System.getProperties().put(FREE_NAVIGATIONS, (IntConsumer) AppServer::freeNavigations);
            System.getProperties().put(RUNNING, (Consumer<String>) AppServer::pay);
        }
        return baseUrl();
    }

    /** For tests only: the billing side reports the order paid, so its user gets the product's features. */
    @SuppressWarnings("unchecked")
    public static void markPaid(String orderNo) {
        ((Consumer<String>) running(RUNNING)).accept(orderNo);
    }

    /** For tests only: the free navigations (free_navigation_times) that the configuration gives from now on. */
    public static void setFreeNavigationTimes(int times) {
        ((IntConsumer) running(FREE_NAVIGATIONS)).accept(times);
    }

    private static Object running(String call) {
        Object running = System.getProperties().get(call);
        if (running == null) {
            throw new IllegalStateException("AppServer is not started");
        }
        return running;
    }

    private static synchronized void freeNavigations(int times) {
        data.getAsJsonObject("loginConfigs").addProperty("free_navigation_times", String.valueOf(times));
    }

    private static String baseUrl() {
        return "http://127.0.0.1:" + PORT + "/";
    }

    private static synchronized void pay(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null || !"PENDING".equals(order.get("payStatus").getAsString())) {
            throw new IllegalArgumentException("no unpaid order " + orderNo);
        }
        order.addProperty("payStatus", "PAID");
        JsonObject user = users.get(order.get("userName").getAsString());
        if (user == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : product(order.get("productId").getAsLong()).getAsJsonArray("productFeatures")) {
            JsonObject feature = element.getAsJsonObject();
            JsonObject granted = new JsonObject();
            granted.add("feature", feature.get("feature"));
            if (feature.get("limitExpireTime").getAsBoolean()) {
                String unit = feature.get("expireUnit").getAsString();
                long unitMillis = "YEAR".equals(unit) ? 365 * DAY : "MONTH".equals(unit) ? 30 * DAY : DAY;
                granted.addProperty("expireTime", now + feature.get("expireLength").getAsInt() * unitMillis);
            }
            if (feature.get("limitAmount").getAsBoolean()) {
                granted.add("amount", feature.get("amount"));
            }
            user.getAsJsonArray("features").add(granted);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String answer;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/place/v2/suggestion")) {
                answer = suggestion(query(exchange)).toString();
            } else if (path.equals("/scenic/page")) {
                answer = spotPage(query(exchange).get("id"));
                type = "text/html; charset=utf-8";
            } else {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                answer = api(path, body, exchange.getRequestHeaders().getFirst("token")).toString();
            }
        } catch (RuntimeException e) {
            answer = fail(400, "bad request: " + e).toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized JsonObject api(String path, JsonObject body, String token) {
        String userName = token == null ? null : tokens.get(token);
        JsonObject user = userName == null ? null : users.get(userName);
        switch (path) {
            case "/app/config":
                if (!data.get("appTag").getAsString().equals(string(body, "appTag"))) {
                    return fail(404, "未知应用");
                }
                return ok(withBase(data.getAsJsonObject("appConfig")));
            case "/user/configs":
                return ok(loginData(null, null));
            case "/user/register": {
                String name = string(body, "userName");
                String password = string(body, "password");
                if (name.isEmpty() || password.isEmpty()) {
                    return fail(1, "用户名和密码不能为空");
                }
                if (users.containsKey(name)) {
                    return fail(2, "用户名已存在");
                }
                JsonObject created = new JsonObject();
                created.addProperty("userId", String.valueOf(nextId++));
                created.addProperty("userName", name);
                created.addProperty("password", password);
                created.add("features", new JsonArray());
                users.put(name, created);
                return ok(null);
            }
            case "/user/login": {
                JsonObject found = users.get(string(body, "userName"));
                if (found == null || !found.get("password").getAsString().equals(string(body, "password"))) {
                    return fail(3, "用户名或密码错误");
                }
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, found.get("userName").getAsString());
                return ok(loginData(found, newToken));
            }
            case "/pay/products":
                return ok(data.get("products"));
            case "/scenic/countries":
                return ok(data.get("countries"));
            case "/scenic/list":
                return ok(spots(body));
            case "/city/bus": {
                JsonObject cities = new JsonObject();
                cities.add("allRealtimeCity", data.get("busCities"));
                return ok(cities);
            }
            case "/city/subway":
                return ok(data.get("subwayCities"));
            default:
                break;
        }
        if (user == null) {
            return fail(401, "请先登录");
        }
        switch (path) {
            case "/user/cancel":
                if (!user.get("password").getAsString().equals(string(body, "password"))) {
                    return fail(4, "密码错误");
                }
                users.remove(userName);
                tokens.values().removeIf(userName::equals);
                return ok(null);
            case "/user/features":
                return ok(user.get("features"));
            case "/pay/order": {
                long productId = body.get("productId").getAsLong();
                if (product(productId) == null) {
                    return fail(5, "商品不存在");
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "NO" + System.nanoTime());
                order.addProperty("productId", productId);
                order.addProperty("payType", string(body, "payType"));
                order.addProperty("userName", userName);
                order.addProperty("payStatus", "PENDING");
                orders.put(order.get("orderNo").getAsString(), order);
                return ok(order);
            }
            case "/pay/orderStatus": {
                JsonObject order = orders.get(string(body, "orderNo"));
                if (order == null || !userName.equals(order.get("userName").getAsString())) {
                    return fail(6, "订单不存在");
                }
                return ok(order);
            }
            default:
                return fail(404, "no such API: " + path);
        }
    }

    private static JsonObject loginData(JsonObject user, String token) {
        JsonObject login = new JsonObject();
        if (user != null) {
            login.add("userId", user.get("userId"));
            login.addProperty("token", token);
            login.add("userFeatures", user.get("features"));
        }
        login.add("configs", withBase(data.getAsJsonObject("loginConfigs")));
        return login;
    }

    /** One page of the spots that match every filter the request sets. */
    private static JsonObject spots(JsonObject dto) {
        String keyword = string(dto, "keyword");
        String tag = string(dto, "tag");
        boolean userUpload = dto.has("userUpload") && dto.get("userUpload").getAsBoolean();
        int pageIndex = dto.has("pageIndex") ? dto.get("pageIndex").getAsInt() : 0;
        int pageSize = dto.has("pageSize") ? dto.get("pageSize").getAsInt() : 20;
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("scenicSpots")) {
            JsonObject spot = element.getAsJsonObject();
            if ((tag.isEmpty() || tag.equals(spot.get("tag").getAsString()))
                    && spot.get("title").getAsString().contains(keyword)
                    && spot.get("userUpload").getAsBoolean() == userUpload
                    && (!dto.has("international") || dto.get("international").equals(spot.get("international")))
                    && (!dto.has("countryId") || dto.get("countryId").getAsLong() == spot.get("countryId").getAsLong())) {
                matches.add(spot);
            }
        }
        JsonArray content = new JsonArray();
        for (int i = pageIndex * pageSize; i < matches.size() && i < (pageIndex + 1) * pageSize; i++) {
            JsonObject spot = matches.get(i).getAsJsonObject().deepCopy();
            spot.addProperty("url", baseUrl() + "scenic/page?id=" + spot.get("id").getAsLong());
            content.add(spot);
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("total", matches.size());
        return page;
    }

    private static String spotPage(String id) {
        for (JsonElement element : data.getAsJsonArray("scenicSpots")) {
            JsonObject spot = element.getAsJsonObject();
            if (spot.get("id").getAsString().equals(id)) {
                return "<html><body><h1>" + spot.get("title").getAsString() + "</h1></body></html>";
            }
        }
        return "<html><body>not found</body></html>";
    }

    /** The map service's place suggestions: the places whose name or address holds the query, in the region. */
    private static JsonObject suggestion(Map<String, String> query) {
        String text = query.getOrDefault("query", "").trim();
        String region = query.getOrDefault("region", "").trim();
        JsonObject answer = new JsonObject();
        if (text.isEmpty()) {
            answer.addProperty("status", 2);
            answer.addProperty("message", "Parameter Invalid");
            return answer;
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            String province = place.get("province").getAsString();
            String city = place.get("city").getAsString();
            boolean inRegion = region.isEmpty() || province.contains(region) || city.contains(region)
                    || region.contains(province) || region.contains(city);
            if (inRegion && (place.get("name").getAsString().contains(text) || place.get("address").getAsString().contains(text))) {
                JsonObject item = new JsonObject();
                item.add("name", place.get("name"));
                item.add("address", place.get("address"));
                item.add("city", place.get("city"));
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                item.add("location", location);
                result.add(item);
            }
        }
        answer.addProperty("status", 0);
        answer.addProperty("message", "ok");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject product(long id) {
        for (JsonElement element : data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The values with "{base}" replaced by this server's address. */
    private static JsonObject withBase(JsonObject values) {
        return JsonParser.parseString(values.toString().replace("{base}", baseUrl())).getAsJsonObject();
    }

    /** The query parameters, decoded as UTF-8 (the app sends some of them unencoded). */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }
}
