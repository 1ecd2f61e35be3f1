// Replacement for the ad-settings server behind https://ads-config.example/new2021/config.php and
// https://ads.example/new2021/settings.php, which can't be had: HTTPS on 127.0.0.1:443, where a POST
// of the form field "packagename" is answered by {"success":1,"data":[...]} with the entries kept
// for that package, or by {"success":0} for a package it doesn't hold. The JVM settings in pom.xml
// point both host names at this machine and trust its certificate, the PKCS12 file that
// javax.net.ssl.trustStore names, which is also its key store.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdSettingsServer {

    private final HttpsServer server;
    private final JSONObject packages;

    /**
     * Starts serving the entries in {@code packages}: package name to the array of its entries.
     */
    public AdSettingsServer(JSONObject packages) throws Exception {
        this.packages = packages;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/new2021/config.php", this::answer);
        server.createContext("/new2021/settings.php", this::answer);
        server.start();
    }

    /**
     * Starts serving the entries of a JSON data file, such as stubs/ad-settings.json.
     */
    public static AdSettingsServer start(String dataFile) throws Exception {
        return new AdSettingsServer(new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String packageName = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], "UTF-8").equals("packagename")) {
                packageName = URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        byte[] body;
        try {
            JSONObject reply = new JSONObject();
            JSONArray entries = packageName == null ? null : packages.optJSONArray(packageName);
            if ("POST".equals(exchange.getRequestMethod()) && entries != null) {
                reply.put("success", 1);
                reply.put("data", entries);
            } else {
                reply.put("success", 0);
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
