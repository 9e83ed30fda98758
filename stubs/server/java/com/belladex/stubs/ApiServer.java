/*
 * Stands in for the app's HTTP API server (which can't be had) and for the host of the media files
 * its data points to. Answers the form POST the app sends (field "data" = Base64 of the request
 * JSON, "method_name" picks the call) on any path, from the JSON files in stubs/server/data/, and
 * serves stubs/server/data/media/ under /media/. "{base}" in the data files becomes this server's
 * own http://127.0.0.1:PORT. A request it can't serve gets {"status":"0","message":...}.
 * Start: java -cp <test class path> com.belladex.stubs.ApiServer [port] [dataDir]
 */
package com.belladex.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {

    public static final int PAGE_SIZE = 10;

    private final int requestedPort;
    private final Path dataDir;
    private final List<JsonObject> contactMessages = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;

    public ApiServer(int port) {
        this(port, Paths.get("stubs/server/data"));
    }

    public ApiServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        server.start();
        System.out.println("API replacement server on " + server.getBaseUrl());
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, what "{base}" in the data files stands for. */
    public String getBaseUrl() {
        return base;
    }

    /** The user_contact_us requests received, oldest first (their request JSON). */
    public List<JsonObject> getContactMessages() {
        return Collections.unmodifiableList(contactMessages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                Path file = dataDir.resolve("media").resolve(path.substring(7)).normalize();
                if (!file.startsWith(dataDir.resolve("media")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, mediaType(file.toString()), Files.readAllBytes(file));
                }
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer;
            try {
                answer = answer(parseRequest(body));
            } catch (RuntimeException e) {
                answer = error("Invalid request: " + e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject parseRequest(String formBody) {
        for (String pair : formBody.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("data")) {
                // The app encodes with android.util.Base64.DEFAULT, which wraps lines.
                byte[] json = Base64.getMimeDecoder().decode(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no data field");
    }

    JsonObject answer(JsonObject req) throws IOException {
        String method = param(req, "method_name");
        if (method == null) return error("method_name is required");
        Set<String> langs = langIds(req);
        switch (method) {
            case "get_language": {
                JsonArray languages = load("languages.json").getAsJsonArray();
                languages.forEach(l -> l.getAsJsonObject().addProperty("is_selected",
                        String.valueOf(langs.contains(str(l.getAsJsonObject(), "language_id")))));
                return with("languageList", languages);
            }
            case "get_contact":
                return with("languageList", load("contacts.json"));
            case "user_contact_us": {
                if (isBlank(param(req, "contact_msg"))) {
                    JsonObject error = error("contact_msg is required");
                    error.add("addRatingModel", rating("0", "contact_msg is required"));
                    return error;
                }
                contactMessages.add(req);
                return with("addRatingModel", rating("1", "Thank you, your message has been sent"));
            }
            case "get_trending_suggestion_tags":
                return with("searchTag", load("search_tags.json"));
            case "get_promotional_app":
                return with("data", with("categoryList", load("promotional_apps.json")));
            case "get_live_link":
                return with("data", with("categoryList", load("live_link.json")));
            case "cat_list":
            case "home_cat_list":
                return with("categoryList", categories(langs, method.equals("home_cat_list")));
            case "home": {
                JsonObject home = with("bannerList", load("banners.json"));
                home.add("portrait_status", page(statuses(langs, null, "Portrait", null, null), 1));
                return with("homePageModel", home);
            }
            case "all_video_status":
                return pageAnswer(req, statuses(langs, null, null, "video", null));
            case "landscape_status":
                return pageAnswer(req, statuses(langs, null, "Landscape", null, null));
            case "portrait_status":
                return pageAnswer(req, statuses(langs, null, "Portrait", null, null));
            case "search_status": {
                String text = param(req, "search_text");
                if (isBlank(text)) return error("search_text is required");
                return pageAnswer(req, statuses(langs, null, param(req, "filter_value"), null, text));
            }
            case "status_by_cat_id": {
                String catId = param(req, "cat_id");
                if (isBlank(catId)) return error("cat_id is required");
                return pageAnswer(req, statuses(langs, catId, param(req, "filter_value"), null, null));
            }
            case "single_status":
                return singleStatus(req, langs);
            case "wallpapers_list": {
                List<JsonObject> wallpapers = new ArrayList<>();
                load("wallpapers.json").getAsJsonArray().forEach(w -> wallpapers.add(w.getAsJsonObject()));
                return pageAnswer(req, wallpapers);
            }
            case "app_settings":
                return appSettings(req);
            default:
                return error("Unknown method_name: " + method);
        }
    }

    private JsonObject singleStatus(JsonObject req, Set<String> langs) throws IOException {
        String statusId = param(req, "status_id");
        if (isBlank(statusId)) return error("status_id is required");
        JsonObject found = null;
        for (JsonObject status : statuses(Collections.emptySet(), null, null, null, null)) {
            if (status.get("id").getAsString().equals(statusId)) found = status;
        }
        if (found == null) return error("No status with id " + statusId);
        // Related: the other statuses of its category, layout and (if sent) type, in the user's languages.
        JsonArray related = new JsonArray();
        for (JsonObject status : statuses(langs, str(found, "cat_id"), str(found, "status_layout"), param(req, "type"), null)) {
            if (!status.get("id").getAsString().equals(statusId) && related.size() < PAGE_SIZE) related.add(status);
        }
        found.add("relatedStatusList", related);
        return with("statusByIdResponse", found);
    }

    private JsonObject appSettings(JsonObject req) throws IOException {
        String vCode = param(req, "vCode");
        if (isBlank(vCode) || !vCode.matches("\\d+")) return error("vCode is required");
        JsonObject settings = load("app_settings.json").getAsJsonObject();
        // A package listed as suspended gets the "-2" answer with the stored message.
        if (settings.has("suspended_packages")) {
            for (JsonElement name : settings.getAsJsonArray("suspended_packages")) {
                if (name.getAsString().equals(param(req, "package_name"))) {
                    JsonObject suspended = new JsonObject();
                    suspended.addProperty("status", "-2");
                    suspended.add("message", settings.get("suspend_message"));
                    return suspended;
                }
            }
        }
        int version = Integer.parseInt(vCode);
        boolean update = version < settings.get("latest_vcode").getAsInt();
        JsonObject config = new JsonObject();
        config.addProperty("success", "1");
        config.addProperty("new_app_url", update ? str(settings, "new_app_url") : "");
        config.addProperty("isUpdate", update);
        config.addProperty("isForceUpdate", version < settings.get("min_vcode").getAsInt());
        config.add("banner_ad", settings.get("banner_ad"));
        config.add("publisher_id", settings.get("publisher_id"));
        return with("appConfigSetting", config);
    }

    /** Statuses filtered by language, category, layout (filter_value), type and search text; null = any. */
    private List<JsonObject> statuses(Set<String> langs, String catId, String layout, String type, String search)
            throws IOException {
        JsonArray categories = load("categories.json").getAsJsonArray();
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : load("statuses.json").getAsJsonArray()) {
            JsonObject status = element.getAsJsonObject();
            if (!langs.isEmpty() && !langs.contains(str(status, "lang_id"))) continue;
            if (catId != null && !catId.equals(str(status, "cat_id"))) continue;
            if (!isBlank(layout) && !layout.equalsIgnoreCase(str(status, "status_layout"))) continue;
            if (!isBlank(type) && !type.equalsIgnoreCase(str(status, "status_type"))) continue;
            for (JsonElement category : categories) {
                if (str(category.getAsJsonObject(), "cid").equals(str(status, "cat_id"))) {
                    status.add("category_name", category.getAsJsonObject().get("category_name"));
                    status.add("category_image", category.getAsJsonObject().get("category_image"));
                }
            }
            if (search != null) {
                String text = (str(status, "status_title") + " " + str(status, "tags") + " "
                        + str(status, "category_name")).toLowerCase(Locale.ROOT);
                if (!text.contains(search.toLowerCase(Locale.ROOT).trim())) continue;
            }
            result.add(status);
        }
        return result;
    }

    /** Categories that have statuses in the languages asked for, with their status count. */
    private JsonArray categories(Set<String> langs, boolean homeOnly) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement element : load("categories.json").getAsJsonArray()) {
            JsonObject category = element.getAsJsonObject();
            if (homeOnly && !category.get("home").getAsBoolean()) continue;
            int count = statuses(langs, str(category, "cid"), null, null, null).size();
            if (count == 0) continue;
            category.addProperty("category_video_count", String.valueOf(count));
            result.add(category);
        }
        return result;
    }

    private JsonObject pageAnswer(JsonObject req, List<JsonObject> items) {
        String page = param(req, "page");
        if (page != null && !page.matches("\\d+")) return error("page must be a number");
        int number = page == null ? 1 : Integer.parseInt(page);
        if (number < 1) return error("page must be 1 or more");
        return with("statusList", page(items, number));
    }

    private static JsonArray page(List<JsonObject> items, int number) {
        JsonArray result = new JsonArray();
        for (int i = (number - 1) * PAGE_SIZE; i < Math.min(items.size(), number * PAGE_SIZE); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    /** lang_ids comes as a JSON array of numbers or as a comma-joined string; empty = all. */
    private static Set<String> langIds(JsonObject req) {
        Set<String> ids = new HashSet<>();
        JsonElement value = req.get("lang_ids");
        if (value == null || value.isJsonNull()) return ids;
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        } else {
            for (String id : value.getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private JsonElement load(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base));
    }

    private static String param(JsonObject req, String name) {
        JsonElement value = req.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String str(JsonObject object, String name) {
        String value = param(object, name);
        return value == null ? "" : value;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject with(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonObject rating(String success, String msg) {
        JsonObject rating = new JsonObject();
        rating.addProperty("success", success);
        rating.addProperty("msg", msg);
        return rating;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", "0");
        error.addProperty("message", message);
        return error;
    }

    private static String mediaType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
