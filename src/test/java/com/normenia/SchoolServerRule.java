package com.normenia;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * Runs the school server stand-in (stubs/server) on the app's port for one test, fresh from its seed.
 */
public class SchoolServerRule extends ExternalResource {
    private SchoolServer server;
    private HttpServer fixed;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(8089);
    }

    @Override
    protected void after() {
        if (fixed != null) {
            fixed.stop(0);
        } else {
            server.stop();
        }
    }

    /** From now on every request gets this HTTP status and JSON body, as from a failing server. */
    public void answerEveryRequest(int status, String json) throws IOException {
        server.stop();
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        fixed = HttpServer.create(new InetSocketAddress(8089), 0);
        fixed.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        fixed.start();
    }

    /** Runs the main looper, where Retrofit answers arrive, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the server's answer");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
