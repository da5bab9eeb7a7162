package com.talvario.drivewell.common.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.ContentResolver;
import android.content.Context;

import app.sensor.Preconditions;

/**
 * Gets the ContentResolver from ContextModule.Companion, using whatever Context contextProvider
 * returns at each get(). No resolver is kept between calls.
 */
public final class ContextModule_Companion_ProvideContentResolverFactory implements ObjectFactory<ContentResolver> {
  private final AnomalyListenerProvider<Context> contextProvider;

  public ContextModule_Companion_ProvideContentResolverFactory(
      AnomalyListenerProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ContextModule_Companion_ProvideContentResolverFactory create(
      AnomalyListenerProvider<Context> contextProvider) {
    return new ContextModule_Companion_ProvideContentResolverFactory(contextProvider);
  }

  /**
   * This static form can be used without a factory instance. The resolver passes through
   * Preconditions.P first.
   */
  public static ContentResolver provideContentResolver(Context context) {
    ContentResolver resolver = ContextModule.Companion.provideContentResolver(context);
    Preconditions.P(resolver);
    return resolver;
  }
}
