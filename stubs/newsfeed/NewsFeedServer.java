// Stand-in for the news feed, a Google Apps Script web app: it answers /macros/echo on a free
// loopback port with a JSON list file.
package newsfeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NewsFeedServer {
    public static HttpServer start(Path listFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Serves plain HTTP and ignores the query, unlike the HTTPS Apps Script endpoint.
        server.createContext("/macros/echo", exchange -> {
            byte[] body = Files.readAllBytes(listFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
