/*
 * createFromRequest creates a fresh RequestContext and passes it to createFromRequestWith, which
 * pairs request and context as given.
 */
package app.adapter;

import request.Request;

public class RequestAdapterBase {
    public static AdaptedResult createFromRequest(Request req) {
        return createFromRequestWith(new RequestContext(), req);
    }

    public static AdaptedResult createFromRequestWith(RequestContext ctx, Request req) {
        return new AdaptedResult(req, ctx);
    }
}
