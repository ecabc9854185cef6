// Stand-in hosting for the five outside services the app calls: the daily sentence (open.iciba.com)
// and essay content (zuowen.api.juhe.cn) on http port 80, IP location (restapi.amap.com) and the
// news feed (sdk.look.360.cn) on https port 443, the ad-position service (ad.example) on https port 3003.
// The https server also answers every other path, on the picture hosts, with a placeholder picture.
// The names reach 127.0.0.1 through -Djdk.net.hosts.file; the https key comes from -Dstubs.keystore.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String STARTED = "stubs.server.started";

    private StubServers() {
    }

    /** Brings the servers up once per JVM; later calls, from any classloader, do nothing. */
    public static synchronized void start() {
        // System properties are shared by Robolectric's sandbox classloaders, class statics are not.
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                HttpsConfigurator tls = new HttpsConfigurator(tls());
                HttpServer http = open(HttpServer.create(), 80);
                if (http != null) {
                    http.createContext("/dsapi/", new DailySentence());
                    http.createContext("/zuowen/content", new EssayContent());
                    http.start();
                }
                HttpsServer https = open(HttpsServer.create(), 443);
                if (https != null) {
                    https.setHttpsConfigurator(tls);
                    https.createContext("/v3/ip", new IpLocation());
                    https.createContext("/sdkv2/", new NewsFeed());
                    https.createContext("/", exchange -> png(exchange, exchange.getRequestURI().getPath()));
                    https.start();
                }
                HttpsServer ad = open(HttpsServer.create(), 3003);
                if (ad != null) {
                    ad.setHttpsConfigurator(tls);
                    ad.createContext("/app/pos", new AdPositions());
                    ad.start();
                }
            } catch (Exception e) {
                throw new IllegalStateException("stub servers did not start", e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    /** Binds the server to the port on 127.0.0.1, or answers null when the port is already taken. */
    private static <S extends HttpServer> S open(S server, int port) throws IOException {
        try {
            server.bind(new InetSocketAddress("127.0.0.1", port), 0);
            return server;
        } catch (BindException e) {
            return null;
        }
    }

    private static SSLContext tls() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the security providers at each test's set-up; the
        // JDK's TLS engine then fails its first-use set-up (EC parameters), so do that now.
        context.createSSLEngine();
        return context;
    }

    /** A data file from the test classpath (stubs/server/data is a resource root). */
    static JsonElement data(String name) {
        try (InputStream in = StubServers.class.getResourceAsStream("/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange exchange, Object answer) throws IOException {
        send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** A plain placeholder picture: one solid colour, picked from the name so pictures differ. */
    static void png(HttpExchange exchange, String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
    }
}
