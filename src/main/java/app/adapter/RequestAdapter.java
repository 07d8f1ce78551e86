package app.adapter;

import request.Request;

/**
 * Static entry points only; each method forwards its arguments unchanged to a base class's static
 * method and returns that result.
 */
public final class RequestAdapter extends ObjectAdapterBase {


  public static AdaptedResult createFromRequest(Request req) {
    return RequestAdapterBase.createFromRequest(req);
  }

  /**
   * Like createFromRequest, but also passes a caller-supplied default context along.
   */
  public static AdaptedResult createFromRequestWith(RequestContext defaultContext, Request req) {
    return RequestAdapterBase.createFromRequestWith(defaultContext, req);
  }

  public static AdaptedResult createFromObject(Object obj) {
    return ObjectAdapterBase.createFromObject(obj);
  }
}
