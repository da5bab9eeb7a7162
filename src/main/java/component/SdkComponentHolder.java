package component;

import core.SdkComponent;

/**
 * The sensor engine's component, once the engine is built; the wake-up receivers do nothing while
 * it is null.
 */
public final class SdkComponentHolder {
    public static volatile SdkComponent component;

    private SdkComponentHolder() {
    }
}
