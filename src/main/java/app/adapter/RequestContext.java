package app.adapter;

/**
 * The context a request is adapted with.
 */
public class RequestContext {
}
