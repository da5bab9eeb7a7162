/*
 * Defers building MovementReporterImpl until get. The constructor only stores the three providers.
 * get hands their values in writer, clock, scope order to newInstance and so to the constructor.
 */
package com.talvario.sdk.internal.udd.movement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.util.ClockUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds MovementReporterImpl from a TupleWriter, a ClockUtils and a CoroutineScope.
 */
public final class MovementReporterImpl_Factory implements Factory<MovementReporterImpl> {
  private final Provider<TupleWriter> writerProvider;

  private final Provider<ClockUtils> clockUtilsProvider;

  /**
   * Named as a dispatcher but typed as a CoroutineScope, so the scope itself reaches the reporter.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  public MovementReporterImpl_Factory(Provider<TupleWriter> writerProvider,
      Provider<ClockUtils> clockUtilsProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.writerProvider = writerProvider;
    this.clockUtilsProvider = clockUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovementReporterImpl get() {
    // Each call resolves the writer, clock and CoroutineScope afresh and constructs a new reporter.
    return newInstance(writerProvider.get(), clockUtilsProvider.get(), dispatcherProvider.get());
  }

  public static MovementReporterImpl_Factory create(
      Provider<TupleWriter> writerProvider,
      Provider<ClockUtils> clockUtilsProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new MovementReporterImpl_Factory(writerProvider, clockUtilsProvider, dispatcherProvider);
  }

  /**
   * Called directly by get. create and this method are the two static entry points: create returns
   * a factory and this method returns a ready instance.
   */
  public static MovementReporterImpl newInstance(TupleWriter writer, ClockUtils clockUtils,
      CoroutineScope dispatcher) {
    return new MovementReporterImpl(writer, clockUtils, dispatcher);
  }
}
