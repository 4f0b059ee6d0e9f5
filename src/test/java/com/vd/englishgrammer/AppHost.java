package com.vd.englishgrammer;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import appsexample.AppsExampleServer;

/**
 * The host's part: points the app's http requests at the apps.example stand-in on this machine (or
 * at a port where nothing listens), and runs each AsyncTask's doInBackground in place, so that its
 * onPostExecute waits on the main looper.
 */
public class AppHost {

    private static HttpServer server;

    public static void serve() throws IOException {
        if (server == null) {
            server = AppsExampleServer.start(0);
        }
        proxy(server.getAddress().getPort());
    }

    public static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }
}
