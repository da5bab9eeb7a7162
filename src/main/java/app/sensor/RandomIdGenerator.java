/*
 * Produces a new random identifier on each call: a random UUID in its 36-character text form,
 * upper-cased.
 */
package app.sensor;

import java.util.Locale;
import java.util.UUID;

public final class RandomIdGenerator implements LabelSource {
    @Override // app.sensor.LabelSource
    public String getLabel() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Locale.US keeps the case mapping independent of the device's default locale.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }
}
