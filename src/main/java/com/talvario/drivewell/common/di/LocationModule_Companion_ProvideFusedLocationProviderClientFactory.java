/*
 * Hands Dagger a FusedLocationProviderClient built from a Context. get() resolves the Context
 * lazily and forwards it to LocationModule.Companion.provideFusedLocationProviderClient. The
 * client is then passed through Preconditions.P. The static provider method can be called directly
 * with an existing Context, bypassing the Provider field.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.sensor.Preconditions;

public final class LocationModule_Companion_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_Companion_ProvideFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Every get() triggers a new module call rather than reusing an earlier client.
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationModule_Companion_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_Companion_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    FusedLocationProviderClient client = LocationModule.Companion.provideFusedLocationProviderClient(context);
    Preconditions.P(client);
    return client;
  }
}
