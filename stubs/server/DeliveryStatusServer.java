// Stand-in for the delivery-status server that BillingManager.updateDeliveryStatus posts to
// (https://billing.example/iap/purchase/deliveryStatus). It listens on 127.0.0.1:443 with the
// key store the build makes (system properties stub.keystore and stub.storepass); the JVM reaches
// it through stubs/hosts and that key store as its trust store.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import crypto.CryptoUtils;

public class DeliveryStatusServer {
    private static boolean started;

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        char[] pass = System.getProperty("stub.storepass").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/iap/purchase/deliveryStatus", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                try {
                    String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    body = CryptoUtils.encrypt(answer(CryptoUtils.decrypt(new JSONObject(request).getString("sign"))))
                            .getBytes(StandardCharsets.UTF_8);
                } catch (Exception ex) {
                    throw new IOException(ex);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        started = true;
    }

    private static String answer(String status) throws Exception {
        JSONObject json = new JSONObject(status);
        JSONObject answer = new JSONObject();
        for (String field : new String[] {"orderId", "status", "packageName"}) {
            if (!json.has(field)) {
                return answer.put("code", 400).put("msg", field + " is missing").toString();
            }
        }
        return answer.put("code", 200).put("msg", "ok").toString();
    }
}
