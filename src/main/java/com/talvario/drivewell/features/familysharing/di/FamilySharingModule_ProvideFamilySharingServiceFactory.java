/*
 * Static entry point for calling the module's provider method; the private constructor prevents
 * instantiation.
 */
package com.talvario.drivewell.features.familysharing.di;

import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService;

import dagger.internal.Preconditions;

public final class FamilySharingModule_ProvideFamilySharingServiceFactory {
  private FamilySharingModule_ProvideFamilySharingServiceFactory() {
  }

  public static FamliySharingSDKService provideFamilySharingService(FamilySharingModule instance) {
    // Throws rather than return null, because Dagger does not allow a provided value to be null.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilySharingService());
  }
}
