package appsexample;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for apps.example, the app's own server of house ads and the other-apps list, which can't
 * be had here. It serves each file under stubs/data at its path (house_ads.txt, other_dict.txt,
 * img/...). The app reaches it unchanged: its JVM's http.proxyHost and http.proxyPort point here.
 * Run alone: java stubs/server/appsexample/AppsExampleServer.java [port, default 8089]
 */
public class AppsExampleServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/data", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("apps.example stand-in listening on 127.0.0.1:" + port);
    }
}
