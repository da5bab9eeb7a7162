package app.sensor;

import com.talvario.FilterEngine.FilterEngine;
import com.talvario.FilterEngine.FilterEngineIF;

/**
 * Makes the filter engines: the native library is loaded (FilterEngineLoader) before the first
 * engine is made, and each call gives a new engine.
 */
public final class FilterEngineFactory implements FilterEngineProvider {
    @Override
    public FilterEngineIF getFilterEngine() {
        Intrinsics.checkNotNull(FilterEngineLoader.tag);
        return new FilterEngine();
    }
}
