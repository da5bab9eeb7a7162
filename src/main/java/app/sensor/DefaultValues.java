package app.sensor;

import java.util.Collections;

/**
 * The value the SDK module provides when a binding has no other: an empty set.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    public final Object moduleValue = Collections.emptySet();

    private DefaultValues() {
    }
}
