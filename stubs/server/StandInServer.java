package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's servers (host, AEPS, bus, vouchers, chat settings): one small HTTP
 * server on 127.0.0.1. It keeps its state in memory, seeded from the JSON files in
 * stubs/server/data, and computes every answer from the request and that state.
 * Start it with {@code java ... server.StandInServer [port]}; the app finds it through the
 * system property {@code server.url}.
 */
public class StandInServer {

    /** One endpoint: turns a request into the body of the answer (bytes are a PNG image). */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    /** What an endpoint gets of a request: path, query and form or JSON body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;
        public int status = 200;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private static final String RESET_PATH = "/stand-in/reset";
    private static StandInServer running;

    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** The users and wallets every part shares. */
    Accounts accounts;
    final Path dataDir;
    private HttpServer http;

    StandInServer(Path dataDir) {
        this.dataDir = dataDir;
        reset();
    }

    /** Starts the server on the port of {@code server.url} once per JVM; returns that URL. */
    public static synchronized String start() throws IOException {
        String url = System.getProperty("server.url", "http://127.0.0.1:8089");
        if (running == null) {
            StandInServer server = new StandInServer(Paths.get(System.getProperty("server.data", "stubs/server/data")));
            try {
                server.listen(URI.create(url).getPort());
            } catch (BindException alreadyServing) {
                // another class loader of this JVM serves this port already
            }
            running = server;
        }
        return url;
    }

    /**
     * Seeds the state anew from the data files. It asks the serving instance over HTTP, since the
     * one that serves may have been loaded by another class loader of this JVM.
     */
    public static void resetState() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + RESET_PATH).openConnection();
        connection.setRequestMethod("POST");
        connection.getResponseCode();
        connection.disconnect();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new StandInServer(Paths.get(System.getProperty("server.data", "stubs/server/data"))).listen(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    void reset() {
        endpoints.clear();
        accounts = new Accounts(seed("users"));
        // each part registers its endpoints, seeded from its own data file
        HostEndpoints.register(this);
        ChatEndpoints.register(this);
        VoucherEndpoints.register(this);
        AepsEndpoints.register(this);
        BusEndpoints.register(this);

    }

    /** The seed data of one part, stubs/server/data/{part}.json. */
    JsonObject seed(String part) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(part + ".json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("no seed data for " + part, e);
        }
    }

    /** Registers an endpoint under a path; a path ending in "/" takes every path below it. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private synchronized Endpoint find(String path) {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint != null) {
            return endpoint;
        }
        String best = null;
        for (String key : endpoints.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : endpoints.get(best);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Request request = new Request(exchange.getRequestMethod(), uri.getPath());
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(uri.getRawQuery(), request.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String type = String.valueOf(request.header("content-type"));
        if (type.contains("json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text);
        } else {
            parseForm(text, request.params);
        }
        if (request.path.equals(RESET_PATH)) {
            synchronized (this) {
                reset();
            }
        }
        Endpoint endpoint = request.path.equals(RESET_PATH) ? r -> "{}" : find(request.path);
        String answer;
        byte[] image = null;
        int status;
        if (endpoint == null) {
            status = 404;
            answer = "{\"message\":\"no such endpoint\"}";
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = endpoint.answer(request);
                }
                status = request.status;
                image = result instanceof byte[] ? (byte[]) result : null;
                answer = result instanceof String ? (String) result : image != null ? "" : new Gson().toJson(result);
            } catch (Exception e) {
                status = 500;
                answer = "{\"message\":\"" + e + "\"}";
            }
        }
        byte[] bytes = image != null ? image : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
