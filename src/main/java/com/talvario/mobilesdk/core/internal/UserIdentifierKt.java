/*
 * Decides whether a UserIdentifier carries a usable value by checking its four handled subtypes in
 * turn.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class UserIdentifierKt {
    public static final boolean hasIdentifierValue(UserIdentifier userIdentifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userIdentifier, "<this>");
        if (userIdentifier instanceof UserIdentifier.PhoneNumber) {
            return !StringsKt.isBlank(((UserIdentifier.PhoneNumber) userIdentifier).getPhoneNumber());
        }
        if (userIdentifier instanceof UserIdentifier.Email) {
            return !StringsKt.isBlank(((UserIdentifier.Email) userIdentifier).getEmail());
        }
        if (userIdentifier instanceof UserIdentifier.AccountId) {
            return !StringsKt.isBlank(((UserIdentifier.AccountId) userIdentifier).getAccountId());
        }
        if (userIdentifier instanceof UserIdentifier.ShortUserId) {
            // A short id must be strictly positive, so 0 or -5 give false.
            return ((UserIdentifier.ShortUserId) userIdentifier).getShortUserId() > 0;
        }
        // Any other subtype falls through to NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
