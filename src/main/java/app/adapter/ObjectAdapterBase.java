/*
 * Wraps any object in an AdaptedResult whose context is null.
 */
package app.adapter;

public class ObjectAdapterBase {
    public static AdaptedResult createFromObject(Object obj) {
        return new AdaptedResult(obj, null);
    }
}
