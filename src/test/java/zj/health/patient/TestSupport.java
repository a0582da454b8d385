package zj.health.patient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.io.IOException;
import java.util.List;

import apiserver.ApiServer;

/**
 * Test helper: the API server stand-in on a loopback port, waiting for requests, reading the codes
 * the server logged.
 */
public final class TestSupport {
    private static ApiServer server;

    private TestSupport() {
    }

    /** Starts the server once (any free loopback port) and points the client at it. */
    public static synchronized void startServer() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.server", "http://127.0.0.1:" + server.port() + "/api");
    }

    /** The running server (startServer first), for tests that register their own API names. */
    public static ApiServer server() {
        startServer();
        return server;
    }

    /** Runs the main looper until no request is in flight and nothing is due on it. */
    public static void idle() {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (AppHttpRequest.inFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("requests still in flight after 10 s: " + AppHttpRequest.inFlight());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The code of the last server log line containing marker ("... code=XXXX"), null if none. */
    public static String logCode(String marker) {
        List<String> lines = ApiServer.logLines();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            int at = line.indexOf(" code=");
            if (line.contains(marker) && at >= 0) {
                return line.substring(at + 6).split(" ")[0];
            }
        }
        return null;
    }
}
