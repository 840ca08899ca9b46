// Stand-in for the news feed, a Google Apps Script web app that this machine cannot reach: it
// answers /macros/echo on the loopback address with a JSON list file.
// By hand: java stubs/newsfeed/NewsFeedServer.java PORT [LIST_FILE]
package newsfeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class NewsFeedServer {
    /** Port 0 takes a free port. */
    public static HttpServer start(int port, Path listFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/newsfeed/news.json"));
    }
}
