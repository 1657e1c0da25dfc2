/*
 * Stand-in for the licence server (stubs/, not app code). It grants nothing: every free-licence
 * check answers license_valid false, so the app's free commands count as used up. It records the
 * device ids that checked and that reported the end of their free licence.
 * Run: java -cp target/test-classes standin.LicenceStandIn PORT
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LicenceStandIn extends StandInServer {

    public final List<Map<String, Object>> checks = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> freeLicenceEnds = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        System.out.println("Licence stand-in on " + new LicenceStandIn().start(Integer.parseInt(args[0])).baseUrl());
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws Exception {
        if (path.endsWith("/freelicense_tinymatic")) {
            Map<String, Object> request = Json.object(body(exchange));
            checks.add(request);
            json(exchange, 200, Map.of("license_valid", false, "commands_count", request.getOrDefault("commands_count", 0)));
        } else if (path.endsWith("/end_free_license_tinymatic")) {
            freeLicenceEnds.add(Json.object(body(exchange)));
            json(exchange, 200, Map.of());
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }
}
