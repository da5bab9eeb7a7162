/*
 * Dagger factory that builds TimeProviderImpl from an injected ContentResolver provider.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.ContentResolver;

public final class TimeProviderImpl_Factory implements Factory {
  private final Provider contentResolverProvider;

  public TimeProviderImpl_Factory(Provider contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public TimeProviderImpl get() {
    // Each call builds a new instance and therefore reads the boot count setting again, and it
    // throws if that setting is missing.
    return newInstance((ContentResolver) contentResolverProvider.get());
  }

  public static TimeProviderImpl_Factory create(Provider contentResolverProvider) {
    return new TimeProviderImpl_Factory(contentResolverProvider);
  }

  public static TimeProviderImpl newInstance(ContentResolver contentResolver) {
    return new TimeProviderImpl(contentResolver);
  }
}
