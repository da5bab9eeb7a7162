/*
 * Builds FgsControllerImpl objects for Dagger: get() asks each provider for its current dependency
 * and passes the pair to newInstance, which calls the constructor. create wraps the two providers
 * in a factory, and newInstance can also be used on its own when both dependencies are already at
 * hand.
 */
package com.talvario.mobilesdk.drivedetector.internal.fgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

public final class FgsControllerImpl_Factory implements Factory<FgsControllerImpl> {
  private final Provider<GpsRequester> gpsRequesterProvider;

  private final Provider<CmtFgsManager> cmtFgsManagerProvider;

  public FgsControllerImpl_Factory(Provider<GpsRequester> gpsRequesterProvider,
      Provider<CmtFgsManager> cmtFgsManagerProvider) {
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.cmtFgsManagerProvider = cmtFgsManagerProvider;
  }

  @Override
  public FgsControllerImpl get() {
    // Providers are queried on every call, so each get() builds a new FgsControllerImpl; whether
    // the GpsRequester and CmtFgsManager are shared depends on how those providers are bound.
    return newInstance(gpsRequesterProvider.get(), cmtFgsManagerProvider.get());
  }

  public static FgsControllerImpl_Factory create(Provider<GpsRequester> gpsRequesterProvider,
      Provider<CmtFgsManager> cmtFgsManagerProvider) {
    return new FgsControllerImpl_Factory(gpsRequesterProvider, cmtFgsManagerProvider);
  }

  public static FgsControllerImpl newInstance(GpsRequester gpsRequester,
      CmtFgsManager cmtFgsManager) {
    return new FgsControllerImpl(gpsRequester, cmtFgsManager);
  }
}
