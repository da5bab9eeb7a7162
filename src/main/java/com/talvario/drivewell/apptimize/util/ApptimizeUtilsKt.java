/*
 * Converts the app's ExperimentOptions into a new ApptimizeOptions, copying the third-party event
 * importing and exporting flags.
 */
package com.talvario.drivewell.apptimize.util;

import com.apptimize.ApptimizeOptions;
import com.talvario.drivewell.model.ExperimentOptions;

import app.sensor.Intrinsics;

public final class ApptimizeUtilsKt {
    public static final ApptimizeOptions toApptimizeOptions(ExperimentOptions experimentOptions) {
        Intrinsics.checkNotNullParameter(experimentOptions, "<this>");
        ApptimizeOptions apptimizeOptions = new ApptimizeOptions();
        Boolean isThirdPartyEventImportingEnabled = experimentOptions.isThirdPartyEventImportingEnabled();
        // A null flag is treated as unset, so its setter is skipped and the new ApptimizeOptions
        // keeps the value it starts with.
        if (isThirdPartyEventImportingEnabled != null) {
            apptimizeOptions.setThirdPartyEventImportingEnabled(isThirdPartyEventImportingEnabled.booleanValue());
        }
        Boolean isThirdPartyEventExportingEnabled = experimentOptions.isThirdPartyEventExportingEnabled();
        // The exporting flag follows the same rule, independently of the importing flag.
        if (isThirdPartyEventExportingEnabled != null) {
            apptimizeOptions.setThirdPartyEventExportingEnabled(isThirdPartyEventExportingEnabled.booleanValue());
        }
        return apptimizeOptions;
    }
}
