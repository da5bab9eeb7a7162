package engine;

import app.engine.DefaultEngineMode;
import config.OneCmtMode;
import sdk.EngineModeVariant;
import sdk.InternalEngineMode;

/**
 * The standard sensor engine mode: the engine records on its own, through the filter engine. The
 * wiring checks for it under each of the names it implements.
 */
public final class StandardSensorEngineMode implements OneCmtMode, DefaultEngineMode, InternalEngineMode, EngineModeVariant {
    public static final StandardSensorEngineMode INSTANCE = new StandardSensorEngineMode();

    private StandardSensorEngineMode() {
    }

    @Override
    public String toString() {
        return "StandardSensorEngineMode";
    }
}
