/*
 * Checks the headers added by the OkHttp client from ApiModule by sending a real request to a
 * local HttpServer that records the headers of the last request. Each test builds a fresh client
 * from UserPrefs backed by a proxy SharedPreferences holding at most an auth token, then reads
 * received once the call has returned.
 */
package com.pelvenor.maxserie.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InterceptorsTest {
    private HttpServer server;
    /**
     * volatile because the server's handler thread writes it and the test thread reads it after
     * execute returns.
     */
    private volatile Headers received;

    @Before
    public void startServer() throws IOException {
        // Port 0 takes a free port; callWithSavedToken reads the actual number back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestHeaders();
            // 204 with length -1 sends no body, so close completes the exchange at once.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendsAppVersion() throws IOException {
        callWithSavedToken(null);
        assertEquals("1.7", received.getFirst("X-App-Version"));
    }

    @Test
    public void sendsSavedTokenAsBearer() throws IOException {
        callWithSavedToken("abc123");
        assertEquals("Bearer abc123", received.getFirst("Authorization"));
        assertEquals("1.7", received.getFirst("X-App-Version"));
    }

    @Test
    public void sendsNoAuthorizationWithoutToken() throws IOException {
        callWithSavedToken(null);
        assertNull(received.getFirst("Authorization"));
    }

    private void callWithSavedToken(String token) throws IOException {
        // Builds the client through provideOkHttpClient, so the interceptor list under test is the
        // one the app uses.
        OkHttpClient client = new ApiModule().provideOkHttpClient(new UserPrefs(prefsWith(token)));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
        client.newCall(new Request.Builder().url(url).build()).execute().close();
    }

    // Shared preferences holding only the auth token, if any; every other read gets its default.
    private static SharedPreferences prefsWith(String token) {
        // Each getter answers with its default argument args[1], except that "auth_token" returns
        // the token when one is given; prefsWith("abc123") returns "abc123" for that key.
        return (SharedPreferences) Proxy.newProxyInstance(InterceptorsTest.class.getClassLoader(),
                new Class<?>[] {SharedPreferences.class},
                (proxy, method, args) -> token != null && "auth_token".equals(args[0]) ? token : args[1]);
    }
}
