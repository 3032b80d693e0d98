package project.com.k_live_truzt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The backend for a test, on 127.0.0.1: answers each path with the JSON it was given (404 for
 * others) and keeps every request's path and query. ApiClient's settings point the backend and
 * the video search at it while open.
 */
public class TestServer implements AutoCloseable {

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> mResponses = new ConcurrentHashMap<>();
    private final HttpServer mServer;

    public TestServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String body = mResponses.get(exchange.getRequestURI().getPath());
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
        System.setProperty("api.base.url", url());
        System.setProperty("api.video.url", url());
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public TestServer respond(String path, String json) {
        mResponses.put(path, json);
        return this;
    }

    @Override
    public void close() {
        mServer.stop(0);
        System.clearProperty("api.base.url");
        System.clearProperty("api.video.url");
    }

    /**
     * Runs the main looper until the condition holds, as responses arrive on it.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }

    /**
     * Runs the main looper until each request that ApiServices sent (logged under "URL:") has had
     * its answer handled (logged under "SUCESS").
     */
    public static void awaitAnswers() {
        await(() -> ShadowLog.getLogsForTag("SUCESS").size() == ShadowLog.getLogsForTag("URL:").size());
    }
}
