package core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once the sensor engine has been built in this process; a second engine is refused.
 */
public final class InitGuard {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private InitGuard() {
    }
}
