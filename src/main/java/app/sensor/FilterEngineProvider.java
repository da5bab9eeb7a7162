/*
 * Exposes the filter engine instance that callers obtain through this interface.
 */
package app.sensor;

import com.talvario.FilterEngine.FilterEngineIF;

public interface FilterEngineProvider {
    FilterEngineIF getFilterEngine();
}
