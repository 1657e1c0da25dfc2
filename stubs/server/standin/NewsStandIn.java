/*
 * Stand-in for the news server (stubs/, not app code): serves the news of a data file
 * (stubs/news/news.json: id, published_at, priority low/normal/high, title, subtitle, Markdown
 * body, image_url) and records the read marks that devices report.
 *  - POST /news/paged {page, size}: that page, newest first, on one line.
 *  - POST /news/has_new {last_id}: unread_news_available, has_high_priority (an unread
 *    high-priority entry).
 *  - POST /news/read_news {news_id, device_id}: recorded.
 * Run: java -cp target/test-classes standin.NewsStandIn PORT [news.json]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class NewsStandIn extends StandInServer {

    public final List<Map<String, Object>> news = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> readMarks = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public NewsStandIn(Path data) throws IOException {
        for (Object entry : (List<Object>) Json.parse(Files.readString(data))) {
            news.add((Map<String, Object>) entry);
        }
    }

    public static void main(String[] args) throws IOException {
        NewsStandIn server = new NewsStandIn(Paths.get(args.length > 1 ? args[1] : "stubs/news/news.json"));
        System.out.println("News stand-in on " + server.start(Integer.parseInt(args[0])).baseUrl());
    }

    private static long id(Map<String, Object> entry) {
        return ((Number) entry.get("id")).longValue();
    }

    private List<Map<String, Object>> newestFirst() {
        List<Map<String, Object>> sorted = new ArrayList<>(news);
        sorted.sort(Comparator.comparing((Map<String, Object> e) -> String.valueOf(e.get("published_at"))).reversed());
        return sorted;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws Exception {
        if (!exchange.getRequestMethod().equals("POST")) {
            respond(exchange, 405, "text/plain", "POST only");
            return;
        }
        Map<String, Object> request = Json.object(body(exchange));
        switch (path) {
            case "/news/paged": {
                int page = ((Number) request.getOrDefault("page", 0L)).intValue();
                int size = ((Number) request.getOrDefault("size", 20L)).intValue();
                json(exchange, 200, newestFirst().stream().skip((long) page * size).limit(size).collect(Collectors.toList()));
                break;
            }
            case "/news/has_new": {
                long lastId = ((Number) request.getOrDefault("last_id", 0L)).longValue();
                List<Map<String, Object>> unread = news.stream().filter(e -> id(e) > lastId).collect(Collectors.toList());
                json(exchange, 200, Map.of("unread_news_available", !unread.isEmpty(),
                        "has_high_priority", unread.stream().anyMatch(e -> "high".equals(e.get("priority")))));
                break;
            }
            case "/news/read_news":
                readMarks.add(request);
                json(exchange, 200, Map.of());
                break;
            default:
                respond(exchange, 404, "text/plain", "not found");
        }
    }
}
