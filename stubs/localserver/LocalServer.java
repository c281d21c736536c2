// Stand-in for the app's servers: the ringtone and wallpaper content servers (MTCore.docf() and
// docfw(): category lists, item lists, audio and image files), the PIN e-mail service
// (MTCore.dmpw() + "send-email"), the copyright-report form receiver (MTCore.kggs()) and the video files
// (mp4, HLS playlists and segments) that pages point at, and one page per video extractor (data/sites).
// It listens on 127.0.0.1 only and computes every reply from the request, the settings file and the
// data files under stubs/localserver/data.
package localserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;

/**
 * Settings: the file named by env SSCORE_SETTINGS, else stubs/sscore/settings.properties ({@code key=value}
 * lines). Data: env LOCALSERVER_DATA, else stubs/localserver/data. Both relative paths are taken from the
 * working directory (the project root). Data layout, for kind = ringtone | wallpaper:
 * {@code <kind>/categories.json} and, per category id, {@code <kind>/<id>/items.json} and the files they name.
 *
 * <p>Routes (paths taken from the settings): GET {docf}{cfvpn}, {docf}{id}/{lfg}, {docf}{id}/{file};
 * GET {docfw}{cfvpn}, {docfw}{id}/{lfgw}, {docfw}{id}/{file}; POST {dmpw}send-email; POST {kggs};
 * GET /media/{path}[?bps=N] (the video files under data/media: mp4, HLS playlists and segments; bps sends them
 * at N bytes a second); GET /sites/{path}
 * (one page per video extractor, in the shape it reads, under data/sites); GET /video/{id}, /videos/{id}
 * (VioVideoExtractor's player page and API, data/sites/vmav). The same routes over TLS on tlsport, and the
 * HTTPS proxy on proxyport that joins every CONNECT to it.
 * Launch with {@code java localserver.LocalServer}; tests use {@link #start()}, {@link #stop()} and
 * {@link #requestCount(String)}.
 */
public final class LocalServer {
    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern URL_ID = Pattern.compile("\\d+\\.[A-Za-z0-9]+");
    private static final String MEDIA_PATH = "/media/";
    private static final String SITES_PATH = "/sites/";
    private static final Map<String, AtomicInteger> COUNTS = new ConcurrentHashMap<>();
    private static LocalServer running;

    private final Map<String, String> settings;
    private final Path data;
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket proxy;
    private final ExecutorService pool;
    private final String ringtonePath, wallpaperPath, mailPath, reportPath;
    private final AtomicInteger reports = new AtomicInteger();

