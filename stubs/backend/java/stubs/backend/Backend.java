// Stand-in for the MaxSerie backend (GraphQL API, login, logout, images), which can't be had here;
// this serves it over HTTPS on 127.0.0.1:443 for backend.example (POST /graphql, /api/login,
// /api/logout) and app.media.example (poster.png and backdrop.png, one solid colour each, for every poster and
// backdrop; for videos silent MP3 frames, for subtitles a one-line SRT, made here, which ExoPlayer can play under
// Robolectric), with the JDK's HttpsServer.
package stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start()} (once per JVM; later calls do nothing), reach the data with {@link #data()},
 * go back to the shipped catalog with {@link #reset()}, end with {@link #stop()}; or run {@link #main}.
 * Files are read from the folder named by the system property maxserie.backend.dir (default
 * "stubs/backend", relative to the current directory, the repo root): catalog.json, schema.graphqls, backend.p12,
 * poster.png, backdrop.png.
 */
public final class Backend {
    public static final String DIR_PROPERTY = "maxserie.backend.dir";
    static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();

    private static Store store;
    private static HttpsServer server;
    private static ExecutorService executor;
    private static Api api;
    private static byte[] mp3;

    private Backend() {
    }

    public static File dir() {
        return new File(System.getProperty(DIR_PROPERTY, "stubs/backend"));
    }

    /** The in-memory data (loaded from catalog.json on first use, also without start()). */
    public static synchronized Store data() {
        if (store == null) store = new Store(new File(dir(), "catalog.json"));
        return store;
    }

    /** Back to the shipped catalog; sessions end. */
    public static void reset() {
        data().reset();
    }

    /**
     * Serves https://backend.example and https://app.media.example on port 443 of the address the JVM's hosts file
     * gives backend.example (127.0.0.1 when it gives none); does nothing if already serving.
     */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        try {
            api = new Api(data(), Files.readString(new File(dir(), "schema.graphqls").toPath()));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir(), "backend.p12"))) {
                keys.load(in, KEYSTORE_PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEYSTORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(address(), 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", Backend::handle);
            s.start();
            server = s;
        } catch (java.net.BindException e) {
            throw new IOException(address() + ":443 is taken (a stand-in already running in another JVM or class loader?)", e);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot start the backend stand-in: " + e, e);
        }
    }

    private static InetAddress address() {
        try {
            return InetAddress.getByName("backend.example");
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("MaxSerie backend stand-in: https://backend.example and https://app.media.example on 127.0.0.1:443 (" + dir() + ")");
    }

    // ---- requests

    private static void handle(HttpExchange x) throws IOException {
        try {
            route(x);
        } catch (RuntimeException e) {
            send(x, 500, Map.of("error", String.valueOf(e)));
        } finally {
            x.close();
        }
    }

    private static void route(HttpExchange x) throws IOException {
        byte[] body = x.getRequestBody().readAllBytes();
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = x.getRequestURI().getPath();
        String method = x.getRequestMethod();
        if (host.equals("app.media.example") && (path.startsWith("/videos/") || path.startsWith("/subtitles/"))) {
            boolean video = path.startsWith("/videos/");
            byte[] media = video ? silentMp3() : "1\n00:00:01,000 --> 00:00:04,000\nLegenda\n\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", video ? "audio/mpeg" : "application/x-subrip");
            x.sendResponseHeaders(200, method.equals("HEAD") ? -1 : media.length);
            if (!method.equals("HEAD")) x.getResponseBody().write(media);
        } else if (host.equals("app.media.example")) {
            if (!path.startsWith("/posters/") && !path.startsWith("/backdrops/") && !path.equals("/api/random_backdrop")) {
                send(x, 404, Map.of("error", "not found"));
            } else if (!method.equals("GET") && !method.equals("HEAD")) {
                send(x, 405, Map.of("error", "method not allowed"));
            } else {
                x.getResponseHeaders().set("Content-Type", "image/png");
                byte[] image = Files.readAllBytes(new File(dir(), path.startsWith("/posters/") ? "poster.png" : "backdrop.png").toPath());
                x.sendResponseHeaders(200, method.equals("HEAD") ? -1 : image.length);
                if (!method.equals("HEAD")) x.getResponseBody().write(image);
            }
        } else if (!host.equals("backend.example") || !(path.equals("/graphql") || path.equals("/api/login") || path.equals("/api/logout"))) {
            send(x, 404, Map.of("error", "not found"));
        } else if (!method.equals("POST")) {
            send(x, 405, Map.of("error", "method not allowed"));
        } else {
            backend(x, path, body);
        }
    }

    @SuppressWarnings("unchecked")
    private static void backend(HttpExchange x, String path, byte[] body) throws IOException {
        JsonNode json;
        try {
            json = body.length == 0 ? Store.JSON.createObjectNode() : Store.JSON.readTree(body);
        } catch (IOException e) {
            send(x, 400, Map.of("error", "body is not JSON"));
            return;
        }
        String authorization = x.getRequestHeaders().getFirst("Authorization");
        String session = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Store data = data();
        switch (path) {
            case "/api/login": {
                String token = data.login(json.path("accessToken").asText(""), json.path("userId").isTextual() ? json.get("userId").asText() : null);
                if (token == null) send(x, 401, Map.of("error", "accessToken is missing"));
                else send(x, 200, Map.of("token", token));
                break;
            }
            case "/api/logout":
                if (data.logout(session)) send(x, 200, Map.of());
                else send(x, 401, Map.of("error", "not signed in"));
                break;
            default: {
                if (!json.path("query").isTextual()) {
                    send(x, 400, Map.of("error", "query is missing"));
                    return;
                }
                Map<String, Object> variables = json.path("variables").isObject() ? Store.JSON.convertValue(json.get("variables"), Map.class) : null;
                String operationName = json.path("operationName").isTextual() ? json.get("operationName").asText() : null;
                send(x, 200, api.execute(json.get("query").asText(), operationName, variables,
                        data.userOf(session), x.getRequestHeaders().getFirst("X-App-Version")));
            }
        }
    }

    private static void send(HttpExchange x, int status, Object json) throws IOException {
        byte[] bytes = Store.JSON.writeValueAsBytes(json);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Three minutes of MPEG-2 Layer III frames (16 kHz, 8 kbit/s, mono) with empty audio data. */
    private static synchronized byte[] silentMp3() {
        if (mp3 == null) {
            mp3 = new byte[36 * 5000];
            for (int i = 0; i < mp3.length; i += 36) {
                mp3[i] = (byte) 0xFF;
                mp3[i + 1] = (byte) 0xF3;
                mp3[i + 2] = (byte) 0x18;
                mp3[i + 3] = (byte) 0xC0;
            }
        }
        return mp3;
    }
}
