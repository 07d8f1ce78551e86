package app.adapter;

import request.Request;

/**
 * Static facade; each factory passes its arguments unchanged to a base class.
 */
public final class RequestAdapter extends ObjectAdapterBase {


  public static AdaptedResult createFromRequest(Request req) {
    return RequestAdapterBase.createFromRequest(req);
  }

  public static AdaptedResult createFromRequestWith(RequestContext default_ctx, Request req) {
    return RequestAdapterBase.createFromRequestWith(default_ctx, req);
  }

  /**
   * Hides the static method inherited from ObjectAdapterBase.
   */
  public static AdaptedResult createFromObject(Object _obj) {
    return ObjectAdapterBase.createFromObject(_obj);
  }
}
