package com.talvario.mobilesdk.core.internal;

import android.content.ContentResolver;
import android.provider.Settings;

/** Reads secure system settings via [ContentResolver]. */
public final class SecureSettingsReader implements SecureSettingsSource {
    private final ContentResolver contentResolver;

    public SecureSettingsReader(ContentResolver contentResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.contentResolver = contentResolver;
    }

    /**
     * The value is read from Settings.Secure through the injected resolver and goes through
     * Intrinsics.checkNotNullExpressionValue before it is returned.
     */
    @Override
    public String getSecureSetting(String settingName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingName, "settingName");
        String string = Settings.Secure.getString(this.contentResolver, settingName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
