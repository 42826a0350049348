/*
 * Stand-in for the parish site's update server, for runs on this machine. It answers every GET
 * with the latest published versionCode it was given, as a plain-text number, on 127.0.0.1.
 *
 *   java stubs/UpdateServer.java <versionCode> [port]      (port 8089 unless given)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        byte[] body = String.valueOf(Integer.parseInt(args[0])).getBytes(StandardCharsets.UTF_8);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Update server: versionCode " + args[0] + " on http://127.0.0.1:" + port + "/");
    }
}
