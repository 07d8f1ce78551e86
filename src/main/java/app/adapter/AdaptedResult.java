package app.adapter;

/**
 * What a factory returns: the adapted object and the context it was adapted with (null for none).
 */
public class AdaptedResult {
    public final Object value;
    public final RequestContext context;

    /**
     * Package-private, so only the factories in app.adapter can build results.
     */
    AdaptedResult(Object value, RequestContext context) {
        this.value = value;
        this.context = context;
    }
}
