/*
 * Serves files from stubs/api under the working directory through a JDK HttpServer, so calls made
 * through ApiClient receive local JSON; requests counts every hit, including 404s. The server is
 * static and lasts for the whole JVM. start must run before ApiClient.getService is called so that
 * remoteUrl points at this server.
 */
package melvovan.xiinotes.physics;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.home.ConfigApplication;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Serves the content API stand-in, stubs/api, on 127.0.0.1 and points remoteUrl at it; can also
 * take the network away.
 */
final class ApiServer {
    static final AtomicInteger requests = new AtomicInteger();
    private static HttpServer server;

    /** Starts the server once per test run on the given port (0: any free port). */
    static synchronized void start(int port) throws IOException {
        if (server == null) {
            Path root = Paths.get("stubs/api").toAbsolutePath();
            // A backlog of 0 lets the system choose; port 0 binds any free port, whose number is
            // read back below.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", exchange -> {
                requests.incrementAndGet();
                // Drops the leading slash so the path resolves under root; normalize then
                // collapses '..', so the startsWith check answers 404 for anything outside
                // stubs/api.
                Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
                byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        // Runs on every call, even when the server already exists, so each test points remoteUrl
        // here again; a port given on a later call is ignored.
        ConfigApplication.remoteUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Takes the active network away, so NetworkChecker answers offline. */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until done, as callbacks from other threads arrive (bounded). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs callbacks posted just as done turned true; 1500 rounds of 10 ms bound
        // the wait to about 15 s.
        shadowOf(getMainLooper()).idle();
    }
}
