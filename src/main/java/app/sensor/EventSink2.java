/*
 * Sink that receives events as maps of string keys to arbitrary values.
 */
package app.sensor;

import java.util.Map;

public interface EventSink2 {
    void send(Map<String, ? extends Object> map);
}
