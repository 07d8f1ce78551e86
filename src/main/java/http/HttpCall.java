package http;

/**
 * The call that was made: where it was posted and what.
 */
public class HttpCall {
    public final String url;
    public final String body;

    /**
     * HttpHelper fills this with the exact URL and JSON it posted.
     */
    HttpCall(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
