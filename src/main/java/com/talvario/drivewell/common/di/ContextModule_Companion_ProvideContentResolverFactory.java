/*
 * Exposes a ContentResolver to Dagger. get() resolves a Context from its Provider and calls
 * ContextModule.Companion.provideContentResolver with it. The result goes through Preconditions.P,
 * and create() and the constructor are interchangeable ways to build the factory.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.ContentResolver;
import android.content.Context;

import app.sensor.Preconditions;

public final class ContextModule_Companion_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ContextModule_Companion_ProvideContentResolverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is fetched on every call, so the resolver always reflects whichever Context the
    // graph currently provides.
    return provideContentResolver(contextProvider.get());
  }

  public static ContextModule_Companion_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ContextModule_Companion_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    ContentResolver resolver = ContextModule.Companion.provideContentResolver(context);
    Preconditions.P(resolver);
    return resolver;
  }
}
