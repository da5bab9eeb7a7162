/*
 * Dagger factory that builds a DoNotDisturbMonitorImpl from a TupleWriter provider and a
 * NotificationManager provider. get asks both providers on every call, so each call returns a new
 * monitor with its own lastTuple.
 */
package com.talvario.sdk.internal.distraction;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.NotificationManager;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class DoNotDisturbMonitorImpl_Factory implements Factory {
  private final Provider tupleWriterProvider;

  private final Provider notificationManagerProvider;

  public DoNotDisturbMonitorImpl_Factory(Provider tupleWriterProvider,
      Provider notificationManagerProvider) {
    this.tupleWriterProvider = tupleWriterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DoNotDisturbMonitorImpl get() {
    // Both providers are raw, so a provider that yields the wrong type fails here with a
    // ClassCastException rather than when the factory is built.
    return newInstance((TupleWriter) tupleWriterProvider.get(),
        (NotificationManager) notificationManagerProvider.get());
  }

  public static DoNotDisturbMonitorImpl_Factory create(
      Provider tupleWriterProvider,
      Provider notificationManagerProvider) {
    // Arguments go in a fixed order, writer provider first; because both are raw Providers, a swap
    // still compiles.
    return new DoNotDisturbMonitorImpl_Factory(tupleWriterProvider, notificationManagerProvider);
  }

  // Builds a monitor directly from ready instances without touching any provider.
  public static DoNotDisturbMonitorImpl newInstance(TupleWriter tupleWriter,
      NotificationManager notificationManager) {
    return new DoNotDisturbMonitorImpl(tupleWriter, notificationManager);
  }
}
