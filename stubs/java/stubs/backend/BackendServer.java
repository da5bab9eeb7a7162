/*
 * Stand-in (a small working replacement, not the real service) for the servers the app and its SDK
 * call: the app's back end (mobile/...), the sensor upload server and the crash server (crash/v1/...),
 * served on this machine's loopback. It keeps what it is sent in one JSON state (state.json in its
 * data folder, uploaded files and reports beside it) and answers from that state. Sign-in is a
 * plain stand-in: request_pin issues a PIN (printed here), login and register accept it and return
 * a session id. Started by the README ("The back-end replacement"); the app's string
 * server_endpoint points at it.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    private static final String SESSION_HEADER = "X-Cmt-Session-Id";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final File dir;
    private final JsonObject state;
    private final HttpServer http;

    /** Port 0 takes a free port. The state is read from dir/state.json, else from the seed file. */
    public BackendServer(int port, File dir, File seed) throws IOException {
        this.dir = dir;
        File saved = new File(dir, "state.json");
        File from = saved.exists() ? saved : seed;
        state = from != null && from.exists()
                ? JsonParser.parseString(new String(Files.readAllBytes(from.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        File dir = new File(args.length > 1 ? args[1] : "target/backend");
        File seed = new File(args.length > 2 ? args[2] : "stubs/backend/seed.json");
        BackendServer server = new BackendServer(port, dir, seed);
        System.out.println("Back end on " + server.url() + ", data in " + dir);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** One answer: status and body (JSON text, or bytes for a model). */
    private static final class Answer {
        final int code;
        final byte[] body;

        Answer(int code, String body) {
            this(code, body.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The parts of one request that the routes read. */
    private static final class Call {
        String method;
        String[] path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        HttpExchange exchange;

        boolean is(String method, String pattern) {
            String[] parts = pattern.split("/");
            if (!this.method.equals(method) || parts.length != path.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].equals("*") && !parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }

        JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.exchange = exchange;
        call.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        call.path = path.split("/");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        call.body = exchange.getRequestBody().readAllBytes();
        Answer answer;
        try {
            synchronized (this) {
                answer = route(call);
                dir.mkdirs();
                File next = new File(dir, "state.json.next");
                Files.write(next.toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
                Files.move(next.toPath(), new File(dir, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
        } catch (RuntimeException e) {
            answer = error(400, String.valueOf(e));
        }
        System.out.println(call.method + " /" + path + " -> " + answer.code);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(Call c) throws IOException {
        if (c.path[0].startsWith("mobile") && c.header("X-Cmt-Api-Key") == null) {
            return error(401, "No API key");
        }
        if (c.is("POST", "mobile/v3/auth/request_pin")) {
            String identity = identity(c.json());
            String pin = String.format("%04d", random.nextInt(10000));
            obj(state, "pins").addProperty(identity, pin);
            System.out.println("PIN for " + identity + ": " + pin);
            return ok("{}");
        }
        if (c.is("POST", "mobile/v3/auth/login") || c.is("POST", "mobile/v3/auth/register")) {
            JsonObject request = c.json();
            String identity = identity(request);
            JsonElement pin = obj(state, "pins").get(identity);
            if (pin == null || !request.has("pin") || !pin.getAsString().equals(request.get("pin").getAsString())) {
                return error(401, "Wrong PIN");
            }
            obj(state, "pins").remove(identity);
            return session(user(identity, request));
        }
        if (c.is("POST", "mobile/v3/auth/refresh")) {
            String userId = userOf(c);
            if (userId == null) {
                return error(401, "No session");
            }
            obj(state, "sessions").remove(c.header(SESSION_HEADER));
            return session(userId);
        }
        if (c.is("POST", "mobile/v3/auth/logout")) {
            if (c.header(SESSION_HEADER) != null) {
                obj(state, "sessions").remove(c.header(SESSION_HEADER));
            }
            return ok("{}");
        }
        if (c.path[0].equals("crash")) {
            return crash(c);
        }
        if (c.is("POST", "mobile-upload/v1/upload") || c.is("POST", "upload")) {
            String name = new File(c.query.getOrDefault("filename", "upload")).getName();
            File file = new File(new File(dir, "uploads"), name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), c.body);
            JsonObject upload = new JsonObject();
            upload.addProperty("filename", name);
            upload.addProperty("size", c.body.length);
            upload.addProperty("user_id", c.header("X-Cmt-Userid") != null ? c.header("X-Cmt-Userid") : userOf(c));
            arr(state, "uploads").add(upload);
            return ok("");
        }
        if (c.is("POST", "sensor-upload/v1/device/*/heartbeat")) {
            arr(obj(obj(state, "devices"), c.path[3]), "heartbeats").add(new String(c.body, StandardCharsets.UTF_8));
            return ok("");
        }
        if (c.is("POST", "mobile/v2/device/*/reports")) {
            JsonArray reports = arr(obj(obj(state, "devices"), c.path[3]), "reports");
            String name = c.path[3] + "-" + (reports.size() + 1) + ".report";
            File file = new File(new File(dir, "reports"), name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), c.body);
            JsonObject report = new JsonObject();
            report.addProperty("report_id", reports.size() + 1);
            report.addProperty("file", name);
            report.addProperty("version", c.query.get("version"));
            reports.add(report);
            return ok(gson.toJson(report));
        }
        if (c.is("GET", "api/v1/models/*/*/*")) {
            File model = new File(dir, "models/" + c.path[3] + "/" + c.path[4] + "/" + c.path[5]);
            return model.isFile() ? new Answer(200, Files.readAllBytes(model.toPath())) : error(404, "No such model");
        }
        if (c.path.length > 1 && c.path[0].equals("mobile") && c.path[1].equals("v1")) {
            return v1(c);
        }
        String userId = userOf(c);
        if (userId == null) {
            return error(401, "No session");
        }
        return v3(c, userId, obj(obj(state, "users"), userId));
    }

    /** The app back end's calls of the signed-in user. */
    private Answer v3(Call c, String userId, JsonObject user) {
        JsonObject profile = obj(user, "profile");
        if (c.is("GET", "mobile/v3/get_profile")) {
            return ok(gson.toJson(profile));
        }
        if (c.is("POST", "mobile/v3/update_profile")) {
            for (Map.Entry<String, JsonElement> field : c.json().entrySet()) {
                if (!field.getKey().equals("short_user_id")) {
                    profile.add(field.getKey(), field.getValue());
                }
            }
            return ok(gson.toJson(profile));
        }
        if (c.is("POST", "mobile/v3/update_device_settings")) {
            JsonObject settings = c.json();
            obj(user, "device_settings").add(settings.has("device_id") ? settings.get("device_id").getAsString() : "", settings);
            return ok(gson.toJson(settings));
        }
        if (c.is("POST", "mobile/v3/track_messaging_analytics_events") || c.is("POST", "mobile/v3/impact_alert")
                || c.is("POST", "mobile/v3/svr_alert")) {
            arr(user, c.path[2]).add(c.json());
            return ok("{}");
        }
        if (c.is("POST", "mobile/v3/request_phone_verification")) {
            String phone = c.json().get("phone_number").getAsString();
            String code = String.format("%04d", random.nextInt(10000));
            obj(user, "phone_codes").addProperty(phone, code);
            System.out.println("Verification code for " + phone + ": " + code);
            return ok("\"sent\"");
        }
        if (c.is("POST", "mobile/v3/verify_phone_number")) {
            JsonObject request = c.json();
            String phone = request.get("phone_number").getAsString();
            JsonElement code = obj(user, "phone_codes").get(phone);
            if (code == null || !code.getAsString().equals(request.get("verification_code").getAsString())) {
                // The code the app's error mapper knows a wrong verification code by.
                return error(400, 111, "Wrong verification code");
            }
            obj(user, "phone_codes").remove(phone);
            profile.addProperty("verified_phone_number", phone);
            return ok("\"verified\"");
        }
        if (c.is("GET", "mobile/v3/get_aws_tokens")) {
            // A plain stand-in for the cloud's temporary credentials: random keys, good for an hour.
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_key_id", UUID.randomUUID().toString());
            tokens.addProperty("secret_access_key", UUID.randomUUID().toString());
            tokens.addProperty("session_token", UUID.randomUUID().toString());
            tokens.addProperty("expiration", System.currentTimeMillis() + 3_600_000L);
            user.add("aws_tokens", tokens);
            return ok(gson.toJson(tokens));
        }
        if (c.is("GET", "mobile/v3/vehicles")) {
            return ok(gson.toJson(arr(user, "vehicles")));
        }
        if (c.is("POST", "mobile/v3/vehicles") || c.is("PUT", "mobile/v3/vehicles/*")) {
            JsonObject vehicle = c.json();
            JsonArray vehicles = arr(user, "vehicles");
            long id = c.path.length > 3 ? Long.parseLong(c.path[3]) : nextId("vehicle");
            vehicle.addProperty("id", id);
            JsonObject old = find(vehicles, "id", String.valueOf(id));
            if (old != null) {
                vehicles.remove(old);
            } else if (c.path.length > 3) {
                return error(404, "No such vehicle");
            }
            vehicles.add(vehicle);
            return ok(gson.toJson(vehicle));
        }
        if (c.is("GET", "mobile/v3/family_sharing/user_groups")) {
            return groups(userId);
        }
        if (c.is("POST", "mobile/v3/family_sharing/user_groups") || c.is("POST", "mobile/v3/family_sharing/join")) {
            JsonObject group;
            if (c.path[3].equals("join")) {
                group = find(arr(state, "groups"), "group_id", c.json().get("code").getAsString());
                if (group == null) {
                    return error(404, "No family with this code");
                }
            } else {
                group = new JsonObject();
                group.addProperty("group_id", nextId("group"));
                arr(state, "groups").add(group);
            }
            if (find(arr(group, "members"), "user_id", userId) == null) {
                arr(group, "members").add(member(userId));
            }
            return groups(userId);
        }
        if (c.is("GET", "api/v1/appusers/*/score/history")) {
            // The user's own daily scores per handle (the user's "score_history" in the state),
            // those no older than the max_age period asks.
            if (!c.path[3].equals(userId)) {
                return error(403, "Another user's score history");
            }
            Instant since = ZonedDateTime.now(ZoneOffset.UTC).minus(Period.parse(c.query.getOrDefault("max_age", "P14D"))).toInstant();
            JsonArray histories = new JsonArray();
            for (JsonElement each : arr(user, "score_history")) {
                JsonObject history = each.getAsJsonObject().deepCopy();
                JsonArray data = new JsonArray();
                for (JsonElement day : arr(history, "data")) {
                    if (!Instant.parse(day.getAsJsonObject().get("date").getAsString()).isBefore(since)) {
                        data.add(day);
                    }
                }
                history.add("data", data);
                histories.add(history);
            }
            JsonObject answer = new JsonObject();
            answer.add("score_history", histories);
            return ok(gson.toJson(answer));
        }
        if (c.method.equals("GET")) {
            // What the back end works out from the user's trips (scores, streaks, discount, results,
            // SDK settings, content): the user's own copy in the state, else the state's shared one.
            String key = String.join("/", c.path);
            JsonElement doc = obj(user, "documents").has(key) ? obj(user, "documents").get(key) : obj(state, "documents").get(key);
            if (doc != null) {
                return ok(gson.toJson(doc));
            }
        }
        return error(404, "No such call");
    }

    /** A member as the family sharing calls list them, named from the member's profile. */
    private JsonObject member(String userId) {
        JsonObject profile = obj(obj(obj(state, "users"), userId), "profile");
        JsonObject member = new JsonObject();
        member.addProperty("user_id", Long.parseLong(userId));
        member.add("first_name", profile.get("first_name"));
        member.add("last_name", profile.get("last_name"));
        member.addProperty("membership_status", "active");
        return member;
    }

    private Answer groups(String userId) {
        JsonArray results = new JsonArray();
        for (JsonElement group : arr(state, "groups")) {
            JsonObject member = find(arr(group.getAsJsonObject(), "members"), "user_id", userId);
            if (member != null) {
                JsonObject mine = group.getAsJsonObject().deepCopy();
                mine.add("membership_status", member.get("membership_status"));
                results.add(mine);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return ok(gson.toJson(answer));
    }

    /** The back end's v1 calls: emergency contacts, profile fields (consents, feedback), challenges. */
    private Answer v1(Call c) {
        if (c.is("GET", "mobile/v1/users/*/emergency_contacts") || c.is("POST", "mobile/v1/users/*/emergency_contacts")
                || c.is("PATCH", "mobile/v1/users/*/emergency_contacts")) {
            JsonArray contacts = arr(obj(state, "contacts"), c.path[3]);
            if (!c.method.equals("GET")) {
                JsonObject contact = c.json();
                JsonObject old = find(contacts, "phone_number", contact.get("phone_number").getAsString());
                if (old != null) {
                    contacts.remove(old);
                }
                if (c.method.equals("POST")) {
                    contact.remove("id");
                    contacts.add(contact);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("contacts", contacts);
            return ok(gson.toJson(answer));
        }
        JsonArray fields = arr(state, "profile_fields");
        if (c.is("GET", "mobile/v1/profile_fields")) {
            JsonArray results = new JsonArray();
            for (JsonElement field : fields) {
                if (field.getAsJsonObject().get("user_id").getAsString().equals(c.query.get("user_id"))) {
                    results.add(field);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("count", results.size());
            page.add("_links", link("self", "/mobile/v1/profile_fields/"));
            page.addProperty("next", "");
            page.addProperty("previous", "");
            page.add("results", results);
            return ok(gson.toJson(page));
        }
        if (c.is("POST", "mobile/v1/profile_fields") || c.is("PUT", "mobile/v1/profile_fields/*")) {
            JsonObject request = c.json();
            JsonObject field = c.path.length > 3 ? find(fields, "id", c.path[3]) : new JsonObject();
            if (field == null) {
                return error(404, "No such field");
            }
            String now = Instant.now().toString().substring(0, 19);
            if (c.path.length == 3) {
                long id = nextId("field");
                field.addProperty("id", id);
                field.add("user_id", request.get("user_id"));
                field.add("field_name", request.get("field_name"));
                field.addProperty("access_type", "read_write");
                field.addProperty("created_date", now);
                field.add("_links", link("self", "/mobile/v1/profile_fields/" + id + "/"));
                field.getAsJsonObject("_links").addProperty("user", "/mobile/v1/users/" + request.get("user_id").getAsString());
                fields.add(field);
            }
            JsonElement value = request.get("field_value");
            field.addProperty("field_value", value.isJsonPrimitive() ? value.getAsString() : gson.toJson(value));
            field.addProperty("last_modified_date", now);
            return ok(gson.toJson(field));
        }
        JsonArray challenges = arr(state, "challenges");
        JsonObject challenge = c.path.length > 3 ? find(challenges, "id", c.path[3]) : null;
        if (c.is("GET", "mobile/v1/challenges")) {
            JsonArray results = new JsonArray();
            for (JsonElement each : challenges) {
                JsonObject shown = challenge(each.getAsJsonObject(), c.query.get("user_id"));
                if (shown.get("status").getAsString().equals(c.query.get("status"))) {
                    results.add(shown);
                }
            }
            return ok(gson.toJson(results));
        }
        if (challenge == null) {
            return error(404, "No such challenge");
        }
        if (c.is("GET", "mobile/v1/challenges/*")) {
            return ok(gson.toJson(challenge(challenge, c.query.get("user_id"))));
        }
        JsonObject membership = obj(state, "participants");
        if (c.is("POST", "mobile/v1/challenges/*/participants")) {
            String userId = c.json().get("user_id").getAsString();
            if (!challenge(challenge, userId).get("status").getAsString().equals("active_joinable")) {
                return error(409, "Challenge not joinable");
            }
            arr(membership, c.path[3]).add(userId);
            return ok(gson.toJson(challenge(challenge, userId)));
        }
        if (c.is("DELETE", "mobile/v1/challenges/*/participants/*")) {
            return arr(membership, c.path[3]).remove(new JsonPrimitive(c.path[5]))
                    ? ok("") : error(404, "Not a participant");
        }
        return error(404, "No such call");
    }

    /** The challenge as the user sees it: its status from its dates and the user's membership. */
    private JsonObject challenge(JsonObject challenge, String userId) {
        JsonObject shown = challenge.deepCopy();
        Instant now = Instant.now();
        String status;
        if (now.isBefore(Instant.parse(challenge.get("start_date").getAsString()))) {
            status = "future";
        } else if (now.isAfter(Instant.parse(challenge.get("end_date").getAsString()))) {
            status = "past";
        } else {
            status = arr(obj(state, "participants"), challenge.get("id").getAsString()).contains(new JsonPrimitive(String.valueOf(userId)))
                    ? "active_joined" : "active_joinable";
        }
        shown.addProperty("status", status);
        return shown;
    }

    /** The crash server: settings, impacts and the crashes made from them, feedback, roadside help. */
    private Answer crash(Call c) {
        JsonObject device = obj(obj(state, "crash_devices"), c.path[3]);
        JsonObject settings = obj(device, "settings");
        if (!settings.has("deviceEnabled")) {
            settings.addProperty("crashDetectionEnabled", true);
            settings.addProperty("deviceEnabled", true);
            settings.addProperty("escalationAllowed", true);
        }
        JsonArray crashes = arr(device, "crashes");
        JsonArray requests = arr(device, "roadside_requests");
        if (c.is("GET", "crash/v1/devices/*/settings")) {
            return ok(gson.toJson(settings));
        }
        if (c.is("PUT", "crash/v1/devices/*/settings")) {
            settings.add("deviceEnabled", c.json().get("enabled"));
            return ok(gson.toJson(settings));
        }
        if (c.is("POST", "crash/v1/devices/*/impacts")) {
            JsonObject impact = c.json();
            arr(device, "impacts").add(impact);
            if (find(crashes, "id", impact.get("impactId").getAsString()) == null) {
                JsonObject crash = new JsonObject();
                crash.add("id", impact.get("impactId"));
                crash.addProperty("driverId", c.path[3]);
                crash.addProperty("confirmation", "triage");
                crash.addProperty("createdAt", Instant.ofEpochMilli(impact.get("timestamp").getAsLong()).toString());
                crashes.add(crash);
            }
            return ok("{}");
        }
        if (c.is("GET", "crash/v1/devices/*/crashes")) {
            return ok(gson.toJson(crashes));
        }
        if (c.is("GET", "crash/v1/devices/*/polling")) {
            return ok("{\"intervalSeconds\":" + (state.has("polling_seconds") ? state.get("polling_seconds").getAsLong() : 60) + "}");
        }
        if (c.is("GET", "crash/v1/devices/*/roadside/services")) {
            return ok(gson.toJson(arr(state, "roadside_services")));
        }
        if (c.is("GET", "crash/v1/devices/*/roadside/requests")) {
            return ok(gson.toJson(requests));
        }
        JsonObject crash = c.path.length > 5 ? find(crashes, "id", c.path[5]) : null;
        if (crash == null) {
            return error(404, "No such call or crash");
        }
        JsonObject request = c.json();
        if (c.is("POST", "crash/v1/devices/*/crashes/*/feedback")) {
            crash.add("feedback", request);
            crash.addProperty("confirmation", request.get("userVerification").getAsBoolean() ? "processing" : "closed");
            return ok("");
        }
        if (c.is("POST", "crash/v1/devices/*/crashes/*/confirmation")) {
            crash.add("ems_confirmation", request);
            crash.addProperty("confirmation", request.get("sendToEms").getAsBoolean() ? "ems_pending" : "services");
            return ok("");
        }
        if (c.is("POST", "crash/v1/devices/*/crashes/*/tow") || c.is("POST", "crash/v1/devices/*/crashes/*/ems")) {
            JsonObject roadside = new JsonObject();
            roadside.addProperty("id", "r" + nextId("roadside"));
            roadside.addProperty("crashId", c.path[5]);
            roadside.addProperty("type", c.path[6]);
            roadside.addProperty("status", "open");
            roadside.add("extras", request);
            requests.add(roadside);
            return ok("");
        }
        return error(404, "No such call");
    }

    /** The identifier the auth calls name the user by, e.g. "email:a@b.c". */
    private static String identity(JsonObject request) {
        for (String key : new String[]{"phone_number", "email", "account_id", "short_user_id"}) {
            if (request.has(key) && !request.get(key).isJsonNull()) {
                return key + ":" + request.get(key).getAsString();
            }
        }
        throw new IllegalArgumentException("No user identifier");
    }

    /** The user that an identifier names, made on first sign-in; returns the user id. */
    private String user(String identity, JsonObject request) {
        JsonObject identities = obj(state, "identities");
        if (!identities.has(identity)) {
            long id = nextId("user");
            JsonObject profile = obj(obj(obj(state, "users"), String.valueOf(id)), "profile");
            profile.addProperty("short_user_id", id);
            profile.add("email", request.get("email"));
            profile.add("mobile", request.get("phone_number"));
            profile.add("account_id", request.get("account_id"));
            profile.addProperty("registration_date", Instant.now().toString().substring(0, 10));
            identities.addProperty(identity, String.valueOf(id));
        }
        return identities.get(identity).getAsString();
    }

    private Answer session(String userId) {
        String sessionId = UUID.randomUUID().toString();
        obj(state, "sessions").addProperty(sessionId, userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", sessionId);
        answer.addProperty("user_id", userId);
        answer.add("user_profile", obj(obj(obj(state, "users"), userId), "profile"));
        return ok(gson.toJson(answer));
    }

    private String userOf(Call c) {
        String sessionId = c.header(SESSION_HEADER);
        JsonElement userId = sessionId == null ? null : obj(state, "sessions").get(sessionId);
        return userId == null ? null : userId.getAsString();
    }

    private long nextId(String kind) {
        long id = obj(state, "next_ids").has(kind) ? obj(state, "next_ids").get(kind).getAsLong() : 1;
        obj(state, "next_ids").addProperty(kind, id + 1);
        return id;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement each : array) {
            JsonElement field = each.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject link(String name, String href) {
        JsonObject links = new JsonObject();
        links.addProperty(name, href);
        return links;
    }

    private static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    private static JsonArray arr(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonArray());
        }
        return parent.getAsJsonArray(key);
    }

    private static Answer ok(String json) {
        return new Answer(200, json);
    }

    private Answer error(int code, String message) {
        return error(code, code, message);
    }

    private Answer error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        error.addProperty("errorCode", code);
        return new Answer(status, gson.toJson(error));
    }
}
