/*
 * Stand-in for the usage statistics endpoint (stubs/, not app code): records and prints every
 * posted body and answers 201 (or the code set in answer).
 * Run: java -cp target/test-classes standin.StatisticsStandIn PORT
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatisticsStandIn extends StandInServer {

    public final List<Map<String, Object>> received = new CopyOnWriteArrayList<>();
    public volatile int answer = 201;

    public static void main(String[] args) throws IOException {
        System.out.println("Statistics stand-in on " + new StatisticsStandIn().start(Integer.parseInt(args[0])).baseUrl());
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws Exception {
        if (path.equals("/statistic") && exchange.getRequestMethod().equals("POST")) {
            String body = body(exchange);
            System.out.println("statistic: " + body);
            received.add(Json.object(body));
            json(exchange, answer, Map.of());
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }
}
