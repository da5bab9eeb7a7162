package startinfo;

import app.sensor.NoStartInfoProvider;
import app.sensor.StaticProvider;

/**
 * The process start info bindings that need no dependency.
 */
public final class StartInfoBindings {
    /** Below API 35 the platform keeps no start info. */
    public static final StaticProvider belowApi35Provider = NoStartInfoProvider::new;

    private StartInfoBindings() {
    }
}
