package request;

/**
 * A request to be adapted; RequestAdapter only passes it on.
 */
public class Request {
}
