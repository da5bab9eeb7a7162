package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.internal.auth.service.model.UserProfile;

public final class UserProfileMappersKt {
    /**
     * The twelve profile values are passed by position, so their order must match the
     * KeyStoreHelper constructor exactly.
     */
    public static final KeyStoreHelper toUserModel(UserProfile userProfile) {
        q4.p2_2.B(userProfile, "<this>");
        return new KeyStoreHelper(userProfile.getShortUserIdAlt(), userProfile.getMobileAlt(), userProfile.getEmailAlt(), userProfile.getAccountIdAlt(), userProfile.getRegistrationDatetime(), userProfile.getRegistrationDateAlt(), userProfile.getFirstNameAlt(), userProfile.getLastNameAlt(), userProfile.getTagUser(), userProfile.getHandleSuffixAlt(), userProfile.getCustomerModeAlt(), userProfile.getUbiEligibilityAlt());
    }
}
