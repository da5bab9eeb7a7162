/*
 * Builds FilterEngineConfigParams from a recording configuration, session context map and
 * foreground flag.
 */
package app.sensor;

import java.util.Map;

public interface StateFactory2 {
    FilterEngineConfigParams create(
            RecordingConfiguration configuration,
            Map<String, ?> sessionContext,
            boolean isForeground
    );
}
