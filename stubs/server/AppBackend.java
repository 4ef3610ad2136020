// Stand-in for the app's backend (ApiConfig.baseUrl, http://203.0.113.10/m/), which cannot be had:
// a small HTTP server on 127.0.0.1 that answers the app's two API calls from its own data file and
// serves the pages that data names. The app reaches it through the JVM proxy properties
// http.proxyHost=127.0.0.1 / http.proxyPort=<its port>, so requests arrive in absolute form
// ("POST http://203.0.113.10/m/api/... HTTP/1.1"); they are routed by their path.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Data file (JSON): "packages" maps a packageName to its AdConfigModel record; "policies" maps an
 * umengid to a pageUrl, a path relative to /m/ of an HTML file in the data file's folder.
 * <ul>
 * <li>POST /m/api/queryAdIdByPackage (form field packageName): found → the record with code 200,
 * status 1, msg "success"; not found → code 404, status 0 and a msg.</li>
 * <li>POST /m/api/getPolicyInfo (form field umengid): found → code 200, msg "success",
 * obj.pageUrl; not found → code 404 and a msg.</li>
 * <li>GET /m/&lt;pageUrl&gt; for a pageUrl in the data: the HTML file.</li>
 * </ul>
 * Anything else gets HTTP 404 (405 for a wrong method).
 */
public class AppBackend {
    public static final String DEFAULT_DATA_FILE = "stubs/server/backend-data.json";

    private final Path dataFile;
    private HttpServer server;

    /** A backend answering from DEFAULT_DATA_FILE (relative to the working directory). */
    public AppBackend() {
        this(DEFAULT_DATA_FILE);
    }

    public AppBackend(String dataFile) {
        this.dataFile = Paths.get(dataFile);
    }

    /** Starts serving on 127.0.0.1:port; port 0 takes any free port (see getPort). */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Manual runs: args [port [dataFile]]; port defaults to 0 (any free), printed on start. */
    public static void main(String[] args) throws IOException {
        AppBackend backend = args.length > 1 ? new AppBackend(args[1]) : new AppBackend();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("AppBackend listening on 127.0.0.1:" + backend.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // An absolute-form request URI (proxy style) still yields its path here.
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            JsonObject data = readData();
            if (path.equals("/m/api/queryAdIdByPackage") || path.equals("/m/api/getPolicyInfo")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", "POST only");
                    return;
                }
                Map<String, String> form = readForm(exchange);
                JsonObject reply = path.endsWith("queryAdIdByPackage")
                        ? adConfig(data, form.get("packageName")) : policyInfo(data, form.get("umengid"));
                send(exchange, 200, "application/json", reply.toString());
                return;
            }
            String page = path.substring("/m/".length());
            for (Map.Entry<String, JsonElement> policy : data.getAsJsonObject("policies").entrySet()) {
                if (policy.getValue().getAsString().equals(page) && method.equals("GET")) {
                    Path file = dataFile.toAbsolutePath().getParent().resolve(page);
                    send(exchange, 200, "text/html", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "not found: " + path);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject adConfig(JsonObject data, String packageName) {
        JsonObject record = packageName == null ? null : data.getAsJsonObject("packages").getAsJsonObject(packageName);
        JsonObject reply = new JsonObject();
        if (record == null) {
            reply.addProperty("code", 404);
            reply.addProperty("status", 0);
            reply.addProperty("msg", "no ad config for package " + packageName);
            return reply;
        }
        reply.addProperty("code", 200);
        reply.addProperty("status", 1);
        reply.addProperty("msg", "success");
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        return reply;
    }

    private static JsonObject policyInfo(JsonObject data, String umengid) {
        JsonElement pageUrl = umengid == null ? null : data.getAsJsonObject("policies").get(umengid);
        JsonObject reply = new JsonObject();
        if (pageUrl == null) {
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no policy page for umengid " + umengid);
            return reply;
        }
        reply.addProperty("code", 200);
        reply.addProperty("msg", "success");
        JsonObject obj = new JsonObject();
        obj.add("pageUrl", pageUrl);
        reply.add("obj", obj);
        return reply;
    }

    /** Read on each request, so edits to the data file apply at once. */
    private JsonObject readData() throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
