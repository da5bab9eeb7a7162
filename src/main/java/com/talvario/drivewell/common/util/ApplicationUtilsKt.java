/*
 * Builds the tab-order config from two application flags: the challenges feature switch and the
 * crash config's enabled value.
 */
package com.talvario.drivewell.common.util;

import com.talvario.drivewell.app.DwApplication;
import com.talvario.drivewell.common.data.model.TabOrderConfigInitData;

import app.sensor.Checks;

public final class ApplicationUtilsKt {
    public static final TabOrderConfigInitData getTabOrderConfigInitData(DwApplication dwApplication) {
        // The crash flag counts as set only when the enabled value equals Boolean.TRUE; the config
        // is fetched through getConfigSynchronous on the calling thread.
        return new TabOrderConfigInitData(dwApplication.isChallengesFeatureEnabled(), Checks.areEqual(dwApplication.crashConfigProvider.getConfigSynchronous().getEnabled(), Boolean.TRUE));
    }
}
