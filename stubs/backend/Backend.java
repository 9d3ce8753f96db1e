// Stand-in for the app's backend, a REST server that can't be had: a JDK HttpServer on a loopback
// port, its data in memory (Store, seeded from backend/seed.json), JSON through Gson. The app
// reaches it through the system property backend.url, which start() sets (see the tests'
// ShadowRetrofitBuilder). Requests are routed on the part of the path after "/api/", so every
// base URL the app names lands here.
// Each area of the API is one Routes class, listed in AREAS.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Backend {
    /** The areas of the API; a new area is one class implementing Routes, added here. */
    private static final List<Routes> AREAS = List.of(new AccountRoutes(), new HomeRoutes(), new ShellRoutes(), new SignUpRoutes(),
            new RecordsRoutes());

    public final Store store = Store.seeded();
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        AREAS.forEach(area -> area.register(this));
    }

    /** Starts on a free loopback port and points the app at it. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        System.setProperty("backend.url", backend.url());
        backend.log("listening on " + backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("backend.url");
    }

    /** Registers a handler for a method and a path below "/api/", e.g. on("POST", "device", ...). */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Writes a line to stdout and keeps it, where a user or a test reads it. */
    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** "Sends" a text message: it goes to the log. */
    public void sms(String to, String text) {
        log("SMS to " + to + ": " + text);
    }

    private void dispatch(HttpExchange http) throws IOException {
        String path = http.getRequestURI().getPath();
        int api = path.indexOf("/api/");
        String route = http.getRequestMethod() + " " + (api < 0 ? path : path.substring(api + 5));
        log(route);
        Exchange exchange = new Exchange(http, this);
        try {
            Handler handler = routes.get(route);
            if (handler == null) throw new Exchange.Failure(404, "No such endpoint: " + route);
            handler.handle(exchange);
        } catch (Exchange.Failure failure) {
            exchange.error(failure.status, failure.getMessage());
        } catch (RuntimeException e) {
            log("failed: " + e);
            exchange.error(500, "Internal error: " + e.getMessage());
        }
    }

    /** One area of the API: registers its handlers with on(...). */
    public interface Routes {
        void register(Backend backend);
    }

    public interface Handler {
        void handle(Exchange exchange) throws IOException;
    }
}
