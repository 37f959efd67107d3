// Stand-in for the video site, which can't be reached here: a small HTTP server on 127.0.0.1 that builds
// each video's page from videos.txt beside this file (one video a line: id, title and tags, tab-separated).
package videosite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class VideoPageServer {
    private final Map<String, String[]> videos = new HashMap<>();
    private final HttpServer server;

    public VideoPageServer() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/videosite/videos.txt"))) {
            String[] video = line.split("\t", 3);
            videos.put(video[0], video);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address a video id is appended to. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The whole path is taken as the id, as on the short-link host, which redirects rather
        // than serving the page.
        String id = exchange.getRequestURI().getPath().substring(1);
        String[] video = videos.getOrDefault(id, new String[]{id, "Video unavailable", ""});
        StringBuilder page = new StringBuilder("<html><head><meta itemprop=\"name\" content=\"" + video[1] + "\">")
                .append("<meta property=\"og:image\" content=\"").append(getUrl()).append("vi/").append(id).append(".jpg\">");
        String script = "";
        if (!video[2].trim().isEmpty()) {
            page.append("<meta name=\"keywords\" content=\"").append(video[2]).append("\">");
            // The site nests keywords inside a far larger player response; only the array is sent
            // here.
            script = "<script>var player = {\"keywords\":[\"" + String.join("\",\"", video[2].trim().split("\\s*,\\s*")) + "\"]};</script>";
        }
        page.append("</head><body>").append(script);
        byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
