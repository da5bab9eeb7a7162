/*
 * Copies twelve UserProfile fields into a KeyStoreHelper by position, from the short user id
 * through ubiEligibility.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.internal.auth.service.model.UserProfile;

public final class UserProfileMappersKt {
    public static final KeyStoreHelper toUserModel(UserProfile userProfile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfile, "<this>");
        // The arguments are positional, so reordering the constructor's parameters without
        // changing this call could silently swap values of the same type.
        return new KeyStoreHelper(userProfile.getShortUserId(), userProfile.getMobile(), userProfile.getEmail(), userProfile.getAccountId(), userProfile.getRegistrationDatetime(), userProfile.getRegistrationDate(), userProfile.getFirstName(), userProfile.getLastName(), userProfile.getTagUser(), userProfile.getHandleSuffix(), userProfile.getCustomerMode(), userProfile.getUbiEligibility());
    }
}
