/*
 * Declares one accessor that supplies a FilterEngineIF to callers.
 */
package app.sensor;

import com.talvario.FilterEngine.FilterEngineIF;

public interface FilterEngineProvider2 {
    FilterEngineIF getFilterEngine();
}
