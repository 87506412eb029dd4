/*
 * Stand-in for the three servers the app talks to, run on this machine (127.0.0.1), JDK only:
 *  - the app's backend (v2/... and v2.0/donation/...): sign-in with a KodeAuth ID token, the entity
 *    revision sync of bookmark folders, ayah bookmarks and last read, recitation file hashes and
 *    donation records;
 *  - its sign-in server, KodeAuth (auth/...): Google sign-in, access-token refresh;
 *  - the recitation audio host (audio/<reciter dir>/<SSSAAA>.mp3).
 * It keeps users, tokens and each user's entities and revisions in memory.
 *
 * The Google ID token it accepts is the one the Google sign-in stand-in hands out:
 * "google-standin:<email>:<display name>". Tokens it hands out: KodeAuth ID token
 * "kodeauth-id:<uuid>", access token "access:<uuid>", refresh token "refresh:<uuid>".
 *
 * Start from code: StandInServer.start(port) (0 = any free port), then url()/port()/stop().
 * Start from the command line: java stubs/server/com/zenvavio/quran/standin/StandInServer.java 8787
 */
package com.zenvavio.quran.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request, whatever its path, reaches handle, which parses it into a Request, lets route
 * pick a handler by method and path, and turns any HttpError or other runtime exception into an
 * ErrorResponse JSON reply with that status or 500. Accounts, sessions, tokens and donations sit
 * in plain maps guarded by this object's lock, so every method that reads or changes them is
 * synchronized or runs inside synchronized (this). A user's latest revision number is the size of
 * their revision list, and a create, update or delete whose clientRevisionNumber is below it gets
 * 433 before anything is stored.
 */
