// Stand-in for the game's ad-switch server (not the real one): serves switch settings from files.
// Start: java stubs/switch/SwitchServer.java [port]   (default 18080, as VivoConstID.SwitchUrl)
// GET /switch?id=ID&channel=CHANNEL answers settings/ID-CHANNEL.json beside this file, or 404.

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class SwitchServer {
    public static void main(String[] args) throws Exception {
        Path settings = Path.of(System.getProperty("jdk.launcher.sourcefile")).toAbsolutePath().resolveSibling("settings");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/switch", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String name = query.get("id") + "-" + query.get("channel");
            Path file = settings.resolve(name + ".json");
            byte[] body = name.matches("[\\w-]+") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            System.out.println("GET " + exchange.getRequestURI() + " -> " + (body == null ? 404 : 200));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.out.println("switch server on 127.0.0.1:" + port + ", settings in " + settings);
    }
}
