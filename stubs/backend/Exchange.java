// Part of the backend stand-in (see Backend): one request and its answer, with the helpers every
// area uses: query and JSON body reading, the signed-in account from the bearer token, and
// answers as JSON, text, or an error JSON with a "message".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Exchange {
    static final Gson GSON = new Gson();

    public final Backend backend;
    private final HttpExchange http;
    private final Map<String, String> query = new HashMap<>();

    Exchange(HttpExchange http, Backend backend) {
        this.http = http;
        this.backend = backend;
        String raw = http.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(name), decode(value));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A query parameter, or null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    /** The JSON body read as the given type; an empty body gives null. */
    public <T> T body(Class<T> type) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(http.getRequestBody(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }

    /** The JSON body as an object; an empty body gives an empty object. */
    public JsonObject json() throws IOException {
        JsonObject body = body(JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    /** A form body (application/x-www-form-urlencoded) as names and values. */
    public Map<String, String> form() throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return form;
    }

    /** The account whose token the Authorization header carries ("bearer <token>"); else 401. */
    public Store.Account account() {
        String header = http.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? null : header.replaceFirst("(?i)^bearer ", "");
        Store.Account account = backend.store.accountFor(token);
        if (account == null) throw new Failure(401, "Unauthorized");
        return account;
    }

    public void json(int status, Object value) throws IOException {
        send(status, "application/json", GSON.toJson(value));
    }

    public void text(int status, String text) throws IOException {
        send(status, "text/plain", text);
    }

    public void error(int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        json(status, body);
    }

    void send(int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Thrown by a handler or helper to answer an error JSON with this status and message. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
