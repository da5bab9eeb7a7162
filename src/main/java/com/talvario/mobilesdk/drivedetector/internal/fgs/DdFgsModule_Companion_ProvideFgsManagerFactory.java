/*
 * Bridges dependency injection to the companion provider method of DdFgsModule: get() pulls a
 * configuration from its provider, hands it to the companion's provideFgsManager, and returns the
 * resulting CmtFgsManager after passing it to Preconditions.checkNotNullFromProvides. The static
 * provideFgsManager also lets callers build a manager straight from a configuration, without a
 * factory instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.fgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

import app.sensor.Preconditions;

public final class DdFgsModule_Companion_ProvideFgsManagerFactory implements Factory<CmtFgsManager> {
  private final Provider<CmtDriveDetectorConfiguration> configurationProvider;

  public DdFgsModule_Companion_ProvideFgsManagerFactory(
      Provider<CmtDriveDetectorConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CmtFgsManager get() {
    return provideFgsManager(configurationProvider.get());
  }

  public static DdFgsModule_Companion_ProvideFgsManagerFactory create(
      Provider<CmtDriveDetectorConfiguration> configurationProvider) {
    return new DdFgsModule_Companion_ProvideFgsManagerFactory(configurationProvider);
  }

  /**
   * Both get() and direct callers go through this method, so the check on the companion's result
   * applies on every path.
   */
  public static CmtFgsManager provideFgsManager(CmtDriveDetectorConfiguration configuration) {
    CmtFgsManager manager = DdFgsModule.Companion.provideFgsManager(configuration);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
