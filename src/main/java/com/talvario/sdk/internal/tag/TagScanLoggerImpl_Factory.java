package com.talvario.sdk.internal.tag;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

/**
 * Builds TagScanLoggerImpl around a TupleWriter, which is resolved only when get() runs.
 */
public final class TagScanLoggerImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider<TupleWriter> writerProvider;

  public TagScanLoggerImpl_Factory(AnomalyListenerProvider<TupleWriter> writerProvider) {
    this.writerProvider = writerProvider;
  }

  @Override
  public TagScanLoggerImpl get() {
    // A new logger is created on each call. No instance is cached here.
    return newInstance(writerProvider.get());
  }

  public static TagScanLoggerImpl_Factory create(AnomalyListenerProvider<TupleWriter> writerProvider) {
    return new TagScanLoggerImpl_Factory(writerProvider);
  }

  public static TagScanLoggerImpl newInstance(TupleWriter writer) {
    return new TagScanLoggerImpl(writer);
  }
}
