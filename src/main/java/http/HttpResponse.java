package http;

/**
 * The body of a successful answer.
 */
public class HttpResponse {
    /**
     * The full answer is read into memory before the callback runs.
     */
    public byte[] body;

    HttpResponse(byte[] body) {
        this.body = body;
    }
}
