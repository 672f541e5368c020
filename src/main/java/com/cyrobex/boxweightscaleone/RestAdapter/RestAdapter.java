package com.cyrobex.boxweightscaleone.RestAdapter;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Builds the Retrofit adapter that every ApiService call goes through.
 */
public class RestAdapter {

    static {
        // The server keeps the login session in a cookie; keeping its cookies sends that session
        // with every later call.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    /**
     * The endpoint is the system property server.url, by default this machine's port 8080.
     */
    public static retrofit.RestAdapter getRestAdapter() {
        return new retrofit.RestAdapter.Builder()
                .setEndpoint(System.getProperty("server.url", "http://localhost:8080"))
                .build();
    }
}
