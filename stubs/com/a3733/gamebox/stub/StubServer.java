package com.a3733.gamebox.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on this machine
 * (R.string.api_host points at it) that answers each endpoint the app's ApiService calls, from
 * stubs/data.json, keeping what the user does (received coupons, ...) in memory. Every answer is
 * JSON: {"code":1,"msg":...,"data":...} on success, another code and a msg on a refusal.
 */
public class StubServer {
    public static final int PORT = 18733;
    static final int PAGE_SIZE = 5;

    interface Endpoint {
        Object answer(Map<String, String> params) throws Refusal;
    }

    static class Refusal extends Exception {
        Refusal(String msg) {
            super(msg);
        }
    }

    public final JsonObject data;
    final String baseUrl;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public static StubServer start() throws IOException {
        return new StubServer(PORT);
    }

    StubServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get("stubs/data.json")), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        baseUrl = "http://localhost:" + port + "/";
        CouponEndpoints.register(this);
        GameEndpoints.register(this);
        DownloadEndpoints.register(this);
        TabEndpoints.register(this);
        ListEndpoints.register(this);
        server = bind(port);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Waits for the port while another run on this machine holds it. */
    private static HttpServer bind(int port) throws IOException {
        for (int tries = 0; ; tries++) {
            try {
                return HttpServer.create(new InetSocketAddress("localhost", port), 0);
            } catch (BindException e) {
                if (tries == 1500) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        if (endpoint == null) {
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Object result;
            synchronized (this) {
                result = endpoint.answer(params(exchange));
            }
            if (result instanceof byte[]) {
                sendSlowly(exchange, (byte[]) result);
                return;
            }
            answer.addProperty("code", 1);
            answer.addProperty("msg", "成功");
            answer.add("data", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
        } catch (Refusal refusal) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", refusal.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Sends a file at about 32 KB/s, as over a slow network, so that a download can be paused. */
    private static void sendSlowly(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < body.length; i += 4096) {
                out.write(body, i, Math.min(4096, body.length - i));
                out.flush();
                Thread.sleep(125);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** One page (from 1) of a list. */
    static JsonArray page(JsonArray list, String page) {
        int from = (Integer.parseInt(page == null ? "1" : page) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + PAGE_SIZE); i++) out.add(list.get(i));
        return out;
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }
}
