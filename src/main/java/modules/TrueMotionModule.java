package modules;

import app.sensor.BoundProvider;
import onecmt.OneCmtModule;

/**
 * The standard engine mode's bindings: its filter engine is configured as the one-CMT mode's is.
 */
public final class TrueMotionModule {
    public static final BoundProvider configuratorProvider = OneCmtModule.configuratorProvider;

    private TrueMotionModule() {
    }
}
