/*
 * Checks the three RequestAdapter factories. Each AdaptedResult keeps the very object it was given
 * as value. Its context is null from createFromObject, present from createFromRequest, and the
 * given RequestContext from createFromRequestWith.
 */
package app.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import request.Request;

public class RequestAdapterTest {
    @Test
    public void eachFactoryHoldsWhatItWasGiven() {
        Object obj = new Object();
        AdaptedResult fromObject = RequestAdapter.createFromObject(obj);
        assertSame(obj, fromObject.value);
        assertNull(fromObject.context);

        Request req = new Request();
        AdaptedResult fromRequest = RequestAdapter.createFromRequest(req);
        assertSame(req, fromRequest.value);
        // createFromRequest supplies a context of its own, which createFromObject does not.
        assertNotNull(fromRequest.context);

        RequestContext ctx = new RequestContext();
        AdaptedResult withContext = RequestAdapter.createFromRequestWith(ctx, req);
        assertSame(req, withContext.value);
        assertSame(ctx, withContext.context);
    }
}
