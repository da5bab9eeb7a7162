/*
 * Reports the JVM default locale in Locale.toString form, such as en_US, read afresh on every
 * call.
 */
package com.talvario.mobilesdk.core.internal;

import java.util.Locale;

public final class LocaleProvider implements LocaleStringProvider {
    @Override
    public String getLocaleString() {
        String locale = Locale.getDefault().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
        return locale;
    }
}