    private LocalServer(Path settingsFile, Path dataDir) throws IOException {
        settings = readSettings(settingsFile);
        data = dataDir;
        ringtonePath = dirPath(setting("docf"));
        wallpaperPath = dirPath(setting("docfw"));
        mailPath = dirPath(setting("dmpw")) + "send-email";
        reportPath = URI.create(setting("kggs")).getPath();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.parseInt(setting("port"))), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LocalServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        https = tls();
        proxy = new ServerSocket(Integer.parseInt(setting("proxyport")), 50, InetAddress.getLoopbackAddress());
        pool.execute(this::tunnels);
    }

    /**
     * The HTTPS proxy that the run names (https.proxyHost/https.proxyPort): each CONNECT, whatever host it
     * names, is joined to this server's TLS port, so the hosts that the code names are answered here.
     * A CONNECT that comes while the server stops is closed: the stopped pool takes no new work, and a
     * throw in a thread of the test JVM would end it (the AppLovin SDK's crash handler calls System.exit).
     */
    private void tunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                try {
                    pool.execute(() -> tunnel(client));
                } catch (RejectedExecutionException stopped) {
                    client.close();
                }
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            for (int last = 0, c; last != 0x0d0a0d0a; last = (last << 8) | c) {
                if ((c = in.read()) < 0) return;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            pool.execute(() -> {
                try {
                    server.getInputStream().transferTo(client.getOutputStream());
                    client.shutdownOutput();
                } catch (IOException ignored) {
                    // either side closed
                }
            });
            in.transferTo(server.getOutputStream());
        } catch (IOException | RejectedExecutionException ignored) {
            // either side closed, or the server stopped
        }
    }

    /**
     * The same routes over TLS on port tlsport, with the certificate made here for 127.0.0.1 and the hosts
     * that VioVideoExtractor names, in data/tls/server.p12 (password tlspass); data/tls/trust.p12 holds it
     * for the run to trust (javax.net.ssl.trustStore).
     */
    private HttpsServer tls() throws IOException {
        try {
            char[] pass = setting("tlspass").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(data.resolve("tls").resolve("server.p12"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.parseInt(setting("tlsport"))), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ctx));
            s.setExecutor(pool);
            s.createContext("/", this::handle);
            s.start();
            return s;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---- static control -------------------------------------------------------------------------

    /** Starts the server from the default settings and data (or returns the one already running). */
    public static synchronized LocalServer start() throws IOException {
        String env = System.getenv("SSCORE_SETTINGS");
        String dataEnv = System.getenv("LOCALSERVER_DATA");
        return start(Paths.get(env != null && !env.isEmpty() ? env : "stubs/sscore/settings.properties"),
                Paths.get(dataEnv != null && !dataEnv.isEmpty() ? dataEnv : "stubs/localserver/data"));
    }

    public static synchronized LocalServer start(Path settingsFile, Path dataDir) throws IOException {
        if (running == null) {
            running = new LocalServer(settingsFile, dataDir);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.https.stop(0);
            try {
                running.proxy.close();
            } catch (IOException ignored) {
                // already closed
            }
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** Requests received (since the last reset) whose path starts with pathPrefix; "" counts all. */
    public static int requestCount(String pathPrefix) {
        int n = 0;
        for (Map.Entry<String, AtomicInteger> e : COUNTS.entrySet()) {
            if (e.getKey().startsWith(pathPrefix)) n += e.getValue().get();
        }
        return n;
    }

    public static void resetCounts() {
        COUNTS.clear();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A value of the settings file, e.g. "docf". */
    public String setting(String key) {
        String v = settings.get(key);
        if (v == null) throw new IllegalStateException("settings: no " + key);
        return v;
    }

    public static void main(String[] args) throws Exception {
        LocalServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(LocalServer::stop));
        System.out.println("LocalServer on http://127.0.0.1:" + server.port() + "/ (" + server.ringtonePath + ", "
                + server.wallpaperPath + ", " + server.mailPath + ", " + server.reportPath + ")");
        Thread.currentThread().join();
    }

    // ---- routing --------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            COUNTS.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            String method = ex.getRequestMethod();
            boolean get = method.equals("GET") || method.equals("HEAD");
            if (path.equals(mailPath)) {
                if (!method.equals("POST")) text(ex, 405, "POST only");
                else sendEmail(ex);
            } else if (path.equals(reportPath) || path.equals(reportPath + "/")) {
                if (!method.equals("POST")) text(ex, 405, "POST only");
                else copyrightReport(ex);
            } else if (path.startsWith(ringtonePath) && (!path.startsWith(wallpaperPath)
                    || ringtonePath.length() >= wallpaperPath.length())) {
                if (!get) text(ex, 405, "GET only");
                else content(ex, "ringtone", path.substring(ringtonePath.length()));
            } else if (path.startsWith(wallpaperPath)) {
                if (!get) text(ex, 405, "GET only");
                else content(ex, "wallpaper", path.substring(wallpaperPath.length()));
            } else if (path.startsWith(MEDIA_PATH)) {
                if (!get) text(ex, 405, "GET only");
                else media(ex, path.substring(MEDIA_PATH.length()));
            } else if (path.startsWith("/video/") || path.startsWith("/videos/")) {
                // VioVideoExtractor's player page and API, reached through the proxy
                if (!get) text(ex, 405, "GET only");
                else site(ex, "vmav" + path + (path.startsWith("/video/") ? ".html" : ".json"));
            } else if (path.startsWith(SITES_PATH)) {
                if (!get) text(ex, 405, "GET only");
                else site(ex, path.substring(SITES_PATH.length()));
            } else {
                text(ex, 404, "no route for " + path);
            }
        } catch (Exception e) {
            try {
                text(ex, 500, e.toString());
            } catch (IOException alreadySent) {
                // headers went out before the failure; closing is all that is left
            }
        } finally {
            ex.close();
        }
    }

    /** GET /media/{path}: a video file (mp4, HLS playlist or segment) under data/media, with Range. */
    private void media(HttpExchange ex, String rest) throws IOException {
        Path root = data.resolve("media").normalize();
        Path f = root.resolve(rest).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) text(ex, 404, "unknown file: " + rest);
        else file(ex, f);
    }

    /**
     * GET /sites/{marker}/{file}: the video extractors' pages (HTML, JSON, playlists) under data/sites,
     * each {base} in them replaced by this server's http://127.0.0.1:{port} and {tlsport} by its TLS port;
     * other files as they are.
     */
    private void site(HttpExchange ex, String rest) throws IOException {
        Path root = data.resolve("sites").normalize();
        Path f = root.resolve(rest).normalize();
        String name = f.getFileName().toString();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) {
            text(ex, 404, "unknown page: " + rest);
        } else if (name.matches(".*\\.(html|json|m3u8)")) {
            String body = Files.readString(f).replace("{base}", "http://127.0.0.1:" + port())
                    .replace("{tlsport}", Integer.toString(https.getAddress().getPort()));
            String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".json") ? "application/json; charset=utf-8" : contentType(name);
            send(ex, 200, type, body.getBytes(StandardCharsets.UTF_8));
        } else {
            file(ex, f);
        }
    }

    /** rest is the path after {docf} or {docfw}: "{cfvpn}", "{id}/{lfg|lfgw}" or "{id}/{file}". */
    private void content(HttpExchange ex, String kind, String rest) throws Exception {
        boolean ringtone = kind.equals("ringtone");
        String[] seg = rest.split("/", -1);
        if (seg.length == 1 && seg[0].equals(setting("cfvpn"))) {
            json(ex, 200, categories(kind, ringtone));
            return;
        }
        Map<String, Object> category = seg.length == 2 ? category(kind, seg[0]) : null;
        if (category == null || seg[1].isEmpty()) {
            text(ex, 404, "unknown: " + rest);
            return;
        }
        String id = seg[0];
        if (seg[1].equals(setting(ringtone ? "lfg" : "lfgw"))) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> item : items(kind, id)) {
                items.add(ringtone ? ringtoneItem(kind, id, item) : wallpaperItem(kind, id, item));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("basecategory", category.get("name"));
            out.put("baseurl", setting(ringtone ? "docf" : "docfw") + id + "/");
            out.put(ringtone ? "ring_items" : "wallpaper_items", encrypt(Json.write(items)));
            json(ex, 200, out);
            return;
        }
        // Only the files the data names are served: the category thumb and the items' files.
        boolean named = seg[1].equals(category.get("thumb"));
        for (Map<String, Object> item : items(kind, id)) {
            named |= seg[1].equals(item.get("file"));
        }
        if (!named) {
            text(ex, 404, "unknown file: " + rest);
            return;
        }
        file(ex, data.resolve(kind).resolve(id).resolve(seg[1]));
    }

    private Map<String, Object> categories(String kind, boolean ringtone) throws Exception {
        String base = setting(ringtone ? "docf" : "docfw");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : categoryList(kind)) {
            String id = String.valueOf(c.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            if (ringtone) m.put("count", items(kind, id).size());
            if (ringtone) m.put("thumb", base + id + "/" + c.get("thumb"));
            m.put("name", c.get("name"));
            m.put("show", c.get("show"));
            if (!ringtone) m.put("thumb", base + id + "/" + c.get("thumb"));
            m.put("type", c.get("type"));
            list.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lists", encrypt(Json.write(list)));
        out.put("rescode", "200");
        out.put("resmsg", list.size() + " categories");
        return out;
    }

    /** Fields named by the data; size, duration, kbps and format are read from the audio file. */
    private Map<String, Object> ringtoneItem(String kind, String id, Map<String, Object> item) throws Exception {
        String name = (String) item.get("file");
        File f = data.resolve(kind).resolve(id).resolve(name).toFile();
        AudioFileFormat aff = AudioSystem.getAudioFileFormat(f);
        AudioFormat af = aff.getFormat();
        long durationMs = Math.round(aff.getFrameLength() * 1000.0 / af.getFrameRate());
        long kbps = Math.round(af.getFrameRate() * af.getFrameSize() * 8 / 1000.0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("artist", item.get("artist"));
        m.put("duration", durationMs);
        m.put("format", name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        m.put("id", number(item.get("id")));
        m.put("kbps", String.valueOf(kbps));
        m.put("name", item.get("name"));
        m.put("size", f.length());
        m.put("url", name);
        return m;
    }

    private Map<String, Object> wallpaperItem(String kind, String id, Map<String, Object> item) throws Exception {
        String name = (String) item.get("file");
        if (!URL_ID.matcher(name).matches() || !Files.isRegularFile(data.resolve(kind).resolve(id).resolve(name))) {
            throw new IOException("wallpaper file must exist and be named <digits>.<ext>: " + name);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"author", "authorUrl", "cc", "ccUrl"}) m.put(k, item.get(k));
        m.put("id", number(item.get("id")));
        m.put("name", item.get("name"));
        m.put("urlId", name);
        return m;
    }

    private static long number(Object id) {
        return id instanceof Number ? ((Number) id).longValue() : Long.parseLong(String.valueOf(id));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> categoryList(String kind) throws IOException {
        return (List<Map<String, Object>>) Json.parse(Files.readString(data.resolve(kind).resolve("categories.json")));
    }

    private Map<String, Object> category(String kind, String id) throws IOException {
        for (Map<String, Object> c : categoryList(kind)) {
            if (id.equals(String.valueOf(c.get("id")))) return c;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> items(String kind, String id) throws IOException {
        return (List<Map<String, Object>>) Json.parse(
                Files.readString(data.resolve(kind).resolve(id).resolve("items.json")));
    }

    /** One file with Content-Type and a single byte range (206, or 416 when it lies outside). */
    private void file(HttpExchange ex, Path f) throws IOException {
        long length = Files.size(f);
        long start = 0, end = length - 1;
        int status = 200;
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", contentType(f.getFileName().toString()));
        h.set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            try {
                if (m.group(1).isEmpty()) {
                    long suffix = Long.parseLong(m.group(2));
                    start = suffix == 0 ? length : Math.max(0, length - suffix);
                } else {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
                }
            } catch (NumberFormatException e) {
                start = length;
            }
            if (start >= length || start > end) {
                h.set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long count = end - start + 1;
        // A HEAD that carries a Range header gets the same 206 or 416 status and Content-Range as
        // the matching GET would. HTTP defines range handling for GET only and has a server ignore
        // Range on any other method, so under HTTP a HEAD would get 200 with the full length.
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", Long.toString(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, count);
        // ?bps=N sends the file at N bytes a second, as a slow network would (in tenths of a second).
        String query = ex.getRequestURI().getRawQuery();
        Matcher bps = query == null ? null : Pattern.compile("(?:^|&)bps=(\\d+)").matcher(query);
        int chunk = bps != null && bps.find() ? Math.max(1, Integer.parseInt(bps.group(1)) / 10) : 8192;
        try (InputStream in = Files.newInputStream(f); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(start);
            byte[] buf = new byte[chunk];
            while (count > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
                if (chunk < 8192 && count > 0) {
                    out.flush();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "ogg": return "audio/ogg";
            case "m4a": return "audio/mp4";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "ts": return "video/mp2t";
            default: return "application/octet-stream";
        }
    }

    // ---- POST routes ----------------------------------------------------------------------------

    /** The app's EmailBody {"email","code"}; the caller reads the body as a String through Gson. */
    private void sendEmail(HttpExchange ex) throws IOException {
        Object body;
        try {
            body = Json.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            text(ex, 400, "body is not JSON");
            return;
        }
        Object email = body instanceof Map ? ((Map<?, ?>) body).get("email") : null;
        Object code = body instanceof Map ? ((Map<?, ?>) body).get("code") : null;
        if (!(email instanceof String) || !EMAIL.matcher(((String) email).trim()).matches()) {
            text(ex, 400, "invalid email");
        } else if (!(code instanceof String) || ((String) code).trim().isEmpty()) {
            text(ex, 400, "missing code");
        } else {
            // A JSON string, so Gson's String adapter reads it whole.
            byte[] out = Json.write("code sent to " + ((String) email).trim()).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", out);
        }
    }

    /** LegalUtils' Volley form (application/x-www-form-urlencoded); the app ignores the reply text. */
    private void copyrightReport(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
        List<String> missing = new ArrayList<>();
        for (String k : new String[]{"action", "app", "userName", "email", "copyRightOwer", "linkFile"}) {
            if (form.getOrDefault(k, "").trim().isEmpty()) missing.add(k);
        }
        if (!missing.isEmpty()) {
            text(ex, 400, "missing " + String.join(", ", missing));
        } else if (!form.get("action").equals("addItem")) {
            text(ex, 400, "unknown action " + form.get("action"));
        } else if (!EMAIL.matcher(form.get("email").trim()).matches()) {
            text(ex, 400, "invalid email");
        } else {
            text(ex, 200, "report " + reports.incrementAndGet() + " received for " + form.get("linkFile"));
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Base64(AES/CBC with the PBKDF2WithHmacSHA1 key of sk/salt, IV iv) of the UTF-8 text. */
    private String encrypt(String plain) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(setting("sk").toCharArray(),
                setting("salt").getBytes(StandardCharsets.UTF_8), 1000, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance(setting("al"));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(setting("iv").getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int status, String message) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String dirPath(String url) {
        String p = URI.create(url).getPath();
        return p.endsWith("/") ? p : p + "/";
    }

    private static Map<String, String> readSettings(Path file) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String t = line.trim();
            int eq = t.indexOf('=');
            if (t.isEmpty() || t.startsWith("#") || eq < 0) continue;
            out.put(t.substring(0, eq).trim(), t.substring(eq + 1).trim());
        }
        return out;
    }

    /** Just enough JSON: objects (LinkedHashMap), arrays (ArrayList), strings, numbers, booleans, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw new IllegalArgumentException("JSON: trailing text at " + p.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private char next() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("JSON: unexpected end");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (next() != c) throw new IllegalArgumentException("JSON: expected " + c + " at " + i);
            i++;
        }

        private Object value() {
            char c = next();
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (next() == '}') { i++; return m; }
                do {
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (next() == ',' && ++i > 0);
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (next() == ']') { i++; return l; }
                do {
                    l.add(value());
                } while (next() == ',' && ++i > 0);
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("JSON: unexpected " + c + " at " + i);
            // A run of digits with an optional minus sign becomes a Long, leading zeros included,
            // so "007" gives 7. Any other run of sign, digit, dot and exponent characters goes to
            // Double.parseDouble, so "+5" gives 5.0 and "1.2.3" throws NumberFormatException. JSON
            // allows neither a leading plus sign nor a leading zero.
            return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("JSON: unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(o, b);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
