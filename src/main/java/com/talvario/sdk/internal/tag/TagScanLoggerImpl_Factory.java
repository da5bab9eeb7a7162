/*
 * Supplies TagScanLoggerImpl to Dagger by taking a TupleWriter from its single provider on each
 * get and passing it to the logger's constructor through newInstance.
 */
package com.talvario.sdk.internal.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

public final class TagScanLoggerImpl_Factory implements Factory {
  private final Provider<TupleWriter> writerProvider;

  public TagScanLoggerImpl_Factory(Provider<TupleWriter> writerProvider) {
    this.writerProvider = writerProvider;
  }

  @Override
  public TagScanLoggerImpl get() {
    return newInstance(writerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared singleton that
   * TagConnectionFlowImpl_Factory hands out.
   */
  public static TagScanLoggerImpl_Factory create(Provider<TupleWriter> writerProvider) {
    return new TagScanLoggerImpl_Factory(writerProvider);
  }

  public static TagScanLoggerImpl newInstance(TupleWriter writer) {
    return new TagScanLoggerImpl(writer);
  }
}
