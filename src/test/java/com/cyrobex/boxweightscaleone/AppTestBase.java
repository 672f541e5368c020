package com.cyrobex.boxweightscaleone;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyrobex.boxweightscaleone.LoginView.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import companyserver.CompanyServer;

/**
 * Runs each test against a fresh stand-in server on a free port, which the app reaches through
 * the system property server.url.
 */
public abstract class AppTestBase {

    protected CompanyServer server;
    private HttpServer replacement;

    @Before
    public void startServer() throws IOException {
        server = new CompanyServer(0, "stubs/data.json");
        System.setProperty("server.url", "http://localhost:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        if (replacement != null) {
            replacement.stop(0);
        }
    }

    /** Stops the stand-in and starts it again on the same port, which ends every session. */
    protected void restartServer() throws IOException {
        int port = server.getPort();
        server.stop();
        server = new CompanyServer(port, "stubs/data.json");
    }

    /** Stops the stand-in and answers every call on its port with this status and body (none if empty). */
    protected void replyToAll(int status, String body) throws IOException {
        int port = server.getPort();
        stopServer();
        replacement = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        replacement.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        replacement.start();
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the launcher screen and presses Login with these entries. */
    protected LoginActivity logIn(String userCode, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtUserCode)).setText(userCode);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }
}
