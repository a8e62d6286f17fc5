package com.normenia;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * Runs the school server stand-in (stubs/server) on the app's port for one test, fresh from its seed.
 */
public class SchoolServerRule extends ExternalResource {
    private SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(8089);
    }

    @Override
    protected void after() {
        server.stop();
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
