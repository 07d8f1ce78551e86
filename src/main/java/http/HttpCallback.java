package http;

import java.io.IOException;

/**
 * Answer of HttpHelper.post, called on its background thread.
 */
public interface HttpCallback {
    /**
     * Error statuses land here too, because getInputStream throws for them.
     */
    void onFailure(HttpCall call, IOException ex);

    void onResponse(HttpResponse response);
}
