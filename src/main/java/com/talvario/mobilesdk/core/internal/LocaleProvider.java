package com.talvario.mobilesdk.core.internal;

import java.util.Locale;

public final class LocaleProvider implements LocaleStringProvider {
    @Override
    public String getLocaleString() {
        // Read on every call, so locale changes show up. For example, English (US) gives "en_US".
        String locale = Locale.getDefault().toString();
        q4.p2_2.A(locale, "toString(...)");
        return locale;
    }
}
