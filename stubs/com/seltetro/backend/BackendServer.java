/*
 * A plain stand-in for the Seltetro backend (the maker's server, which can't be had): a small
 * HTTP server on localhost that answers the SDK's ApiService calls from JSON files given at
 * start and prints every request it receives (path, Authorization header, decoded body).
 *
 * Usage: java com.seltetro.backend.BackendServer <port> <settings.json> <nearby.json> <track-hit.json>
 */
package com.seltetro.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class BackendServer {

    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.err.println("usage: BackendServer <port> <settings.json> <nearby.json> <track-hit.json>");
            System.exit(2);
        }
        final Map<String, String> answers = new HashMap<>();
        answers.put("/v1/app/settings", read(args[1]));
        answers.put("/v1/nearby", read(args[2]));
        answers.put("/v1/track/hit", read(args[3]));
        answers.put("/v1/track/click", "{}");
        answers.put("/v1/aroundme", "{}");

        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, answers);
            } catch (IOException | RuntimeException e) {
                System.out.println("[backend] error: " + e);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("[backend] listening on http://localhost:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange, Map<String, String> answers) throws IOException {
        String path = exchange.getRequestURI().getPath();
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + path
                + "\n[backend]   Authorization: " + exchange.getRequestHeaders().getFirst("Authorization")
                + "\n[backend]   body: " + body);

        String answer = "POST".equals(exchange.getRequestMethod()) ? answers.get(path) : null;
        byte[] bytes = (answer != null ? answer : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        int status = answer != null ? 200 : 404;
        System.out.println("[backend]   -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
}
