/*
 * Stand-in for a HomeMatic CCU (a device, so only a plain stand-in, not a rebuilt CCU). It serves
 * a small in-memory home read from stubs/ccu/home.tsv on 127.0.0.1:
 *  - POST /Rega.exe: recognises which of the app's own rega scripts (src/main/assets/rega-scripts)
 *    it received and the parameters filled into it, answers from the home as that script prints,
 *    and applies changes; the shell-script template is decoded and its shell script recognised.
 *  - POST /api/homematic.cgi: Session.login, Firewall.getConfiguration / setConfiguration.
 *  - GET /addons/xmlapi/<name>.cgi: version, devicelist, favoritelist, programlist, tokenregister,
 *    runprogram; from XML-API 2.0 on a missing or unknown sid answers not_authenticated.
 *  - /jsmatic/status, POST /jsmatic/cloud/init, DELETE /jsmatic/cloud: the push-connect plugin.
 * Run: java -cp target/test-classes standin.CcuStandIn PORT [home.tsv] [assets folder] [account service URL]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CcuStandIn extends StandInServer {

    public static class Device {
        public int id;
        public String name, type, iface, address;
        public final List<Channel> channels = new ArrayList<>();
    }

    public static class Channel {
        public int id, index;
        public Device device;
        public String name, address;
        public boolean visible, operate;
        public final List<Datapoint> datapoints = new ArrayList<>();
    }

    public static class Datapoint {
        public int id, valueType;
        public Channel channel;
        public String type, value, unit, operations;
        public long timestamp;
    }

    public static class SysVar {
        public int id;
        public String name, value, type, subtype, min, max, unit, valueName0, valueName1, valueList;
        public boolean visible;
        public long timestamp;
    }

    public static class Alarm {
        public SysVar variable;
        public String description, room, message;
        public long first, last;
        public int count;
    }

    public static class Program {
        public int id, runs;
        public String name;
        public boolean active, visible, operate;
        public long lastRun;
    }

    public static class Group {
        public int id;
        public String name;
        public final List<Integer> channels = new ArrayList<>();
    }

    public String user, password;
    public String[] version;
    public String xmlApiVersion;
    public long spaceTmp, spaceUsrLocal;
    public final List<Group> rooms = new ArrayList<>(), functions = new ArrayList<>(), favorites = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final Map<Integer, Channel> channels = new LinkedHashMap<>();
    public final Map<Integer, Datapoint> datapoints = new LinkedHashMap<>();
    public final Map<Integer, SysVar> sysVars = new LinkedHashMap<>();
    public final List<Alarm> alarms = new ArrayList<>();
    public final Map<Integer, Program> programs = new LinkedHashMap<>();
    public final List<String[]> notifications = new ArrayList<>();
    public final List<String[]> protocol = new ArrayList<>();

    /** Firewall: REGA access and user ports. */
    public String regaAccess = "none";
    public List<Object> userPorts = new ArrayList<>();
    public int firewallWrites;
    /** The push-connect plugin (jsmatic): changed by the install and uninstall scripts. */
    public boolean pluginInstalled, pluginStarted, pluginInitialized;
    public String pluginInitToken;
    /** The push-connect account service that /jsmatic/cloud/init registers this CCU with, if any. */
    public String accountServiceUrl;
    /** Every shell script the template ran, by file name. */
    public final List<String> shellScriptsRun = new ArrayList<>();

    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Set<String> xmlApiTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Pattern> regaScripts = new LinkedHashMap<>();
    private final Map<String, String> shellScripts = new LinkedHashMap<>();

    public CcuStandIn(Path home, Path assets) throws IOException {
        for (String line : Files.readAllLines(home, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                read(Arrays.copyOf(line.split("\t", -1), 14));
            }
        }
        try (var files = Files.list(assets.resolve("rega-scripts"))) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                regaScripts.put(file.getFileName().toString(), template(Files.readString(file)));
            }
        }
        try (var files = Files.list(assets.resolve("shell-scripts"))) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                shellScripts.put(file.getFileName().toString(), Files.readString(file));
            }
        }
    }

    /** The project's own data and scripts, from the project folder. */
    public static CcuStandIn ofProject(Path projectDir) throws IOException {
        return new CcuStandIn(projectDir.resolve("stubs/ccu/home.tsv"), projectDir.resolve("src/main/assets"));
    }

    public static void main(String[] args) throws IOException {
        Path project = Paths.get("");
        CcuStandIn ccu = new CcuStandIn(args.length > 1 ? Paths.get(args[1]) : project.resolve("stubs/ccu/home.tsv"),
                args.length > 2 ? Paths.get(args[2]) : project.resolve("src/main/assets"));
        ccu.accountServiceUrl = args.length > 3 ? args[3] : null;
        ccu.start(Integer.parseInt(args[0]));
        System.out.println("CCU stand-in on " + ccu.baseUrl());
    }

    private static List<Integer> ids(String list) {
        return list == null || list.isEmpty() ? new ArrayList<>() : Arrays.stream(list.split(",")).map(Integer::valueOf).collect(Collectors.toList());
    }

    private Group group(String[] f) {
        Group group = new Group();
        group.id = Integer.parseInt(f[1]);
        group.name = f[2];
        group.channels.addAll(ids(f[3]));
        return group;
    }

    private void read(String[] f) {
        switch (f[0]) {
            case "login": user = f[1]; password = f[2]; break;
            case "version": version = Arrays.copyOfRange(f, 1, 5); break;
            case "xmlapi": xmlApiVersion = f[1]; break;
            case "space": spaceTmp = Long.parseLong(f[1]); spaceUsrLocal = Long.parseLong(f[2]); break;
            case "room": rooms.add(group(f)); break;
            case "function": functions.add(group(f)); break;
            case "favorite": favorites.add(group(f)); break;
            case "device": {
                Device d = new Device();
                d.id = Integer.parseInt(f[1]); d.name = f[2]; d.type = f[3]; d.iface = f[4]; d.address = f[5];
                devices.add(d);
                break;
            }
            case "channel": {
                Channel c = new Channel();
                c.id = Integer.parseInt(f[1]); c.index = Integer.parseInt(f[3]); c.name = f[4]; c.address = f[5];
                c.visible = Boolean.parseBoolean(f[6]); c.operate = Boolean.parseBoolean(f[7]);
                c.device = devices.stream().filter(d -> d.id == Integer.parseInt(f[2])).findFirst().orElseThrow();
                c.device.channels.add(c);
                channels.put(c.id, c);
                break;
            }
            case "datapoint": {
                Datapoint p = new Datapoint();
                p.id = Integer.parseInt(f[1]); p.channel = channels.get(Integer.parseInt(f[2])); p.type = f[3]; p.value = f[4];
                p.valueType = Integer.parseInt(f[5]); p.unit = f[6]; p.operations = f[7]; p.timestamp = Long.parseLong(f[8]);
                p.channel.datapoints.add(p);
                datapoints.put(p.id, p);
                break;
            }
            case "sysvar": {
                SysVar v = new SysVar();
                v.id = Integer.parseInt(f[1]); v.name = f[2]; v.value = f[3]; v.type = f[4]; v.subtype = f[5]; v.min = f[6]; v.max = f[7];
                v.unit = f[8]; v.valueName0 = f[9]; v.valueName1 = f[10]; v.valueList = f[11]; v.visible = Boolean.parseBoolean(f[12]);
                // Every system variable is loaded with the same fixed timestamp, whatever the file
                // holds, and only statechange later sets it to the current time. A real CCU
                // reports when each variable last changed.
                v.timestamp = 1702800000L;
                sysVars.put(v.id, v);
                break;
            }
            case "alarm": {
                Alarm a = new Alarm();
                a.variable = sysVars.get(Integer.parseInt(f[1])); a.description = f[2]; a.room = f[3]; a.message = f[4];
                a.first = Long.parseLong(f[5]); a.last = Long.parseLong(f[6]); a.count = Integer.parseInt(f[7]);
                alarms.add(a);
                break;
            }
            case "program": {
                Program p = new Program();
                p.id = Integer.parseInt(f[1]); p.name = f[2]; p.active = Boolean.parseBoolean(f[3]); p.visible = Boolean.parseBoolean(f[4]);
                p.operate = Boolean.parseBoolean(f[5]); p.lastRun = Long.parseLong(f[6]);
                programs.put(p.id, p);
                break;
            }
            case "notification": notifications.add(Arrays.copyOfRange(f, 1, 5)); break;
            case "protocol": protocol.add(Arrays.copyOfRange(f, 1, 4)); break;
            default: throw new IllegalArgumentException("unknown record " + f[0]);
        }
    }

    /** A script with ${name} placeholders as a pattern that captures what was filled in. */
    private static Pattern template(String script) {
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\$\\{([A-Za-z0-9_]+)}").matcher(script);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(script.substring(last, m.start()))).append("(?<").append(m.group(1).replace("_", "")).append(">.*?)");
            last = m.end();
        }
        regex.append(Pattern.quote(script.substring(last)));
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws Exception {
        if (path.equals("/Rega.exe")) {
            if (!authorized(exchange)) {
                respond(exchange, 401, "text/plain", "Unauthorized");
                return;
            }
            String answer = rega(body(exchange));
            respond(exchange, answer == null ? 500 : 200, "text/xml", answer == null ? "unknown script" : answer, StandardCharsets.ISO_8859_1);
        } else if (path.equals("/api/homematic.cgi")) {
            json(exchange, 200, homematicApi(Json.object(body(exchange))));
        } else if (path.startsWith("/addons/xmlapi/") && path.endsWith(".cgi")) {
            respond(exchange, 200, "text/xml", xmlApi(path.substring(15, path.length() - 4), query(exchange)), StandardCharsets.ISO_8859_1);
        } else if (path.startsWith("/jsmatic")) {
            jsmatic(exchange, path);
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }

    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return expected.equals(header);
    }

    // ---------------------------------------------------------------- Rega.exe

    /** The answer to a posted script, or null for a script that is none of the app's. */
    public synchronized String rega(String script) {
        for (Map.Entry<String, Pattern> entry : regaScripts.entrySet()) {
            Matcher m = entry.getValue().matcher(script);
            if (m.matches()) {
                return regaScript(entry.getKey().replace(".cgi", ""), m);
            }
        }
        // Only scripts that match one of the app's script templates get an answer here; anything
        // else yields null and a 500 reply. A real CCU's ReGa runs any HomeMatic script it is
        // sent.
        return null;
    }

    private static String param(Matcher m, String name) {
        return m.group(name.replace("_", ""));
    }

    private String regaScript(String name, Matcher m) {
        StringBuilder out = new StringBuilder();
        switch (name) {
            case "roomlist": groupList(out, "roomList", "room", rooms); break;
            case "functionlist": groupList(out, "functionList", "function", functions); break;
            case "devicelist": deviceList(out, ids("0".equals(param(m, "device_id")) ? "" : param(m, "device_id")),
                    "1".equals(param(m, "show_remote")), "1".equals(param(m, "show_internal"))); break;
            case "statelist": stateList(out, "stateList", d -> true, c -> true, p -> true); break;
            case "state": {
                List<Integer> d = ids(param(m, "device_id")), c = ids(param(m, "channel_id")), p = ids(param(m, "datapoint_id"));
                stateList(out, "state", dev -> d.contains(dev.id), ch -> d.contains(ch.device.id) || c.contains(ch.id),
                        dp -> d.contains(dp.channel.device.id) || c.contains(dp.channel.id) || p.contains(dp.id));
                break;
            }
            case "sysvarlist": out.append("<systemVariables>"); sysVars.values().forEach(v -> sysVar(out, v)); out.append("</systemVariables>"); break;
            case "sysvar": {
                out.append("<systemVariables>");
                SysVar v = sysVars.get(Integer.parseInt(param(m, "ise_id")));
                if (v != null) {
                    sysVar(out, v);
                }
                out.append("</systemVariables>");
                break;
            }
            case "programlist":
                out.append("<programList>");
                programs.values().forEach(p -> out.append("<program id=\"").append(p.id).append("\" active=\"").append(p.active)
                        .append("\" timestamp=\"").append(p.lastRun).append("\" name=\"").append(xmlEscape(p.name))
                        .append("\" visible=\"").append(p.visible).append("\" operate=\"").append(p.operate).append("\"/>"));
                out.append("</programList>");
                break;
            case "favoritelist": {
                boolean internal = "1".equals(param(m, "show_internal"));
                out.append("<favoriteList>");
                for (Group f : favorites) {
                    out.append("<favorite name=\"").append(xmlEscape(f.name)).append("\" ise_id=\"").append(f.id).append("\">");
                    for (int id : f.channels) {
                        Channel c = channels.get(id);
                        if (internal || c.visible) {
                            out.append("<channel ise_id=\"").append(c.id).append("\" name=\"").append(xmlEscape(c.name))
                                    .append("\" type=\"CHANNEL\" not_can_use=\"").append(!c.operate).append("\"/>");
                        }
                    }
                    out.append("</favorite>");
                }
                out.append("</favoriteList>");
                break;
            }
            case "systemNotification":
                out.append("<systemNotification>");
                notifications.forEach(n -> out.append("<notification ise_id=\"").append(n[0]).append("\" name=\"").append(xmlEscape(n[1]))
                        .append("\" type=\"").append(n[2]).append("\" timestamp=\"").append(n[3]).append("\"/>"));
                out.append("</systemNotification>");
                break;
            case "systemNotificationClear":
                notifications.clear();
                out.append("<systemNotificationClear><status>ok</status></systemNotificationClear>");
                break;
            case "protocol":
                if ("1".equals(param(m, "clear"))) {
                    protocol.clear();
                    out.append("<systemProtocol><cleared_protocol/></systemProtocol>");
                } else {
                    int start = Integer.parseInt(param(m, "start")), show = Integer.parseInt(param(m, "show"));
                    out.append("<systemProtocol>");
                    protocol.stream().skip(start).limit(show).forEach(r -> out.append("<row datetime=\"").append(r[0])
                            .append("\" names=\"").append(xmlEscape(r[1])).append("\" values=\"").append(xmlEscape(r[2])).append("\"/>"));
                    out.append("</systemProtocol>");
                }
                break;
            case "version":
                out.append("<version ID=\"").append(version[0]).append("\" PRODUCT=\"").append(version[1]).append("\" PLATFORM=\"")
                        .append(version[2]).append("\" VERSION=\"").append(version[3]).append("\"/>");
                break;
            case "statechange": {
                int id = Integer.parseInt(param(m, "ise_id"));
                String value = param(m, "new_val");
                if (datapoints.containsKey(id)) {
                    // Setting a value here only stores it with the current time. On a real CCU a
                    // datapoint change is also sent on to the device.
                    datapoints.get(id).value = value;
                    datapoints.get(id).timestamp = now();
                } else if (sysVars.containsKey(id)) {
                    sysVars.get(id).value = value;
                    sysVars.get(id).timestamp = now();
                } else {
                    return "<result><not_found/></result>";
                }
                out.append("<result><changed id=\"").append(id).append("\" new_value=\"").append(xmlEscape(value)).append("\"/></result>");
                break;
            }
            case "runprogram": {
                Program p = programs.get(Integer.parseInt(param(m, "program_id")));
                if (p == null) {
                    return "<result><not_found/></result>";
                }
                p.runs++;
                p.lastRun = now();
                out.append("<result><program id=\"").append(p.id).append("\"/></result>");
                break;
            }
            case "programactions": {
                Program p = programs.get(Integer.parseInt(param(m, "program_id")));
                if (p == null) {
                    return "<result><not_found/></result>";
                }
                p.active = Boolean.parseBoolean(param(m, "active"));
                p.visible = Boolean.parseBoolean(param(m, "visible"));
                out.append("<result><program id=\"").append(p.id).append("\" active=\"").append(p.active).append("\" visible=\"").append(p.visible).append("\"/></result>");
                break;
            }
            case "alarmlist":
                out.append("<alarms>");
                for (Alarm a : alarms) {
                    out.append("<alarm ise_id=\"").append(a.variable.id).append("\" name=\"").append(xmlEscape(a.variable.name))
                            .append("\" description=\"").append(xmlEscape(a.description)).append("\" room=\"").append(xmlEscape(a.room))
                            .append("\" alarm_message=\"").append(xmlEscape(a.message)).append("\" value=\"").append(a.variable.value)
                            .append("\" triggered_first=\"").append(a.first).append("\" triggered_last=\"").append(a.last)
                            .append("\" count=\"").append(a.count).append("\"/>");
                }
                out.append("</alarms>");
                break;
            case "alarmConfirmAll":
                for (Alarm a : alarms) {
                    a.variable.value = "false";
                    a.count = 0;
                }
                out.append("<confirmAlarms count=\"").append(alarms.size()).append("\"/>");
                break;
            case "shell-script-template":
                return shellScript(new String(Base64.getMimeDecoder().decode(param(m, "b64script").trim()), StandardCharsets.UTF_8), param(m, "env"));
            default:
                return null;
        }
        return out.toString();
    }

    private void groupList(StringBuilder out, String list, String tag, List<Group> groups) {
        out.append('<').append(list).append('>');
        for (Group g : groups) {
            out.append('<').append(tag).append(" name=\"").append(xmlEscape(g.name)).append("\" ise_id=\"").append(g.id).append("\">");
            g.channels.forEach(c -> out.append("<channel ise_id=\"").append(c).append("\"/>"));
            out.append("</").append(tag).append('>');
        }
        out.append("</").append(list).append('>');
    }

    private void deviceList(StringBuilder out, List<Integer> only, boolean remote, boolean internal) {
        out.append("<deviceList>");
        for (Device d : devices) {
            boolean isInternal = d.address.equals("BidCoS-RF");
            boolean isRemote = d.type.contains("RC") && !isInternal;
            if ((!only.isEmpty() && !only.contains(d.id)) || (isInternal && !internal) || (isRemote && !remote)) {
                continue;
            }
            out.append("<device name=\"").append(xmlEscape(d.name)).append("\" ise_id=\"").append(d.id).append("\" device_type=\"")
                    .append(d.type).append("\" interface=\"").append(d.iface).append("\">");
            for (Channel c : d.channels) {
                out.append("<channel name=\"").append(xmlEscape(c.name)).append("\" ise_id=\"").append(c.id).append("\" index=\"")
                        .append(c.index).append("\" address=\"").append(c.address).append("\" visible=\"").append(c.visible)
                        .append("\" operate=\"").append(c.operate).append("\"/>");
            }
            out.append("</device>");
        }
        out.append("</deviceList>");
    }

    private void stateList(StringBuilder out, String root, java.util.function.Predicate<Device> device,
                           java.util.function.Predicate<Channel> channel, java.util.function.Predicate<Datapoint> datapoint) {
        out.append('<').append(root).append('>');
        for (Device d : devices) {
            StringBuilder channelsOut = new StringBuilder();
            for (Channel c : d.channels) {
                StringBuilder points = new StringBuilder();
                for (Datapoint p : c.datapoints) {
                    if (datapoint.test(p)) {
                        points.append("<datapoint name=\"").append(d.iface).append('.').append(c.address).append('.').append(p.type)
                                .append("\" type=\"").append(p.type).append("\" ise_id=\"").append(p.id).append("\" value=\"")
                                .append(xmlEscape(p.value)).append("\" valuetype=\"").append(p.valueType).append("\" valueunit=\"")
                                .append(xmlEscape(p.unit)).append("\" timestamp=\"").append(p.timestamp).append("\" operations=\"")
                                .append(p.operations).append("\"/>");
                    }
                }
                if (points.length() > 0 || channel.test(c)) {
                    channelsOut.append("<channel name=\"").append(xmlEscape(c.name)).append("\" ise_id=\"").append(c.id).append("\">")
                            .append(points).append("</channel>");
                }
            }
            if (channelsOut.length() > 0 || device.test(d)) {
                out.append("<device name=\"").append(xmlEscape(d.name)).append("\" ise_id=\"").append(d.id).append("\">").append(channelsOut).append("</device>");
            }
        }
        out.append("</").append(root).append('>');
    }

    private void sysVar(StringBuilder out, SysVar v) {
        out.append("<systemVariable name=\"").append(xmlEscape(v.name)).append("\" variable=\"").append(xmlEscape(v.value))
                .append("\" value=\"").append(xmlEscape(v.value)).append("\" value_list=\"").append(xmlEscape(v.valueList))
                .append("\" ise_id=\"").append(v.id).append("\" min=\"").append(v.min).append("\" max=\"").append(v.max)
                .append("\" unit=\"").append(xmlEscape(v.unit)).append("\" type=\"").append(v.type).append("\" subtype=\"")
                .append(v.subtype).append("\" visible=\"").append(v.visible).append("\" timestamp=\"").append(v.timestamp)
                .append("\" value_name_0=\"").append(xmlEscape(v.valueName0)).append("\" value_name_1=\"").append(xmlEscape(v.valueName1)).append("\"/>");
    }

    // ---------------------------------------------------------------- shell scripts

    private String shellScript(String script, String envLines) {
        Map<String, String> env = new LinkedHashMap<>();
        for (String line : envLines.split("\n")) {
            Matcher m = Pattern.compile("export ([A-Za-z_]+)=(.*)").matcher(line.trim());
            if (m.matches()) {
                env.put(m.group(1), m.group(2).replaceAll("^'(.*)'$", "$1"));
            }
        }
        String name = shellScripts.entrySet().stream().filter(e -> e.getValue().equals(script)).map(Map.Entry::getKey).findFirst().orElse(null);
        String stdout = "", stderr = "";
        int exit = 0;
        // The decoded shell script is never executed. It is only compared with the app's known
        // scripts: an unknown one gets exit 127, and known ones just flip plugin flags or print
        // fixed JSON. A real CCU would run the script in its shell.
        if (name == null) {
            stderr = "sh: unknown script";
            exit = 127;
        } else {
            shellScriptsRun.add(name);
            switch (name) {
                case "check-ccu-space.sh":
                    stdout = "{\"tmp\":" + spaceTmp + ",\"usr_local\":" + spaceUsrLocal + "}\n";
                    break;
                case "install-plugin.sh":
                    if (spaceTmp < 10240 || spaceUsrLocal < 10240 || env.getOrDefault("stage", "").isEmpty() || env.getOrDefault("platform", "").isEmpty()) {
                        stderr = "tar: write error: No space left on device";
                        exit = 1;
                    } else {
                        pluginInstalled = true;
                        pluginStarted = !"y".equals(env.get("DONT_START"));
                    }
                    break;
                case "start-plugin.sh":
                    if (pluginInstalled) {
                        pluginStarted = true;
                    } else {
                        stderr = "/usr/local/etc/config/rc.d/jsmatic: not found";
                        exit = 127;
                    }
                    break;
                case "test-plugin.sh":
                    stdout = "{\"status_ok\":" + (pluginInstalled && pluginStarted) + "}\n";
                    break;
                case "uninstall-plugin.sh":
                    pluginInstalled = pluginStarted = pluginInitialized = false;
                    break;
                default:
                    break;
            }
        }
        return Json.write(Map.of("stdout", java.net.URLEncoder.encode(stdout, StandardCharsets.UTF_8),
                "stderr", java.net.URLEncoder.encode(stderr, StandardCharsets.UTF_8), "exitcode", exit));
    }

    // ---------------------------------------------------------------- /api/homematic.cgi

    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> homematicApi(Map<String, Object> request) {
        Map<String, Object> params = (Map<String, Object>) request.getOrDefault("params", Map.of());
        Map<String, Object> answer = new LinkedHashMap<>();
        String method = String.valueOf(request.get("method"));
        if (method.equals("Session.login")) {
            if (user.equals(params.get("username")) && password.equals(params.get("password"))) {
                String session = UUID.randomUUID().toString().substring(0, 10);
                sessions.add(session);
                answer.put("result", session);
                answer.put("error", null);
            } else {
                answer.put("result", null);
                answer.put("error", Map.of("name", "JSONRPCError", "code", 501, "message", "invalid credentials"));
            }
            return answer;
        }
        if (!sessions.contains(String.valueOf(params.get("_session_id_")))) {
            answer.put("result", null);
            answer.put("error", Map.of("name", "JSONRPCError", "code", 400, "message", "access denied"));
            return answer;
        }
        if (method.equals("Firewall.getConfiguration")) {
            List<Object> services = List.of(Map.of("id", "XMLRPC", "access", "restricted"), Map.of("id", "REGA", "access", regaAccess));
            Map<String, Object> configuration = new LinkedHashMap<>();
            configuration.put("services", services);
            // The IP list and mode are fixed here, and setConfiguration below keeps only the REGA
            // access and the user ports. A real CCU reports and stores its configured values.
            configuration.put("ips", List.of("192.0.2.0/24"));
            configuration.put("userports", userPorts);
            configuration.put("mode", "MOST_OPEN");
            answer.put("result", configuration);
        } else if (method.equals("Firewall.setConfiguration")) {
            for (Object service : (List<Object>) params.get("services")) {
                Map<String, Object> s = (Map<String, Object>) service;
                if ("REGA".equals(s.get("name"))) {
                    regaAccess = String.valueOf(s.get("access"));
                }
            }
            userPorts = new ArrayList<>((List<Object>) params.get("userports"));
            firewallWrites++;
            answer.put("result", true);
        } else {
            answer.put("result", null);
            answer.put("error", Map.of("name", "JSONRPCError", "code", 404, "message", "unknown method"));
            return answer;
        }
        answer.put("error", null);
        return answer;
    }

    // ---------------------------------------------------------------- XML-API

    private synchronized String xmlApi(String name, Map<String, String> query) {
        String head = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>";
        if (name.equals("version")) {
            return head + "<version>" + xmlApiVersion + "</version>";
        }
        if (name.equals("tokenregister")) {
            String sid = query.getOrDefault("sid", "").replace("@", "");
            if (!sessions.contains(sid)) {
                return head + "<not_authenticated/>";
            }
            String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            xmlApiTokens.add(token);
            return head + "<tokenRegister><token>" + token + "</token><desc>" + xmlEscape(query.getOrDefault("desc", "")) + "</desc></tokenRegister>";
        }
        if (Double.parseDouble(xmlApiVersion) >= 2.0 && !xmlApiTokens.contains(query.getOrDefault("sid", ""))) {
            return head + "<not_authenticated/>";
        }
        StringBuilder out = new StringBuilder(head);
        switch (name) {
            case "devicelist":
                out.append("<deviceList>");
                for (Device d : devices) {
                    out.append("<device name=\"").append(xmlEscape(d.name)).append("\" address=\"").append(d.address).append("\" ise_id=\"")
                            .append(d.id).append("\" interface=\"").append(d.iface).append("\" device_type=\"").append(d.type).append("\">");
                    for (Channel c : d.channels) {
                        out.append("<channel name=\"").append(xmlEscape(c.name)).append("\" address=\"").append(c.address)
                                .append("\" ise_id=\"").append(c.id).append("\" index=\"").append(c.index).append("\" visible=\"")
                                .append(c.visible).append("\" operate=\"").append(c.operate).append("\"/>");
                    }
                    out.append("</device>");
                }
                return out.append("</deviceList>").toString();
            case "favoritelist":
                out.append("<favoriteList>");
                for (Group f : favorites) {
                    out.append("<favorite name=\"").append(xmlEscape(f.name)).append("\" ise_id=\"").append(f.id).append("\">");
                    f.channels.forEach(id -> out.append("<channel ise_id=\"").append(id).append("\" name=\"").append(xmlEscape(channels.get(id).name))
                            .append("\" type=\"CHANNEL\" not_can_use=\"").append(!channels.get(id).operate).append("\"/>"));
                    out.append("</favorite>");
                }
                return out.append("</favoriteList>").toString();
            case "programlist":
                out.append("<programList>");
                programs.values().forEach(p -> out.append("<program id=\"").append(p.id).append("\" active=\"").append(p.active)
                        .append("\" timestamp=\"").append(p.lastRun).append("\" name=\"").append(xmlEscape(p.name)).append("\" visible=\"")
                        .append(p.visible).append("\" operate=\"").append(p.operate).append("\"/>"));
                return out.append("</programList>").toString();
            case "runprogram": {
                Program p = query.containsKey("program_id") ? programs.get(Integer.parseInt(query.get("program_id"))) : null;
                if (p != null) {
                    // Running a program here changes only its run count and last-run time. A real
                    // CCU would carry out the program's actions.
                    p.runs++;
                    p.lastRun = now();
                }
                return out.append("<result>").append(p == null ? "" : "<started program_id=\"" + p.id + "\"/>").append("</result>").toString();
            }
            default:
                return out.append("<not_found/>").toString();
        }
    }

    private int registerWithAccountService(String initToken, String name) throws IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(accountServiceUrl + "/stand-in/devices").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(Json.write(Map.of("init_token", initToken, "device_id", version[0], "name", name)).getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    /** Makes every XML-API token invalid, as a CCU does after a restart. */
    public synchronized void forgetXmlApiTokens() {
        xmlApiTokens.clear();
    }

    // ---------------------------------------------------------------- push-connect plugin

    @SuppressWarnings("unchecked")
    private synchronized void jsmatic(HttpExchange exchange, String path) throws IOException {
        if (!pluginInstalled) {
            respond(exchange, 404, "text/plain", "not found");
            return;
        }
        String method = exchange.getRequestMethod();
        if (path.equals("/jsmatic/status") && method.equals("GET")) {
            json(exchange, 200, Map.of("status", pluginStarted, "connect_initialized", pluginInitialized));
        } else if (path.equals("/jsmatic/cloud/init") && method.equals("POST")) {
            Map<String, Object> request = Json.object(body(exchange));
            String token = String.valueOf(request.get("init_token"));
            int code = accountServiceUrl == null ? 200 : registerWithAccountService(token, String.valueOf(request.get("name")));
            if (code == 200) {
                pluginInitialized = true;
                pluginInitToken = token;
            }
            respond(exchange, code, "application/json", "{}");
        } else if (path.equals("/jsmatic/rega") && method.equals("POST") && pluginStarted && pluginInitialized) {
            String answer = rega(body(exchange));
            respond(exchange, answer == null ? 500 : 200, "text/xml", answer == null ? "unknown script" : answer, StandardCharsets.ISO_8859_1);
        } else if (path.equals("/jsmatic/cloud") && method.equals("DELETE")) {
            pluginInitialized = false;
            pluginInitToken = null;
            respond(exchange, 201, "application/json", "{}");
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }
}
