/*
 * Serves the app's JSON API and captcha pictures on loopback with the JDK HttpServer. start
 * registers every area's handlers and records the bound port in base. api parses the body into a
 * Request, runs the named Api while holding the server's lock, and wraps the data or the refusal
 * in ret_code, ret_info and data. captcha draws the code that Users keeps for a uuid.
 */
package apiserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the hospital API server, on the JDK's HTTP server on loopback.
 * POST /api takes {"api_name", "session", "page_no", "page_size", "params": {...}} and answers
 * {"ret_code": 0 or 1, "ret_info": message, "data": {...}}; GET /captcha/&lt;uuid&gt; serves the
 * picture captcha. Each area registers its API names in its apiserver.&lt;Area&gt;Apis.
 */
public final class ApiServer {
    /** The port of res/raw/http_config, the app's server setting. */
    public static final int DEFAULT_PORT = 8800;

    private static final List<String> LOG = new ArrayList<String>();
    private static volatile String base = "http://127.0.0.1:" + DEFAULT_PORT;

    private final Map<String, Api> apis = new HashMap<String, Api>();
    private HttpServer server;

    private ApiServer() {
    }

    /** Starts a server on the loopback port (0 = any free port) with every area's API names. */
    public static ApiServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ApiServer s = new ApiServer();
        HomeApis.register(s);
        UserApis.register(s);
        RegisterApis.register(s);
        ReportApis.register(s);
        HospitalApis.register(s);
        ArticleApis.register(s);
        HealthpediaApis.register(s);
        SymptomApis.register(s);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/api", s::api);
        s.server.createContext("/captcha/", s::captcha);
        s.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        base = "http://127.0.0.1:" + s.port();
        log("api server on " + base + "/api, " + s.apis.size() + " API names");
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Registers one API name. */
    public void add(String apiName, Api api) {
        apis.put(apiName, api);
    }

    /** Writes a line to the server log (stdout, kept in memory). */
    public static void log(String line) {
        synchronized (LOG) {
            LOG.add(line);
        }
        System.out.println("[api] " + line);
    }

    public static List<String> logLines() {
        synchronized (LOG) {
            return new ArrayList<String>(LOG);
        }
    }

    /** http://127.0.0.1:&lt;port&gt; of the last server started. */
    static String base() {
        return base;
    }

    /** Runs the server on the port given as argument, else on DEFAULT_PORT. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        synchronized (ApiServer.class) {
            while (true) {
                try {
                    ApiServer.class.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private void api(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject();
        try {
            Request r = new Request(new JSONObject(read(ex.getRequestBody())));
            Api api = apis.get(r.api);
            try {
                if (api == null) {
                    throw new ApiException("未知接口 " + r.api);
                }
                JSONObject data;
                synchronized (this) {
                    data = api.handle(r);
                }
                out.put("ret_code", 0).put("ret_info", "").put("data", data == null ? new JSONObject() : data);
                log(r.api + " " + r.params + " -> ok");
            } catch (ApiException e) {
                out.put("ret_code", 1).put("ret_info", e.getMessage());
                log(r.api + " " + r.params + " -> refused: " + e.getMessage());
            } catch (RuntimeException | JSONException e) {
                out.put("ret_code", 1).put("ret_info", "服务器错误: " + e);
                log(r.api + " " + r.params + " -> error: " + e);
            }
        } catch (JSONException e) {
            try {
                out.put("ret_code", 1).put("ret_info", "bad request: " + e.getMessage());
            } catch (JSONException ignored) {
                // cannot happen: key and value are non-null
            }
        }
        send(ex, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void captcha(HttpExchange ex) throws IOException {
        String uuid = ex.getRequestURI().getPath().substring("/captcha/".length());
        String code = Users.captchaCode(uuid);
        if (code == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF4FF));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x203060));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 12, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
