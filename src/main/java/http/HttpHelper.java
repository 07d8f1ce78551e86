/*
 * Posts a JSON string on a new thread for each call and reports back on that thread: onResponse
 * gets the whole response body, and onFailure gets the url and json wrapped in an HttpCall
 * together with the IOException. Only IOException is caught, so any other exception ends the
 * thread without a callback.
 */
package http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON with HttpURLConnection on a background thread.
 */
public class HttpHelper {
    public static void post(final String url, final String json, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                    byte[] body;
                    // getInputStream throws IOException for a status of 400 or more, so error
                    // answers reach onFailure, not onResponse.
                    try (InputStream in = conn.getInputStream()) {
                        body = in.readAllBytes();
                    }
                    callback.onResponse(new HttpResponse(body));
                } catch (IOException ex) {
                    callback.onFailure(new HttpCall(url, json), ex);
                }
            }
        }).start();
    }
}