public final class StandInServer {

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.log = true;
        System.out.println("StandInServer listening on " + server.url() + " (port " + server.port() + ")");
    }

    /** Starts a server on 127.0.0.1:port; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "StandInServer");
            thread.setDaemon(true);
            return thread;
        });
        server.httpServer.setExecutor(server.executor);
        server.httpServer.createContext("/", server::handle);
        server.httpServer.start();
        return server;
    }

    private HttpServer httpServer;
    private ExecutorService executor;
    private volatile boolean log;

    /** Base URL for Retrofit and the audio host, e.g. "http://127.0.0.1:8787/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    // ---- state -------------------------------------------------------------------------------

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        final String email;
        String name;
        final List<Map<String, Object>> revisions = new ArrayList<>();
        /** entity name -> entity id -> DTO */
        final Map<String, Map<String, Map<String, Object>>> entities = new HashMap<>();

        Account(String email, String name) {
            this.email = email;
            this.name = name;
        }

        Map<String, Map<String, Object>> store(String entityName) {
            return entities.computeIfAbsent(entityName, k -> new LinkedHashMap<>());
        }
    }

    /** One sign-in: a refresh token and the access token currently issued for it. */
    private static final class Session {
        final Account account;
        final String refreshToken = "refresh:" + UUID.randomUUID();
        String accessToken;

        Session(Account account) {
            this.account = account;
        }
    }

    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> kodeAuthIdTokens = new HashMap<>();
    private final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    private final Map<String, Session> sessionsByAccessToken = new HashMap<>();
    private final List<Map<String, Object>> donations = new ArrayList<>();

    /** The access tokens issued so far to this user stop being accepted (401); refresh still works. */
    public synchronized void revokeAccessTokens(String email) {
        sessionsByAccessToken.values().removeIf(session -> session.account.email.equals(email));
    }

    /** The refresh tokens of this user stop being accepted, so a refresh answers 401. */
    public synchronized void revokeRefreshTokens(String email) {
        sessionsByRefreshToken.values().removeIf(session -> session.account.email.equals(email));
    }

    /** Latest revision number held for this user (0 when none or unknown user). */
    public synchronized int latestRevisionNumber(String email) {
        Account account = accountsByEmail.get(email);
        return account == null ? 0 : account.revisions.size();
    }

    /**
     * The stored DTO as JSON, or null when absent. entityName is "BookmarkFolder", "AyahBookmark"
     * or "LastRead".
     */
    public synchronized String entityJson(String email, String entityName, String id) {
        Account account = accountsByEmail.get(email);
        if (account == null) return null;
        Map<String, Object> dto = account.store(entityName).get(id);
        return dto == null ? null : Json.write(dto);
    }

    /** Donations recorded so far: orderId, purchaseToken, productId and email (null if anonymous). */
    public synchronized List<Map<String, Object>> donations() {
        return new ArrayList<>(donations);
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty() {
            return new Reply(200, null, new byte[0]);
        }
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String authorization;
        final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (rawPath.endsWith("/") && rawPath.length() > 1) rawPath = rawPath.substring(0, rawPath.length() - 1);
            path = rawPath;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) continue;
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        Map<String, Object> jsonBody() {
            Object value;
            try {
                value = Json.parse(body);
            } catch (RuntimeException e) {
                throw new HttpError(400, "Body is not JSON: " + e.getMessage());
            }
            if (!(value instanceof Map)) throw new HttpError(400, "Body is not a JSON object");
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
            return map;
        }

        int queryInt(String name) {
            String value = query.get(name);
            try {
                return Integer.parseInt(value);
            } catch (RuntimeException e) {
                throw new HttpError(400, "Query parameter " + name + " must be an integer");
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = "";
        try {
            Request request = new Request(exchange);
            path = request.path;
            reply = route(request);
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e), null);
        }
        if (log) System.out.println(exchange.getRequestMethod() + " " + path + " -> " + reply.status);
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** ErrorResponse {code, message, fields}. */
    private static Reply error(int status, String message, Map<String, Object> fields) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status);
        body.put("message", message);
        body.put("fields", fields);
        return Reply.json(status, body);
    }

    private static final Pattern ENTITY_PATH = Pattern.compile("/v2/(bookmarkFolder|ayahBookmark|lastRead)(?:/([^/]+))?");
    private static final Pattern AUDIO_PATH = Pattern.compile("/audio/.+/(\\d{3})(\\d{3})\\.mp3");

    private Reply route(Request request) {
        String method = request.method;
        String path = request.path;

        if (method.equals("POST") && path.equals("/auth/google")) return signInWithGoogle(request);
        if (method.equals("POST") && path.equals("/auth/refresh-access-token")) return refreshAccessToken(request);
        if (method.equals("POST") && path.equals("/auth/invalidate-refresh-token")) return invalidateRefreshToken(request);
        if (method.equals("POST") && path.equals("/v2/auth/signInKodeAuth")) return signInWithKodeAuth(request);

        if (method.equals("GET") && path.equals("/v2/entityRevision/latestVersionNumber")) {
            Map<String, Object> body = new LinkedHashMap<>();
            synchronized (this) {
                body.put("revisionNumber", requireUser(request).revisions.size());
            }
            return Reply.json(200, body);
        }
        if (method.equals("GET") && path.equals("/v2/entityRevision")) return revisionsAfter(request);
        if (method.equals("GET") && path.equals("/v2/lastRead/latest")) return latestLastRead(request);

        Matcher entity = ENTITY_PATH.matcher(path);
        if (entity.matches() && !path.equals("/v2/lastRead/latest")) {
            String id = entity.group(2);
            boolean lastRead = entity.group(1).equals("lastRead");
            if (method.equals("POST") && id == null
                    || (method.equals("PUT") && !lastRead || method.equals("DELETE")) && id != null) {
                return changeEntity(request, entity.group(1), id);
            }
        }

        if (method.equals("GET") && path.equals("/v2/recitationFileHash")) {
            int surah = request.queryInt("surahNumber");
            int ayah = request.queryInt("ayahNumber");
            if (request.query.get("reciterCode") == null) throw new HttpError(400, "Query parameter reciterCode is missing");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("surahNumber", surah);
            body.put("ayahNumber", ayah);
            body.put("hash", md5Hex(clip(surah, ayah)));
            return Reply.json(200, body);
        }

        if (method.equals("POST") && path.equals("/v2.0/donation/googlePlay/anonymous")) return recordDonation(request, false);
        if (method.equals("POST") && path.equals("/v2.0/donation/googlePlay/authenticated")) return recordDonation(request, true);

        Matcher audio = AUDIO_PATH.matcher(path);
        if (method.equals("GET") && audio.matches()) {
            return new Reply(200, "audio/wav", clip(Integer.parseInt(audio.group(1)), Integer.parseInt(audio.group(2))));
        }

        throw new HttpError(404, "No such endpoint: " + method + " " + path);
    }

    // ---- KodeAuth ----------------------------------------------------------------------------

    private synchronized Reply signInWithGoogle(Request request) {
        Map<String, Object> body = request.jsonBody();
        Object idToken = body.get("idToken");
        String[] parts = idToken instanceof String ? ((String) idToken).split(":", 3) : new String[0];
        if (parts.length != 3 || !parts[0].equals("google-standin") || !parts[1].contains("@") || parts[2].isEmpty()) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("idToken", "expected google-standin:<email>:<display name>");
            return error(401, "Invalid Google ID token", fields);
        }
        Account account = accountsByEmail.computeIfAbsent(parts[1], email -> new Account(email, parts[2]));
        account.name = parts[2];

        String kodeAuthIdToken = "kodeauth-id:" + UUID.randomUUID();
        kodeAuthIdTokens.put(kodeAuthIdToken, account);
        Session session = new Session(account);
        sessionsByRefreshToken.put(session.refreshToken, session);
        session.accessToken = newAccessToken(session);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("idToken", kodeAuthIdToken);
        result.put("accessToken", session.accessToken);
        result.put("refreshToken", session.refreshToken);
        return Reply.json(200, result);
    }

    private String newAccessToken(Session session) {
        String accessToken = "access:" + UUID.randomUUID();
        sessionsByAccessToken.put(accessToken, session);
        return accessToken;
    }

    private synchronized Reply refreshAccessToken(Request request) {
        Session session = sessionsByRefreshToken.get(request.jsonBody().get("refreshToken"));
        if (session == null) return error(401, "Unknown refresh token", null);
        // The new access token replaces the one issued before it.
        if (session.accessToken != null) sessionsByAccessToken.remove(session.accessToken);
        session.accessToken = newAccessToken(session);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accessToken", session.accessToken);
        return Reply.json(200, result);
    }

    private synchronized Reply invalidateRefreshToken(Request request) {
        if (sessionsByRefreshToken.remove(request.jsonBody().get("refreshToken")) == null) {
            return error(401, "Unknown refresh token", null);
        }
        return Reply.empty();
    }

    // ---- backend -----------------------------------------------------------------------------

    /** The user behind "Authorization: Bearer <accessToken>", else 401. */
    private synchronized Account requireUser(Request request) {
        String header = request.authorization;
        Session session = header != null && header.startsWith("Bearer ")
                ? sessionsByAccessToken.get(header.substring("Bearer ".length())) : null;
        if (session == null) throw new HttpError(401, "Missing or unaccepted access token");
        return session.account;
    }

    /** UserDto {id, name, email, picture}. */
    private synchronized Reply signInWithKodeAuth(Request request) {
        Account account = kodeAuthIdTokens.get(request.jsonBody().get("idToken"));
        if (account == null) return error(401, "Unknown KodeAuth ID token", null);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("name", account.name);
        user.put("email", account.email);
        user.put("picture", "");
        return Reply.json(200, user);
    }

    private synchronized Reply revisionsAfter(Request request) {
        Account account = requireUser(request);
        int after = request.queryInt("clientRevisionNumber");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> revision : account.revisions) {
            if ((Integer) revision.get("revisionNumber") > after) list.add(revision);
        }
        return Reply.json(200, list);
    }

    private synchronized Reply latestLastRead(Request request) {
        Account account = requireUser(request);
        Map<String, Object> latest = null;
        for (Map<String, Object> lastRead : account.store("LastRead").values()) {
            if (latest == null || timestamp(lastRead) >= timestamp(latest)) latest = lastRead;
        }
        if (latest == null) throw new HttpError(404, "No last read");
        return Reply.json(200, latest);
    }

    private static long timestamp(Map<String, Object> dto) {
        Object value = dto.get("timestamp");
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    /** Entity name on the wire (EntityName) and the DTO fields, in order, for each path. */
    private static final Map<String, String> ENTITY_NAMES = Map.of(
            "bookmarkFolder", "BookmarkFolder", "ayahBookmark", "AyahBookmark", "lastRead", "LastRead");
    private static final Map<String, List<String>> ENTITY_FIELDS = Map.of(
            "BookmarkFolder", List.of("id", "name", "timestamp"),
            "AyahBookmark", List.of("id", "bookmarkFolderId", "surahNumber", "ayahNumber", "timestamp"),
            "LastRead", List.of("id", "surahNumber", "ayahNumber", "readLocation", "timestamp"));

    private synchronized Reply changeEntity(Request request, String pathName, String pathId) {
        Account account = requireUser(request);
        String entityName = ENTITY_NAMES.get(pathName);
        String action;
        Map<String, Object> dto = new LinkedHashMap<>();
        int clientRevisionNumber;

        if (request.method.equals("DELETE")) {
            action = "Delete";
            clientRevisionNumber = request.queryInt("clientRevisionNumber");
            dto.put("id", pathId);
        } else {
            action = request.method.equals("POST") ? "Create" : "Update";
            Map<String, Object> body = request.jsonBody();
            if (!(body.get("clientRevisionNumber") instanceof Long)) throw new HttpError(400, "clientRevisionNumber must be an integer");
            clientRevisionNumber = ((Long) body.get("clientRevisionNumber")).intValue();
            if (!(body.get("entity") instanceof Map)) throw new HttpError(400, "entity must be an object");
            Map<?, ?> entity = (Map<?, ?>) body.get("entity");
            for (String field : ENTITY_FIELDS.get(entityName)) {
                if (entity.containsKey(field)) dto.put(field, entity.get(field));
            }
            if (!(dto.get("id") instanceof String)) throw new HttpError(400, "entity.id must be a string");
        }

        if (clientRevisionNumber < account.revisions.size()) {
            return error(433, "Out of sync: client revision " + clientRevisionNumber
                    + ", latest " + account.revisions.size(), null);
        }
        Map<String, Map<String, Object>> store = account.store(entityName);
        String id = pathId != null ? pathId : (String) dto.get("id");
        if (!action.equals("Create") && !store.containsKey(id)) {
            throw new HttpError(404, entityName + " " + id + " not found");
        }
        if (action.equals("Delete")) store.remove(id);
        else store.put(id, dto);

        int revisionNumber = account.revisions.size() + 1;
        Map<String, Object> revision = new LinkedHashMap<>();
        revision.put("revisionNumber", revisionNumber);
        revision.put("entityName", entityName);
        revision.put("entityJson", Json.write(dto));
        revision.put("action", action);
        account.revisions.add(revision);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("revisionNumber", revisionNumber);
        result.put("entityId", id);
        return Reply.json(200, result);
    }

    private synchronized Reply recordDonation(Request request, boolean authenticated) {
        Account account = authenticated ? requireUser(request) : null;
        Map<String, Object> body = request.jsonBody();
        Map<String, Object> donation = new LinkedHashMap<>();
        for (String field : List.of("orderId", "purchaseToken", "productId")) {
            if (!(body.get(field) instanceof String)) throw new HttpError(400, field + " must be a string");
            donation.put(field, body.get(field));
        }
        donation.put("email", account == null ? null : account.email);
        donations.add(donation);
        return Reply.empty();
    }

    // ---- recitation audio --------------------------------------------------------------------

    /**
     * The placeholder clip served for a surah/ayah under any reciter: a WAV, 16-bit PCM mono,
     * 16 kHz, 0.3 s of a quiet tone whose frequency (200 + 5*surah + 0.01*ayah Hz) differs per ayah.
     */
    public static byte[] clip(int surah, int ayah) {
        int sampleRate = 16000;
        int samples = sampleRate * 3 / 10;
        int fade = sampleRate / 100;
        double frequency = 200 + 5.0 * surah + 0.01 * ayah;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            double value = 3000 * envelope * StrictMath.sin(2 * Math.PI * frequency * i / sampleRate);
            wav.putShort((short) Math.round(value));
        }
        return wav.array();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON (objects, arrays, strings, numbers, booleans, null) -----------------------------

    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        /** Objects become LinkedHashMap, arrays ArrayList, integers Long, other numbers Double. */
        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) throw json.fail("trailing text");
            return value;
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c == '\n') out.append("\\n");
                    else if (c == '\r') out.append("\\r");
                    else if (c == '\t') out.append("\\t");
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else if (value instanceof Map) {
                out.append('{');
                Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<?, ?> entry = entries.next();
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    if (entries.hasNext()) out.append(',');
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                Iterator<?> items = ((List<?>) value).iterator();
                while (items.hasNext()) {
                    write(items.next(), out);
                    if (items.hasNext()) out.append(',');
                }
                out.append(']');
            } else {
                // Number or Boolean
                out.append(value);
            }
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length()) throw fail("unexpected end");
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                Map<String, Object> map = new LinkedHashMap<>();
                skipSpace();
                if (peek('}')) return map;
                do {
                    skipSpace();
                    if (pos >= text.length() || text.charAt(pos) != '"') throw fail("expected a name");
                    String name = string();
                    skipSpace();
                    expect(':');
                    map.put(name, value());
                    skipSpace();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                skipSpace();
                if (peek(']')) return list;
                do {
                    list.add(value());
                    skipSpace();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            if (text.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
            if (text.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
            if (text.startsWith("null", pos)) { pos += 4; return null; }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
            String number = text.substring(start, pos);
            try {
                if (number.matches("-?\\d+")) return Long.parseLong(number);
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                pos = start;
                throw fail("unexpected character");
            }
        }

        private String string() {
            pos++; // opening quote
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= text.length()) throw fail("unterminated string");
                char c = text.charAt(pos++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (pos >= text.length()) throw fail("unterminated string");
                char escaped = text.charAt(pos++);
                switch (escaped) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (pos + 4 > text.length()) throw fail("bad unicode escape");
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: out.append(escaped); // " \ /
                }
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw fail("expected '" + c + "'");
        }

        private IllegalArgumentException fail(String message) {
            return new IllegalArgumentException(message + " at " + pos);
        }
    }
}
