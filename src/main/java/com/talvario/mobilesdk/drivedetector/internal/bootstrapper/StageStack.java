package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * stageScope is generic, and its result type T comes from the continuation.
 */
public interface StageStack {
  StateFlow getStage();

  <T> Object stageScope(BootstrapStage paramBootstrapStage, Function2 paramBlock, Continuation<? super T> paramContinuation);
}
