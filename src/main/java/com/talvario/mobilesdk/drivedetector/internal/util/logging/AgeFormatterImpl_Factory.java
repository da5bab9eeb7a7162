/*
 * Dagger factory for AgeFormatterImpl. Each get() call reads a TimeProvider from the wrapped
 * provider and builds a new formatter, while newInstance builds one directly from a TimeProvider.
 */
package com.talvario.mobilesdk.drivedetector.internal.util.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class AgeFormatterImpl_Factory implements Factory {
  private final Provider timeProvider;

  public AgeFormatterImpl_Factory(Provider timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public AgeFormatterImpl get() {
    return newInstance(((TimeProvider) this.timeProvider.get()));
  }

  public static AgeFormatterImpl_Factory create(Provider timeProvider) {
    return new AgeFormatterImpl_Factory(timeProvider);
  }

  public static AgeFormatterImpl newInstance(TimeProvider timeProvider) {
    return new AgeFormatterImpl(timeProvider);
  }
}
