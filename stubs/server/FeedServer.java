// Stand-in for the app's feed server: serves the files of a folder (the feed and the pictures it
// names) and counts the likes it receives per meme id.
// Run it alone: java stubs/server/FeedServer.java stubs/feed 8080
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedServer {
    public final Map<String, Integer> likes = new ConcurrentHashMap<>();
    public final HttpServer server;

    public FeedServer(Path folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = new byte[0];
            int status = 200;
            if (path.equals("like")) {
                String id = exchange.getRequestURI().getQuery().replaceFirst("^id=", "");
                System.out.println("like " + id + ": " + likes.merge(id, 1, Integer::sum));
            } else if (Files.isRegularFile(folder.resolve(path))) {
                body = Files.readAllBytes(folder.resolve(path));
            } else {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new FeedServer(Path.of(args[0]), Integer.parseInt(args[1]));
    }
}
