package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import e5.e_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * stageScope is generic, and its result type T comes from the continuation.
 */
public interface StageStack {
  StateFlow getStage();

  <T> Object stageScope(BootstrapStage paramBootstrapStage, e_2 paramBlock, Continuation<? super T> paramContinuation);
}
