// Stand-in for the company's HTTPS server and the server directory the app talks to (neither can be had): the
// transport part – HTTPS (TLS 1.2, HTTP/1.1) on loopback for the host backend.example, request parsing, device
// tokens – in front of Company, which holds the data and computes the answers.
package uz.salesdoctor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * The company API under https://backend.example:PORT/api3/ (a free port, for the whole JVM), and on demand the
 * directory https://backend.example/api/add (port 443, which the app's FirstApiClient names) that hands out the
 * company URL. The JVM needs -Djdk.net.hosts.file (backend.example = 127.0.0.1), a trust store with the
 * certificate and -Dtest.server.keystore (the pom's test-tls-fixture makes all three).
 */
public final class StubServer {
    private static StubServer shared;
    private final Company company;
    private final HttpsServer server;
    private HttpsServer directory;

    /** The server of this JVM: started on first use, stopped when the JVM exits. */
    public static synchronized StubServer shared() {
        if (shared == null) shared = new StubServer();
        return shared;
    }

    private StubServer() {
        company = new Company(new File(System.getProperty("basedir", "."), "stubs/server/company.json"));
        try {
            server = listen(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        company.url = "https://backend.example:" + server.getAddress().getPort();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> server.stop(0)));
    }

    /** The company URL the directory hands out (no trailing slash). */
    public String url() {
        return company.url;
    }

    /** Forgets sessions and everything posted; the data file is read again. */
    public void reset() {
        company.reset();
    }

    public String code() {
        return company.code();
    }

    public String name() {
        return company.name();
    }

    /** Login, password, fio, agentId ... of an agent of the data file (0 = the first). */
    public JsonObject agent(int i) {
        return company.agent(i);
    }

    /** What the app posted under one kind ("drafts", "stock", "tara", "visit", "log", "gps"), for tests. */
    public List<JsonObject> received(String what) {
        return company.received(what);
    }

    /** Opens the directory on port 443, waiting while another JVM of this machine holds the port. */
    public synchronized void openDirectory() throws IOException, InterruptedException {
        for (int i = 0; directory == null; i++) {
            try {
                directory = listen(443);
            } catch (BindException busy) {
                if (i == 600) throw busy;
                Thread.sleep(200);
            }
        }
    }

    public synchronized void closeDirectory() {
        if (directory != null) directory.stop(0);
        directory = null;
    }

    private HttpsServer listen(int port) throws IOException {
        try {
            char[] pass = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("test.server.keystore"))) {
                keys.load(in, pass);
            }
            // The JDK's own TLS stack (see uz.salesdoctor.JdkTlsWarmUp).
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, pass);
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls) {
                @Override
                public void configure(HttpsParameters params) {
                    SSLParameters p = tls.getDefaultSSLParameters();
                    p.setProtocols(new String[]{"TLSv1.2"});
                    params.setSSLParameters(p);
                }
            });
            s.createContext("/", this::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            return s;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                byte[] file = company.files.get(path);
                reply(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
                return;
            }
            Company.Req r = new Company.Req();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                r.parts = multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0) {
                try {
                    r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException notJson) {
                    r.body = null;
                }
            }
            String route = path.replaceAll("^/api3?/", "").replaceAll("/+$", "");
            JsonElement answer = null;
            int code = 200;
            if (path.startsWith("/api/")) {
                if (route.equals("add")) answer = company.directory(r);
            } else if (path.startsWith("/api3/")) {
                if (route.equals("login")) {
                    answer = company.login(r);
                } else {
                    String token = ex.getRequestHeaders().getFirst("deviceToken");
                    if (token == null) token = r.q("deviceToken");
                    if (token == null) token = r.part("deviceToken");
                    r.agentId = company.agentOf(token);
                    if (r.agentId == null && !route.equals("sendMessage")) {
                        code = 401;
                        answer = Company.obj("message", "Unauthorized");
                    } else {
                        answer = company.handle(route, r);
                    }
                }
            }
            if (answer == null) code = 404;
            reply(ex, code, new Gson().toJson(answer == null ? new JsonObject() : answer).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name (their bytes). */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 4;
            int next = indexOf(body, delimiter, content);
            Matcher m = name.matcher(new String(body, start, content - start, StandardCharsets.UTF_8));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, content, next - 2));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
