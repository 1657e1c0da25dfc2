/*
 * Stand-in for the push-connect account service and its relay (a sign-in service, so a plain
 * stand-in; stubs/, not app code). Accounts come from stubs/push-connect/accounts.json; none holds
 * an active licence and none is granted here.
 *  - POST /app/login_create_app: user info with a token (the phone joins the account's devices);
 *    401 on a wrong password.
 *  - GET /users/me, GET /devices, GET /init_device_token, DELETE /devices/me, DELETE /devices/{id}
 *    (x-token checked).
 *  - POST /register: 201 for a new e-mail with a captcha token, 403 otherwise.
 *  - POST /stand-in/devices: the CCU stand-in's plugin registers its CCU (type 1) for an init token.
 *  - POST /Rega.exe: relayed to the CCU stand-in's plugin for the linked CCU (x-token,
 *    x-dest-jsmatic-id).
 * Run: java -cp target/test-classes standin.PushConnectStandIn PORT CCU_BASE_URL [accounts.json]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PushConnectStandIn extends StandInServer {

    public final List<Map<String, Object>> accounts = new ArrayList<>();
    /** Session token -> [account, device id of the signed-in phone]. */
    private final Map<String, Object[]> sessions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> initTokens = new ConcurrentHashMap<>();
    public String ccuUrl;
    private int nextId = 100;

    @SuppressWarnings("unchecked")
    public PushConnectStandIn(Path data, String ccuUrl) throws IOException {
        for (Object account : (List<Object>) Json.parse(Files.readString(data))) {
            accounts.add((Map<String, Object>) account);
        }
        this.ccuUrl = ccuUrl;
    }

    public static void main(String[] args) throws IOException {
        PushConnectStandIn server = new PushConnectStandIn(Paths.get(args.length > 2 ? args[2] : "stubs/push-connect/accounts.json"), args[1]);
        System.out.println("Push-connect stand-in on " + server.start(Integer.parseInt(args[0])).baseUrl());
    }

    public Map<String, Object> account(String email) {
        return accounts.stream().filter(a -> email.equalsIgnoreCase(String.valueOf(a.get("email")))).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> devices(Map<String, Object> account) {
        return (List<Map<String, Object>>) account.get("devices");
    }

    private static Map<String, Object> user(Map<String, Object> account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.get("user_id"));
        user.put("email", account.get("email"));
        user.put("is_active", true);
        user.put("active_until", account.get("active_until"));
        user.put("max_devices", account.get("max_devices"));
        user.put("tinymatic", account.get("tinymatic"));
        user.put("devices", devices(account));
        return user;
    }

    private synchronized Map<String, Object> addDevice(Map<String, Object> account, String name, String deviceId, int type) {
        devices(account).removeIf(d -> deviceId.equals(d.get("device_id")));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", (long) nextId++);
        device.put("name", name);
        device.put("device_id", deviceId);
        device.put("type", (long) type);
        devices(account).add(device);
        return device;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws Exception {
        String method = exchange.getRequestMethod();
        if (path.equals("/app/login_create_app") && method.equals("POST")) {
            Map<String, Object> request = Json.object(body(exchange));
            Map<String, Object> account = account(String.valueOf(request.get("email")));
            if (account == null || !String.valueOf(account.get("password")).equals(request.get("password"))) {
                json(exchange, 401, Map.of("message", "invalid login"));
                return;
            }
            String deviceId = String.valueOf(request.get("device_id"));
            addDevice(account, String.valueOf(request.get("device_name")), deviceId, 2);
            String token = UUID.randomUUID().toString();
            sessions.put(token, new Object[]{account, deviceId});
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_id", account.get("user_id"));
            info.put("token", token);
            info.put("jsmatic_device_id", 0);
            info.put("user", user(account));
            json(exchange, 200, info);
            return;
        }
        if (path.equals("/register") && method.equals("POST")) {
            Map<String, Object> request = Json.object(body(exchange));
            String email = String.valueOf(request.get("email"));
            Object captcha = request.get("token");
            if (account(email) != null || captcha == null || String.valueOf(captcha).isEmpty()) {
                json(exchange, 403, Map.of("message", "refused"));
                return;
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("user_id", (long) (accounts.size() + 1));
            account.put("email", email);
            account.put("password", request.get("password"));
            account.put("max_devices", 1L);
            account.put("active_until", "2020-01-01");
            account.put("tinymatic", false);
            account.put("devices", new ArrayList<>());
            accounts.add(account);
            json(exchange, 201, Map.of("email", email));
            return;
        }
        if (path.equals("/stand-in/devices") && method.equals("POST")) {
            Map<String, Object> request = Json.object(body(exchange));
            Map<String, Object> account = initTokens.remove(String.valueOf(request.get("init_token")));
            if (account == null) {
                json(exchange, 401, Map.of());
                return;
            }
            long ccus = devices(account).stream().filter(d -> ((Number) d.get("type")).intValue() == 1).count();
            if (ccus >= ((Number) account.get("max_devices")).longValue()) {
                json(exchange, 403, Map.of("message", "max devices"));
                return;
            }
            json(exchange, 200, addDevice(account, String.valueOf(request.get("name")), String.valueOf(request.get("device_id")), 1));
            return;
        }
        Object[] session = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-token")));
        if (session == null) {
            json(exchange, 401, Map.of("message", "invalid token"));
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> account = (Map<String, Object>) session[0];
        if (path.equals("/users/me") && method.equals("GET")) {
            json(exchange, 200, user(account));
        } else if (path.equals("/devices") && method.equals("GET")) {
            json(exchange, 200, devices(account));
        } else if (path.equals("/init_device_token") && method.equals("GET")) {
            String token = UUID.randomUUID().toString();
            initTokens.put(token, account);
            json(exchange, 200, Map.of("token", token));
        } else if (path.equals("/devices/me") && method.equals("DELETE")) {
            devices(account).removeIf(d -> session[1].equals(d.get("device_id")));
            sessions.remove(exchange.getRequestHeaders().getFirst("x-token"));
            json(exchange, 200, Map.of());
        } else if (path.startsWith("/devices/") && method.equals("DELETE")) {
            long id = Long.parseLong(path.substring(9));
            json(exchange, devices(account).removeIf(d -> ((Number) d.get("id")).longValue() == id) ? 200 : 404, Map.of());
        } else if (path.equals("/Rega.exe") && method.equals("POST")) {
            relay(exchange, account);
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }

    /** Hands the script to the plugin of the linked CCU, which runs it there. */
    private void relay(HttpExchange exchange, Map<String, Object> account) throws IOException {
        String target = exchange.getRequestHeaders().getFirst("x-dest-jsmatic-id");
        boolean linked = devices(account).stream().anyMatch(d -> ((Number) d.get("type")).intValue() == 1 && String.valueOf(d.get("id")).equals(target));
        if (!linked) {
            json(exchange, 404, Map.of("message", "no such CCU"));
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ccuUrl + "/jsmatic/rega").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(exchange.getRequestBody().readAllBytes());
        }
        int code = connection.getResponseCode();
        byte[] answer = (code < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes();
        respond(exchange, code, "text/xml", new String(answer, StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
    }
}
