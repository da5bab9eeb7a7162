package com.talvario.sdk.internal.udd.movement;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.util.ClockUtils;

import kotlinx.coroutines.B_2;

/**
 * Builds MovementReporterImpl from a TupleWriter, a ClockUtils and a B_2.
 */
public final class MovementReporterImpl_Factory implements ObjectFactory<MovementReporterImpl> {
  private final AnomalyListenerProvider<TupleWriter> writerProvider;

  private final AnomalyListenerProvider<ClockUtils> clockUtilsProvider;

  private final AnomalyListenerProvider<B_2> dispatcherProvider;

  public MovementReporterImpl_Factory(AnomalyListenerProvider<TupleWriter> writerProvider,
      AnomalyListenerProvider<ClockUtils> clockUtilsProvider,
      AnomalyListenerProvider<B_2> dispatcherProvider) {
    this.writerProvider = writerProvider;
    this.clockUtilsProvider = clockUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovementReporterImpl get() {
    // Each call resolves the writer, clock and B_2 afresh and constructs a new reporter.
    return newInstance(writerProvider.get(), clockUtilsProvider.get(), dispatcherProvider.get());
  }

  public static MovementReporterImpl_Factory create(
      AnomalyListenerProvider<TupleWriter> writerProvider,
      AnomalyListenerProvider<ClockUtils> clockUtilsProvider,
      AnomalyListenerProvider<B_2> dispatcherProvider) {
    return new MovementReporterImpl_Factory(writerProvider, clockUtilsProvider, dispatcherProvider);
  }

  /**
   * Direct construction from resolved dependencies, in the same argument order as get().
   */
  public static MovementReporterImpl newInstance(TupleWriter writer, ClockUtils clockUtils,
      B_2 dispatcher) {
    return new MovementReporterImpl(writer, clockUtils, dispatcher);
  }
}
