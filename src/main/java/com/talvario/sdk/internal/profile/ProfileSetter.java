/*
 * Stores a core profile and applies two side effects from it. The UBI eligibility flag goes to the
 * eligibility repository, and the tag-user flag picks the active drive detector in the
 * configuration. set is synchronized and runs in order: save, then eligibility, then detector. A
 * null flag on the profile leaves the matching setting unchanged.
 */
package com.talvario.sdk.internal.profile;

import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.DriveDetectorType;

import app.sensor.Intrinsics;

public final class ProfileSetter {

    private final CoreProfileDataStore dataStore;

    private final UbiEligibilityRepository eligibilityRepository;

    private final Configuration config;

    public ProfileSetter(CoreProfileDataStore coreProfileDataStore, UbiEligibilityRepository ubiEligibilityRepository, Configuration config) {
        Intrinsics.checkNotNullParameter(coreProfileDataStore, "coreProfileDataStore");
        Intrinsics.checkNotNullParameter(ubiEligibilityRepository, "ubiEligibilityRepository");
        Intrinsics.checkNotNullParameter(config, "config");
        this.dataStore = coreProfileDataStore;
        this.eligibilityRepository = ubiEligibilityRepository;
        this.config = config;
    }

    /**
     * Null means the profile carries no eligibility value, so the repository keeps what it had.
     */
    private final void applyEligibility(Boolean ubiEligibility) {
        if (ubiEligibility != null) {
            this.eligibilityRepository.setEligible(ubiEligibility.booleanValue());
        }
    }

    public final void changeDriveDetectorIfNecessary(Boolean bool) {
        if (bool != null) {
            DriveDetectorType activeDriveDetector = this.config.getActiveDriveDetector();
            // Maps the current detector through WhenMappings: EXTERNAL_WITH_TAG gives 1,
            // EXTERNAL_ONLY gives 2, any other detector gives 0, and no detector gives -1.
            int i = activeDriveDetector == null ? -1 : WhenMappings.$EnumSwitchMapping$0[activeDriveDetector.ordinal()];
            // External detectors keep their setting
            if (i == 1 || i == 2) {
                return;
            }
            // Example: with PHONE_ONLY or no detector active and tagUser true, the detector
            // becomes TAG; with tagUser false it becomes PHONE_ONLY.
            this.config.setActiveDriveDetector(bool.booleanValue() ? DriveDetectorType.TAG : DriveDetectorType.PHONE_ONLY);
        }
    }

    /**
     * Synchronized so that concurrent calls cannot interleave one profile's store write with
     * another's eligibility and detector updates.
     */
    public final synchronized void set(CoreProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.dataStore.set(profile);
        applyEligibility(profile.ubiEligibility);
        changeDriveDetectorIfNecessary(profile.tagUser);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Ordinals left unset stay 0, which the check in changeDriveDetectorIfNecessary treats
            // as a detector it may replace.
            int[] mapping = new int[DriveDetectorType.values().length];
            try {
                mapping[DriveDetectorType.EXTERNAL_WITH_TAG.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[DriveDetectorType.EXTERNAL_ONLY.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
