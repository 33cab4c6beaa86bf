/*
 * Stands in for the app's own server, which cannot be had: a small HTTP server (JDK httpserver,
 * loopback only) that stores the run records the app creates and uploads, computes the
 * statistics and run pages from them, and serves routes, plans, actual nodes and any further
 * answers from stubs/backend-data.json (another file through the setting "backend.data").
 * A payment made through pay() is handed, once, to the payment code screen asking paycode/result.
 */
package backend;

import com.campus.mobile.config.server.ServerConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static HttpServer server;
    private static JsonObject data;
    private static int nextRecordId;
    private static final List<JsonElement> payments = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts on the port of ServerConfig's address. */
    public static void start() {
        start(URI.create(ServerConfig.getInstance().getBaseUrl()).getPort());
    }

    /** Starts on 127.0.0.1:port (0: a free port, see port()) with the data file's contents. */
    public static synchronized void start(int port) {
        stop();
        clear();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
        }
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    public static void stop() {
        HttpServer stopping;
        synchronized (BackendServer.class) {
            stopping = server;
            server = null;
        }
        if (stopping != null) {
            // Outside the lock: a request still being answered needs it to finish.
            stopping.stop(0);
        }
    }

    /** Forgets what was stored and seeded: back to the data file's contents. */
    public static synchronized void clear() {
        try {
            String file = System.getProperty("backend.data", "stubs/backend-data.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file unreadable", e);
        }
        nextRecordId = 1;
        payments.clear();
        for (JsonElement r : data.getAsJsonArray("records")) {
            nextRecordId = Math.max(nextRecordId, r.getAsJsonObject().get("recordId").getAsInt() + 1);
        }
    }

    /** Makes a payment: its pay result (JSON) is the next answer of paycode/result. */
    public static synchronized void pay(String json) {
        payments.add(JsonParser.parseString(json));
    }

    /**
     * Adds an entry to "routes", "plans", "actualNodes" or "records" (a record without id or
     * startTime gets a new id or the present time).
     */
    public static synchronized void add(String section, String json) {
        JsonObject entry = JsonParser.parseString(json).getAsJsonObject();
        if (section.equals("records") && !entry.has("recordId")) {
            entry.addProperty("recordId", nextRecordId++);
        }
        if (section.equals("records") && !entry.has("startTime")) {
            entry.addProperty("startTime", LocalDateTime.now().format(TIME));
        }
        data.getAsJsonArray(section).add(entry);
    }

    /** The stored records, as JSON. */
    public static synchronized List<String> records() {
        List<String> list = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("records")) {
            list.add(r.toString());
        }
        return list;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (BackendServer.class) {
                answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        query(exchange.getRequestURI().getRawQuery()), body);
            }
            if (answer == null) {
                status = 404;
                answer = response(404, "not found", JsonNull.INSTANCE);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = response(400, "bad request: " + e.getMessage(), JsonNull.INSTANCE);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement answer(String method, String path, Map<String, String> q, String body) {
        boolean post = method.equals("POST");
        switch (path) {
            case "/run/record/create":
                return post ? create(JsonParser.parseString(body).getAsJsonObject()) : null;
            case "/run/record/update":
                return post ? update(JsonParser.parseString(body).getAsJsonObject()) : null;
            case "/paycode/result":
                return payments.isEmpty() ? JsonNull.INSTANCE : payments.remove(0);
            case "/run/record/list":
                return response(200, "成功", sorted(data.getAsJsonArray("records"), false));
            case "/run/plan/list":
                return response(200, "成功", data.getAsJsonArray("plans"));
            case "/run/route/base":
                JsonArray base = new JsonArray();
                for (JsonElement r : data.getAsJsonArray("routes")) {
                    JsonObject b = new JsonObject();
                    b.add("routeId", r.getAsJsonObject().get("routeId"));
                    b.add("routeName", r.getAsJsonObject().get("routeName"));
                    b.add("campusId", r.getAsJsonObject().get("campusId"));
                    base.add(b);
                }
                return response(200, "成功", base);
            case "/run/route/detail":
                JsonObject route = find(data.getAsJsonArray("routes"), "routeId", Integer.parseInt(q.get("routeId")));
                return route == null ? null : response(200, "成功", route);
            case "/run/record/actualNodes":
                JsonArray nodes = new JsonArray();
                for (JsonElement n : data.getAsJsonArray("actualNodes")) {
                    if (n.getAsJsonObject().get("recordId").getAsInt() == Integer.parseInt(q.get("recordId"))) {
                        nodes.add(n);
                    }
                }
                return response(200, "成功", nodes);
            case "/run/record/statistic/all":
                return response(200, "成功", totals(finished(null, null)));
            case "/run/record/statistic/dateUnit":
                return response(200, "成功", dateUnits(q.get("dateUnit"), q.get("startDate"), q.get("endDate")));
            case "/run/record/statistic/runPage":
                return runPage(q);
            default:
                return data.getAsJsonObject("answers").get(path);
        }
    }

    private static JsonObject create(JsonObject body) {
        JsonObject record = new JsonObject();
        record.addProperty("recordId", nextRecordId++);
        record.add("recordType", body.get("recordType"));
        record.add("campusId", body.get("campusId"));
        record.add("planId", body.get("planId"));
        record.addProperty("startTime", LocalDateTime.now().format(TIME));
        data.getAsJsonArray("records").add(record);
        return response(200, "成功", record);
    }

    private static JsonObject update(JsonObject body) {
        JsonObject record = find(data.getAsJsonArray("records"), "recordId", body.get("recordId").getAsInt());
        if (record == null) {
            throw new IllegalArgumentException("no record " + body.get("recordId"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        return response(200, "成功", JsonNull.INSTANCE);
    }

    private static JsonObject runPage(Map<String, String> q) {
        List<JsonObject> records = finished(time(q.get("startTime")), time(q.get("endTime")));
        int pageNum = Integer.parseInt(q.get("pageNum"));
        int pageSize = Integer.parseInt(q.get("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < records.size() && i < pageNum * pageSize; i++) {
            page.add(records.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("records", page);
        result.addProperty("total", records.size());
        result.addProperty("pages", (records.size() + pageSize - 1) / pageSize);
        return response(200, "成功", result);
    }

    private static JsonArray dateUnits(String unit, String start, String end) {
        LocalDate last = end == null ? LocalDate.now() : LocalDate.parse(end);
        LocalDate first = start == null ? minus(unit, last, 6) : LocalDate.parse(start);
        JsonArray units = new JsonArray();
        for (LocalDate from = unitStart(unit, first); !from.isAfter(last); from = minus(unit, from, -1)) {
            LocalDateTime since = from.atStartOfDay();
            LocalDateTime until = minus(unit, from, -1).atStartOfDay().minusSeconds(1);
            JsonObject totals = totals(finished(since, until));
            totals.addProperty("recordStartDate", since.format(TIME));
            totals.addProperty("recordEndDate", until.format(TIME));
            units.add(totals);
        }
        return units;
    }

    private static LocalDate unitStart(String unit, LocalDate date) {
        switch (unit) {
            case "day": return date;
            case "week": return date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "month": return date.withDayOfMonth(1);
            default: throw new IllegalArgumentException("dateUnit " + unit);
        }
    }

    /** The start of the unit n units before the one holding date (n negative: after). */
    private static LocalDate minus(String unit, LocalDate date, int n) {
        LocalDate from = unitStart(unit, date);
        return unit.equals("day") ? from.minusDays(n) : unit.equals("week") ? from.minusWeeks(n) : from.minusMonths(n);
    }

    /** Finished records (those with recordInfo) started within [since, until], newest first. */
    private static List<JsonObject> finished(LocalDateTime since, LocalDateTime until) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : sorted(data.getAsJsonArray("records"), true)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("recordInfo") && r.get("recordInfo").isJsonObject()) {
                LocalDateTime t = LocalDateTime.parse(r.get("startTime").getAsString(), TIME);
                if ((since == null || !t.isBefore(since)) && (until == null || !t.isAfter(until))) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    /** Totals: distance in kilometres (records hold metres), pace in seconds per kilometre. */
    private static JsonObject totals(List<JsonObject> records) {
        double metres = 0, calories = 0;
        int duration = 0, steps = 0, nodes = 0;
        for (JsonObject r : records) {
            JsonObject info = r.getAsJsonObject("recordInfo");
            metres += number(info, "actualMovementDistance");
            calories += number(info, "calories");
            duration += (int) number(info, "duration");
            steps += (int) number(info, "totalStep");
            nodes += (int) number(info, "mileageNodeCount");
        }
        JsonObject t = new JsonObject();
        t.addProperty("recordCount", records.size());
        t.addProperty("duration", duration);
        t.addProperty("calories", calories);
        t.addProperty("totalStep", steps);
        t.addProperty("totalMileageNodeCount", nodes);
        t.addProperty("totalMovementDistance", metres / 1000);
        t.addProperty("averagePace", metres > 0 ? duration / (metres / 1000) : 0);
        return t;
    }

    private static double number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static JsonArray sorted(JsonArray records, boolean newestFirst) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        Comparator<JsonElement> byStart = Comparator.comparing(r -> r.getAsJsonObject().get("startTime").getAsString());
        list.sort(newestFirst ? byStart.reversed() : byStart);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject find(JsonArray array, String key, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static LocalDateTime time(String text) {
        return text == null ? null : LocalDateTime.parse(text, TIME);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && eq < pair.length() - 1) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static JsonObject response(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", payload);
        return o;
    }
}
