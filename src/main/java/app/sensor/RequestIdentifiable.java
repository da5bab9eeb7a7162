/*
 * Implementers expose a request id string through one getter.
 */
package app.sensor;

public interface RequestIdentifiable {
    String getRequestId();
}
