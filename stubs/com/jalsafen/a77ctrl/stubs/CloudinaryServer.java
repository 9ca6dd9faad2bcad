// Stand-in for Cloudinary's upload API, written for this project: Cloudinary's servers cannot be
// reached here. It takes the multipart upload MediaManager sends to <upload_prefix>/v1_1/<cloud_name>/
// <resource_type>/upload, keeps the file's bytes in a directory and serves them back at the URL it
// answers with. Signatures are not checked. Run by hand: java ... CloudinaryServer [port] [dir].
package com.jalsafen.a77ctrl.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.UUID;

public class CloudinaryServer {
    private final Path dir;
    private HttpServer server;

    public CloudinaryServer(Path dir) {
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 1 ? args[1] : "cloudinary-files");
        Files.createDirectories(dir);
        new CloudinaryServer(dir).start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps bytes under a new public_id and returns the id; the upload handler uses it too. */
    public String store(byte[] bytes) throws IOException {
        String publicId = UUID.randomUUID().toString().replace("-", "");
        Files.write(dir.resolve(publicId), bytes);
        return publicId;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // POST /v1_1/<cloud_name>/<resource_type>/upload, or GET /<cloud_name>/<resource_type>/upload/<public_id>.
        String[] path = exchange.getRequestURI().getPath().split("/");
        if ("POST".equals(exchange.getRequestMethod()) && path.length == 5 && "v1_1".equals(path[1]) && "upload".equals(path[4])) {
            byte[] file = filePart(exchange);
            if (file == null) {
                send(exchange, 400, "application/json", "{\"error\":{\"message\":\"Missing required parameter - file\"}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String publicId = store(file);
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path[2] + "/" + path[3] + "/upload/" + publicId;
            // Plain HTTP only, so secure_url carries the same address as url.
            String json = "{\"public_id\":\"" + publicId + "\",\"version\":" + Instant.now().getEpochSecond()
                    + ",\"resource_type\":\"" + path[3] + "\",\"type\":\"upload\",\"bytes\":" + file.length
                    + ",\"created_at\":\"" + Instant.now() + "\",\"url\":\"" + url + "\",\"secure_url\":\"" + url + "\"}";
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(exchange.getRequestMethod()) && path.length == 5 && "upload".equals(path[3])
                && path[4].matches("[0-9a-f]+") && Files.exists(dir.resolve(path[4]))) {
            byte[] bytes = Files.readAllBytes(dir.resolve(path[4]));
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            send(exchange, 200, type != null ? type : "application/octet-stream", bytes);
        } else {
            send(exchange, 404, "application/json", "{\"error\":{\"message\":\"Not found\"}}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The body of the multipart part named "file", or null. Bytes map 1:1 onto ISO-8859-1 chars. */
    private static byte[] filePart(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(contentType.substring(b + 9)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end >= 0 && part.substring(0, end).contains("name=\"file\"")) {
                return part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
