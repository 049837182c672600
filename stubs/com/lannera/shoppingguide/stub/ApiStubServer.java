package com.lannera.shoppingguide.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's remote API server, which cannot be had here. It serves the JSON data file
 * stubs/api-data.json and does the work per request: goods filtered by kind (new, category cid,
 * 9.9 tag, DDQ round, keyword in the title), sorted by the order bar and counted; banners,
 * categories, rounds, title bar, float ad, version and pages; a solid-colour PNG for any /img/
 * path and a small HTML page for any /pages/ path. Paths in the data ("/img/...") are answered as
 * addresses on this server. Unknown paths answer 404.
 * Run: java ... ApiStubServer [port] (default 8089, the app's api_server_address).
 */
public class ApiStubServer implements HttpHandler {
    public static final int DEFAULT_PORT = 8089;
    private final JsonObject data;
    private final HttpServer server;

    public ApiStubServer(int port, File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /**
     * Starts on the port with the data file in stubs/ (run from the project's root).
     */
    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port, new File("stubs/api-data.json"));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path, query));
            } else if (path.startsWith("/pages/")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + path.substring(7) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                JsonElement answer = answer(path.substring(1), query);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                    String json = answer.toString().replace("\"/", "\"" + host);
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private JsonElement answer(String name, Map<String, String> query) {
        switch (name) {
            case "goods":
                return goods(query);
            case "banners":
                return data.getAsJsonObject("banners").get(String.valueOf(query.get("kind")));
            case "page":
                for (JsonElement page : data.getAsJsonArray("pages")) {
                    if (page.getAsJsonObject().get("code").getAsString().equals(query.get("code"))) {
                        return page;
                    }
                }
                return null;
            case "categories":
            case "rounds":
            case "titlebar":
            case "floatad":
            case "version":
                return data.get(name);
            default:
                return null;
        }
    }

    private JsonObject goods(Map<String, String> query) {
        String kind = String.valueOf(query.get("kind"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (matches(kind, item, query)) {
                found.add(item);
            }
        }
        Comparator<JsonObject> order = order(String.valueOf(query.get("sort")));
        if (order != null) {
            found.sort(order);
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : found) {
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("list", list);
        return result;
    }

    private static boolean matches(String kind, JsonObject item, Map<String, String> query) {
        switch (kind) {
            case "new":
                // The app flags a goods item as new when is_new is 0.
                return item.get("is_new").getAsInt() == 0;
            case "category":
                return item.get("cid").getAsString().equals(query.get("cid"));
            case "nine":
                return item.get("tag").getAsString().equals(query.get("tag"));
            case "ddq":
                return item.get("round").getAsString().equals(query.get("round"));
            case "search":
                String keyword = String.valueOf(query.get("keyword")).toLowerCase();
                return item.get("title").getAsString().toLowerCase().contains(keyword);
            default:
                return false;
        }
    }

    /**
     * The order bar's orders; "overall" (or none) keeps the data file's order.
     */
    private static Comparator<JsonObject> order(String sort) {
        switch (sort) {
            case "latest":
                return Comparator.comparing((JsonObject item) -> item.get("time").getAsString()).reversed();
            case "sales":
                return Comparator.comparingLong((JsonObject item) -> item.get("sell_num").getAsLong()).reversed();
            case "price":
                return Comparator.comparingDouble((JsonObject item) -> item.get("price").getAsDouble());
            default:
                return null;
        }
    }

    /**
     * A PNG of one colour, chosen by the path, in the size asked by w and h (100 by default).
     */
    private static byte[] png(String path, Map<String, String> query) throws IOException {
        int width = query.containsKey("w") ? Integer.parseInt(query.get("w")) : 100;
        int height = query.containsKey("h") ? Integer.parseInt(query.get("h")) : 100;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
