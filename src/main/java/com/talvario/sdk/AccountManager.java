package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.DriveDetectorTypeExtensionKt;

/** The signed-in account's standing as the app's cards read it. */
public class AccountManager {
    private final Context context;

    AccountManager(Context context) {
        this.context = context;
    }

    /** True when the account records with a tag (the active drive detector uses one). */
    public boolean isTagUser() {
        return DriveDetectorTypeExtensionKt.isTagUser(AppConfiguration.getConfiguration(context).getActiveDriveDetector());
    }
}
