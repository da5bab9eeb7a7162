package com.talvario.sdk.internal.distraction;

import G4.c_2;

import U4.a_2;

import android.app.NotificationManager;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

/**
 * Builds DoNotDisturbMonitorImpl from two providers and keeps no monitor of its own.
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class DoNotDisturbMonitorImpl_Factory implements c_2 {
  private final a_2 tupleWriterProvider;

  private final a_2 notificationManagerProvider;

  public DoNotDisturbMonitorImpl_Factory(a_2 tupleWriterProvider,
      a_2 notificationManagerProvider) {
    this.tupleWriterProvider = tupleWriterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // Both providers are asked again on every call, and each call returns a new monitor with its own
  // lastTuple. A provider of the wrong type fails here with ClassCastException.
  @Override
  public DoNotDisturbMonitorImpl get() {
    return newInstance((TupleWriter) tupleWriterProvider.get(),
        (NotificationManager) notificationManagerProvider.get());
  }

  public static DoNotDisturbMonitorImpl_Factory create(
      a_2 tupleWriterProvider,
      a_2 notificationManagerProvider) {
    return new DoNotDisturbMonitorImpl_Factory(tupleWriterProvider, notificationManagerProvider);
  }

  // Takes the dependencies directly and bypasses the providers.
  public static DoNotDisturbMonitorImpl newInstance(TupleWriter tupleWriter,
      NotificationManager notificationManager) {
    return new DoNotDisturbMonitorImpl(tupleWriter, notificationManager);
  }
}
