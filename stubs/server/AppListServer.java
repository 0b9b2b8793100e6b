// Small working replacement for the app-list server, which can't be had here. It serves the
// promoted apps of apps.json beside this file (GET <base>apps for MainActivity, POST <base>api
// with a Category for HomeFrag), records the click stats posted to <base>api, and serves the
// logos and banners of images/ under <base>images/. It listens on the port of the setting
// "applist.server", the same setting AppConfig's URLs start from.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AppListServer {
    private static final File DATA = new File("stubs/server");

    private final HttpServer server;
    private final List<JSONObject> clicks = new ArrayList<>();

    private AppListServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port of the "applist.server" setting. */
    public static AppListServer start() throws IOException {
        String base = System.getProperty("applist.server", "http://localhost:8765/");
        return new AppListServer(URI.create(base).getPort());
    }

    public void stop() {
        server.stop(0);
    }

    /** The click stats posted so far, oldest first. */
    public synchronized List<JSONObject> getClicks() {
        return new ArrayList<>(clicks);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/apps") && exchange.getRequestMethod().equals("GET")) {
                send(exchange, 200, "application/json", new JSONObject().put("Variable", apps(null)).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api") && exchange.getRequestMethod().equals("POST")) {
                JSONObject body = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                JSONObject answer = new JSONObject();
                if (body.has("Category")) {
                    answer.put("result", apps(body.getString("Category")));
                } else {
                    record(body);
                    answer.put("status", "recorded");
                }
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && new File(DATA, path).isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(new File(DATA, path).toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    // The apps of the data file, only those of the category when one is given.
    private JSONArray apps(String category) throws IOException, JSONException {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(new File(DATA, "apps.json").toPath()), StandardCharsets.UTF_8));
        JSONArray apps = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject app = all.getJSONObject(i);
            if (category == null || category.equals(app.optString("category"))) {
                apps.put(app);
            }
        }
        return apps;
    }

    private synchronized void record(JSONObject click) {
        clicks.add(click);
        System.out.println("app-list server: click " + click);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
