/*
 * Kotlin extension helpers, with the string as receiver, that pick one PiiRedacter method per kind
 * of personal data: phone uses hashLastFour, name takeLastFour, address takeLastFourChars, token
 * maskLastFour and identifier encryptLastFour. With MaskingPiiRedacter, names and addresses
 * therefore keep their last four raw characters, for example "Smith" gives "mith", while phones,
 * tokens and identifiers show only four characters of a hash.
 */
package com.talvario.mobilesdk.core.internal;

public final class PiiRedactionKt {
    public static final String redactPhone(String str, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        // With MaskingPiiRedacter an empty phone number comes back empty rather than hashed.
        return piiRedacter.hashLastFour(str);
    }

    public static final String redactName(String str, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        return piiRedacter.takeLastFour(str);
    }

    public static final String redactAddress(String str, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        return piiRedacter.takeLastFourChars(str);
    }

    public static final String redactToken(String str, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        return piiRedacter.maskLastFour(str);
    }

    public static final String redactIdentifier(String str, PiiRedacter piiRedacter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(piiRedacter, "piiRedacter");
        return piiRedacter.encryptLastFour(str);
    }
}
