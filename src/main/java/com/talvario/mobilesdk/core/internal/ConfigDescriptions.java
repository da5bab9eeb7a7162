/*
 * Builds log-friendly, one-line descriptions of the core configuration. The API key is replaced by
 * a fixed placeholder and the pinning hashes are reduced to a count. toRedactedString assembles an
 * indented multi-line template, then strips the indentation and newlines so the result fits on a
 * single line.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.api.CmtCertificatePinningConfig;
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;

import kotlin.text.StringsKt;

import app.sensor.Intrinsics;

public final class ConfigDescriptions {

    public static final String toRedactedString(CmtCoreConfiguration cmtCoreConfiguration) {
        Intrinsics.checkNotNullParameter(cmtCoreConfiguration, "<this>");
        String str =
            "\n" +
            "        CmtCoreConfiguration(" +
            "applicationId=" +
            cmtCoreConfiguration.getApplicationId() +
            ",\n" +
            "        " +
            "applicationVersion=" +
            cmtCoreConfiguration.getApplicationVersion() +
            ",\n" +
            "        " +
            "apiKey=[REDACTED],\n" +
            "        " +
            "serverUrl=" +
            cmtCoreConfiguration.getServerUrl() +
            ",\n" +
            "        " +
            "certificatePinningConfig=" +
            describePinningConfig(cmtCoreConfiguration.getCertificatePinningConfig()) +
            ")";
        // replaceIndent drops the blank first line and turns the common eight-space indent into
        // one space. Removing the newlines then joins the lines, giving "
        // CmtCoreConfiguration(applicationId=A, applicationVersion=B, apiKey=[REDACTED], ...)"
        // with a leading space.
        return StringsKt.replace(StringsKt.replaceIndent(str, " "), "\n", "", false);
    }

    private static final String describePinningConfig(CmtCertificatePinningConfig cmtCertificatePinningConfig) {
        // Uses the runtime class's simple name, so a subclass shows its own name. Hashes appear
        // only as a count: three hashes give "publicKeyHashes=[3 items]".
        return cmtCertificatePinningConfig.getClass().getSimpleName() + "(" +
            "enabled=" +
            cmtCertificatePinningConfig.getEnabled() +
            ", " +
            "publicKeyHashes=[" +
            cmtCertificatePinningConfig.getPublicKeyHashes().size() +
            " items]" + ")";
    }

    // Does nothing.
    private static void ignorePinningConfig(CmtCertificatePinningConfig cmtCertificatePinningConfig) {
    }

    // Does nothing.
    public static void ignoreConfiguration(CmtCoreConfiguration cmtCoreConfiguration) {
    }
}
